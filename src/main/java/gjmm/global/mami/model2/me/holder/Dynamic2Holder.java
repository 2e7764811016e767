/*
 * Sets the top margin of a list row: 12dp for the first row and 0 for the rest, so recycled rows
 * drop an earlier gap.
 */
package gjmm.global.mami.model2.me.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class Dynamic2Holder extends RecyclerView.ViewHolder {
    RelativeLayout rl_bg;
    public Dynamic2Holder(@NonNull View itemView) {
        super(itemView);
        rl_bg = itemView.findViewById(R.id.rl_bg);
    }

    /**
     * The position comes from the caller rather than the holder. rl_bg must sit in a LinearLayout
     * for the params cast to hold.
     */
    public void setData(int position){
        //首条
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_bg.getLayoutParams();
        if (position==0){
            layoutParams.topMargin = Utils.dip2px(itemView.getContext(),12);
        }else {
            layoutParams.topMargin = Utils.dip2px(itemView.getContext(),0);
        }
        rl_bg.setLayoutParams(layoutParams);
    }
}
