/*
 * Shows one book's comments with their nested replies in a paged list. A tap or long press on an
 * item opens a popup that lets a logged-in user reply, copy the text, or delete or report it.
 * initView builds the adapter and presenter and asks for page 1. Replies come back through the
 * BookCommentView callbacks: getCommentList fills commentBeanList and hands it to the adapter, and
 * delSuccess removes the deleted entry. The click handlers and both callbacks share
 * commentBeanList and the page counters, so every index the adapter reports refers to this list.
 */
package gjmm.global.mami.model2.book.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import gjmm.global.comodule.ui.CircleLoadFoot;
import gjmm.global.comodule.ui.FlyBeefRefresh;
import gjmm.global.comodule.utils.ToastUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.book.model.BookCommentModel;
import gjmm.global.mami.model2.book.presenter.BookCommentPresenter;
import gjmm.global.mami.model2.book.view.BookCommentView;
import gjmm.global.mami.model2.dialog.YuerNewsDetailCommitDialog;
import gjmm.global.mami.model2.me.activity.LoginActivity;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.social.adapter.CommentAdapter;
import gjmm.global.mami.model2.social.dialog.CommentPopup;
import gjmm.global.mami.model2.social.dialog.ReportPopup;
import gjmm.global.mami.model2.social.model.CommentBean;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.MyAttentionListBinding;

import java.util.ArrayList;
import java.util.List;

public class MoreCommentActivity extends BaseActivity implements BookCommentView {
    private MyAttentionListBinding binding;
    private CommentAdapter commentAdapter;
    /**
     * Read from the "book_id" intent extra, and 0 when the extra is absent; it is sent with every
     * list and reply request.
     */
    private int book_id;
    /**
     * Holds every loaded page in order. An adapter position indexes this list, and a child
     * position indexes that element's reply_list.
     */
    public List<CommentBean> commentBeanList;
    /**
     * page is the last page requested and pageCount is the total reported by the latest list
     * response. pageCount stays 0 until the first successful response arrives.
     */
    private int page = 1, pageCount;
    private BookCommentPresenter bookCommentPresenter;

    /**
     * The extra key must match the one initView reads with getIntExtra, or book_id silently falls
     * back to 0.
     */
    public static void start(Context content, int book_id) {
        Intent intent = new Intent(content, MoreCommentActivity.class);
        intent.putExtra("book_id", book_id);
        content.startActivity(intent);
    }

