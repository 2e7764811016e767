/*
 * Renders bonus entries as cards: a colored left panel, an amount with its currency sign removed,
 * a minimum amount, a type name, a time interval and an optional image. Data arrives through
 * setData, which swaps the whole list and redraws, and each bind reads its fields straight from
 * the BonusInfo at that position.
 */
package gjmm.global.mami.model2.me.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gjmm.global.mami.model2.me.model.BonusInfo;
import gjmm.global.mami.utils.StringCheckUtils;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class BonusAdapter extends RecyclerView.Adapter<BonusAdapter.BonusHolder> {
    private List<BonusInfo> list;

    public void setData(List<BonusInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public BonusHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bonus_item, parent, false);
        return new BonusHolder(view);
    }

    @Override
    public void onBindViewHolder(BonusHolder holder, int position) {
        // The panel is repainted only when the color differs from "#D1A570" and
        // StringCheckUtils.isARGB accepts it, since Color.parseColor throws on malformed input.
        // Otherwise the layout's own background is left in place.
        if (!TextUtils.equals("#D1A570", list.get(position).color) && StringCheckUtils.isARGB(list.get(position).color)) {
            // The fill is a rounded rectangle with a 10dp corner radius, converted to pixels for
            // the current screen density.
            holder.rl_left.setBackground(Utils.getRoundRectDrawable(Utils.dip2px(holder.itemView.getContext(), 10), Color.parseColor(list.get(position).color)));
        }
        // Strips the full-width yuan sign so the layout can show the bare number, for example
        // "￥20" becomes "20".
        holder.tv_value.setText(list.get(position).type_money.replace("￥", ""));
        holder.tv_man.setText(list.get(position).min_goods_amount);
        holder.tv_name.setText(list.get(position).type_name);
        holder.tv_date.setText(list.get(position).time_interval);
        // The name field is handed to Glide as an image source. When it is empty, the image view
        // is collapsed with GONE so it takes no space.
        if (!TextUtils.isEmpty(list.get(position).name)) {
            Glide.with(holder.ivName).load(list.get(position).name).into(holder.ivName);
            holder.ivName.setVisibility(View.VISIBLE);
        } else {
            holder.ivName.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding never reads a missing list.
        return list == null ? 0 : list.size();
    }

    static class BonusHolder extends RecyclerView.ViewHolder {
        View rl_left;
        TextView tv_value;
        TextView tv_man;
        TextView tv_name;
        TextView tv_date;
        ImageView ivName;

        public BonusHolder(View itemView) {
            super(itemView);
            rl_left = itemView.findViewById(R.id.rl_left);
            tv_value = itemView.findViewById(R.id.tv_value);
            tv_man = itemView.findViewById(R.id.tv_man);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            ivName = itemView.findViewById(R.id.ivName);
        }
    }
}
