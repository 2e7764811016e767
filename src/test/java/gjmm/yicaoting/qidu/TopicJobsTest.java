package gjmm.yicaoting.qidu;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.kotlin.topic.TopicActivity;
import gjmm.global.mami.kotlin.topic.TopicDetailsModel;
import gjmm.global.mami.kotlin.topic.TopicPresenter;
import gjmm.global.mami.kotlin.topic.TopicView;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.social.activity.UserActivity;
import gjmm.global.mami.model2.social.presenter.ImageDetailsPresenter;
import gjmm.global.mami.model2.social.view.ImageDetailsView;
import gjmm.global.mami.utils.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Topics: a topic's page and posts, following it, sharing it, the topics I follow. */
@RunWith(RobolectricTestRunner.class)
public class TopicJobsTest {
    private HttpServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        MyApp.getApp().initSDK(); // as WelcomeActivity does once the user has consented
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        StandIn.stop(server);
    }

    // A post's topic opens the topic page: its header and its posts, which stay listed when turning the phone re-creates the page
    @Test
    public void topicPageShowsHeaderAndPosts() {
        ActivityController<TopicActivity> c = topicPage();
        Activity a = c.get();
        Calls.until("posts", () -> ScreenDump.visibleTexts(a.findViewById(R.id.vPage)).contains("丝路上的故事") ? true : null);
        assertTrue(ScreenDump.visibleTexts(a.getWindow().getDecorView()).containsAll(List.of("记下读到的好句子", "热门", "最新", "收藏")));
        Calls.settle();
        c.recreate();
        Calls.until("posts after turning", () -> ScreenDump.visibleTexts(c.get().findViewById(R.id.vPage)).contains("丝路上的故事") ? true : null);
    }

    // A liked post leads the 热门 tab, while the 最新 tab keeps the newest post first
    @Test
    public void newestTabListsNewestPostFirst() {
        StandIn.signIn("13800000001");
        Calls calls = new Calls();
        new ImageDetailsPresenter(context, calls.view(ImageDetailsView.class)).like(1); // the oldest post
        calls.await("likeSuccess");
        TopicActivity a = (TopicActivity) topic();
        Calls.until("hot first", () -> "高效工作的三个习惯".equals(firstCard(a)) ? true : null);
        tab(a.findViewById(R.id.xTab), "最新");
        Calls.until("newest first", () -> "丝路上的故事".equals(firstCard(a)) ? true : null);
    }

    // The collect button follows the topic, a second tap unfollows it
    @Test
    public void collectButtonFollowsAndUnfollowsTopic() {
        StandIn.signIn("13800000001");
        Activity a = topic();
        TextView collect = a.findViewById(R.id.tv_collect);
        click(collect);
        Calls.until("collected", () -> "已收藏".contentEquals(collect.getText()) ? true : null);
        click(collect);
        Calls.until("uncollected", () -> "收藏".contentEquals(collect.getText()) ? true : null);
    }

    // Share opens the share popup with the stand-in's link, which the copy button copies
    @Test
    public void shareCopiesTopicLink() {
        Activity a = topic();
        click(a.findViewById(R.id.iv_share));
        View copy = Calls.until("popup", () -> a.getWindow().getDecorView().findViewById(R.id.share_url));
        clickRow(copy, "复制链接");
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(String.valueOf(cm.getText()), String.valueOf(cm.getText()).endsWith("/page/topic1"));
    }

    // My profile's 收藏 tab lists the topics I follow under 话题
    @Test
    public void followedTopicsInMyCollections() {
        StandIn.signIn("13800000001");
        Activity t = topic();
        TextView collect = t.findViewById(R.id.tv_collect);
        click(collect);
        Calls.until("collected", () -> "已收藏".contentEquals(collect.getText()) ? true : null);
        ActivityController<UserActivity> c = Robolectric.buildActivity(UserActivity.class,
                new Intent(context, UserActivity.class).putExtra("user_id", "")).setup();
        started.add(c);
        View root = c.get().getWindow().getDecorView();
        tab(c.get().findViewById(R.id.xTabLayout), "收藏");
        Calls.until("topic tab", () -> ScreenDump.visibleTexts(root).contains("话题") ? true : null);
        click(c.get().findViewById(R.id.tvTopic));
        Calls.until("topics", () -> ScreenDump.visibleTexts(root).contains("#我的读书笔记") ? true : null);
    }

    // rules: logged out, the collect button sends to login and the stand-in refuses the follow;
    // a topic that doesn't exist is refused
    @Test
    public void topicRules() {
        Activity a = topic();
        click(a.findViewById(R.id.tv_collect));
        assertEquals("LoginActivity", shadowOf(a).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        Calls calls = new Calls();
        TopicPresenter p = new TopicPresenter(context, calls.view(TopicView.class));
        p.attentionTopic("", 1);
        assertEquals("请先登录", ((CodeModel) calls.await("attention")).msg);
        p.topicDetailsTop("", 99);
        assertEquals(0, ((TopicDetailsModel) calls.await("getTop")).getCode());
    }

    /** The topic page as a post's topic starts it. */
    private Activity topic() {
        return topicPage().get();
    }

    private ActivityController<TopicActivity> topicPage() {
        ActivityController<TopicActivity> c = Robolectric.buildActivity(TopicActivity.class,
                new Intent(context, TopicActivity.class).putExtra("topicId", 1)).setup();
        started.add(c);
        TextView name = c.get().findViewById(R.id.tvTitle2);
        Calls.until("topic", () -> "#我的读书笔记".contentEquals(name.getText()) ? true : null);
        return c;
    }

    /** The title on the first card of the tab the pager shows (its fragment is the resumed one), or null. */
    private static String firstCard(TopicActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!f.isResumed() || f.getView() == null) continue;
            RecyclerView.ViewHolder h = ((RecyclerView) f.getView().findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0);
            return h == null ? null : ((TextView) h.itemView.findViewById(R.id.tv_content)).getText().toString();
        }
        return null;
    }

    /** Taps the tab (the text's parent) with the given title. */
    private static void tab(ViewGroup tabs, String title) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View v = tabs.getChildAt(i);
            if (v instanceof TextView && title.contentEquals(((TextView) v).getText())) {
                assertTrue(((View) v.getParent()).performClick());
                return;
            }
            if (v instanceof ViewGroup) tab((ViewGroup) v, title);
        }
    }

    /** Taps a view past the app's guards against double taps. */
    private static void click(View v) {
        Calls.clearTapGuard(Utils.class);
        Calls.clearTapGuard(gjmm.global.mami.kotlin.CustomExtKt.class);
        assertTrue(v.performClick());
    }

    /** Taps the row (or button) that shows the text. */
    private static void clickRow(View root, String text) {
        Calls.clearTapGuard(Utils.class);
        Calls.clearTapGuard(gjmm.global.mami.kotlin.CustomExtKt.class);
        assertTrue(text, ScreenDump.clickText(root, text));
    }
}
