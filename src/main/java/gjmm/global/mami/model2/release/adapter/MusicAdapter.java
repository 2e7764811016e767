/*
 * Shows music choices as circular covers with names. Rows 0 and 1 use built-in images instead of
 * the item's icon, but every row, including those two, takes its name and checked state from the
 * list entry at the same index. Row taps go to the listener, and rapid repeat taps are ignored.
 */
package gjmm.global.mami.model2.release.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gjmm.global.mami.model2.release.model.RecommendListBean;
import gjmm.global.mami.model2.release.view.MyItemClickListener;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

//音乐列表
public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MusicHolder> {
    private List<RecommendListBean> list;
    public void setList(List<RecommendListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    private MyItemClickListener listener;
    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MusicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.music_list_popup_item, parent, false);
        MusicHolder viewHolder = new MusicHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MusicHolder holder, int position) {
        // Rows 0 and 1 are fixed entries with covers from app resources. From row 2 on, the cover
        // is the item's audio_icon.
        if (position == 0) {
            Glide.with(holder.iv_cover)
                    .load(R.mipmap.none_music)
                    .circleCrop()
                    .into(holder.iv_cover);
        } else if (position == 1) {
            Glide.with(holder.iv_cover)
                    .load(R.mipmap.music_library)
                    .circleCrop()
                    .into(holder.iv_cover);
        } else {
            Glide.with(holder.iv_cover)
                    .load(list.get(position).audio_icon)
                    .circleCrop()
                    .into(holder.iv_cover);
        }
        // Both branches set visibility because a reused holder would otherwise keep the previous
        // row's highlight.
        if (list.get(position).isCheck) {
            holder.view_bg.setVisibility(View.VISIBLE);
        } else {
            holder.view_bg.setVisibility(View.GONE);
        }
        holder.tv_name.setText(list.get(position).audio_name);
        holder.ll_click.setOnClickListener(view -> {
            // Utils.isFastDoubleClick drops a second tap that follows closely, so one tap produces
            // one callback.
            if (!Utils.isFastDoubleClick()){
                listener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An unset list shows no rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the row's views once per holder instead of on every bind.
     */
    class MusicHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv_cover;
        LinearLayout ll_click;
        View view_bg;
        MusicHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            ll_click = itemView.findViewById(R.id.ll_click);
            view_bg = itemView.findViewById(R.id.view_bg);
        }
    }
}
