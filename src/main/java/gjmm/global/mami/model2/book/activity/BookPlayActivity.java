/*
 * Plays one book as audio or video in two pager tabs and manages that book's comment list and
 * collected state. onCreate reads the launch extras, builds the tab adapter and asks
 * BookCommentPresenter for page 1 of comments. The result lands in getCommentList, which fills
 * commentBeanList, the single list that one CommentAdapter shows in both tabs. Comment popups act
 * on entries by comment and reply index, and presenter callbacks such as delSuccess and
 * commentBookSuccess edit or reload that same list. Collect taps go through CollectBookPresenter
 * and BooksPresenter, and LiveDataBus events can switch the book or reload the comments.
 */
package gjmm.global.mami.model2.book.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.orhanobut.hawk.Hawk;

import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.comodule.utils.ToastUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.kotlin.booklist.MyCollectBooksModel;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.book.PLMediaUtils;
import gjmm.global.mami.model2.book.adapter.BookPlayTabAdapter;
import gjmm.global.mami.model2.book.fragment.AudioFragment;
import gjmm.global.mami.model2.book.fragment.VideoFragment;
import gjmm.global.mami.model2.book.model.BookCommentModel;
import gjmm.global.mami.model2.book.presenter.BookCommentPresenter;
import gjmm.global.mami.model2.book.view.BookCommentView;
import gjmm.global.mami.model2.dialog.BooksListPopup;
import gjmm.global.mami.model2.dialog.YuerNewsDetailCommitDialog;
import gjmm.global.mami.model2.home.model.CollectModel;
import gjmm.global.mami.model2.home.presenter.CollectBookPresenter;
import gjmm.global.mami.model2.home.view.CollectBookView;
import gjmm.global.mami.model2.me.activity.LoginActivity;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.CreateBooksModel;
import gjmm.global.mami.model2.me.model.MoreBooksModel;
import gjmm.global.mami.model2.me.presenter.BooksPresenter;
import gjmm.global.mami.model2.me.view.BooksView;
import gjmm.global.mami.model2.social.adapter.CommentAdapter;
import gjmm.global.mami.model2.social.dialog.CommentPopup;
import gjmm.global.mami.model2.social.dialog.ReportPopup;
import gjmm.global.mami.model2.social.dialog.SharePicPopup;
import gjmm.global.mami.model2.social.model.CommentBean;
import gjmm.global.mami.model2.social.model.CreateBooksDetailsModel;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.BookActivityPlayBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for three presenters: collect results, comment results and book-list results
 * all return through the interface methods below, on this one instance.
 */
public class BookPlayActivity extends BaseActivity implements View.OnClickListener, CollectBookView, BookCommentView, BooksView {
    /**
     * Holds page 1 of the comments. The adapter's position and sonPosition index into this list
     * and into each entry's reply_list. getCommentList replaces its contents in place and
     * delSuccess removes from it, so the instance itself never changes.
     */
    public List<CommentBean> commentBeanList;
    private BookActivityPlayBinding binding;
    private BookPlayTabAdapter bookPlayTabAdapter;
    private CollectBookPresenter presenter;
    /**
     * Falls back to 0 when the extra is missing. newBook and the "Notification" event overwrite
     * it, and every comment, collect and share call reads the current value.
     */
    private int book_id;
    /**
     * Stays null unless the caller passed a course_id, and the tab adapter receives it as is.
     */
    private String course_id;
    /**
     * After onCreate, book_name and book_des are never null; a missing extra becomes "". The share
     * popup uses them.
     */
    private String book_name;
    private String book_des;
    private BookCommentPresenter bookCommentPresenter;
    /**
     * Decides whether a collect tap calls cancleCollectBook or collectBook. setCollect and the two
     * collect callbacks keep it in step with the icon.
     */
    public boolean isCollect;
    private CommentAdapter commentAdapter;
    /**
     * Dialog for new top-level comments. showComment creates it once and reuses it. The reply
     * dialogs inside the comment listener are separate locals that only share this name.
     */
    private YuerNewsDetailCommitDialog commitDialog;
    private BooksPresenter booksPresenter;

