/*
 * Binds one row of the user's own posts list: a 12dp top gap on the first row, and the title and
 * content shown only when non-empty. It also sets the day and month labels and up to three rounded
 * images in a strip that is hidden when there are none.
 */
package gjmm.global.mami.model2.me.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.me.model.MyDynamicModel;
import gjmm.global.mami.ui.RoundTransformation5;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class DynamicHolder extends RecyclerView.ViewHolder{
    RelativeLayout rl_bg;
    TextView tv_1,tv_2,tv_title,tv_content;
    LinearLayout ll_img;
    ImageView iv_img1,iv_img2,iv_img3;
    public DynamicHolder(@NonNull View itemView) {
        super(itemView);
        rl_bg = itemView.findViewById(R.id.rl_bg);
        tv_1 = itemView.findViewById(R.id.tv_1);
        tv_2 = itemView.findViewById(R.id.tv_2);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_content = itemView.findViewById(R.id.tv_content);
        ll_img = itemView.findViewById(R.id.ll_img);
        iv_img1 = itemView.findViewById(R.id.iv_img1);
        iv_img2 = itemView.findViewById(R.id.iv_img2);
        iv_img3 = itemView.findViewById(R.id.iv_img3);
    }

    /**
     * A null model updates only the margin; text and images from the previous bind remain.
     */
    public void setData(int position, MyDynamicModel.DataBean.ListBean model){
        //首条
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_bg.getLayoutParams();
        if (position==0){
            layoutParams.topMargin = Utils.dip2px(itemView.getContext(),12);
        }else {
            layoutParams.topMargin = Utils.dip2px(itemView.getContext(),0);
        }
        rl_bg.setLayoutParams(layoutParams);

        if (model!=null){
            // TextUtils.isEmpty treats both null and "" as empty, so either hides the view instead
            // of leaving stale text from a recycled row.
            if (!TextUtils.isEmpty(model.title)){
                tv_title.setText(model.title);
                tv_title.setVisibility(View.VISIBLE);
            }else {
                tv_title.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(model.content)){
                tv_content.setText(model.content);
                tv_content.setVisibility(View.VISIBLE);
            }else {
                tv_content.setVisibility(View.GONE);
            }

            // Day and month are set as given, with no visibility check.
            tv_1.setText(model.day);
            tv_2.setText(model.month);
            if (model.images!=null&&model.images.size()>0){
                ll_img.setVisibility(View.VISIBLE);
                // The second and third slots are cleared before loading. A post with one image
                // then shows only the first slot, instead of pictures left from an earlier post in
                // a recycled row. The first slot is always overwritten when the list is non-empty.
                Glide.with(iv_img2).clear(iv_img2);
                Glide.with(iv_img3).clear(iv_img3);
                // Only indexes 0 to 2 have a case; a fourth image or more is skipped by the
                // switch, so at most three are shown.
                for (int i = 0; i < model.images.size(); i++) {
                    switch (i){
                        case 0:
                            Glide.with(iv_img1).load(model.images.get(i)).apply(new RequestOptions().transform(new RoundTransformation5())).into(iv_img1);
                            break;
                        case 1:
                            Glide.with(iv_img2).load(model.images.get(i)).apply(new RequestOptions().transform(new RoundTransformation5())).into(iv_img2);
                            break;
                        case 2:
                            Glide.with(iv_img3).load(model.images.get(i)).apply(new RequestOptions().transform(new RoundTransformation5())).into(iv_img3);
                            break;
                    }
                }
            }else {
                ll_img.setVisibility(View.GONE);
            }
        }

    }
}
