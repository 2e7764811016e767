/*
 * Binds one row of the collected-books list: a larger top gap for the first row, the book's name,
 * description, collect time and bordered cover. It also sets a click that opens BookPlayActivity
 * and a check mark that appears only in edit mode.
 */
package gjmm.global.mami.model2.me.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.book.activity.BookPlayActivity;
import gjmm.global.mami.model2.home.model.BookHomeBean;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class CollectBookHolder extends RecyclerView.ViewHolder {
    /**
     * Public, unlike the other views.
     */
    public final ImageView iv_check;
    private final RelativeLayout rl_bg;
    private final ImageView iv_pic;
    private final TextView tv_name;
    private final TextView tv_des;
    private final TextView tv_num;
    public CollectBookHolder(@NonNull View itemView) {
        super(itemView);
        rl_bg = itemView.findViewById(R.id.rl_bg);
        iv_pic = itemView.findViewById(R.id.iv_pic);
        iv_check = itemView.findViewById(R.id.iv_check);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_des = itemView.findViewById(R.id.tv_des);
        tv_num = itemView.findViewById(R.id.tv_num);
    }

    public void setData(BookHomeBean model, boolean isEditStage) {
        //首条
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_bg.getLayoutParams();
        // Uses the holder's current layout position, so the 8dp gap goes only to the row at
        // position 0. Every other row is reset to 0 because recycled holders keep their old
        // params.
        if (getLayoutPosition()==0){
            layoutParams.topMargin = Utils.dip2px(itemView.getContext(),8);
        }else {
            layoutParams.topMargin = Utils.dip2px(itemView.getContext(),0);
        }
        rl_bg.setLayoutParams(layoutParams);
        // With a null model the texts, cover and click listener from the previous bind stay in
        // place; only the margin and check state are refreshed.
        if (model!=null){
            tv_name.setText(model.book_name);
            tv_des.setText(model.book_desc);
            tv_num.setText(model.collect_time);
            Glide.with(iv_pic).load(model.image).apply(new RequestOptions().transform(new BookBorder())).into(iv_pic);
            itemView.setOnClickListener(view -> {
                // Ignores rapid repeat taps so the player screen is not started twice.
                if (!Utils.isFastDoubleClick())
                    BookPlayActivity.start(itemView.getContext(), model.book_id,model.book_name,model.book_title);
            });
        }

        if (isEditStage){
            iv_check.setVisibility(View.VISIBLE);
            // A checked book shows book_select2 and an unchecked book or null model shows
            // book_select1. Outside edit mode the check is hidden entirely.
            if (model!=null&&model.isCheck) iv_check.setImageResource(R.mipmap.book_select2);
            else iv_check.setImageResource(R.mipmap.book_select1);
        }else {
            iv_check.setVisibility(View.GONE);
        }
    }


}
