/*
 * Shows a list of BonusInfo entries as bonus cards in a RecyclerView, in one of two modes fixed at
 * construction: check mode shows a selection icon on each card, and button mode shows a text
 * button. setList swaps in a whole list and redraws it. Each bind hands the item and the mode to
 * BonusPopupHolder.setData, which restyles the card. It also wires both the button and the check
 * icon to the shared MyItemClickListener with the tapped view and position. Only the control that
 * is visible in the current mode can receive taps, because the other one is set to GONE.
 */
package gjmm.global.mami.model2.book.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gjmm.global.mami.model2.me.model.BonusInfo;
import gjmm.global.mami.model2.release.view.MyItemClickListener;
import gjmm.global.mami.utils.StringCheckUtils;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class BonusPopupAdapter extends RecyclerView.Adapter<BonusPopupAdapter.BonusPopupHolder> {

    /**
     * Held by reference. getItemCount treats null as empty, so the adapter can be shown before
     * setList is first called.
     */
    private List<BonusInfo> list;
    private MyItemClickListener itemClickListener;
    /**
     * Fixed for the adapter's life. It chooses, in every row, between the check icon and the text
     * button.
     */
    private boolean isCheck;

    public BonusPopupAdapter(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setItemClickListener(MyItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Replaces the whole list and redraws every row with notifyDataSetChanged. Passing null
     * empties the adapter.
     */
    public void setList(List<BonusInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public BonusPopupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bonus_popup_item, parent, false);
        return new BonusPopupHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BonusPopupHolder holder, int position) {
        // Listeners are set again on each bind because holders are recycled. Without this, a
        // reused row would report the position of the item it showed before.
        holder.setData(list.get(position), isCheck);
        // Both listeners pass the tapped view itself, so one onItemClick implementation can tell
        // the button from the check icon by comparing views.
        holder.tvBtn.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder.tvBtn, position);
            }
        });
        holder.ivCheck.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder.ivCheck, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the card's views once per inflated row. setData must restyle every one of them,
     * because a recycled holder keeps the colors and visibility of the previous item.
     */
    public static class BonusPopupHolder extends RecyclerView.ViewHolder {
        TextView tv_value;
        TextView tv_currency;
        TextView tv_man;
        TextView tv_name;
        TextView tv_date;
        TextView tvBtn;
        RelativeLayout rl_left;
        ImageView ivName, ivCheck, ivEnd;
        /**
         * Captured from the inflated layout so setData can restore it after this row showed a
         * custom color. Without it, a recycled row would keep the last card's color.
         */
        private final Drawable defaultLeftBackground;

        public BonusPopupHolder(@NonNull View itemView) {
            super(itemView);
            tv_value = itemView.findViewById(R.id.tv_value);
            tv_man = itemView.findViewById(R.id.tv_man);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            tvBtn = itemView.findViewById(R.id.tvBtn);
            ivName = itemView.findViewById(R.id.ivName);
            ivCheck = itemView.findViewById(R.id.ivCheck);
            ivEnd = itemView.findViewById(R.id.ivEnd);
            rl_left = itemView.findViewById(R.id.rl_left);
            defaultLeftBackground = rl_left.getBackground();

            tv_currency = itemView.findViewById(R.id.tv_currency);
        }

        public void setData(BonusInfo info, boolean isCheck) {
            // The background is replaced only when color differs from this literal and passes
            // isARGB. Otherwise rl_left gets back the background it was inflated with.
            if (!TextUtils.equals("#D1A570", info.color) && StringCheckUtils.isARGB(info.color)) {
                rl_left.setBackground(Utils.getRoundRectDrawable(Utils.dip2px(itemView.getContext(), 10), Color.parseColor(info.color)));
            } else {
                rl_left.setBackground(defaultLeftBackground);
            }

            // Strips the fullwidth yen sign so only the number is shown, e.g. "￥20" becomes "20".
            // The currency is shown separately in tv_currency.
            tv_value.setText(info.type_money.replace("\uffe5", ""));
            tv_man.setText(info.min_goods_amount);
            tv_name.setText(info.type_name);
            tv_date.setText(info.time_interval);

            // A non-empty name is used as the Glide image source. An empty or null name hides the
            // icon, so a recycled row does not show the previous card's icon.
            if (!TextUtils.isEmpty(info.name)) {
                Glide.with(ivName).load(info.name).into(ivName);
                ivName.setVisibility(View.VISIBLE);
            } else {
                ivName.setVisibility(View.GONE);
            }

            // Each branch sets the visibility of both controls, so a recycled row never shows both
            // the button and the check icon.
            if (isCheck) {
                tvBtn.setVisibility(View.GONE);
                ivCheck.setVisibility(View.VISIBLE);
                // is_selected equal to 1 shows select_1. Any other value, including 0, shows
                // select_0.
                if (info.is_selected == 1) {
                    ivCheck.setImageResource(R.mipmap.select_1);
                } else {
                    ivCheck.setImageResource(R.mipmap.select_0);
                }

            } else {
                tvBtn.setVisibility(View.VISIBLE);
                ivCheck.setVisibility(View.GONE);
                // status equal to 1 gets the grey bordered "已领取" button with ivEnd shown. Any
                // other value gets the white-on-black "领取" button with ivEnd hidden. Both branches
                // set the same button, value, currency and threshold colors, so no style leaks
                // between recycled rows.
                if (info.status == 1) {
                    tvBtn.setText("已领取");
                    tvBtn.setTextColor(Color.parseColor("#333333"));
                    tv_currency.setTextColor(Color.parseColor("#666666"));
                    tv_value.setTextColor(Color.parseColor("#666666"));
                    tv_man.setTextColor(Color.parseColor("#999999"));
                    tvBtn.setBackgroundResource(R.drawable.border_50_bcbbba);
                    ivEnd.setVisibility(View.VISIBLE);
                } else {
                    tvBtn.setText("领取");
                    ivEnd.setVisibility(View.GONE);
                    tvBtn.setTextColor(Color.parseColor("#ffffff"));
                    tvBtn.setBackgroundResource(R.drawable.sharp_50_black);
                    tv_currency.setTextColor(Color.parseColor("#ffffff"));
                    tv_value.setTextColor(Color.parseColor("#ffffff"));
                    tv_man.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        }
    }
}