    /**
     * Each start overload puts only the extras it receives. onCreate supplies defaults for the
     * rest: book_id 0, is_video and auto_play false, names "". The enter animation plays only when
     * the caller is a BaseActivity.
     */
    public static void start(Context context, int book_id, String course_id) {
        Intent intent = new Intent(context, BookPlayActivity.class);
        intent.putExtra("book_id", book_id);
        intent.putExtra("course_id", course_id);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).enteranim();
        }
    }

    /**
     * Carries course_id together with the title and description used for sharing.
     */
    public static void start(Context context, int book_id, String course_id, String book_name, String book_des) {
        Intent intent = new Intent(context, BookPlayActivity.class);
        intent.putExtra("book_id", book_id);
        intent.putExtra("course_id", course_id);
        intent.putExtra("book_name", book_name);
        intent.putExtra("book_des", book_des);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).enteranim();
        }
    }

    /**
     * Minimal launch: the share popup gets empty name and description, and the first pager item is
     * shown without auto play.
     */
    public static void start(Context context, int book_id) {
        Intent intent = new Intent(context, BookPlayActivity.class);
        intent.putExtra("book_id", book_id);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).enteranim();
        }
    }

    /**
     * Like the book_id-only launch, but it gives the share popup a title and description.
     */
    public static void start(Context context, int book_id, String book_name, String book_des) {
        Intent intent = new Intent(context, BookPlayActivity.class);
        intent.putExtra("book_id", book_id);
        intent.putExtra("book_name", book_name);
        intent.putExtra("book_des", book_des);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).enteranim();
        }
    }

    /**
     * is_video true makes onCreate select pager item 1. auto_play is handed to the tab adapter.
     */
    public static void start(Context context, int book_id, String book_name, String book_des, boolean is_video, boolean auto_play) {
        Intent intent = new Intent(context, BookPlayActivity.class);
        intent.putExtra("book_id", book_id);
        intent.putExtra("book_name", book_name);
        intent.putExtra("book_des", book_des);
        intent.putExtra("is_video", is_video);
        intent.putExtra("auto_play", auto_play);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).enteranim();
        }
    }

    /**
     * Same as the previous overload without names, so sharing falls back to "".
     */
    public static void start(Context context, int book_id, boolean is_video, boolean auto_play) {
        Intent intent = new Intent(context, BookPlayActivity.class);
        intent.putExtra("book_id", book_id);
        intent.putExtra("is_video", is_video);
        intent.putExtra("auto_play", auto_play);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {

            ((BaseActivity) context).enteranim();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any line below touches a view.
        binding = BookActivityPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        commentBeanList = new ArrayList<>();
        // The pager starts with swiping turned off. setNoScroll changes this later, together with
        // tab visibility.
        binding.viewPager.setNoScroll(true);

        // Both presenters take this activity as context and as view, so their results come back
        // through the callback methods of this class.
        presenter = new CollectBookPresenter(this, this);
        booksPresenter = new BooksPresenter(this, this);

        book_id = getIntent().getIntExtra("book_id", 0);
        // When the extra is absent, course_id is left as null rather than "".
        if (getIntent().getStringExtra("course_id") != null) {
            course_id = getIntent().getStringExtra("course_id");
        }
        if (getIntent().getStringExtra("book_name") != null) {
            book_name = getIntent().getStringExtra("book_name");
        } else {
            book_name = "";
        }
        if (getIntent().getStringExtra("book_des") != null) {
            book_des = getIntent().getStringExtra("book_des");
        } else {
            book_des = "";
        }

        // auto_play defaults to false on a fresh launch, while onNewIntent defaults it to true.
        bookPlayTabAdapter = new BookPlayTabAdapter(getSupportFragmentManager(), book_id, course_id, getIntent().getBooleanExtra("auto_play", false));
        binding.viewPager.setAdapter(bookPlayTabAdapter);
        // The tab strip takes its tabs from the pager's pages, so tab taps switch pages even
        // though swiping is off.
        binding.xTabLayout.setupWithViewPager(binding.viewPager);

        // 注册点击事件
        binding.back.setOnClickListener(this);
        // Every registered view goes through onClick, which drops fast repeated taps.
        binding.share.setOnClickListener(this);
        binding.tvEdit.setOnClickListener(this);
        binding.ivCollect.setOnClickListener(this);
        binding.tvCollect.setOnClickListener(this);
        binding.rlCollect.setOnClickListener(this);

        // Switching to item 1 happens before any comment data arrives. getCommentList copes with
        // tabs whose views are not made yet.
        if (getIntent().getBooleanExtra("is_video", false)) {
            binding.viewPager.setCurrentItem(1);
        }

        // In the listener, position indexes commentBeanList and sonPosition indexes that comment's
        // reply_list; a negative sonPosition means the top-level comment itself. A user who is not
        // logged in is sent to LoginActivity instead.
        commentAdapter = new CommentAdapter(false, (view, position, sonPosition, isFullClick) -> {
            if (isLogin()) {
                switch (view.getId()) {
                    case R.id.rl_parent:
                    case R.id.ll_parent:
                        // Both click kinds open the same CommentPopup. The full-click branch
                        // checks sonPosition inside each action, while the shortened branch checks
                        // it once and builds a separate listener per case.
                        if (isFullClick) { // 完整点击
                            CommentPopup customPopup; // 弹窗实例
                            // The popup text is "nickname: comment", passed through
                            // Utils.unicodeToString. Text is sent through Utils.stringToUnicode
                            // when posting, and is_myself of the chosen entry goes to the popup.
                            if (sonPosition >= 0) {
                                customPopup = new CommentPopup(BookPlayActivity.this,
                                        Utils.unicodeToString(commentBeanList.get(position).reply_list.get(sonPosition).nickname + ": " + commentBeanList.get(position).reply_list.get(sonPosition).comment_area),
                                        commentBeanList.get(position).reply_list.get(sonPosition).is_myself);
                            } else {
                                customPopup = new CommentPopup(BookPlayActivity.this, Utils.unicodeToString(commentBeanList.get(position).nickname + ": " + commentBeanList.get(position).comment_area), commentBeanList.get(position).is_myself);
                            }

                            // 条目点击监听
                            customPopup.setItemClickView((cmpView, cmPosition) -> {
                                switch (cmpView.getId()) {
                                    case R.id.tv_copy:
                                        // Only comment_area is copied, without the "nickname: "
                                        // prefix that the popup shows.
                                        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                        if (sonPosition >= 0) {
                                            cm.setText(Utils.unicodeToString(commentBeanList.get(position).reply_list.get(sonPosition).comment_area));
                                        } else {
                                            cm.setText(Utils.unicodeToString(commentBeanList.get(position).comment_area));
                                        }
                                        ToastUtils.showToast(BookPlayActivity.this, "已复制到剪切板");
                                        break;
                                    case R.id.tv_reply:
                                        // A fresh reply dialog is built for each reply. The hint
                                        // names the comment's or the reply's author.
                                        YuerNewsDetailCommitDialog commitDialog = new YuerNewsDetailCommitDialog(BookPlayActivity.this,
                                                R.style.bottomDialogStyle);
                                        if (sonPosition >= 0) {
                                            commitDialog.setHint("回复 @" + commentBeanList.get(position).reply_list.get(sonPosition).nickname);
                                        } else {
                                            commitDialog.setHint("回复  @" + commentBeanList.get(position).nickname);
                                        }
                                        // A reply always uses the top-level comment's id. The
                                        // target user is the reply author when sonPosition >= 0,
                                        // otherwise the comment author. For example, replying to
                                        // reply 2 of comment 0 sends comment 0's id and reply 2's
                                        // user_id. Success reloads page 1 in commentBookSuccess.
                                        commitDialog.setSendView((dialog1, view10, content) -> {
                                            //点击发送
                                            if (sonPosition >= 0) {
                                                bookCommentPresenter.bookReply(book_id, commentBeanList.get(position).id, Utils.stringToUnicode(content), commentBeanList.get(position).reply_list.get(sonPosition).user_id);
                                            } else {
                                                bookCommentPresenter.bookReply(book_id, commentBeanList.get(position).id, Utils.stringToUnicode(content), commentBeanList.get(position).user_id);
                                            }
                                        });
                                        commitDialog.show();
                                        // new Handler() here is bound to the main looper, so
                                        // setInputType(0) runs on the UI thread 200 ms after the
                                        // dialog is shown.
                                        new Handler().postDelayed(() -> commitDialog.setInputType(0), 200);
                                        break;
                                    case R.id.tv_delete:
                                        if (sonPosition >= 0) {
                                            // is_myself == 1 turns delete into a real deletion;
                                            // any other value opens the report popup instead, and
                                            // the comment popup stays open.
                                            if (commentBeanList.get(position).reply_list.get(sonPosition).is_myself == 1) { // 删除
                                                // The position and sonPosition come back in
                                                // delSuccess, which removes exactly this reply from
                                                // the list.
                                                bookCommentPresenter.delMyComment(commentBeanList.get(position).reply_list.get(sonPosition).id, position, sonPosition);
                                                customPopup.dismiss();
                                            } else { // 举报
                                                new XPopup.Builder(this)
                                                        .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                                                        .isDestroyOnDismiss(true)
                                                        .asCustom(new ReportPopup(BookPlayActivity.this))
                                                        .show();
                                            }
                                        } else {
                                            if (commentBeanList.get(position).is_myself == 1) { // 删除
                                                // Here sonPosition is negative, so delSuccess
                                                // removes the whole comment at position.
                                                bookCommentPresenter.delMyComment(commentBeanList.get(position).id, position, sonPosition);
                                                customPopup.dismiss();
                                            } else { // 举报
                                                new XPopup.Builder(this)
                                                        .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                                                        .isDestroyOnDismiss(true)
                                                        .asCustom(new ReportPopup(BookPlayActivity.this))
                                                        .show();
                                            }
                                        }
                                        break;
                                }
                            });
                            // The listener is set before show. isDestroyOnDismiss means each tap
                            // builds and discards its own popup.
                            new XPopup.Builder(this)
                                    .moveUpToKeyboard(false) // 如果不加这个，评论弹窗会移动到软键盘上面
                                    .isDestroyOnDismiss(true)
                                    .asCustom(customPopup)
                                    .show();
                        } else { // 缩减点击
                            // Shortened click: the same actions as above, split by whether a reply
                            // or a top-level comment was tapped.
                            CommentPopup customPopup;
                            if (sonPosition >= 0) {
                                customPopup = new CommentPopup(BookPlayActivity.this,
                                        Utils.unicodeToString(commentBeanList.get(position).reply_list.get(sonPosition).nickname + ": " + commentBeanList.get(position).reply_list.get(sonPosition).comment_area),
                                        commentBeanList.get(position).reply_list.get(sonPosition).is_myself);
                                // Reply case: every action targets reply_list.get(sonPosition) of
                                // the comment at position.
                                customPopup.setItemClickView((cmpView, cmPosition) -> {
                                    switch (cmpView.getId()) {
                                        case R.id.tv_copy:
                                            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                            cm.setText(Utils.unicodeToString(commentBeanList.get(position).reply_list.get(sonPosition).comment_area));
                                            ToastUtils.showToast(BookPlayActivity.this, "已复制到剪切板");
                                            break;
                                        case R.id.tv_reply:
                                            YuerNewsDetailCommitDialog commitDialog = new YuerNewsDetailCommitDialog(BookPlayActivity.this,
                                                    R.style.bottomDialogStyle);
                                            commitDialog.setHint("回复 @" + commentBeanList.get(position).reply_list.get(sonPosition).nickname);
                                            commitDialog.setSendView((dialog1, view10, content) -> {
                                                //点击发送
                                                bookCommentPresenter.bookReply(book_id, commentBeanList.get(position).id, Utils.stringToUnicode(content), commentBeanList.get(position).reply_list.get(sonPosition).user_id);
                                            });
                                            commitDialog.show();
                                            new Handler().postDelayed(() -> commitDialog.setInputType(0), 200);
                                            break;
                                        case R.id.tv_delete:
                                            if (commentBeanList.get(position).reply_list.get(sonPosition).is_myself == 1) { // 删除
                                                bookCommentPresenter.delMyComment(commentBeanList.get(position).reply_list.get(sonPosition).id, position, sonPosition);
                                                customPopup.dismiss();
                                            } else { // 举报
                                                new XPopup.Builder(this)
                                                        .moveUpToKeyboard(false) // 如果不加这个，评论弹窗会移动到软键盘上面
                                                        .isDestroyOnDismiss(true)
                                                        .asCustom(new ReportPopup(BookPlayActivity.this))
                                                        .show();
                                            }
                                            break;
                                    }
                                });
                                new XPopup.Builder(this)
                                        .moveUpToKeyboard(false) // 如果不加这个，评论弹窗会移动到软键盘上面
                                        .isDestroyOnDismiss(true)
                                        .asCustom(customPopup)
                                        .show();
                            } else {
                                // Top-level case: copy, reply and delete all act on the comment at
                                // position.
                                customPopup = new CommentPopup(BookPlayActivity.this, Utils.unicodeToString(commentBeanList.get(position).nickname + ": " + commentBeanList.get(position).comment_area), commentBeanList.get(position).is_myself);
                                customPopup.setItemClickView((cmpView, cmPosition) -> {
                                    switch (cmpView.getId()) {
                                        case R.id.tv_copy:
                                            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                            cm.setText(Utils.unicodeToString(commentBeanList.get(position).comment_area));
                                            ToastUtils.showToast(BookPlayActivity.this, "已复制到剪切板");
                                            break;
                                        case R.id.tv_reply:
                                            YuerNewsDetailCommitDialog commitDialog = new YuerNewsDetailCommitDialog(BookPlayActivity.this,
                                                    R.style.bottomDialogStyle);
                                            commitDialog.setHint("回复  @" + commentBeanList.get(position).nickname);
                                            commitDialog.setSendView((dialog1, view10, content) -> {
                                                //点击发送
                                                bookCommentPresenter.bookReply(book_id, commentBeanList.get(position).id, Utils.stringToUnicode(content), commentBeanList.get(position).user_id);
                                            });
                                            commitDialog.show();
                                            new Handler().postDelayed(() -> commitDialog.setInputType(0), 200);
                                            break;
                                        case R.id.tv_delete:
                                            if (commentBeanList.get(position).is_myself == 1) { // 删除
                                                // -1 marks a top-level delete, so delSuccess removes
                                                // the comment rather than a reply.
                                                bookCommentPresenter.delMyComment(commentBeanList.get(position).id, position, -1);
                                                customPopup.dismiss();
                                            } else { // 举报
                                                new XPopup.Builder(this)
                                                        .moveUpToKeyboard(false) // 如果不加这个，评论弹窗会移动到软键盘上面
                                                        .isDestroyOnDismiss(true)
                                                        .asCustom(new ReportPopup(BookPlayActivity.this))
                                                        .show();
                                            }
                                            break;
                                    }
                                });
                                // 创建及显示
                                new XPopup.Builder(this)
                                        .moveUpToKeyboard(false) // 如果不加这个，评论弹窗会移动到软键盘上面
                                        .isDestroyOnDismiss(true)
                                        .asCustom(customPopup)
                                        .show();
                            }
                        }
                        break;
                }
            } else {
                // Logging in is required before any comment popup opens.
                LoginActivity.start(this);
            }
        }, true);

        // The presenter is created after the adapter listener. That order is fine because the
        // listener only reads it on later taps. Page 1 is requested with the token.
        bookCommentPresenter = new BookCommentPresenter(this, this);
        bookCommentPresenter.getCommentList(book_id, 1, token);
    }

    @Override
    public void liveDataBus() {
        super.liveDataBus();
        // A new book id replaces book_id and swaps in a fresh tab adapter, so later
        // getAudioFragment and getVideoFragment calls reach the new adapter's fragments. Comments
        // are then reloaded for the new book. Both observers are tied to this activity's
        // lifecycle.
        LiveDataBus.get().with("Notification", Integer.class).observe(this, my_book_id -> {
            book_id = my_book_id;
            bookPlayTabAdapter = new BookPlayTabAdapter(getSupportFragmentManager(), my_book_id, true);
            binding.viewPager.setAdapter(bookPlayTabAdapter);
            bookCommentPresenter.getCommentList(book_id, 1, token);
        });
        // The payload is ignored; any "comment" event simply reloads page 1 for the current
        // book_id.
        LiveDataBus.get().with("comment", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String notify_data) {
                bookCommentPresenter.getCommentList(book_id, 1, token);
            }
        });
    }

    /**
     * INVISIBLE, not GONE, keeps the tab strip's space, so the pager does not jump when the tabs
     * are hidden.
     */
    public void setNoScroll(boolean isNoScroll) {
        binding.xTabLayout.setVisibility(isNoScroll ? View.INVISIBLE : View.VISIBLE);
        binding.viewPager.setNoScroll(isNoScroll);
    }

    /**
     * A repeat launch reuses the existing audio fragment. It gets new arguments and is
     * re-initialised in place, and auto_play defaults to true.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        binding.xTabLayout.setVisibility(View.INVISIBLE);
        Bundle bundle = new Bundle();
        bundle.putInt("book_id", intent.getIntExtra("book_id", 0));
        bundle.putBoolean("auto_play", intent.getBooleanExtra("auto_play", true));
        bookPlayTabAdapter.getAudioFragment().setArguments(bundle);
        bookPlayTabAdapter.getAudioFragment().initData();
    }

    /**
     * Before switching books, newBook saves PLMediaUtils.mPlayListData with Hawk under
     * "playListData" when it is not null.
     */
    public void newBook(int bookId, boolean autoPlay) {
        book_id = bookId;
        if (PLMediaUtils.mPlayListData != null) {
            Hawk.put("playListData", PLMediaUtils.mPlayListData);
        }
        binding.xTabLayout.setVisibility(View.INVISIBLE);
        Bundle bundle = new Bundle();
        bundle.putInt("book_id", bookId);
        bundle.putBoolean("auto_play", autoPlay);
        // Fragment.setArguments throws once the fragment's state is saved, so the audio tab is
        // updated only when it exists and its state is not saved. Otherwise only book_id changes.
        if (bookPlayTabAdapter.getAudioFragment() != null && !bookPlayTabAdapter.getAudioFragment().isStateSaved()) {
            bookPlayTabAdapter.getAudioFragment().setArguments(bundle);
            bookPlayTabAdapter.getAudioFragment().initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The video tab gets the first chance to consume Back; only when it returns false does the
        // activity close.
        if (bookPlayTabAdapter.getVideoFragment().onBackPressed()) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The presenters' loading hooks are empty, so no progress indicator shows for these requests.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onClick(View v) {
        // Utils.isFastDoubleClick screens every branch, so a second quick tap on any registered
        // view does nothing.
        if (!Utils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    // outanim runs right after finish, matching the enteranim played by start.
                    outanim();
                    break;
                case R.id.share:
                    // The share popup gets the current book_id, so it follows book switches, plus
                    // the names from the launch extras. It slides in from the bottom over 800 ms.
                    SharePicPopup customPopup = new SharePicPopup(this, token, book_id, book_name, book_des);
                    // 创建及显示
                    new XPopup.Builder(BookPlayActivity.this)
                            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                            .isDestroyOnDismiss(true)
                            .animationDuration(800)
                            .asCustom(customPopup)
                            .show();
                    break;
                case R.id.tv_edit:
                    // The comment box opens only for logged-in users. showComment then checks the
                    // stored "is_login" flag again.
                    if (isLogin()) {
                        showComment();
                    } else {
                        LoginActivity.start(this);
                    }
                    break;
                case R.id.iv_collect:
                case R.id.tvCollect:
                    if (isLogin()) {
                        // The result arrives in collectSuccess or cancelCollectSuccess, and
                        // isCollect changes only there, not on the tap itself.
                        if (isCollect) {
                            presenter.cancleCollectBook(token, book_id);
                        } else {
                            presenter.collectBook(token, book_id);
                        }
                    } else {
                        LoginActivity.start(this);
                    }
                    break;
                case R.id.rlCollect:
                    // Requests page 1 of the user's created book lists; getData shows them in a
                    // popup. This branch has no login check.
                    booksPresenter.myCreateBooks(token, 1);
                    break;
            }
        }
    }

    /**
     * The login check here reads the "is_login" preference directly. A top-level post sends
     * comment id 0 and user id 0, and success reloads the list through commentBookSuccess.
     */
    public void showComment() {
        if (PreferenceUtils.getBoolean(this, "is_login")) {
            if (commitDialog == null) {
                commitDialog = new YuerNewsDetailCommitDialog(this, R.style.bottomDialogStyle);
                commitDialog.setHint("说点什么");
                commitDialog.setSendView((dialog1, view10, content) -> {
                    //点击发送
                    bookCommentPresenter.bookReply(book_id, 0, Utils.stringToUnicode(content), 0);
                });
            }
            commitDialog.show();
            new Handler().postDelayed(() -> commitDialog.setInputType(0), 200);
        } else {
            LoginActivity.start(this);
        }
    }

    /**
     * Sets the collected state and the count from outside this class. The yellow or gray icon
     * follows the flag, and Utils.getComNumValue formats the count.
     */
    public void setCollect(boolean isCollect, int total_collect) {
        this.isCollect = isCollect;
        binding.tvCollect.setText(Utils.getComNumValue(total_collect));
        binding.ivCollect.setImageResource(isCollect ? R.mipmap.collect_yellow : R.mipmap.collect_gray);
    }

    // 收藏成功
    @Override
    public void collectSuccess(CollectModel mainModel) {
        // Only code 1 changes anything. mainModel.data carries the new collect count.
        if (mainModel.code == 1) {
            ToastUtils2.show(this, mainModel.msg);
            this.isCollect = true;
            binding.tvCollect.setText(Utils.getComNumValue(mainModel.data));
            binding.ivCollect.setImageResource(R.mipmap.collect_yellow);
            binding.rlCollect.setVisibility(View.VISIBLE);
            // The rlCollect banner slides up 100 dp over 500 ms. While it shows, tapping it opens
            // the book-list request in onClick.
            binding.rlCollect.animate().setDuration(500).translationY(-Utils.dip2px(this, 100));
            // 收藏提示动画消失
            new Handler().postDelayed(() -> {
                // The 3000 ms callback can fire after the activity is finishing, so views are
                // touched only when it is not.
                if (!isFinishing()) {
                    binding.rlCollect.animate().setDuration(500).translationY(Utils.dip2px(this, 100));
                    binding.rlCollect.setVisibility(View.GONE);
                }
            }, 3000);
        }
    }

    // 取消收藏成功
    @Override
    public void cancelCollectSuccess(CollectModel mainModel) {
        // Unlike collecting, cancelling shows no toast and no banner; it only resets the flag,
        // count and icon.
        if (mainModel.code == 1) {
            this.isCollect = false;
            binding.tvCollect.setText(Utils.getComNumValue(mainModel.data));
            binding.ivCollect.setImageResource(R.mipmap.collect_gray);
        }
    }

    @Override
    public void commentBookSuccess(BaseModel base) {
        // Any successful post or reply, top-level or not, reloads page 1 from scratch rather than
        // inserting the new entry.
        if (base.code == 1) {
            bookCommentPresenter.getCommentList(book_id, 1, token);
        }
    }

    // 删除成功
    @Override
    public void delSuccess(CodeModel base, int position, int sonPosition) {
        // Removal is done locally by index, with no reload. A sonPosition >= 0 removes one reply,
        // and a negative one removes the whole comment.
        if (base.code == 1) {
            if (sonPosition >= 0) {
                commentBeanList.get(position).reply_list.remove(sonPosition);
            } else {
                commentBeanList.remove(position);
            }
            // The "more" button is hidden below 10 entries, while getCommentList shows it only
            // above 10. Example: from 11, one delete leaves 10, so the button stays; a second
            // leaves 9 and hides it.
            if (commentBeanList.size()<10){
                // a tab whose view the pager has not made yet gets the list from the next load
                AudioFragment audioFragment = bookPlayTabAdapter.getAudioFragment().getView() != null ? bookPlayTabAdapter.getAudioFragment() : null;
                VideoFragment videoFragment = bookPlayTabAdapter.getVideoFragment().getView() != null ? bookPlayTabAdapter.getVideoFragment() : null;
                if (audioFragment != null) {
                    audioFragment.binding.tvMore.setVisibility(View.GONE);
                }
                if (videoFragment != null) {
                    videoFragment.binding.tvMore.setVisibility(View.GONE);
                }
                // Once the last comment is gone, both tabs show the zero title and a first-comment
                // prompt that opens showComment.
                if (commentBeanList.size() == 0){
                    if (audioFragment != null) {
                        audioFragment.binding.tvCommentTitle.setText("评论（0条）");
                        audioFragment.binding.tvFristCommemnt.setVisibility(View.VISIBLE);
                        audioFragment.binding.tvFristCommemnt.setOnClickListener(view -> {
                            if (!Utils.isFastDoubleClick()) {
                                showComment();
                            }
                        });

                    }
                    if (videoFragment != null) {
                        videoFragment.binding.tvCommentTitle.setText("评论（0条）");
                        videoFragment.binding.tvFristCommemnt.setVisibility(View.VISIBLE);
                        videoFragment.binding.tvFristCommemnt.setOnClickListener(view -> {
                            if (!Utils.isFastDoubleClick()) {
                                showComment();
                            }
                        });

                    }
                }
            }
            // The adapter is refreshed after every successful delete, whether or not the tab views
            // were updated.
            commentAdapter.setList(commentBeanList, 0);
        }
    }

    @Override
    public void getCommentList(BookCommentModel base) {
        // Replaces the whole list with page 1. The one commentAdapter is attached to both the
        // audio and the video tab, so both show the same list. Either tab may be null, and only
        // the non-null ones are updated. The pager makes the tabs' views at its first layout: an
        // answer that comes before that is shown once they are made.
        Fragment unmade = bookPlayTabAdapter.getAudioFragment().getView() == null ? bookPlayTabAdapter.getAudioFragment()
                : bookPlayTabAdapter.getVideoFragment().getView() == null ? bookPlayTabAdapter.getVideoFragment() : null;
        // The audio tab is checked before the video tab. After one tab's view appears, this method
        // runs again and can then wait on the other, so nothing is drawn until both views exist.
        if (unmade != null) {
            unmade.getViewLifecycleOwnerLiveData().observe(this, owner -> {
                if (owner != null) getCommentList(base);
            });
            return;
        }
        // A code other than 1, or null data, leaves the current list and views untouched.
        if (base.code == 1) {
            if (base.data != null) {
                // clear plus addAll keeps the same list instance that the adapter and the popups'
                // index lookups use.
                commentBeanList.clear();
                commentBeanList.addAll(base.data.comment_list);
                AudioFragment audioFragment = bookPlayTabAdapter.getAudioFragment();
                if (audioFragment != null) {
                    audioFragment.binding.rvComments.setAdapter(commentAdapter);
                    // The title comes straight from the server's comment_count text.
                    audioFragment.binding.tvCommentTitle.setText(base.data.comment_count);
                }

                VideoFragment videoFragment = bookPlayTabAdapter.getVideoFragment();
                if (videoFragment != null) {
                    videoFragment.binding.rvComments.setAdapter(commentAdapter);
                    videoFragment.binding.tvCommentTitle.setText(base.data.comment_count);
                }
                // Three cases: 0 comments shows the first-comment prompt, more than 10 shows
                // "more" linking to MoreCommentActivity, and 1 to 10 hides both. Exactly 10
                // therefore falls in the last case.
                if (commentBeanList.size() == 0) {
                    if (audioFragment != null) {
                        audioFragment.binding.tvFristCommemnt.setVisibility(View.VISIBLE);
                        audioFragment.binding.tvFristCommemnt.setOnClickListener(view -> {
                            if (!Utils.isFastDoubleClick()) {
                                showComment();
                            }
                        });
                    }

                    if (videoFragment != null) {
                        videoFragment.binding.tvFristCommemnt.setVisibility(View.VISIBLE);
                        videoFragment.binding.tvFristCommemnt.setOnClickListener(view -> {
                            if (!Utils.isFastDoubleClick()) {
                                showComment();
                            }
                        });
                    }
                } else if (commentBeanList.size() > 10) {//大于10条更多
                    if (audioFragment != null) {
                        audioFragment.binding.tvMore.setVisibility(View.VISIBLE);
                        audioFragment.binding.tvMore.setOnClickListener(view -> {
                            if (!Utils.isFastDoubleClick()) {
                                MoreCommentActivity.start(BookPlayActivity.this, book_id);
                            }
                        });
                    }

                    if (videoFragment != null) {
                        videoFragment.binding.tvMore.setVisibility(View.VISIBLE);
                        videoFragment.binding.tvMore.setOnClickListener(view -> {
                            if (!Utils.isFastDoubleClick()) {
                                MoreCommentActivity.start(BookPlayActivity.this, book_id);
                            }
                        });
                    }

                } else {
                    if (audioFragment != null) {
                        audioFragment.binding.tvFristCommemnt.setVisibility(View.GONE);
                        audioFragment.binding.tvMore.setVisibility(View.GONE);
                    }

                    if (videoFragment != null) {
                        videoFragment.binding.tvFristCommemnt.setVisibility(View.GONE);
                        videoFragment.binding.tvMore.setVisibility(View.GONE);
                    }
                }
                // Both tabs share this adapter, so one setList refreshes both lists.
                commentAdapter.setList(commentBeanList, 0);
            }
        }
    }

    /**
     * The BooksView callbacks with empty bodies have no effect here; getData is the one book-list
     * result this screen uses.
     */
    @Override
    public void createSuccess(CreateBooksModel mainModel) {

    }

    @Override
    public void addSuccess(CodeModel mainModel) {

    }

    @Override
    public void myCollectBooks(MyCollectBooksModel mainModel) {

    }

    /**
     * The popup gets the token, the current book_id and the returned lists. Without
     * isDestroyOnDismiss it is not destroyed when dismissed.
     */
    @Override
    public void getData(MoreBooksModel mainModel) {
        if (mainModel.code == 1) {
            BooksListPopup customPopup = new BooksListPopup(this, token, book_id, mainModel.data.list);
            new XPopup.Builder(BookPlayActivity.this)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .asCustom(customPopup)
                    .show();
        }
    }

    /**
     * This one-argument delSuccess comes from the book-list view and is separate from the comment
     * delete with positions above.
     */
    @Override
    public void delSuccess(CodeModel mainModel) {

    }

    @Override
    public void moveSuccess(CodeModel mainModel) {

    }

    @Override
    public void createBooksDetails(CreateBooksDetailsModel mainModel) {

    }
}
