/*
 * Binds one comment row with its nested reply list and handles liking it. The constructor sends
 * clicks on the row, the more link and the reply area, plus a long press on the row, to a
 * CommentClickListener. The lambdas read the position field when they run, so they follow each
 * rebind without being replaced. setData stores the adapter, delegates drawing to setData2, then
 * replaces the like and avatar listeners with a login-checked one that sends the like request
 * through LikePresenter. The presenter answers through likeSuccess, which updates the stored bean
 * and asks the adapter to redraw that row.
 */
package gjmm.global.mami.model2.social.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.me.activity.LoginActivity;
import gjmm.global.mami.model2.social.adapter.CommentAdapter;
import gjmm.global.mami.model2.social.adapter.CommentClickListener;
import gjmm.global.mami.model2.social.adapter.ReplyAdapter;
import gjmm.global.mami.model2.social.model.CommentBean;
import gjmm.global.mami.model2.social.presenter.LikePresenter;
import gjmm.global.mami.model2.social.view.LikeView;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class CommentHolder extends RecyclerView.ViewHolder implements LikeView {

    public ImageView iv_head;
    public EmojiTextView tv_name;
    public EmojiTextView tv_content;
    public ImageView iv_like;
    public ImageView iv_certificate;
    public TextView tv_like;
    public TextView tv_time;
    public TextView tv_more;
    public View rl_reply;
    public TextView tv_writer;
    private CommentAdapter adapter;

    private final Context context;
    private final LikePresenter likePresenter;

    private final ReplyAdapter replyAdapter;
    private CommentBean bean;
    private CommentBean likeBean;
    /**
     * likeBean and likePosition record the comment and row at click time, so a reply arriving
     * after this holder is rebound still updates the comment that was liked.
     */
    private int likePosition;
    private final LinearLayout ll_like;
    boolean isVideo;

    int position;
    public CommentHolder(@NonNull  View itemView, CommentClickListener commentClickListener,boolean isVideo) {
        super(itemView);
        context = itemView.getContext();
        this.isVideo = isVideo;
        iv_head =  itemView.findViewById(R.id.iv_head);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_content = itemView.findViewById(R.id.tv_content);
        iv_like = itemView.findViewById(R.id.iv_like);
        tv_like = itemView.findViewById(R.id.tv_like);
        RelativeLayout rl_parent = itemView.findViewById(R.id.rl_parent);
        iv_certificate = itemView.findViewById(R.id.iv_certificate);
        RecyclerView recycler_reply = itemView.findViewById(R.id.recycler_reply);
        rl_reply = itemView.findViewById(R.id.rl_reply);
        tv_more = itemView.findViewById(R.id.tv_more);
        ll_like = itemView.findViewById(R.id.ll_like);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_writer = itemView.findViewById(R.id.tv_writer);

        // One ReplyAdapter is created per holder and refilled by setData2, so recycled rows reuse
        // it instead of building a new adapter on every bind.
        replyAdapter = new ReplyAdapter(commentClickListener);
        recycler_reply.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        recycler_reply.setAdapter(replyAdapter);


        likePresenter = new LikePresenter(context,this);

        View.OnClickListener listener = view -> {

            if(!Utils.isFastDoubleClick())
            {
                // A plain click passes -1 and false, and the long press below passes -10 and true,
                // so the listener can tell the two apart.
                commentClickListener.click(view,position,-1,false);
            }

        };

        // Returning true consumes the long press, so releasing the finger does not also fire
        // the plain click listener on rl_parent.
        View.OnLongClickListener clickListener = view -> {
                commentClickListener.click(view,position,-10,true);
            return true;
        };

        tv_more.setOnClickListener(listener);
        rl_reply.setOnClickListener(listener);
        rl_parent.setOnClickListener(listener);
        rl_parent.setOnLongClickListener(clickListener);

        // In video mode the like area and avatar start with the generic listener; a later setData
        // call replaces both with its own login-checked listener.
        if(isVideo)
        {
            ll_like.setOnClickListener(listener);
            iv_head.setOnClickListener(listener);
        }

    }


    public void setData2(CommentBean data, int position, int uid, boolean isBook)
    {
        bean = data;
        this.position = position;

        // tv_writer is shown only when the comment's user_id equals the uid passed by the caller.
        if(uid == data.user_id)
        {
            tv_writer.setVisibility(View.VISIBLE);
        }else{
            tv_writer.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(data.avatar))
        {
            // Avatars that already start with http are loaded as they are; other values are
            // treated as paths and prefixed with a fixed host.
            if (data.avatar.startsWith("http")) {
                Glide.with(iv_head).load(data.avatar).apply(new RequestOptions().circleCrop())
                        .placeholder(R.mipmap.head_default).into(iv_head);
            } else {
                Glide.with(iv_head).load("https://media.example" + data.avatar).apply(new RequestOptions().circleCrop())
                        .placeholder(R.mipmap.head_default).into(iv_head);
            }

        }else{
            // Clearing first cancels any Glide request still pending from an earlier bind of this
            // recycled view, so its late result cannot overwrite the default head image.
            Glide.with(iv_head).clear(iv_head);
            iv_head.setImageResource(R.mipmap.head_default);
        }

        if(!TextUtils.isEmpty(data.nickname))
        {
            tv_name.setText(Utils.showGmoji(Utils.unicodeToString(data.nickname),tv_name));
        }else{
            tv_name.setText("");
        }

        tv_like.setText(Utils.getComNumValue(data.like_count));
        if (bean.is_like == 0) {
            iv_like.setImageResource(R.mipmap.ic_heart_0);
        } else {
            iv_like.setImageResource(R.mipmap.ic_heart_1);
        }

        tv_content.setText(Utils.showGmoji(Utils.unicodeToString(data.comment_area),tv_content), TextView.BufferType.SPANNABLE);
        tv_time.setText(data.createtime);

        // The reply area is hidden for a null or empty reply_list; otherwise the replies are
        // handed over with the parent row position and the isBook flag.
        if(data.reply_list != null && data.reply_list.size() > 0)
        {
            rl_reply.setVisibility(View.VISIBLE);
            replyAdapter.setList(data.reply_list,position,isBook);

        }else{
            rl_reply.setVisibility(View.GONE);
        }
    }

    /**
     * Only this method stores the adapter that likeSuccess notifies, so rows that allow likes must
     * be bound through it rather than through setData2 alone.
     */
    public void setData(CommentBean data, int position,int uid,CommentAdapter adapter,boolean isBook)
    {
        this.adapter = adapter;

        setData2(data,position,uid,isBook);

        View.OnClickListener listener = view -> {
            // Without the is_login preference flag, a click on either view opens LoginActivity and
            // no request is sent.
            if(PreferenceUtils.getBoolean(context,"is_login"))
            {
                if(!Utils.isFastDoubleClick())
                {
                    switch (view.getId())
                    {
                        case R.id.ll_like:
                            likeBean = data;
                            likePosition = position;
                            // isBook picks the book-comment like request over the general one.
                            if(isBook)
                            {
                                likePresenter.bookCommentlike(data.id);
                            }else{
                                likePresenter.like(data.id);
                            }

                            break;
                    }
                }
            }else{
                LoginActivity.start(context);
            }


        };

        ll_like.setOnClickListener(listener);
        iv_head.setOnClickListener(listener);
    }

    @Override
    public void likeSuccess(BaseModel model) {
        // Only a code of 1 changes state; the like is then toggled locally, e.g. like_count 5 with
        // is_like 0 becomes 6 with is_like 1, and a second success turns it back to 5 and 0.
        if(model.code == 1)
        {
            if(likeBean.is_like == 0)
            {
                likeBean.like_count ++;
                likeBean.is_like = 1;
            }else{
                likeBean.like_count --;
                likeBean.is_like = 0;
            }

            // The views are set directly only if this holder still shows the liked comment;
            // notifyItemChanged then rebinds the row at the recorded position either way.
            if (likeBean == bean) {
                tv_like.setText(Utils.getComNumValue(bean.like_count));
                if (bean.is_like == 0) {
                    iv_like.setImageResource(R.mipmap.ic_heart_0);
                } else {
                    iv_like.setImageResource(R.mipmap.ic_heart_1);
                }
            }

            adapter.notifyItemChanged(likePosition);
        }

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
