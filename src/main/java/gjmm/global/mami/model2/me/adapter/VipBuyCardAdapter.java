/*
 * Draws one membership card per grade entry from VipHomeModel, every card sized to the width and
 * height given to the constructor. setData supplies the entry list together with a single grade
 * value, which is shared by all cards rather than stored per entry. Each bind loads three images
 * and recolors the text when text_color passes StringCheckUtils.isARGB. It shows the lock unless
 * is_get is 1. When is_show is 1 it shows the arrow, the grade number, a progress bar and
 * equity_title, and a tap opens VipExperienceActivity; when is_show is not 1 those views are
 * hidden or emptied. gap_start and gap_end appear only on the first and last card respectively.
 */
package gjmm.global.mami.model2.me.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gjmm.global.mami.model2.me.activity.VipExperienceActivity;
import gjmm.global.mami.model2.me.model.VipHomeModel;
import gjmm.global.mami.utils.StringCheckUtils;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class VipBuyCardAdapter extends RecyclerView.Adapter<VipBuyCardAdapter.MyHolder> {
    private List<VipHomeModel.DataBean.GradeBean.GradeListBean> grade_list;
    /**
     * Current grade value, shown as text and used as the numerator of every card's progress
     * percentage.
     */
    private int grade;
    private int cardWidth;
    private int cardHeight;
    /**
     * The two sizes are applied once per holder in MyHolder's constructor to rl_img and iv_bg, so
     * rebinding never resizes a card.
     */
    public VipBuyCardAdapter(int cardWidth,int cardHeight) {
        this.cardWidth=cardWidth;
        this.cardHeight=cardHeight;
    }

    /**
     * The list and grade are set together before one full refresh, because every visible card
     * depends on grade.
     */
    public void setData(List<VipHomeModel.DataBean.GradeBean.GradeListBean> grade_list, int grade) {
        this.grade_list = grade_list;
        this.grade = grade;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.buy_vip_card, viewGroup,false);
        return new MyHolder(inflate,cardWidth,cardHeight);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.gap_start.setVisibility(position==0?View.VISIBLE:View.GONE);
        // The end gap is shown only for index size()-1. With a single entry, both gaps show on the
        // same card.
        holder.gap_end.setVisibility(position==grade_list.size()-1?View.VISIBLE:View.GONE);
        Glide.with(holder.iv_bg).load(grade_list.get(position).bg_img).into(holder.iv_bg);
        Glide.with(holder.iv_vip).load(grade_list.get(position).image).into(holder.iv_vip);
        Glide.with(holder.iv_card_logo).load(grade_list.get(position).img).into(holder.iv_card_logo);
        // Color.parseColor is reached only for values StringCheckUtils.isARGB accepts. Otherwise
        // the three text views keep the color they already had.
        if (StringCheckUtils.isARGB(grade_list.get(position).text_color)) {
            holder.tv_lock_tip.setTextColor(Color.parseColor(grade_list.get(position).text_color));
            holder.tv_experience.setTextColor(Color.parseColor(grade_list.get(position).text_color));
            holder.tv_experience_tip.setTextColor(Color.parseColor(grade_list.get(position).text_color));
        }
        // INVISIBLE rather than GONE keeps the lock's space in the layout, so cards with and
        // without a lock line up.
        holder.vip_lock.setVisibility(grade_list.get(position).is_get == 1 ? View.INVISIBLE : View.VISIBLE);
        // The lambda reads grade_list and is_show when the tap happens, not at bind time. Cards
        // whose entry is not shown therefore ignore taps even though a listener is set.
        holder.itemView.setOnClickListener(view -> {
            if (!Utils.isFastDoubleClick()) {
                if (grade_list.get(position).is_show == 1) {
                    VipExperienceActivity.start(holder.itemView.getContext());
                }
            }
        });
        if (grade_list.get(position).is_show == 1) {
            Glide.with(holder.ivArrow).load(grade_list.get(position).arrow_img).centerInside().into(holder.ivArrow);
            holder.ivArrow.setVisibility(View.VISIBLE);
            holder.tv_experience.setText(grade+"");
            holder.progress.setVisibility(View.VISIBLE);
            // Only positions 0, 1 and 2 get their own progress drawable. Any later position keeps
            // whatever drawable the bar already has.
            switch (position) {
                case 0:
                    holder.progress.setProgressDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.progress_reading_card_0));
                    break;
                case 1:
                    holder.progress.setProgressDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.progress_reading_card_1));
                    break;
                case 2:
                    holder.progress.setProgressDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.progress_reading_card_2));
                    break;
            }
            // A zero experience threshold would divide by zero below, so progress is forced to 0
            // instead.
            if (grade_list.get(position).experience==0){
                holder.progress.setProgress(0);
            }else {
                // Integer percentage: grade 150 with experience 600 gives 150*100/600 = 25. Grade
                // 50 with experience 600 truncates 8.33 to 8.
                holder.progress.setProgress(grade * 100 / grade_list.get(position).experience);
            }
            holder.tv_lock_tip.setVisibility(View.VISIBLE);
            // A null title is replaced by "" so a recycled card doesn't keep the previous entry's
            // text.
            if (grade_list.get(position).equity_title!=null){
                holder.tv_lock_tip.setText(grade_list.get(position).equity_title);
            }else {
                holder.tv_lock_tip.setText("");
            }
        }else {
            // Resets everything the shown branch sets, so a recycled card from a shown entry loses
            // its arrow, progress, tip and grade text.
            holder.ivArrow.setVisibility(View.GONE);
            holder.progress.setVisibility(View.INVISIBLE);
            holder.tv_lock_tip.setVisibility(View.INVISIBLE);
            holder.tv_experience.setText("");
        }
        // Empty or null text becomes "", for the same recycling reason.
        if (!TextUtils.isEmpty(grade_list.get(position).gradetails_text)){
            holder.tv_experience_tip.setText(grade_list.get(position).gradetails_text);
        }else {
            holder.tv_experience_tip.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return grade_list == null ? 0 : grade_list.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_lock_tip;
        TextView tv_experience;
        TextView tv_experience_tip;
        ProgressBar progress;
        View vip_lock;
        ImageView iv_vip;
        ImageView iv_bg;
        ImageView iv_card_logo;
        View gap_start;
        View gap_end;
        ImageView ivArrow;

        /**
         * The card sizes replace the inflated layout params of rl_img and iv_bg, so both take
         * exactly cardWidth by cardHeight pixels whatever the layout declares.
         */
        public MyHolder(View itemView, int cardWidth, int cardHeight) {
            super(itemView);
            gap_start = itemView.findViewById(R.id.gap_start);
            ivArrow = itemView.findViewById(R.id.ivArrow);
            gap_end = itemView.findViewById(R.id.gap_end);
            iv_vip = itemView.findViewById(R.id.iv_vip);
            iv_bg = itemView.findViewById(R.id.iv_bg);
            iv_card_logo = itemView.findViewById(R.id.iv_card_logo);
            tv_lock_tip = itemView.findViewById(R.id.tv_lock_tip);
            tv_experience = itemView.findViewById(R.id.tv_experience);
            tv_experience_tip = itemView.findViewById(R.id.tv_experience_tip);
            progress = itemView.findViewById(R.id.progress);
            vip_lock = itemView.findViewById(R.id.vip_lock);
            View rlImg = itemView.findViewById(R.id.rl_img);
            ViewGroup.LayoutParams layoutParams = rlImg.getLayoutParams();
            layoutParams.width=cardWidth;
            layoutParams.height=cardHeight;
            rlImg.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParams2 = iv_bg.getLayoutParams();
            layoutParams2.width=cardWidth;
            layoutParams2.height=cardHeight;
            iv_bg.setLayoutParams(layoutParams2);
        }
    }

}
