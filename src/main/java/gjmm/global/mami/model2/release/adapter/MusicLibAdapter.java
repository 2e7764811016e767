/*
 * Displays a music library as one flat list that mixes category headers and tracks. Each entry's
 * class picks its layout: a header row with a "more" link, or a track row with cover, name,
 * duration and checked state. getItemViewType and onBindViewHolder branch on the same instanceof
 * test, so a header always gets a header holder. The context captured while creating holders is
 * used later to open the category screen.
 */
package gjmm.global.mami.model2.release.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gjmm.global.mami.model2.release.activity.MusicLibTypeActivity;
import gjmm.global.mami.model2.release.model.MusicLibsModel;
import gjmm.global.mami.model2.release.model.RecommendListBean;
import gjmm.global.mami.model2.release.view.MyItemClickListener;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

//素材库列表
public class MusicLibAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds TypeListBean headers and RecommendListBean tracks in display order. Entries of any
     * other type get the track layout but are not bound.
     */
    private List<Object> list;
    private MyItemClickListener listener;

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    public void setList(List<Object> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    private Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the "more" click, which needs a Context to start an activity. There is no
        // constructor that takes one.
        context = parent.getContext();
        switch (viewType) {
            case 1:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.music_libs_type, parent, false);
                return new MusicLibTypeHolder(v);

            case 2:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.music_libs_item, parent, false);
                return new MusicLibItemHolder(v1);
        }
        // Any view type other than 1 or 2 falls back to the track layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.music_libs_item, parent, false);
        return new MusicLibItemHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (list.get(position) instanceof MusicLibsModel.DataBean.TypeListBean) {
            MusicLibsModel.DataBean.TypeListBean typeListBean = (MusicLibsModel.DataBean.TypeListBean) list.get(position);
            MusicLibTypeHolder musicLibTypeHolder = (MusicLibTypeHolder) holder;
            musicLibTypeHolder.tv_name.setText(typeListBean.type_name);
            // Opens the category screen with this header's name and id, then notifies the listener
            // as well. Rapid repeat taps are dropped, so the screen opens once.
            musicLibTypeHolder.tv_more.setOnClickListener(view -> {
                if (!Utils.isFastDoubleClick()){
                    MusicLibTypeActivity.start(context, typeListBean.type_name, typeListBean.type_id);
                    listener.onItemClick(view, position);
                }
            });
        } else if (list.get(position) instanceof RecommendListBean) {
            RecommendListBean recommendListBean = (RecommendListBean) list.get(position);
            MusicLibItemHolder musicLibItemHolder = (MusicLibItemHolder) holder;
            musicLibItemHolder.tv_name.setText(recommendListBean.audio_name);
            // audio_length is treated as seconds: 185 gives minute 3 and second 5, shown as
            // "03:05".
            long minute = recommendListBean.audio_length / 60;
            long second = recommendListBean.audio_length % 60;
            musicLibItemHolder.tv_time.setText(String.format("%1$02d:%2$02d", minute,second));
            Glide.with(musicLibItemHolder.iv_pic)
                    .load(recommendListBean.audio_icon)
                    .circleCrop()
                    .into(musicLibItemHolder.iv_pic);
            // Each branch sets both views because a recycled holder keeps its previous row's
            // state.
            if (recommendListBean.isCheck) {
                musicLibItemHolder.tv_use.setVisibility(View.VISIBLE);
                musicLibItemHolder.view_bg.setVisibility(View.VISIBLE);
            } else{
                musicLibItemHolder.view_bg.setVisibility(View.GONE);
                musicLibItemHolder.tv_use.setVisibility(View.GONE);
            }
            // The row and its use button report the same position, so the listener tells them
            // apart by the view it receives.
            musicLibItemHolder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
            musicLibItemHolder.tv_use.setOnClickListener(v -> listener.onItemClick(v, position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must use the same test as onBindViewHolder so that the holder cast there succeeds.
        if (list.get(position) instanceof MusicLibsModel.DataBean.TypeListBean) {
            return 1;
        } else
            return 2;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MusicLibTypeHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_more;

        MusicLibTypeHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_more = itemView.findViewById(R.id.tv_more);
        }
    }

    class MusicLibItemHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_name;
        TextView tv_time;
        TextView tv_use;
        View view_bg;

        MusicLibItemHolder(View itemView) {
            super(itemView);
            iv_pic =  itemView.findViewById(R.id.iv_pic);
            tv_name =  itemView.findViewById(R.id.tv_name);
            tv_time =  itemView.findViewById(R.id.tv_time);
            tv_use =  itemView.findViewById(R.id.tv_use);
            view_bg = itemView.findViewById(R.id.view_bg);
        }
    }
}
