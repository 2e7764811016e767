/*
 * Robolectric tests that walk the signed-in user's own screens (the Me tab, profile editing,
 * reading preferences, settings, cache, about, play history, messages and coupons) against a local
 * HTTP server that StandIn starts once for the whole class. Each test signs in through StandIn,
 * builds real activities, waits with Calls.until for text to appear, taps through the click
 * helpers, and checks the intents, toasts and dialogs that result. Server state is also read back
 * directly: a presenter is driven with a view made by Calls, and its callback is awaited by name.
 * Before any screen is built, the per-test setup reinitialises the app's SDKs and resets the
 * shared Login bus value.
 */
package gjmm.yicaoting.qidu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.book.model.BookPlayModel;
import gjmm.global.mami.model2.book.presenter.BookPlayPresenter;
import gjmm.global.mami.model2.book.presenter.PlayTimePresenter;
import gjmm.global.mami.model2.book.view.BookPlayView;
import gjmm.global.mami.model2.book.view.PlayTimeView;
import gjmm.global.mami.model2.home.activity.ArticleActivity;
import gjmm.global.mami.model2.home.activity.MainActivity;
import gjmm.global.mami.model2.home.event.NetworkConnectedEvent;
import gjmm.global.mami.model2.me.activity.AboutActivity;
import gjmm.global.mami.model2.me.activity.BonusActivity;
import gjmm.global.mami.model2.me.activity.EditPersonalActivity;
import gjmm.global.mami.model2.me.activity.HistoryTabActivity;
import gjmm.global.mami.model2.me.activity.MessageActivity;
import gjmm.global.mami.model2.me.activity.MySetActivity;
import gjmm.global.mami.model2.me.activity.ReadSelectActivity;
import gjmm.global.mami.model2.me.activity.ReceiveCommentActivity;
import gjmm.global.mami.model2.me.fragment.MeFragment;
import gjmm.global.mami.model2.social.activity.ImageDetailsActivity;
import gjmm.global.mami.model2.social.presenter.ImageDetailsPresenter;
import gjmm.global.mami.model2.social.view.ImageDetailsView;
import gjmm.global.mami.model2.book.activity.BookDetailsActivity;
import gjmm.global.mami.model2.home.activity.ShopHomeActivity;
import gjmm.global.mami.model2.me.model.MySetModel;
import gjmm.global.mami.model2.me.presenter.SetPresenter;
import gjmm.global.mami.model2.me.view.MySetView;
import gjmm.global.mami.utils.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Me jobs: my page, profile, reading preferences, settings, history, messages, coupons. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {
    /**
     * Shared by every test in the class, so whatever one test writes to it (profile fields, play
     * history, likes) is still there for later tests; the tests that change a profile each sign in
     * a number of their own.
     */
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before the first test rather than per test, unlike the order tests, so the
        // class pays the start cost a single time.
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop(server);
    }

    @Before
    public void appStarted() {
        // what WelcomeActivity does once the user has consented
        ((MyApp) RuntimeEnvironment.getApplication()).initSDK();
        // LiveDataBus.get() is one instance for the whole process, so a Login value posted during
        // an earlier test would otherwise still be there when this test's screens start observing
        // it.
        LiveDataBus.get().with("Login").setValue("None");
    }

    @Test
    public void meTabShowsTheUserAndTheirEnterprise() {
        StandIn.signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View me = meTab(main);
        TextView name = me.findViewById(R.id.tv_name);
        // The name arrives from the server after setup, so the test waits for it. Every probe in
        // these files returns null while its condition is unmet and a value once it holds.
        Calls.until("my name", () -> "书友小启".contentEquals(name.getText()) ? true : null);
        // On this tab the enterprise name is carried by the view with id tv_read_duration, and
        // that view is shown only for a user who has one.
        TextView enterprise = me.findViewById(R.id.tv_read_duration);
        assertEquals(View.VISIBLE, enterprise.getVisibility());
        assertEquals("示例企业", enterprise.getText().toString());
        assertTrue(ScreenDump.visibleTexts(me).contains("开通会员，畅听全部好书"));
        click(me, "浏览历史");
        // The tap only records an intent under Robolectric, so the check reads the class of the
        // next started activity instead of a shown screen.
        assertEquals(HistoryTabActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void profileEditsReachTheServerAndComeBack() {
        StandIn.signIn("13700000081");
        EditPersonalActivity edit = Robolectric.buildActivity(EditPersonalActivity.class).setup().get();
        TextView name = edit.findViewById(R.id.tv_name), sex = edit.findViewById(R.id.tv_sex);
        // Name and sex come from the same profile load, so once the name is in, the unset-sex
        // label can be checked without a second wait.
        Calls.until("profile", () -> "用户0081".contentEquals(name.getText()) ? true : null);
        assertEquals("点击设置", sex.getText().toString());

        click(edit.findViewById(R.id.rl_name));
        Dialog nick = ShadowDialog.getLatestDialog();
        ((EditText) nick.findViewById(R.id.et_nickname)).setText("爱读书的人");
        // A non-empty nickname is confirmed here; the rules test below sends the same dialog empty
        // and expects it to stay open.
        click(nick.findViewById(R.id.tv_accomplish));
        click(edit.findViewById(R.id.rl_sex));
        // tv_2 is the option that the reopened profile must show as the new sex, checked at the
        // end of this test.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_2));
        // The EditPersonal bus value turns to Success only after the server accepts the edit, so
        // waiting on it keeps the second screen from loading the old profile.
        Calls.until("saved", () -> "Success".equals(LiveDataBus.get().with("EditPersonal").getValue()) ? true : null);

        // A fresh activity reloads from the server, so the new name and sex there prove a full
        // round trip rather than local display.
        EditPersonalActivity again = Robolectric.buildActivity(EditPersonalActivity.class).setup().get();
        Calls.until("new name", () -> "爱读书的人".contentEquals(((TextView) again.findViewById(R.id.tv_name)).getText()) ? true : null);
        Calls.until("new sex", () -> "女".contentEquals(((TextView) again.findViewById(R.id.tv_sex)).getText()) ? true : null);
    }

    @Test
    public void readingPreferencesAreChosenAndShownOnTheProfile() {
        StandIn.signIn("13700000082");
        ActivityController<EditPersonalActivity> c = Robolectric.buildActivity(EditPersonalActivity.class).setup();
        TextView readType = c.get().findViewById(R.id.tv_read_type);
        Calls.until("profile", () -> "点击设置".contentEquals(readType.getText()) ? true : null);
        click(c.get().findViewById(R.id.rl_readType));
        // The picker is built from the exact intent the profile screen started, so it receives
        // whatever extras that screen put in.
        ReadSelectActivity select = Robolectric.buildActivity(ReadSelectActivity.class, started(c.get())).setup().get();
        RecyclerView types = select.findViewById(R.id.recyclerView);
        // The server offers two reading types; the wait covers the RecyclerView binding its rows
        // after the list arrives.
        Calls.until("types", () -> types.getChildCount() == 2 ? true : null);
        click(types.getChildAt(0).findViewById(R.id.tv_1));
        click(select.findViewById(R.id.tv_confirm));
        Calls.until("saved", () -> select.isFinishing() ? true : null);
        // Pausing and resuming the still-open profile screen makes it show the preference chosen
        // on the picker, which it did not show before.
        c.pause().resume();
        Calls.until("preference shown", () -> "沟通".contentEquals(readType.getText()) ? true : null);
    }

    @Test
    public void recommendationSwitchIsKeptOnTheServerAndLocalSwitchesInHawk() {
        String token = StandIn.signIn("13700000083");
        MySetActivity set = Robolectric.buildActivity(MySetActivity.class).setup().get();
        CompoundButton recommend = set.findViewById(R.id.switch_individuation);
        // The server reports the recommendation switch as on, so it starts checked once loaded.
        Calls.until("switch from server", () -> recommend.isChecked() ? true : null);
        // Reset first, so the wait below can only pass on a RefreshHomeData value sent by this
        // toggle and not one left from earlier.
        LiveDataBus.get().with("RefreshHome").setValue("None");
        recommend.performClick();
        Calls.until("home refresh", () -> "RefreshHomeData".equals(LiveDataBus.get().with("RefreshHome").getValue()) ? true : null);
        ((CompoundButton) set.findViewById(R.id.switch_msg)).performClick();
        // Unlike the recommendation switch, the message switch is stored locally in Hawk under
        // SwitchButton1, which is why the second screen below shows it checked without any server
        // call.
        assertTrue(Hawk.get("SwitchButton1", false));

        Calls calls = new Calls();
        new SetPresenter(set, calls.view(MySetView.class)).setIndex(token);
        // The switch started checked, and after one toggle the server's stored value reads 0.
        assertEquals(0, calls.<MySetModel>await("getData").data);
        MySetActivity again = Robolectric.buildActivity(MySetActivity.class).setup().get();
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_msg)).isChecked());
    }

    @Test
    public void clearingTheCacheEmptiesTheFolders() throws IOException {
        File cached = new File(RuntimeEnvironment.getApplication().getFilesDir(), "big.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 26,000,000 zero bytes is large enough that the shown cache size cannot begin with 0
            // before clearing.
            out.write(new byte[26_000_000]);
        }
        MySetActivity set = Robolectric.buildActivity(MySetActivity.class).setup().get();
        TextView size = set.findViewById(R.id.tv_cache);
        assertFalse(size.getText().toString().startsWith("0"));
        click(set.findViewById(R.id.rl_clear));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // After the confirm, the size label is recomputed to 0.0B, and the file written above must
        // be gone.
        Calls.until("cleared", () -> "0.0B".contentEquals(size.getText()) ? true : null);
        assertEquals("已清除", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
    }

    @Test
    public void aboutOpensTheLegalDocuments() {
        MySetActivity set = Robolectric.buildActivity(MySetActivity.class).setup().get();
        click(set.findViewById(R.id.rl_about));
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started(set)).setup().get();
        click(about.getWindow().getDecorView(), "服务协议");
        Intent doc = started(about);
        assertEquals(ArticleActivity.class.getName(), doc.getComponent().getClassName());
        // The service agreement opens the article screen with article id 6, and its title is
        // passed along with it.
        assertEquals(6, doc.getIntExtra("id", 0));
        assertEquals("服务协议", doc.getStringExtra("title"));
    }

    @Test
    public void historyListsWhatWasPlayedAndClears() {
        String token = StandIn.signIn("13700000086");
        Calls calls = new Calls();
        new BookPlayPresenter(RuntimeEnvironment.getApplication(), calls.view(BookPlayView.class)).getBookData(2);
        // The played book's name is taken from the server, so the history checks below do not
        // hard-code it.
        String played = calls.<BookPlayModel>await("getBookDataSuccess").data.info.book_name;
        listen(token, 2); // one of the book's two minutes
        HistoryTabActivity history = Robolectric.buildActivity(HistoryTabActivity.class).setup().get();
        View root = history.getWindow().getDecorView();
        Calls.until("played book", () -> ScreenDump.visibleTexts(root).contains(played) ? true : null);
        // One reported minute of a two-minute book gives 1/2 = 50%.
        assertTrue(ScreenDump.visibleTexts(root).contains("已学:50%"));
        // The second minute brings progress to 2/2 = 100%, so the book should also appear on the
        // finished tab.
        listen(token, 2);
        click(root, "已学完");
        // The finished tab is the fragment whose arguments carry type 2; its view exists only
        // after the tab has been shown, hence the wait.
        View finished = Calls.until("finished tab", () -> {
            for (Fragment f : history.getSupportFragmentManager().getFragments())
                if (f.getArguments() != null && f.getArguments().getInt("type") == 2 && f.getView() != null) return f.getView();
            return null;
        });
        Calls.until("finished book", () -> ScreenDump.visibleTexts(finished).containsAll(java.util.List.of(played, "已学:100%")) ? true : null);
        click(history.getWindow().getDecorView(), "清空");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // The empty-history label replaces the list once the clear has gone through the server.
        Calls.until("empty", () -> ScreenDump.visibleTexts(root).contains("暂无浏览记录") ? true : null);
        assertFalse(ScreenDump.visibleTexts(root).contains(played));
        Calls.settle(); // the other tabs' reloads after the clear, before the next test
    }

    @Test
    public void othersCommentsAndLikesOnMyPostsCountUntilRead() {
        StandIn.signIn("13900000002");
        MessageActivity msg = messages();
        // The seeded data gives this user one unread comment-or-like, shown as the count on the
        // message row.
        Calls.until("unread count", () -> "1".contentEquals(((TextView) msg.findViewById(R.id.tv_num)).getText()) ? true : null);
        assertEquals("评论和赞", ((TextView) msg.findViewById(R.id.tv_name)).getText().toString());
        StandIn.signIn("13800000001"); // another user likes post 1 of 13900000002
        Calls calls = new Calls();
        new ImageDetailsPresenter(RuntimeEnvironment.getApplication(), calls.view(ImageDetailsView.class)).like(1);
        // The like goes through the presenter as the other signed-in user, so the server records
        // it against post 1 of the first user.
        calls.await("likeSuccess");
        StandIn.signIn("13900000002");
        MessageActivity more = messages();
        // A fresh messages screen reloads, and the count goes from 1 to 1 + 1 = 2.
        Calls.until("one more", () -> "2".contentEquals(((TextView) more.findViewById(R.id.tv_num)).getText()) ? true : null);
        click(more.getWindow().getDecorView(), "评论和赞");
        ReceiveCommentActivity comments = Robolectric.buildActivity(ReceiveCommentActivity.class, started(more)).setup().get();
        View root = comments.getWindow().getDecorView();
        Calls.until("comments", () -> ScreenDump.visibleTexts(root).containsAll(java.util.List.of("这本书我也在听", "赞了你的笔记")) ? true : null);
        assertTrue(ScreenDump.visibleTexts(root).contains("书友小启"));
        // Opening the first entry starts the image details screen; after that, the messages screen
        // reloads with no unread count.
        click(((RecyclerView) comments.findViewById(R.id.recycler)).getChildAt(0));
        assertEquals(ImageDetailsActivity.class.getName(), started(comments).getComponent().getClassName());

        MessageActivity again = messages();
        Calls.until("read", () -> "评论和赞".contentEquals(((TextView) again.findViewById(R.id.tv_name)).getText()) ? true : null);
        // With nothing unread, the count view is hidden entirely rather than showing 0.
        assertEquals(View.GONE, again.findViewById(R.id.tv_num).getVisibility());
    }

    @Test
    public void helperRowIsHiddenAndATapOnlyAsksForPatience() {
        View me = meTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        View helper = me.findViewById(R.id.rl_helper);
        // No one is signed in for this test, so the wait is for the logged-out label on the name
        // view.
        Calls.until("logged-out page", () -> "登录/注册".contentEquals(((TextView) me.findViewById(R.id.tv_name)).getText()) ? true : null);
        assertEquals(View.GONE, helper.getVisibility());
        // performClick still runs the listener on a GONE view, so the test can confirm the row
        // only answers with a toast.
        click(helper);
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myCouponsAreTheOnesIClaimed() {
        StandIn.signIn("13700000089");
        View none = coupons().getWindow().getDecorView();
        Calls.until("no coupon", () -> ScreenDump.visibleTexts(none).contains("暂无优惠券") ? true : null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailsActivity.class).putExtra("book_id", 1);
        Activity goods = Robolectric.buildActivity(BookDetailsActivity.class, intent).setup().get();
        ShopJobsTest.shows(goods, "《高效工作》把时间花在重要的事上");
        click(goods.findViewById(R.id.llCoupon));
        ShopJobsTest.shows(goods, "满100减30");
        ShopJobsTest.tapText(goods.getWindow().getDecorView(), "领取");
        ShopJobsTest.toast("领取成功");
        View mine = coupons().getWindow().getDecorView();
        Calls.until("claimed coupon", () -> ScreenDump.visibleTexts(mine).contains("满50减10") ? true : null);
        assertFalse(ScreenDump.visibleTexts(mine).contains("满100减30"));
    }

    @Test
    public void rules_aRejectedSessionIsForgottenAndAnEmptyNicknameIsRefused() {
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "TOKEN", "expired");
        // A stored token plus the is_login flag make the app treat the user as signed in until the
        // server refuses the token.
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "is_login", true);
        View me = meTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        Calls.until("logged out", () -> "登录/注册".contentEquals(((TextView) me.findViewById(R.id.tv_name)).getText()) ? true : null);
        // Once the server rejects the session, the app has cleared both the token and the login
        // flag.
        assertEquals("", PreferenceUtils.getString(me.getContext(), "TOKEN"));
        assertFalse(PreferenceUtils.getBoolean(me.getContext(), "is_login"));

        StandIn.signIn("13700000090");
        EditPersonalActivity edit = Robolectric.buildActivity(EditPersonalActivity.class).setup().get();
        click(edit.findViewById(R.id.rl_name));
        Dialog nick = ShadowDialog.getLatestDialog();
        click(nick.findViewById(R.id.tv_accomplish));
        // With an empty nickname, the confirm is refused with a toast and the dialog stays open
        // for input.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertTrue(nick.isShowing());
    }

    @Test
    public void rules_historyWaitsOfflineUntilTheNetworkReturns() {
        StandIn.signIn("13700000091");
        LiveDataBus.get().with("NetworkConnectedEvent").setValue(new NetworkConnectedEvent()); // none since start
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Keeping the online NetworkInfo lets the test put it back; a null active network makes
        // the history screen start in its offline view.
        shadowOf(cm).setActiveNetworkInfo(null);
        HistoryTabActivity history = Robolectric.buildActivity(HistoryTabActivity.class).setup().get();
        View offline = history.findViewById(R.id.rl_wifi_no);
        assertEquals(View.VISIBLE, offline.getVisibility());
        shadowOf(cm).setActiveNetworkInfo(online);
        // Restoring the network alone is not noticed; the connectivity broadcast is what prompts
        // the screen to leave the offline view and load.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        View root = history.getWindow().getDecorView();
        Calls.until("history", () -> ScreenDump.visibleTexts(root).contains("暂无浏览记录") ? true : null);
        assertEquals(View.GONE, offline.getVisibility());
    }

    // ---- helpers ----

    /** A minute of the book played, as the player reports it. */
    private static void listen(String token, int book) {
        // Each call reports one minute of play for the book under the given token, and the wait
        // makes the server record it before the caller goes on.
        Calls calls = new Calls();
        new PlayTimePresenter(RuntimeEnvironment.getApplication(), calls.view(PlayTimeView.class)).postPlayTime(book, token);
        calls.await("postTimeSuccess");
    }

    /** My messages, from the Me tab's message icon. */
    private static MessageActivity messages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View me = meTab(main);
        // Here the probe is inverted: it returns null while the logged-out label shows and true
        // once the signed-in profile has replaced it.
        Calls.until("logged in", () -> "登录/注册".contentEquals(((TextView) me.findViewById(R.id.tv_name)).getText()) ? null : true);
        click(me.findViewById(R.id.iv_msg));
        // The message icon's intent is used to build the messages screen, so each call gives a
        // freshly loaded activity.
        return Robolectric.buildActivity(MessageActivity.class, started(main)).setup().get();
    }

    /** My coupons, from the shop's menu. */
    private static BonusActivity coupons() {
        Activity shop = Robolectric.buildActivity(ShopHomeActivity.class).setup().get();
        ShopJobsTest.shows(shop, "全部分类");
        ShopJobsTest.tap(shop.findViewById(R.id.ivLeft));
        ShopJobsTest.tap(shop.getWindow().getDecorView().findViewById(R.id.rl_4));
        return Robolectric.buildActivity(BonusActivity.class, started(shop)).setup().get();
    }

    /** The Me tab, as the tab bar selects it. */
    static View meTab(MainActivity main) {
        // Index 3 is the tab that hosts MeFragment; its view is only available after the fragment
        // has been attached, so it is polled for.
        main.onTabSelected(3);
        return Calls.until("Me tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof MeFragment && f.getView() != null) return f.getView();
            return null;
        });
    }

    private static Intent started(Activity a) {
        // Waits for the next recorded start, because some taps start their screen only after a
        // server answer.
        return Calls.until("started screen", () -> shadowOf(a).getNextStartedActivity());
    }

    /** A tap as a user makes it: the screens drop taps within 600 ms of the last one. */
    private static void click(View v) {
        // Clearing the guard on Utils, rather than sleeping past 600 ms as the order tests do,
        // keeps consecutive taps quick.
        Calls.clearTapGuard(Utils.class);
        assertTrue(v.performClick());
    }

    /** A tap on the word a screen shows, as a user makes it. */
    private static void click(View root, String text) {
        Calls.clearTapGuard(Utils.class);
        // Fails the test when no shown view carries the text or the tap is not handled.
        assertTrue(ScreenDump.clickText(root, text));
    }
}
