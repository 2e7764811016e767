/*
 * Binds one user row in a follow list: avatar, name, fan count and a follow button, and it opens
 * that user's page on tap. The button sends a follow or unfollow request through
 * AttentionPresenter, and the holder itself receives the answer in attentionSuccess. On code 1,
 * attentionSuccess flips the status stored in dataBean and restyles the button. Both the click
 * handler and the callback read dataBean, so setData must run before any tap.
 */
package gjmm.global.mami.model2.home.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.me.model.AttentionModel;
import gjmm.global.mami.model2.me.presenter.AttentionPresenter;
import gjmm.global.mami.model2.me.view.AttentionView;
import gjmm.global.mami.model2.social.activity.UserActivity;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class AttentionHolder extends RecyclerView.ViewHolder implements AttentionView {

    private final Context context;
    private final TextView tv_attention;
    private final TextView tv_tip;
    private final EmojiTextView tv_name;
    private final ImageView iv_head;
    private final AttentionPresenter presenter;
    /**
     * The row's user for the current bind. The follow status is read from and written to this
     * object, so the button and the bound data stay in step.
     */
    private AttentionModel.DataBean.UserBean dataBean;

    public AttentionHolder(@NonNull View itemView) {
        super(itemView);
        context = itemView.getContext();
        tv_attention =itemView.findViewById(R.id.tv_attention);
        tv_tip =itemView.findViewById(R.id.tv_tip);
        tv_name =itemView.findViewById(R.id.tv_name);
        iv_head =itemView.findViewById(R.id.iv_head);
        // One presenter per holder, with this holder as its view, so responses update this row.
        presenter = new AttentionPresenter(itemView.getContext(),this);
    }

    public void setData(AttentionModel.DataBean.UserBean dataBean){
        this.dataBean = dataBean;
        Glide.with(iv_head).load(dataBean.avatar).circleCrop().into(iv_head);
        // An empty nickname sets blank text, which also clears a name left over from the row's
        // previous bind.
        if (!TextUtils.isEmpty(dataBean.nickname)&& dataBean.nickname != null) {
            tv_name.setText(Utils.showGmoji(Utils.unicodeToString(dataBean.nickname),tv_name));
        }else{
            tv_name.setText("");
        }
        // Example: fans_num 12 shows "12粉丝". Zero or less shows "无粉丝".
        if (dataBean.fans_num >0){
            tv_tip.setText(dataBean.fans_num+"粉丝");
        }else{
            tv_tip.setText("无粉丝");
        }

        // Status 0 means not followed: filled gold button with white text. Any other value gets
        // the grey outlined style.
        if (dataBean.status ==0){
            tv_attention.setText("关注");
            tv_attention.setBackgroundResource(R.drawable.sharp_50_gold);
            tv_attention.setTextColor(0xffffffff);
        }else{
            tv_attention.setText("已关注");

            tv_attention.setTextColor(0xff666666);
            tv_attention.setBackgroundResource(R.drawable.border_50_b9);
        }
        tv_attention.setOnClickListener(v ->{
            // The status is read when the tap happens, so after attentionSuccess flips it, the
            // next tap sends the opposite request.
            if (this.dataBean.status ==0){
                presenter.attention(dataBean.user_id);
            }else{
                presenter.cancelAttention(dataBean.user_id);
            }
        });
        itemView.setOnClickListener(v ->{
            if (!Utils.isFastDoubleClick()) {
               UserActivity.start(context, dataBean.user_id + "");
            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void attentionSuccess(BaseModel model) {
        // Only code 1 flips the state and shows the server message. Any other code leaves the row
        // unchanged with no toast.
        if (model.code ==1) {
            // The flip assumes status still holds the value the request was based on. Example: 0
            // becomes 1 and the button turns to "已关注".
            if (dataBean.status == 0) {
                dataBean.status = 1;
                tv_attention.setText("已关注");

                tv_attention.setTextColor(0xff666666);
                tv_attention.setBackgroundResource(R.drawable.border_50_b9);
            } else {
                dataBean.status = 0;
                tv_attention.setText("关注");
                tv_attention.setBackgroundResource(R.drawable.sharp_50_gold);
                tv_attention.setTextColor(0xffffffff);
            }
            ToastUtils2.show(itemView.getContext(),model.msg);
        }
    }

    @Override
    public void getSuccess(AttentionModel model) {

    }


}
