/*
 * Horizontal category bar. Each PopularTypeBean becomes a pill-shaped title; the one whose list_id
 * equals the adapter's current id is drawn on a gold background with white text, and the rest are
 * outlined with dark text. Taps go to the registered MyItemClickView with the position. The
 * adapter never changes the selection itself; the caller does that through setList_id, which
 * redraws every item.
 */
package gjmm.global.mami.model2.shop.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.app.MyItemClickView;
import gjmm.global.mami.model2.shop.model.RankListModel;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class RankBarAdapter extends RecyclerView.Adapter<RankBarAdapter.RankBarHolder> {

    private List<RankListModel.DataBean.PopularTypeBean> list;
    private MyItemClickView itemClickView;
    /**
     * Id of the highlighted category; it is compared against each item's list_id on every bind.
     */
    private int list_id;

    public RankBarAdapter(int list_id) {
        this.list_id = list_id;
    }

    public void setList(List<RankListModel.DataBean.PopularTypeBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Redrawing everything lets both the newly selected pill and the previously selected one
     * restyle.
     */
    public void setList_id(int list_id) {
        this.list_id = list_id;
        notifyDataSetChanged();
    }

    public void setItemClickView(MyItemClickView itemClickView) {
        this.itemClickView = itemClickView;
    }

    @NonNull
    @Override
    public RankBarHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_bar_item, parent, false);
        return new RankBarHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RankBarHolder holder, int position) {
        holder.setData(list.get(position), list_id);
        // itemClickView is called without a null check, so setItemClickView must run before any
        // title can be tapped.
        holder.tv_title.setOnClickListener(v -> itemClickView.itemClick(holder.tv_title, position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class RankBarHolder extends RecyclerView.ViewHolder {
        TextView tv_title;

        public RankBarHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);

        }

        public void setData(RankListModel.DataBean.PopularTypeBean popularTypeBean, int list_id) {
            tv_title.setText(popularTypeBean.title);

            // Both the background and the text color are set in each branch, so a recycled view
            // never keeps the other state's styling.
            if (list_id == popularTypeBean.list_id) {
                tv_title.setBackgroundResource(R.drawable.sharp_50_gold);
                tv_title.setTextColor(Color.parseColor("#ffffff"));
            } else {
                tv_title.setTextColor(Color.parseColor("#333333"));
                tv_title.setBackgroundResource(R.drawable.border_50_bcbbba);
            }
        }
    }
}
