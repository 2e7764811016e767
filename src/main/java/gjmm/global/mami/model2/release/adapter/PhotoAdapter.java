/*
 * Shows device photos and videos from one of two sources, picker ImageItems or LocalMedia entries.
 * ImageItems are used whenever that list is set. Each cell gets a Uri, a video flag and a
 * duration. Photos then get a selection badge numbered by their place in selectList, matched on
 * the Uri string. Videos get a play marker and their duration. Taps on the picture and on the
 * badge both go to the listener.
 */
package gjmm.global.mami.model2.release.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.ypx.imagepicker.bean.ImageItem;

import gjmm.global.mami.model2.release.holder.PhotoHolder;
import gjmm.global.mami.model2.release.view.MyItemClickListener;
import gjmm.global.mami.picker.DateUtils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

//照片
public class PhotoAdapter extends RecyclerView.Adapter<PhotoHolder> {
    private List<ImageItem> list;
    private List<LocalMedia> list1;
    /**
     * Uri strings of the chosen photos, in selection order. An entry's index plus one is the
     * number drawn on its badge.
     */
    private List<String> selectList;

    public void setList(List<ImageItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setList1(List<LocalMedia> list1) {
        this.list1 = list1;
        notifyDataSetChanged();
    }

    public List<ImageItem> getList() {
        return list;
    }

    public List<LocalMedia> getList1() {
        return list1;
    }

    public void setSelectList(List<String> selectList) {
        // Does not refresh the list, so the caller must notify the adapter before new badges
        // appear.
        this.selectList = selectList;
    }

    private MyItemClickListener listener;

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * When false, each video cell shows the view_src overlay.
     */
    private boolean videoIsCanCheck = true;
    public void setvideoIsCanCheck(boolean videoIsCanCheck){
        this.videoIsCanCheck = videoIsCanCheck;
        notifyDataSetChanged();
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_list_item, parent, false);
        return new PhotoHolder(v);
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        Uri uri;
        boolean isVideo;
        String duration;
        // LocalMedia is read only when no ImageItem list is set. It counts as a video when it has
        // a video thumbnail path.
        if (list == null){
            LocalMedia localMedia = list1.get(position);
            uri = Uri.parse(list1.get(position).getPath());
            isVideo = !TextUtils.isEmpty(localMedia.getVideoThumbnailPath());
            duration = DateUtils.getTimeFormat(localMedia.getDuration());
        }else{
            ImageItem imageItem = list.get(position);
            uri = imageItem.getUri();
            isVideo = imageItem.isVideo();
            duration = imageItem.durationFormat;
        }
        holder.setUri(uri);
        //选中的图片
        if (isVideo) {
            holder.rl_check.setVisibility(View.GONE);
        } else {
            holder.rl_check.setVisibility(View.VISIBLE);
            //匹配选中列表
            if (selectList != null) {
                // For example, if this Uri is second in selectList, the badge gets the selected
                // background and "2". Unselected photos get the plain check image and no text.
                if (selectList.contains(uri.toString())) {
                    holder.tv_position.setBackgroundResource(R.drawable.sharp_50_d1a570);
                    holder.tv_position.setText((selectList.indexOf(uri.toString()) + 1)+"");
                } else {
                    holder.tv_position.setBackgroundResource(R.mipmap.check);
                    holder.tv_position.setText("");
                }
            }
        }
        holder.rl_check.setOnClickListener(view -> listener.onItemClick(view, position));
        holder.iv_pic.setOnClickListener(view -> listener.onItemClick(view, position));

        if (!isVideo){
            holder.iv_video.setVisibility(View.GONE);
            holder.tv_time.setVisibility(View.GONE);
            holder.view_src.setVisibility(View.GONE);
        }else {
            if (!videoIsCanCheck)holder.view_src.setVisibility(View.VISIBLE);
            else holder.view_src.setVisibility(View.GONE);
            holder.iv_video.setVisibility(View.VISIBLE);
            holder.tv_time.setVisibility(View.VISIBLE);
            holder.tv_time.setText(duration);
        }
    }

    @Override
    public int getItemCount() {
        // Follows the same order as binding: ImageItems, then LocalMedia, then zero.
        if (list == null)return list1 == null ? 0 : list1.size();
        else return list.size();
    }
}
