package gjmm.yicaoting.qidu;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.kotlin.tiktok.TikTokActivity;
import gjmm.global.mami.model2.home.activity.MainActivity;
import gjmm.global.mami.model2.me.activity.MyAttentionActivity;
import gjmm.global.mami.model2.me.activity.MyFansActivity;
import gjmm.global.mami.model2.social.activity.ImageDetailsActivity;
import gjmm.global.mami.model2.social.activity.UserActivity;
import gjmm.global.mami.model2.social.fragment.SocialHomeFragment;
import gjmm.global.mami.model2.social.model.DiscoverBean;
import gjmm.global.mami.model2.social.model.DiscoverModel;
import gjmm.global.mami.model2.social.model.ImageDetailsModel;
import gjmm.global.mami.model2.social.presenter.ImageDetailsPresenter;
import gjmm.global.mami.model2.social.presenter.RecommendPresenter;
import gjmm.global.mami.model2.social.presenter.ReplyPresenter;
import gjmm.global.mami.model2.social.view.ImageDetailsView;
import gjmm.global.mami.model2.social.view.RecommendView;
import gjmm.global.mami.model2.social.view.ReplyView;
import gjmm.global.mami.utils.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community: the feed, a post's details, its likes, collects and comments, following users. */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {
    private HttpServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        MyApp.getApp().initSDK(); // as WelcomeActivity does once the user has consented
    }

    @After
    public void tearDown() {
        Calls.settle();
        for (ActivityController<?> c : started) c.pause().stop().destroy(); // their LiveDataBus observers go with them
        StandIn.stop(server);
    }

    // The community tab shows the stand-in's categories, the posts of the first one and its topic bar
    @Test
    public void communityTabShowsCategoriesAndFeed() {
        StandIn.signIn("13800000001");
        View root = feed();
        List<String> texts = ScreenDump.visibleTexts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("推荐", "视频", "#我的读书笔记", "读《情绪自救》有感")));
        ActivityController<?> c = started.get(started.size() - 1);
        Calls.settle();
        c.recreate(); // turning the phone: the feed's page comes back from the saved state with its category
        ((MainActivity) c.get()).onTabSelected(1);
        View turned = c.get().getWindow().getDecorView();
        Calls.until("feed after turning", () -> ScreenDump.visibleTexts(turned).contains("读《情绪自救》有感") ? true : null);
    }

    // The heart on a card likes the post; the long-press menu closes it for the feed
    @Test
    public void feedCardLikesAndHidesPost() {
        StandIn.signIn("13800000001");
        View root = feed();
        RecyclerView list = root.findViewById(R.id.recycler);
        View card = card(list, "高效工作的三个习惯");
        TextView likes = card.findViewById(R.id.tv_likeamount);
        assertEquals("0", likes.getText().toString());
        click(card.findViewById(R.id.iv_islike));
        Calls.until("like", () -> feedItem(1, 1).like_number == 1 ? true : null);
        assertEquals(1, feedItem(1, 1).is_like);
        Calls.until("count", () -> "1".contentEquals(likes.getText()) ? true : null);
        int before = list.getAdapter().getItemCount();
        card.findViewById(R.id.ll_item).performLongClick();
        click(card.findViewById(R.id.tv_menu_0));
        assertEquals(before - 1, list.getAdapter().getItemCount());
        Calls.until("close", () -> feedItem(1, 1) == null ? true : null);
    }

    // The video category plays the stand-in's videos; a page shows its details, its heart likes the video
    @Test
    public void videoTabShowsVideosAndLikes() {
        StandIn.signIn("13800000001");
        View root = feed();
        tab(root, "视频");
        View page = Calls.until("newest video", () -> ScreenDump.visibleTexts(root).containsAll(List.of("@读书会", "丝路上的故事"))
                ? root.findViewById(R.id.tiktok_View) : null);
        click(page.findViewById(R.id.ivLike));
        until(page, R.id.tvLike, "已赞");
        assertEquals(1, feedItem(2, 12).like_number);
    }

    // A video card opens the video screen with the card's video list
    @Test
    public void videoCardOpensVideoScreen() {
        StandIn.signIn("13800000001");
        Intent i = new Intent(context, TikTokActivity.class).putExtra("list", feedItem(2, 11).video_list);
        Activity a = start(TikTokActivity.class, i);
        View root = a.getWindow().getDecorView();
        Calls.until("video details", () -> ScreenDump.visibleTexts(root).containsAll(List.of("@读书会", "#我的读书笔记", "沟通的艺术")) ? true : null);
        click(root.findViewById(R.id.ivAttention));
        Calls.until("follow", () -> "关注成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())) ? true : null);
        click(root.findViewById(R.id.ivComment)); // no comments yet: the comment dialog opens
        send("一分钟就懂了");
        until(root, R.id.tvCommentNum, "1");
        click(root.findViewById(R.id.ivComment)); // now the comment list opens
        Calls.until("comment list", () -> ScreenDump.visibleTexts(a.getWindow().getDecorView()).contains("一分钟就懂了") ? true : null);
    }

    // A card opens the post's details with the extras the card passes; topic and book lead on
    @Test
    public void imagePostShowsDetails() {
        ImageDetailsActivity a = details(1);
        List<String> texts = ScreenDump.visibleTexts(a.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("读书会", "#我的读书笔记", "高效工作", "¥39.80", "第三个习惯最有用")));
        click(a.findViewById(R.id.tvTopic));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("TopicActivity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(1, next.getIntExtra("topicId", 0));
    }

    // Like and collect on the details screen change the post on the stand-in
    @Test
    public void detailsLikeAndCollect() {
        StandIn.signIn("13800000001");
        ImageDetailsActivity a = details(1);
        View bar = a.findViewById(R.id.rl_bottom); // the comment rows have their own like buttons
        click(bar.findViewById(R.id.ll_like));
        until(bar, R.id.tv_like, "已赞");
        click(bar.findViewById(R.id.ll_collect));
        until(bar, R.id.tv_collect, "已收藏");
        ImageDetailsModel m = detailsModel(1);
        assertEquals(1, m.data.is_like);
        assertEquals(1, m.data.is_collect);
        click(bar.findViewById(R.id.ll_like));
        until(bar, R.id.tv_like, "点赞");
        assertEquals(0, detailsModel(1).data.like_count);
    }

    // A like in the details leaves my profile's empty notes tab whole
    @Test
    public void likeLeavesEmptyListsWhole() {
        StandIn.signIn("13800000001");
        Activity me = start(UserActivity.class, new Intent(context, UserActivity.class).putExtra("user_id", ""));
        Calls.until("empty notes", () -> ScreenDump.visibleTexts(me.getWindow().getDecorView()).contains("还没有笔记") ? true : null);
        ImageDetailsActivity a = details(1);
        click(a.findViewById(R.id.rl_bottom).findViewById(R.id.ll_like));
        until(a.findViewById(R.id.rl_bottom), R.id.tv_like, "已赞");
    }

    // Comment, reply, copy and delete through the comment dialog and the comment popup
    @Test
    public void commentReplyCopyAndDelete() {
        StandIn.signIn("13800000001");
        ImageDetailsActivity a = details(1);
        click(a.findViewById(R.id.ll_comment));
        send("写得真好");
        Calls.until("comment", () -> ScreenDump.visibleTexts(a.getWindow().getDecorView()).contains("写得真好") ? true : null);
        View decor = a.getWindow().getDecorView();
        View row = row(a, "第三个习惯最有用");
        click(row.findViewById(R.id.ll_like));
        until(row, R.id.tv_like, "1");
        popupFor(a, "第三个习惯最有用");
        assertTrue(ScreenDump.visibleTexts(decor).contains("举报"));
        ScreenDump.clickText(decor, "回复");
        send("同意");
        Calls.until("reply", () -> detailsModel(1).data.comment_list.get(1).reply_num == 1 ? true : null);
        popupFor(a, "写得真好");
        ScreenDump.clickText(decor, "复制");
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("写得真好", Utils.unicodeToString(cm.getText().toString()));
        popupFor(a, "写得真好");
        ScreenDump.clickText(decor, "删除");
        Calls.until("delete", () -> detailsModel(1).data.comment_list.size() == 1 ? true : null);
    }

    // A reply's popup copies that reply as it is shown, not its comment
    @Test
    public void copyingReplyCopiesTheReply() {
        StandIn.signIn("13800000001");
        ImageDetailsActivity a = details(2);
        View decor = a.getWindow().getDecorView();
        popupFor(a, "这本书我也在听");
        ScreenDump.clickText(decor, "回复");
        send("同感");
        View reply = Calls.until("reply row", () -> {
            RecyclerView replies = row(a, "这本书我也在听").findViewById(R.id.recycler_reply);
            return replies.getChildCount() > 0 ? replies.getChildAt(0) : null;
        });
        click(reply);
        Calls.until("popup", () -> ScreenDump.visibleTexts(decor).contains("复制") ? true : null);
        ScreenDump.clickText(decor, "复制");
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("同感", cm.getText().toString());
    }

    // Deleting the only comment leaves no comment rows
    @Test
    public void deletingOnlyCommentEmptiesList() {
        StandIn.signIn("13800000001");
        ImageDetailsActivity a = details(2);
        popupFor(a, "这本书我也在听");
        ScreenDump.clickText(a.getWindow().getDecorView(), "删除");
        Calls.until("empty", () -> a.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE ? true : null);
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    // The follow button on a profile follows, then unfollows
    @Test
    public void followAndUnfollowFromProfile() {
        StandIn.signIn("13800000001");
        Activity a = start(UserActivity.class, new Intent(context, UserActivity.class).putExtra("user_id", "2"));
        until(a, R.id.tv_attention_btn, "关注");
        click(a.findViewById(R.id.tv_attention_btn));
        until(a, R.id.tv_attention_btn, "已关注");
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_fans_value)).getText().toString());
        click(a.findViewById(R.id.tv_attention_btn));
        until(a, R.id.tv_attention_btn, "关注");
    }

    // The owner's share popup deletes the post
    @Test
    public void ownerDeletesPostFromSharePopup() {
        StandIn.signIn("13900000002");
        ImageDetailsActivity a = details(2);
        click(a.findViewById(R.id.iv_share));
        View delete = Calls.until("popup", () -> a.getWindow().getDecorView().findViewById(R.id.share_delete));
        assertEquals(View.VISIBLE, delete.getVisibility());
        clickRow(delete, "删除");
        ScreenDump.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Calls.until("finish", () -> a.isFinishing() ? true : null);
        assertEquals(0, detailsModel(2).code);
    }

    // A profile shows the user and his notes, still there when turning the phone re-creates it
    @Test
    public void profileShowsUserAndNotes() {
        // a new user's own profile, from the avatar in the community tab's header
        StandIn.signIn("13700000103");
        feed();
        MainActivity main = (MainActivity) started.get(0).get();
        View head = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SocialHomeFragment)
                .findFirst().get().getView().findViewById(R.id.rlTop).findViewById(R.id.iv_head);
        Calls.until("my avatar", () -> head.isShown() ? true : null);
        click(head);
        Activity mine = start(UserActivity.class, shadowOf(main).getNextStartedActivity());
        Calls.until("my profile", () -> ScreenDump.visibleTexts(mine.getWindow().getDecorView()).contains("用户0103") ? true : null);

        StandIn.signIn("13800000001");
        Activity a = start(UserActivity.class, new Intent(context, UserActivity.class).putExtra("user_id", "2"));
        View root = a.getWindow().getDecorView();
        Calls.until("notes", () -> ScreenDump.visibleTexts(root).contains("丝路上的故事") ? true : null);
        assertTrue(ScreenDump.visibleTexts(root).containsAll(List.of("读书会", "笔记", "收藏", "赞过")));
        ActivityController<?> c = started.get(started.size() - 1);
        Calls.settle();
        c.recreate(); // turning the phone: the pages come back from the saved state with his notes
        Calls.until("notes after turning", () -> ScreenDump.visibleTexts(c.get().findViewById(R.id.viewpager)).contains("丝路上的故事") ? true : null);
    }

    // A profile of a user without VIP shows no VIP badge
    @Test
    public void profileWithoutVipHidesBadge() {
        StandIn.signIn("13800000001");
        Activity a = start(UserActivity.class, new Intent(context, UserActivity.class).putExtra("user_id", "2"));
        until(a, R.id.tv_attention_btn, "关注");
        assertEquals(View.GONE, a.findViewById(R.id.iv_vip).getVisibility());
    }

    // My following list, unfollow from the list; his fans list
    @Test
    public void followingAndFansLists() {
        StandIn.signIn("13800000001");
        Activity user = start(UserActivity.class, new Intent(context, UserActivity.class).putExtra("user_id", "2"));
        until(user, R.id.tv_attention_btn, "关注");
        click(user.findViewById(R.id.tv_attention_btn));
        until(user, R.id.tv_attention_btn, "已关注");
        Activity a = start(MyAttentionActivity.class, new Intent(context, MyAttentionActivity.class));
        View root = a.getWindow().getDecorView();
        Calls.until("following", () -> ScreenDump.visibleTexts(root).contains("读书会") ? true : null);
        assertTrue(ScreenDump.clickText(root, "已关注"));
        Calls.until("unfollow", () -> ScreenDump.visibleTexts(root).contains("关注") ? true : null);
        StandIn.signIn("13900000002");
        Activity fans = start(MyFansActivity.class, new Intent(context, MyFansActivity.class));
        Calls.until("fans", () -> ScreenDump.visibleTexts(fans.getWindow().getDecorView()).contains("还没有粉丝") ? true : null);
    }

    // rules: logged out, a like is refused and the details screen sends to login; only the author
    // deletes a post or a comment; the feed's paging ends at its page count
    @Test
    public void standInKeepsTheRules() {
        Calls calls = new Calls();
        ImageDetailsPresenter posts = new ImageDetailsPresenter(context, calls.view(ImageDetailsView.class));
        posts.like(1);
        BaseModel m = calls.await("likeSuccess");
        assertEquals(0, m.code);
        assertEquals("请先登录", m.msg);
        ImageDetailsActivity a = details(1);
        click(a.findViewById(R.id.rl_bottom).findViewById(R.id.ll_like));
        assertEquals("LoginActivity", shadowOf(a).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        String token = StandIn.signIn("13800000001");
        posts.deleteDynamic(token, 1);
        assertEquals("只能删除自己的笔记", ((BaseModel) calls.await("deleteSuccess")).msg);
        new ReplyPresenter(context, calls.view(ReplyView.class)).deleteComment(1, 0, -1);
        assertEquals("只能删除自己的评论", ((BaseModel) calls.await("deleteSuccess")).msg);
        new RecommendPresenter(context, calls.view(RecommendView.class)).getRecommendModel(2, 1);
        assertEquals(0, ((DiscoverModel) calls.await("getSuccess")).code);
    }

    // A load-more that fails (the network drops for it) is asked for again by the next load-more
    @Test
    public void failedLoadMoreIsAskedForAgain() {
        String token = StandIn.signIn("13800000001");
        StandIn.request(server, "", "token", StandIn.request(server, "qiniu.php").get("upToken").getAsString(), "key", "more.png", "file", "post1.png");
        for (int i = 1; i <= 9; i++) StandIn.request(server, "api/communityrelease/add_img_community", "token", token, "title", "笔记" + i, "img_path", "more.png");
        MainActivity main = start(MainActivity.class, new Intent(context, MainActivity.class));
        main.onTabSelected(1);
        RecyclerView list = Calls.until("first page", () -> {
            RecyclerView r = main.findViewById(R.id.recycler);
            return r != null && r.getAdapter().getItemCount() == 10 ? r : null; // of 11 posts
        });
        SmartRefreshLayout feed = (SmartRefreshLayout) list.getParent();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the feed's own refresh, half a second in
        Calls.until("refreshed", () -> feed.getState() == RefreshState.None ? true : null);
        StandIn.offline(server, () -> {
            assertTrue(feed.autoLoadMore());
            Calls.until("failed load-more", () -> feed.getState() == RefreshState.None ? true : null);
        });
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(feed.autoLoadMore());
        Calls.until("second page", () -> list.getAdapter().getItemCount() == 11 ? true : null);
    }

    // ---- helpers ----

    private <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /** Signed in, the main screen's community tab with its first category's feed. */
    private View feed() {
        MainActivity main = start(MainActivity.class, new Intent(context, MainActivity.class));
        main.onTabSelected(1);
        View root = main.getWindow().getDecorView();
        Calls.until("feed", () -> ScreenDump.visibleTexts(root).contains("高效工作的三个习惯") ? true : null);
        return root;
    }

    /** Taps the tab (the text's parent) with the given title. */
    private static void tab(View root, String title) {
        assertTrue(((View) text(root, title).getParent()).performClick());
    }

    private static View text(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = text(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static View card(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View c = list.getChildAt(i);
            if (ScreenDump.visibleTexts(c).contains(title)) return c;
        }
        throw new AssertionError("no card " + title);
    }

    /** A post of a feed category as the stand-in lists it now, or null. */
    private DiscoverBean feedItem(int type, int id) {
        Calls calls = new Calls();
        new RecommendPresenter(context, calls.view(RecommendView.class)).getRecommendModel(1, type);
        DiscoverModel m = calls.await("getSuccess");
        for (DiscoverBean b : m.data.list) if (b.condition_id == id) return b;
        return null;
    }

    private ImageDetailsModel detailsModel(int id) {
        Calls calls = new Calls();
        new ImageDetailsPresenter(context, calls.view(ImageDetailsView.class)).getDetails(id);
        return calls.await("getImageDetailsSuccess");
    }

    /** The details screen as a feed card starts it, once the stand-in's details are shown. */
    private ImageDetailsActivity details(int id) {
        DiscoverBean card = feedItem(1, id);
        Intent i = new Intent(context, ImageDetailsActivity.class).putExtra("content_id", card.condition_id)
                .putExtra("content_uid", card.user_id).putExtra("position", 0).putExtra("cover_rate", card.cover_rate)
                .putExtra("head_img", card.avatar).putExtra("user_name", card.nickname).putExtra("cover", card.images);
        ImageDetailsActivity a = start(ImageDetailsActivity.class, i);
        until(a, R.id.tv_title, card.title);
        return a;
    }

    private static void until(Activity a, int id, String text) {
        until(a.getWindow().getDecorView(), id, text);
    }

    private static void until(View root, int id, String text) {
        Calls.until(text, () -> text.contentEquals(((TextView) root.findViewById(id)).getText()) ? true : null);
    }

    /** Taps a view past the app's guard against double taps. */
    private static void click(View v) {
        Calls.clearTapGuard(Utils.class);
        assertTrue(v.performClick());
    }

    /** Taps the row (or button) that shows the text. */
    private static void clickRow(View root, String text) {
        Calls.clearTapGuard(Utils.class);
        assertTrue(text, ScreenDump.clickText(root, text));
    }

    /** Types into the open comment dialog and sends. */
    private static void send(String text) {
        View d = Calls.until("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog().getWindow().getDecorView() : null);
        ((EditText) d.findViewById(R.id.edit_multi)).setText(text);
        click(d.findViewById(R.id.tv_send));
    }

    private static View row(Activity a, String comment) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        return Calls.until("row " + comment, () -> {
            for (int i = 0; i < list.getChildCount(); i++)
                if (ScreenDump.visibleTexts(list.getChildAt(i)).contains(comment)) return list.getChildAt(i);
            return null;
        });
    }

    /** Taps a comment's row; the comment popup opens. */
    private static void popupFor(Activity a, String comment) {
        click(row(a, comment).findViewById(R.id.rl_parent));
        Calls.until("popup", () -> ScreenDump.visibleTexts(a.getWindow().getDecorView()).contains("复制") ? true : null);
    }
}
