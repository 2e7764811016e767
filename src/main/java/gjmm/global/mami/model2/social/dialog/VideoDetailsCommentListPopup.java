/*
 * Shows a bottom sheet, 70% of the screen tall, that lists one post's comments and their replies.
 * A logged-in user can add a comment, reply to a comment or reply, copy its text, or delete it if
 * it is their own; otherwise a report popup opens. The class is the view for a
 * VideoDetailsPresenter and a ReplyPresenter: requests go out through them and their success
 * callbacks come back here. After a comment or reply succeeds, the post details are reloaded from
 * the server, but a delete is applied to the local list without a reload. The comment list and
 * count TextView passed in belong to the caller and are updated in place. Text is encoded with
 * Utils.stringToUnicode before sending and decoded with Utils.unicodeToString before it is shown
 * or copied.
 */
package gjmm.global.mami.model2.social.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gjmm.global.comodule.ui.CircleLoadHead;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.comodule.utils.ToastUtils;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.dialog.YuerNewsDetailCommitDialog;
import gjmm.global.mami.model2.me.activity.LoginActivity;
import gjmm.global.mami.model2.social.adapter.CommentAdapter;
import gjmm.global.mami.model2.social.model.CommentBean;
import gjmm.global.mami.model2.social.model.ImageDetailsModel;
import gjmm.global.mami.model2.social.model.MoreReplyModel;
import gjmm.global.mami.model2.social.presenter.ReplyPresenter;
import gjmm.global.mami.model2.social.presenter.VideoDetailsPresenter;
import gjmm.global.mami.model2.social.view.ReplyView;
import gjmm.global.mami.model2.social.view.VideoDetailsView;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class VideoDetailsCommentListPopup extends BottomPopupView implements VideoDetailsView, ReplyView {
    /**
     * Replaced with fresh data on each successful details reload; its condition_id, user_id,
     * avatar and comment_count1 drive requests and display.
     */
    private ImageDetailsModel.DataBean model;
    /**
     * The same list object the caller passed in; it is never reassigned, only cleared, refilled or
     * shrunk, so the caller sees every change.
     */
    public List<CommentBean> comment_list;
    CommentAdapter commentAdapter;
    TextView tv_title_co;
    ImageView iv_head_co;
    View iv_close_co;
    /**
     * Records the comment index of the most recent tap in the adapter callback.
     */
    int clickPosition;
    RecyclerView recyclerView_co;
    View iv_emoji_co;
    public EmojiTextView tv_edit_co;
    SmartRefreshLayout srl;
    private final Context context;
    /**
     * The caller's comment-count view, written by setCommentNumText together with this sheet's own
     * title.
     */
    private final TextView tv_comment;
    public VideoDetailsPresenter videoDetailsPresenter;
    /**
     * Both presenters get this popup as their view, so their results arrive through the interface
     * methods below.
     */
    private final ReplyPresenter replyPresenter;

    String myHead;

    /**
     * The presenters are created here rather than in onCreate, so requests can be made as soon as
     * the popup exists.
     */
    public VideoDetailsCommentListPopup(Context context, ImageDetailsModel.DataBean model, TextView tv_comment, List<CommentBean> comment_list) {
        super(context);
        this.model = model;
        this.comment_list = comment_list;
        this.tv_comment = tv_comment;
        this.context = context;
        videoDetailsPresenter = new VideoDetailsPresenter(getContext(), this);
        replyPresenter = new ReplyPresenter(getContext(), this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.video_details_comment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        bottomPopupContainer.setDuration(500);
        tv_title_co = findViewById(R.id.tv_title_co);
        iv_head_co = findViewById(R.id.iv_head_co);
        iv_close_co = findViewById(R.id.iv_close_co);
        recyclerView_co = findViewById(R.id.recyclerView_co);
        iv_emoji_co = findViewById(R.id.iv_emoji_co);
        tv_edit_co = findViewById(R.id.tv_edit_co);
        srl = findViewById(R.id.srl);
        srl.setRefreshHeader(new CircleLoadHead(context));
        // onCreate reads model.avatar without a check, so the model must be non-null when the
        // popup is created.
        myHead = model.avatar;
        Glide.with(iv_head_co).load(myHead).circleCrop().into(iv_head_co);
        int height = (int) (Utils.getScreenHeight(context) * 0.7F);
        int width = (int) Utils.getScreenWidth(context);
        // The list area is the 70% sheet height minus 93 dp for the header and input bar. For
        // example, a 2000 px screen gives 1400 px, and if 93 dp converts to 279 px the list gets
        // 1121 px.
        int srl_height = height - Utils.dip2px(context, 93);
        ViewGroup.LayoutParams layoutParams = srl.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = srl_height;
        srl.setLayoutParams(layoutParams);
        // Pull-to-refresh and load-more are both off; the list is filled only from comment_list.
        srl.setEnableRefresh(false);
        srl.setEnableLoadMore(false);
        // The callback gets the comment index, the reply index within that comment's reply_list
        // (negative for the comment itself) and an is_reply flag. Users who are not logged in are
        // sent to LoginActivity instead.
        commentAdapter = new CommentAdapter(true, (view, position, reply_position, is_reply) -> {
            if (PreferenceUtils.getBoolean(context, "is_login")) {
                CommentPopup popup;
                clickPosition = position;
                CommentPopup commentPopup;
                int id = view.getId();
                // Only taps on the two parent rows open the action popup; taps on any other view
                // id are ignored.
                if (id == R.id.ll_parent || id == R.id.rl_parent) {
                    if (is_reply) {
                        if (reply_position >= 0) {
                            // The popup shows the decoded "nickname: text" of the tapped reply, or
                            // of the comment when reply_position is negative, and passes along
                            // that item's is_myself flag.
                            commentPopup = new CommentPopup(getContext(), Utils.unicodeToString(
                                    comment_list.get(position).reply_list.get(reply_position).nickname + ": " + comment_list.get(position).reply_list.get(reply_position).comment_area),
                                    comment_list.get(position).reply_list.get(reply_position).is_myself);
                        } else {
                            commentPopup = new CommentPopup(getContext(), Utils.unicodeToString(comment_list.get(position).nickname + ": " + comment_list.get(position).comment_area),
                                    comment_list.get(position).is_myself);
                        }
                        // Handles the reply, copy and delete choices from the action popup; the
                        // is_reply branch below repeats this logic.
                        commentPopup.setItemClickView((view1, position1) -> {
                            switch (view1.getId()) {
                                case R.id.tv_reply:
                                    YuerNewsDetailCommitDialog dialog = new YuerNewsDetailCommitDialog(context, R.style.bottomDialogStyle);
                                    if (reply_position >= 0) {
                                        // The hint names the user who is answered: the reply's
                                        // author, or the comment's author.
                                        dialog.setHint("回复 @" + comment_list.get(position).reply_list.get(reply_position).nickname);
                                    } else {
                                        dialog.setHint("回复 " + " @" + comment_list.get(position).nickname);
                                    }
                                    dialog.setSendView((view11, type, s) -> {
                                        if (reply_position >= 0) {
                                            // A reply is always filed under the top-level
                                            // comment's id; only the target user_id differs, so
                                            // replies to replies stay in the same thread.
                                            replyPresenter.reply(model.condition_id, comment_list.get(position).id, Utils.stringToUnicode(s), comment_list.get(position).reply_list.get(reply_position).user_id);
                                        } else {
                                            replyPresenter.reply(model.condition_id, comment_list.get(position).id, Utils.stringToUnicode(s), comment_list.get(position).user_id);
                                        }

                                    });
                                    dialog.show();
                                    // The input type is set 200 ms after show() instead of at
                                    // once, so the call runs after the dialog has opened.
                                    new Handler().postDelayed(() -> dialog.setInputType(0), 200);
                                    break;
                                case R.id.tv_copy:
                                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                    if (reply_position >= 0) {
                                        // Only the decoded comment text is copied, without the
                                        // nickname prefix the popup shows.
                                        clipboard.setText(Utils.unicodeToString(comment_list.get(position).reply_list.get(reply_position).comment_area));
                                    } else {
                                        clipboard.setText(Utils.unicodeToString(comment_list.get(position).comment_area));
                                    }
                                    ToastUtils.showToast(context, "已复制到剪切板");
                                    break;
                                case R.id.tv_delete:
                                    if (reply_position >= 0) {
                                        // Only an item flagged is_myself == 1 is deleted; passing
                                        // its indices lets deleteSuccess remove it from the local
                                        // list. Any other item opens a ReportPopup instead.
                                        if (comment_list.get(position).reply_list.get(reply_position).is_myself == 1) {
                                            replyPresenter.deleteComment(comment_list.get(position).reply_list.get(reply_position).id, position, reply_position);
                                        } else {
                                            new XPopup.Builder(context).moveUpToKeyboard(false).isDestroyOnDismiss(true)
                                                    .asCustom(new ReportPopup(context)).show();
                                        }
                                    } else {
                                        if (comment_list.get(position).is_myself == 1) {
                                            replyPresenter.deleteComment(comment_list.get(position).id, position, reply_position);
                                        } else {
                                            new XPopup.Builder(context).moveUpToKeyboard(false).isDestroyOnDismiss(true)
                                                    .asCustom(new ReportPopup(context)).show();

                                        }
                                    }
                            }
                        });
                        // isDestroyOnDismiss makes each tap build a fresh popup rather than reuse
                        // a dismissed one.
                        new XPopup.Builder(context).moveUpToKeyboard(false).isDestroyOnDismiss(true)
                                .asCustom(commentPopup).show();
                    } else {
                        if (reply_position >= 0) {
                            popup = new CommentPopup(getContext(), Utils.unicodeToString(comment_list.get(position).reply_list.get(reply_position).nickname + ": " + comment_list.get(position).reply_list.get(reply_position).comment_area),
                                    comment_list.get(position).reply_list.get(reply_position).is_myself);
                        } else {
                            popup = new CommentPopup(getContext(), Utils.unicodeToString(comment_list.get(position).nickname + ": " + comment_list.get(position).comment_area),
                                    comment_list.get(position).is_myself);
                        }
                        popup.setItemClickView((view1, position1) -> {
                            switch (view1.getId()) {
                                case R.id.tv_reply:
                                    YuerNewsDetailCommitDialog dialog = new YuerNewsDetailCommitDialog(context, R.style.bottomDialogStyle);
                                    if (reply_position >= 0) {
                                        dialog.setHint("回复 @" + comment_list.get(position).reply_list.get(reply_position).nickname);
                                    } else {
                                        dialog.setHint("回复 " + " @" + comment_list.get(position).nickname);
                                    }
                                    dialog.setSendView((view11, type, s) -> {
                                        if (reply_position >= 0) {
                                            replyPresenter.reply(model.condition_id, comment_list.get(position).id, Utils.stringToUnicode(s), comment_list.get(position).reply_list.get(reply_position).user_id);
                                        } else {
                                            replyPresenter.reply(model.condition_id, comment_list.get(position).id, Utils.stringToUnicode(s), comment_list.get(position).user_id);
                                        }

                                    });
                                    dialog.show();
                                    new Handler().postDelayed(() -> dialog.setInputType(0), 200);
                                    break;
                                case R.id.tv_copy:
                                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                    if (reply_position >= 0) {
                                        clipboard.setText(Utils.unicodeToString(comment_list.get(position).reply_list.get(reply_position).comment_area));
                                    } else {
                                        clipboard.setText(Utils.unicodeToString(comment_list.get(position).comment_area));
                                    }
                                    ToastUtils.showToast(context, "已复制到剪切板");
                                    break;
                                case R.id.tv_delete:
                                    if (reply_position >= 0) {
                                        if (comment_list.get(position).reply_list.get(reply_position).is_myself == 1) {
                                            replyPresenter.deleteComment(comment_list.get(position).reply_list.get(reply_position).id, position, reply_position);
                                        } else {
                                            new XPopup.Builder(context).moveUpToKeyboard(false).isDestroyOnDismiss(true)
                                                    .asCustom(new ReportPopup(context)).show();
                                        }
                                    } else {
                                        if (comment_list.get(position).is_myself == 1) {
                                            // -1 marks a top-level comment, which deleteSuccess
                                            // removes from comment_list itself.
                                            replyPresenter.deleteComment(comment_list.get(position).id, position, -1);
                                        } else {
                                            new XPopup.Builder(context).moveUpToKeyboard(false).isDestroyOnDismiss(true)
                                                    .asCustom(new ReportPopup(context)).show();

                                        }

                                    }
                            }
                        });
                        new XPopup.Builder(context).moveUpToKeyboard(false).isDestroyOnDismiss(true)
                                .asCustom(popup).show();
                    }
                }
            } else {
                LoginActivity.start(context);
            }

        }, false);
        // A vertical linear list, whatever the variable name says.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext());
        recyclerView_co.setLayoutManager(gridLayoutManager);
        recyclerView_co.setAdapter(commentAdapter);
        // One handler for the emoji button, the input field and the close icon, which drops rapid
        // repeat taps.
        View.OnClickListener click = view -> {
            if (!Utils.isFastDoubleClick()) {
                switch (view.getId()) {
                    case R.id.iv_emoji_co:
                        // The type is passed on to the dialog's setInputType: 2 for the emoji
                        // button, 0 for the text field.
                        commentDialog(2);
                        break;

                    case R.id.tv_edit_co:
                        commentDialog(0);
                        break;

                    case R.id.iv_close_co:
                        dismiss();
                        break;
                }
            }
        };
        iv_emoji_co.setOnClickListener(click);
        tv_edit_co.setOnClickListener(click);
        iv_close_co.setOnClickListener(click);
        // Fills the list and both count labels once the views exist.
        setCommentData();
        setCommentNumText();
    }

    /**
     * Does nothing before onCreate has created the adapter or when the model is null; the post
     * owner's user_id goes to the adapter with the list.
     */
    private void setCommentData() {
        if (commentAdapter != null) {
            if (model != null) {
                commentAdapter.setList(comment_list, model.user_id);
            }
        }
    }

    /**
     * Reads the model without a null check. tv_title_co is null before onCreate, so only the
     * caller's view is updated then. A positive count is formatted by Utils.getNumValue into both
     * labels; zero or less shows fixed labels with no number.
     */
    private void setCommentNumText() {
        if (model.comment_count1 > 0) {
            tv_comment.setText(Utils.getNumValue(model.comment_count1));
            if (tv_title_co != null) {
                tv_title_co.setText("全部评论（" + Utils.getNumValue(model.comment_count1) + "）");
            }
        } else {
            tv_comment.setText("评论");
            if (tv_title_co != null) {
                tv_title_co.setText("全部评论");
            }
        }
    }

    @Override
    protected int getPopupHeight() {
        // Must match the 0.7 factor used in onCreate, or the list area will not fit the sheet.
        return (int) (Utils.getScreenHeight(getContext()) * 0.7F);
    }

    @Override
    public BasePopupView show() {
        return super.show();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getVideoDetailsSuccess(ImageDetailsModel baseModel) {
        // Only code 1 is applied. The list is refilled in place, not replaced, so the caller's
        // list and the adapter stay on the same object.
        if (baseModel.code == 1) {
            this.model = baseModel.data;
            comment_list.clear();
            comment_list.addAll(baseModel.data.comment_list);
            setCommentData();
            setCommentNumText();
        }
    }

    @Override
    public void commentSuccess(BaseModel baseModel) {
        if (baseModel.code == 1) {
            ToastUtils2.show(context, baseModel.msg);
            // A new comment shows up by reloading the post details, which ends in
            // getVideoDetailsSuccess.
            videoDetailsPresenter.getVideoDetails(model.condition_id);
        }
    }

    @Override
    public void likeVideoSuccess(BaseModel baseModel) {

    }

    private void commentDialog(int type) {
        // Not logged in sends the user to LoginActivity without opening the input dialog.
        if (PreferenceUtils.getBoolean(getContext(), "is_login")) {
            YuerNewsDetailCommitDialog dialog = new YuerNewsDetailCommitDialog(getContext(), R.style.bottomDialogStyle);
            dialog.setHint("说点什么");
            dialog.setSendView((view, type1, s) -> {
                videoDetailsPresenter.comment(model.condition_id, Utils.stringToUnicode(s));
            });
            dialog.show();
            // Applies the type given by the tapped control after the same 200 ms delay used for
            // replies.
            new Handler().postDelayed(() -> dialog.setInputType(type), 200);
        } else {
            LoginActivity.start(getContext());
        }

    }

    @Override
    public void moreReplyData(MoreReplyModel baseModel) {

    }

    @Override
    public void deleteSuccess(BaseModel baseModel, int position, int reply_position) {
        if (baseModel.code == 1) {
            if (reply_position >= 0) {
                comment_list.get(position).reply_list.remove(reply_position);
            } else {
                comment_list.remove(position);
            }
            commentAdapter.setList(comment_list, model.user_id);
            model.comment_count1--;
            setCommentData();
            setCommentNumText();
        }
    }

    @Override
    public void replySuccess(BaseModel baseModel) {
        // The details are reloaded only on code 1, but the server message is shown for every code,
        // unlike commentSuccess.
        if (baseModel.code == 1) {
            videoDetailsPresenter.getVideoDetails(model.condition_id);
        }
        ToastUtils2.show(context, baseModel.msg);
    }

    @Override
    public void collectSuccess(BaseModel baseModel) {

    }

    @Override
    public void deleteSuccess(BaseModel baseModel) {

    }
}
