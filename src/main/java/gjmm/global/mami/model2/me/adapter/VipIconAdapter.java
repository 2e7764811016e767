/*
 * Shows membership interest icons, each with a logo and a name. Items are sized from the screen
 * width: up to five share the width evenly, and longer lists show five and a half items per
 * screen. Every tv_privilege view created is also kept in tvList, so refreshTextColor can recolor
 * all item labels at once, including ones not currently bound.
 */
package gjmm.global.mami.model2.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gjmm.global.mami.model2.me.model.VipHomeModel;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;
import java.util.List;

public class VipIconAdapter extends RecyclerView.Adapter<VipIconAdapter.VipIconHolder> {
    private List<VipHomeModel.DataBean.InterestsListBean> list;
    /**
     * Grows by one for each holder created and never shrinks, so it also holds views sitting in
     * the recycler's pool.
     */
    private List<TextView> tvList;

    public void setList(List<VipHomeModel.DataBean.InterestsListBean> list) {
        this.list = list;
        // tvList is created on the first setList and kept, so views created earlier stay recolored, and
        // no holder is created before the first setList because the count is zero until then.
        if (tvList == null) {
            tvList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public VipIconHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vip_icon_item, viewGroup, false);
        // Each label is registered when its holder is created, not on bind, so recycling never
        // adds the same view twice.
        tvList.add(inflate.findViewById(R.id.tv_privilege));
        return new VipIconHolder(inflate);
    }

    @Override
    public void onBindViewHolder(VipIconHolder holder, final int position) {
        // The whole list is passed along because each item's width depends on how many items there
        // are.
        holder.setData(list.get(position), list);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * true gives dark gray 0xFF333333, false gives 0xFFD1A570. Only views created so far are
     * changed, so holders created later show the layout's color until this is called again.
     */
    public void refreshTextColor(boolean isBackBlack) {
        if (tvList != null) {
            for (int position = 0; position < tvList.size(); position++) {
                TextView tvName = tvList.get(position);
                if (isBackBlack) {
                    tvName.setTextColor(0xFF333333);
                } else {
                    tvName.setTextColor(0xFFD1A570);
                }

            }
        }
    }

    public static class VipIconHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_privilege;
        LinearLayout llParent;

        public VipIconHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_privilege = itemView.findViewById(R.id.tv_privilege);
            llParent = itemView.findViewById(R.id.llParent);
        }

        public void setData(VipHomeModel.DataBean.InterestsListBean data, List<VipHomeModel.DataBean.InterestsListBean> list) {
            // The size > 0 check keeps the division below from running with a zero divisor.
            if (list.size()<=5&&list.size()>0) {
                ViewGroup.LayoutParams layoutParams = llParent.getLayoutParams();
                // Five or fewer items split the space evenly. For example, a 1080px screen at
                // density 3 leaves 1080 - 180 = 900, and 3 items get 300 each.
                layoutParams.width = (Utils.getScreenWidth(itemView.getContext()) - Utils.dip2px(itemView.getContext(), 60)) / list.size();
            } else {
                ViewGroup.LayoutParams layoutParams = llParent.getLayoutParams();
                // Longer lists divide by 5.5 so part of the sixth item peeks in. For example, 900
                // / 5.5 = 163.6, which the int cast truncates to 163.
                layoutParams.width = (int) ((Utils.getScreenWidth(itemView.getContext()) - Utils.dip2px(itemView.getContext(), 60)) / 5.5);
            }
            Glide.with(iv_img).load(data.icon_logo).into(iv_img);
            tv_privilege.setText(data.icon_cname);
        }
    }
}
