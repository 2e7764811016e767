/*
 * Displays one reply under a comment and handles its like toggle. The constructor wires the reply
 * text and the parent row to a CommentClickListener, which gets the current position, the
 * childPosition and a long-press flag. setData stores those indexes and the bean, so it must run
 * before any tap. For a logged-in user, a tap on the like area sends a request through
 * LikePresenter. LikePresenter reports back to likeSuccess, because this holder is its LikeView.
 * likeSuccess flips the like state on the tapped reply and redraws the row only if the holder
 * still shows that reply.
 */
package gjmm.global.mami.model2.social.holder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.me.activity.LoginActivity;
import gjmm.global.mami.model2.social.adapter.CommentClickListener;
import gjmm.global.mami.model2.social.model.ReplyBean;
import gjmm.global.mami.model2.social.presenter.LikePresenter;
import gjmm.global.mami.model2.social.view.LikeView;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class ReplyHolder extends RecyclerView.ViewHolder implements LikeView {
    private final TextView tv_like;
    private final TextView tv_time;
    private final ImageView iv_head;
    private final ImageView iv_like;
    private final Context context;
    private final EmojiTextView tv_name;
    private final LinearLayout ll_like;
    private final EmojiTextView tv_reply;
    /**
     * Reply bound by the latest setData call; it is replaced each time the holder is recycled.
     */
    private ReplyBean bean;
    /**
     * Reply whose like request was last sent. It is kept apart from bean so that a response
     * arriving after a rebind still updates the object that was tapped.
     */
    private ReplyBean likeBean;
    private int position;
    private int childPosition;
    private final LikePresenter likePresenter;

    public ReplyHolder(View view, CommentClickListener commentClickListener) {
        super(view);
        this.context =view.getContext();
        tv_reply = view.findViewById(R.id.tv_reply);
        RelativeLayout ll_parent = view.findViewById(R.id.ll_parent);
        tv_name = view.findViewById(R.id.tv_name);
        tv_like = view.findViewById(R.id.tv_like);
        tv_time = view.findViewById(R.id.tv_time);
        ll_like = view.findViewById(R.id.ll_like);
        iv_head = view.findViewById(R.id.iv_head);
        iv_like = view.findViewById(R.id.iv_like);
        likePresenter=new LikePresenter(context, this);
        tv_reply.setOnClickListener(v->{
            // Short taps pass false as the last argument and the long press passes true, so the
            // listener can tell the two gestures apart.
            commentClickListener.click(v,position,childPosition,false);
        });
        // Returning true consumes the long press.
        ll_parent.setOnLongClickListener(v -> {
            commentClickListener.click(v,position,childPosition,true);
            return true;
        });

        ll_parent.setOnClickListener(v -> {
            commentClickListener.click(v,position,childPosition,false);
        });
    }

    /**
     * isBookComment chooses bookCommentlike over like when the like area is tapped.
     */
    public void setData(ReplyBean replyBean, int position, int childPosition,boolean isBookComment) {
        this.bean=replyBean;
        this.position=position;
        this.childPosition=childPosition;
        Glide.with(iv_head).load(replyBean.avatar).circleCrop().into(iv_head);
        tv_like.setText(Utils.getComNumValue(replyBean.like_count));
        if (replyBean.is_like == 1) {
            iv_like.setImageResource(R.mipmap.ic_heart_1);
        } else {
            iv_like.setImageResource(R.mipmap.ic_heart_0);
        }
        tv_time.setText(replyBean.createtime);
        tv_name.setText(Utils.showGmoji(Utils.unicodeToString(replyBean.nickname), tv_name));
        // reply_status 2 marks a reply to another user. The text gets a prefix made of "回复 ", the
        // replied-to nickname and a full-width colon, and the prefix is drawn grey.
        if (replyBean.reply_status == 2) {
            SpannableString spanString = new SpannableString(Utils.showGmoji(Utils.unicodeToString("回复 " + replyBean.bnickname + "："+replyBean.comment_area), tv_reply));
            ForegroundColorSpan span = new ForegroundColorSpan(0xff999999);
            // The grey span ends one character before the prefix length, so the colon is left
            // uncoloured. If the conversions leave "回复 A：" unchanged, its length is 5 and the span
            // covers indices 0 to 4 exclusive, that is "回复 A".
            spanString.setSpan(span, 0, Utils.showGmoji(Utils.unicodeToString("回复 " + replyBean.bnickname + "："), tv_reply).length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_reply.setText(spanString);
        } else {
            tv_reply.setText(Utils.showGmoji(Utils.unicodeToString(replyBean.comment_area), tv_reply));
        }

        // A new listener is built on each bind so it captures this bind's isBookComment. Users who
        // are not logged in are sent to LoginActivity instead.
        View.OnClickListener clickListener = v -> {
            if (PreferenceUtils.getBoolean(context, "is_login")) {
                if (!Utils.isFastDoubleClick()){
                    switch (v.getId()){
                        case R.id.ll_like:
                            // Records the tapped reply before the request goes out, so likeSuccess
                            // knows which object to update.
                            likeBean = bean;
                            if (isBookComment){
                                likePresenter.bookCommentlike(bean.id);

                            }else {
                                likePresenter.like(bean.id);

                            }
                            break;
                    }
                }
            }else {
                LoginActivity.start(context);
            }
        };
        ll_like.setOnClickListener(clickListener);
    }

    @Override
    public void likeSuccess(BaseModel baseModel) {
        // Only code 1 changes local state; any other code leaves the count and the icon as they
        // were.
        if(baseModel.code==1) {
            // Toggles locally: an unliked reply with 4 likes becomes liked with 5, and a liked
            // reply with 5 drops to 4 and becomes unliked.
            if (likeBean.is_like == 0) {
                likeBean.like_count = likeBean.like_count + 1;
                likeBean.is_like = 1;
            }else{
                likeBean.like_count = likeBean.like_count - 1;
                likeBean.is_like = 0;
            }
            // Reference comparison. If the holder has since been rebound to another reply, the
            // data still changes but the visible row is left alone.
            if (likeBean == bean) {
                tv_like.setText(Utils.getComNumValue( bean.like_count));
                if (bean.is_like == 0) {
                    iv_like.setImageResource(R.mipmap.ic_heart_0);
                } else {
                    iv_like.setImageResource(R.mipmap.ic_heart_1);
                }
            }
        }
    }

    /**
     * The LikeView loading callbacks are empty, so no progress is shown while a like request runs.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