    /**
     * The binding is inflated and set as content before initView, because initView dereferences
     * binding straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyAttentionListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * The list is created before the adapter and book_id is read before the first request, since
     * both are used by the callbacks set up here.
     */
    public void initView() {
        commentBeanList = new ArrayList<>();
        book_id = getIntent().getIntExtra("book_id", 0);
        binding.tvTitle.setText("更多评论");

        binding.back.setOnClickListener(v -> finish());
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports the clicked view, the comment position, and a child position that is
        // negative for a top-level comment or an index into reply_list for a reply. Every action
        // first checks login; when logged out it only opens LoginActivity.
        commentAdapter = new CommentAdapter(false, (view, position, childPosition, isLongClick) -> {
            if (isLogin()) {
                switch (view.getId()) {
                    case R.id.ll_parent:
                    case R.id.rl_parent:
                        // A long press builds a single popup and chooses the reply or the comment
                        // text by the sign of childPosition. The tap branch below repeats the same
                        // menus with separate popups.
                        if (isLongClick) {
                            CommentPopup commentPopup;
                            if (childPosition >= 0) {
                                // The popup shows "nickname: text" decoded with
                                // Utils.unicodeToString. is_myself is passed along so the popup
                                // can vary with ownership.
                                commentPopup = new CommentPopup(this, Utils.unicodeToString(commentBeanList.get(position).reply_list.get(childPosition).nickname + ": " + commentBeanList.get(position).reply_list.get(childPosition).comment_area), commentBeanList.get(position).reply_list.get(childPosition).is_myself);
                            } else {
                                commentPopup = new CommentPopup(this, Utils.unicodeToString(commentBeanList.get(position).nickname + ": " + commentBeanList.get(position).comment_area), commentBeanList.get(position).is_myself);
                            }
                            // commentPopup is assigned in both arms of the if, so it is not
                            // effectively final. This final copy is what lets the inner lambda
                            // call dismiss on it.
                            CommentPopup finalCommentPopup1 = commentPopup;
                            commentPopup.setItemClickView((view1, position1) -> {
                                switch (view1.getId()) {
                                    case R.id.tv_reply:
                                        YuerNewsDetailCommitDialog commitDialog = new YuerNewsDetailCommitDialog(MoreCommentActivity.this, R.style.bottomDialogStyle);
                                        if (childPosition >= 0) {
                                            // The hint names the reply author when a reply was
                                            // pressed, and the comment author otherwise.
                                            commitDialog.setHint("回复 @" + commentBeanList.get(position).reply_list.get(childPosition).nickname);
                                        } else {
                                            commitDialog.setHint("回复  @" + commentBeanList.get(position).nickname);
                                        }
                                        // A reply is always filed under the top-level comment id.
                                        // Only the target user_id changes, being the reply author
                                        // or the comment author. The text is encoded with
                                        // Utils.stringToUnicode, the mirror of the decoding used
                                        // for display.
                                        commitDialog.setSendView((isSimpleReply, replyId, content) -> {
                                            if (childPosition >= 0) {
                                                bookCommentPresenter.bookReply(book_id, commentBeanList.get(position).id, Utils.stringToUnicode(content), commentBeanList.get(position).reply_list.get(childPosition).user_id);
                                            } else {
                                                bookCommentPresenter.bookReply(book_id, commentBeanList.get(position).id, Utils.stringToUnicode(content), commentBeanList.get(position).user_id);
                                            }
                                        });
                                        commitDialog.show();
                                        // new Handler() binds to the UI thread's looper here.
                                        // setInputType(0) is therefore posted to run 200 ms after
                                        // show(), once the dialog is on screen.
                                        new Handler().postDelayed(() -> commitDialog.setInputType(0), 200);
                                        break;
                                    case R.id.tv_copy:
                                        // The copied text is the decoded comment_area only,
                                        // without the "nickname: " prefix the popup displays.
                                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                        if (childPosition >= 0) {
                                            cmb.setText(Utils.unicodeToString(commentBeanList.get(position).reply_list.get(childPosition).comment_area));
                                        } else {
                                            cmb.setText(Utils.unicodeToString(commentBeanList.get(position).comment_area));
                                        }
                                        ToastUtils.showToast(this, "已复制到剪切板");
                                        break;
                                    // Deleting is allowed only when is_myself == 1. Any other
                                    // value opens a ReportPopup in its place.
                                    case R.id.tv_delete:
                                        if (childPosition >= 0) {
                                            if (commentBeanList.get(position).reply_list.get(childPosition).is_myself == 1) {
                                                // position and childPosition go through the
                                                // presenter unchanged, so that delSuccess can remove
                                                // the same entry later.
                                                bookCommentPresenter.delMyComment(commentBeanList.get(position).reply_list.get(childPosition).id, position, childPosition);
                                                // The menu popup is dismissed only after a delete
                                                // request is sent, not after a report popup opens.
                                                finalCommentPopup1.dismiss();
                                            } else {
                                                new XPopup.Builder(this)
                                                        .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                                                        .isDestroyOnDismiss(true)
                                                        .asCustom(new ReportPopup(this))
                                                        .show();
                                            }
                                        } else {
                                            if (commentBeanList.get(position).is_myself == 1) {
                                                bookCommentPresenter.delMyComment(commentBeanList.get(position).id, position, childPosition);
                                                finalCommentPopup1.dismiss();
                                            } else {
                                                new XPopup.Builder(this)
                                                        .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                                                        .isDestroyOnDismiss(true)
                                                        .asCustom(new ReportPopup(this))
                                                        .show();
                                            }
                                        }
                                        break;
                                }
                            });
                            new XPopup.Builder(this)
                                    .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                                    .isDestroyOnDismiss(true)
                                    .asCustom(commentPopup)
                                    .show();
                        } else {
                            // A tap on a reply builds its own popup. Because this commentPopup is
                            // assigned once, it is effectively final and the lambda can dismiss it
                            // directly.
                            if (childPosition >= 0) {
                                CommentPopup commentPopup = new CommentPopup(this, Utils.unicodeToString(commentBeanList.get(position).reply_list.get(childPosition).nickname + ": " + commentBeanList.get(position).reply_list.get(childPosition).comment_area), commentBeanList.get(position).reply_list.get(childPosition).is_myself);
                                commentPopup.setItemClickView((view1, position1) -> {
                                    switch (view1.getId()) {
                                        case R.id.tv_reply:
                                            YuerNewsDetailCommitDialog commitDialog = new YuerNewsDetailCommitDialog(MoreCommentActivity.this, R.style.bottomDialogStyle);
                                            commitDialog.setHint("回复 @" + commentBeanList.get(position).reply_list.get(childPosition).nickname);
                                            // The reply targets the reply author's user_id but
                                            // stays under the parent comment's id, the same as in
                                            // the long-press path.
                                            commitDialog.setSendView((isSimpleReply, replyId, content) -> bookCommentPresenter.bookReply(book_id, commentBeanList.get(position).id, Utils.stringToUnicode(content), commentBeanList.get(position).reply_list.get(childPosition).user_id));
                                            commitDialog.show();
                                            new Handler().postDelayed(() -> commitDialog.setInputType(0), 200);
                                            break;
                                        case R.id.tv_copy:
                                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                            cmb.setText(Utils.unicodeToString(commentBeanList.get(position).reply_list.get(childPosition).comment_area));
                                            ToastUtils.showToast(this, "已复制到剪切板");
                                            break;
                                        case R.id.tv_delete:
                                            if (commentBeanList.get(position).reply_list.get(childPosition).is_myself == 1) {
                                                bookCommentPresenter.delMyComment(commentBeanList.get(position).reply_list.get(childPosition).id, position, childPosition);
                                                commentPopup.dismiss();
                                            } else {
                                                new XPopup.Builder(this)
                                                        .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                                                        .isDestroyOnDismiss(true)
                                                        .asCustom(new ReportPopup(this))
                                                        .show();
                                            }
                                            break;
                                    }
                                });
                                new XPopup.Builder(this)
                                        .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                                        .isDestroyOnDismiss(true)
                                        .asCustom(commentPopup)
                                        .show();
                            } else {
                                // A tap on a top-level comment. Every lookup here uses only
                                // position, with no reply_list access.
                                CommentPopup commentPopup = new CommentPopup(this, Utils.unicodeToString(commentBeanList.get(position).nickname + ": " + commentBeanList.get(position).comment_area), commentBeanList.get(position).is_myself);
                                commentPopup.setItemClickView((view1, position1) -> {
                                    switch (view1.getId()) {
                                        case R.id.tv_reply:
                                            YuerNewsDetailCommitDialog commitDialog = new YuerNewsDetailCommitDialog(MoreCommentActivity.this, R.style.bottomDialogStyle);
                                            commitDialog.setHint("回复  @" + commentBeanList.get(position).nickname);
                                            commitDialog.setSendView((isSimpleReply, replyId, content) -> bookCommentPresenter.bookReply(book_id, commentBeanList.get(position).id, Utils.stringToUnicode(content), commentBeanList.get(position).user_id));
                                            commitDialog.show();
                                            new Handler().postDelayed(() -> commitDialog.setInputType(0), 200);
                                            break;
                                        case R.id.tv_copy:
                                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                            cmb.setText(Utils.unicodeToString(commentBeanList.get(position).comment_area));
                                            ToastUtils.showToast(this, "已复制到剪切板");
                                            break;
                                        case R.id.tv_delete:
                                            if (commentBeanList.get(position).is_myself == 1) {
                                                // The literal -1 marks a top-level delete, so
                                                // delSuccess removes the whole comment rather than
                                                // one reply.
                                                bookCommentPresenter.delMyComment(commentBeanList.get(position).id, position, -1);
                                                commentPopup.dismiss();
                                            } else {
                                                new XPopup.Builder(this)
                                                        .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                                                        .isDestroyOnDismiss(true)
                                                        .asCustom(new ReportPopup(this))
                                                        .show();
                                            }
                                            break;
                                    }
                                });
                                new XPopup.Builder(this)
                                        .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                                        .isDestroyOnDismiss(true)
                                        .asCustom(commentPopup)
                                        .show();
                            }
                        }
                        break;
                }
            } else {
                // When logged out, the click is dropped and the login screen opens; the user must
                // click again after logging in.
                LoginActivity.start(this);
            }
        }, true);
        binding.recycler.setAdapter(commentAdapter);

        bookCommentPresenter = new BookCommentPresenter(this, this);
        // Page 1 is requested at once, and page is already 1, so the page == 1 check in
        // getCommentList clears the empty list before filling it.
        bookCommentPresenter.getCommentList(book_id, 1, token);
        binding.smartRefreshLayout.setRefreshHeader(new FlyBeefRefresh(this));
        binding.smartRefreshLayout.setRefreshFooter(new CircleLoadFoot(this));
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before the check and is never decremented. For example, with
                // pageCount 3 and page 3, a further load-more sets page to 4, fails the check and
                // marks no more data; only a refresh brings page back to 1. Before any response,
                // pageCount is 0, so a load-more marks no more data right away.
                page++;
                if (page <= pageCount) {
                    bookCommentPresenter.getCommentList(book_id, page, token);
                } else {
                    binding.smartRefreshLayout.setNoMoreData(true);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes the next response replace the list, and
                // resetNoMoreData lets load-more work again after the last page was reached.
                page = 1;
                binding.smartRefreshLayout.resetNoMoreData();
                bookCommentPresenter.getCommentList(book_id, 1, token);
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
    public void commentBookSuccess(BaseModel model) {

    }

    @Override
    public void getCommentList(BookCommentModel model) {
        // Both the footer and the header are finished on every response, whichever gesture
        // triggered it and before the code check. This keeps the spinner from staying visible
        // after a failed or empty response.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        if (model.code == 1) {
            if (model.data != null) {
                // pageCount is refreshed on every successful response, so a server-side change in
                // the total moves the load-more limit.
                pageCount = model.data.pagecount;
                // Page 1 replaces the contents, and later pages append. For example, after a
                // refresh the old pages are dropped and the first page becomes the whole list.
                if (page == 1) {
                    commentBeanList.clear();
                }
                commentBeanList.addAll(model.data.comment_list);
                // The same list object is handed to the adapter each time, so adapter positions
                // stay aligned with commentBeanList.
                commentAdapter.setList(commentBeanList, 0);
            }
        }
    }

    @Override
    public void delSuccess(CodeModel model, int position, int childPosition) {
        // The entry is removed only on code 1. The indices are the ones captured when the delete
        // was requested.
        if (model.code == 1) {
            if (childPosition >= 0) {
                // A non-negative childPosition removes just that reply from its parent's
                // reply_list and leaves the parent comment in place.
                commentBeanList.get(position).reply_list.remove(childPosition);
            } else {
                commentBeanList.remove(position);
            }
            // The whole list is set on the adapter again, so later positions shift down by one to
            // match the removal.
            commentAdapter.setList(commentBeanList, 0);
        }
    }
}
