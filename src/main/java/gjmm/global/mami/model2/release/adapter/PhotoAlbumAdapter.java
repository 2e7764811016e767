/*
 * Lists photo albums from either picker ImageSets or LocalMediaFolders, preferring ImageSets. Each
 * row reads cover path, name and item count from that source. The first row also shows a divider
 * and, when photos are selected, a badge with their number. Row taps go to the listener with the
 * row's position.
 */
package gjmm.global.mami.model2.release.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.ypx.imagepicker.bean.ImageSet;

import gjmm.global.mami.model2.release.holder.PhotoAlbumHolder;
import gjmm.global.mami.model2.release.view.MyItemClickListener;
import gjmm.yicaoting.qidu.R;

import java.util.List;

//全部照片
public class PhotoAlbumAdapter extends RecyclerView.Adapter<PhotoAlbumHolder> {
    private List<ImageSet> list;
    private List<LocalMediaFolder> list1;
    /**
     * Number of selected photos. Zero hides the badge.
     */
    private int selectNum = 0;

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
        // Only row 0 shows this count, so only row 0 is rebound.
        notifyItemChanged(0);
    }

    public void setList(List<ImageSet> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setList1(List<LocalMediaFolder> list1) {
        this.list1 = list1;
        notifyDataSetChanged();
    }

    private MyItemClickListener listener;

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public PhotoAlbumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_album_item, parent, false);
        return new PhotoAlbumHolder(v);
    }

    @Override
    public void onBindViewHolder(PhotoAlbumHolder holder, int position) {
        if (position == 0) {
            holder.view_line.setVisibility(View.VISIBLE);
        } else holder.view_line.setVisibility(View.GONE);
        String path = "";
        String name = "";
        int count = 0;
        // The size checks stop a position past the end of the list from being read. Such a row
        // gets an empty path, an empty name and a count of 0.
        if (list != null && list.size() > position) {
            path = list.get(position).coverPath;
            name = list.get(position).name;
            count = list.get(position).count;
        } else if (list1 != null && list1.size() > position){
            path = list1.get(position).getFirstImagePath();
            name = list1.get(position).getFolderName();
            count = list1.get(position).getFolderTotalNum();
        }
        // The cover is decoded at 300 by 300, centre-cropped, then rounded with a corner radius of
        // 10 pixels.
        Glide.with(holder.iv_photo)
                .load(path)
                .override(300, 300)
                .transform(new CenterCrop(), new RoundedCorners(10))
                .into(holder.iv_photo);
        holder.tv_name.setText(name);
        holder.tv_num.setText(count+"");
        holder.rl_click.setOnClickListener(view -> listener.onItemClick(view, position));

        // For example, with selectNum 4 the first row shows "4". Every other row, and the first
        // row when the count is 0, hides the badge.
        if (position == 0 && selectNum != 0){
            holder.tv_select_num.setVisibility(View.VISIBLE);
            holder.tv_select_num.setText(selectNum+"");
        }else {
            holder.tv_select_num.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // When set, ImageSets decide the count, the same order binding uses.
        if (list == null)return list1 == null ? 0 : list1.size();
        else return list.size();
    }
}
