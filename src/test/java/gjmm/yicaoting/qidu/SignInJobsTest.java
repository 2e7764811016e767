/*
 * Drives the sign-in, task, coin and exchange screens under Robolectric against the HttpServer
 * that StandIn starts for each test and signs one phone number into. Some tests click through the
 * screens and poll with Calls.until until expected texts appear. Others call presenters directly
 * with a view from Calls.view and read each callback's model with Calls.await by its method name.
 * Balances such as 120, 125 and 130 hold only when the steps before them ran in order.
 */
package gjmm.yicaoting.qidu;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

import gjmm.global.mami.model2.book.presenter.PlayTimePresenter;
import gjmm.global.mami.model2.book.view.PlayTimeView;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.kotlin.coinexchange.CoinExchangePresenter;
import gjmm.global.mami.kotlin.coinexchange.CoinExchangeView;
import gjmm.global.mami.kotlin.coinexchange.CoinListDetailsModel;
import gjmm.global.mami.kotlin.coinexchange.ExchangeActivity;
import gjmm.global.mami.kotlin.coinexchange.ExchangeDetailActivity;
import gjmm.global.mami.kotlin.coinexchange.MyCoinActivity;
import gjmm.global.mami.kotlin.coinexchange.RecordActivity;
import gjmm.global.mami.kotlin.signin.SignInActivity;
import gjmm.global.mami.kotlin.signin.SigninPresenter;
import gjmm.global.mami.kotlin.signin.SigninSuccessModel;
import gjmm.global.mami.kotlin.signin.SigninView;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.home.activity.ArticleActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Daily sign-in and coins: signing in, making up days, sharing, tasks, coins, records and exchange. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp") // room for the lists' rows
public class SignInJobsTest {
    /**
     * Started in setUp and stopped in tearDown; each test that reads the balance first expects
     * 120.
     */
    private HttpServer server;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // Presenter calls below pass this token; an empty token is refused with "请先登录".
        token = StandIn.signIn("13800000001");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    @Test
    public void signingInAddsCoinsAndThenOffersAMakeUpDay() {
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().get();
        waitText(a, "立即签到");
        assertEquals("120", text(a, R.id.tvNum));
        click(a.findViewById(R.id.tvBtn));
        waitText(a, "+5草亭币"); // the reward popup
        // One sign-in adds 5, so 120 becomes 125. The lambda gives null until the label matches.
        Calls.until("balance", () -> "125".equals(text(a, R.id.tvNum)) ? true : null);
        // On a Monday no earlier day of the week is left to make up, so the button offers sharing.
        // On other days a make-up adds another 5, taking 125 to 130.
        boolean monday = LocalDate.now().getDayOfWeek() == DayOfWeek.MONDAY;
        waitText(a, monday ? "分享好友" : "立即补签");
        if (!monday) {
            click(a.findViewById(R.id.tvBtn));
            Calls.until("made up", () -> "130".equals(text(a, R.id.tvNum)) ? true : null);
        }
    }

    @Test
    public void aFullWeekTurnsTheButtonIntoSharing() {
        Calls calls = new Calls();
        SigninPresenter p = new SigninPresenter(RuntimeEnvironment.getApplication(), calls.view(SigninView.class));
        p.signin(token, "0");
        assertEquals(1, calls.<SigninSuccessModel>await("signin").getCode());
        // getValue runs from 1 for Monday to 7 for Sunday, so this makes up each earlier day of
        // the week; on a Thursday (4) that is three make-ups with "1".
        for (int d = 1; d < LocalDate.now().getDayOfWeek().getValue(); d++) {
            p.signin(token, "1");
            assertEquals(1, calls.<SigninSuccessModel>await("signin").getCode());
        }
        // With every earlier day made up, one more make-up is refused; after this the screen shows
        // 分享好友.
        p.signin(token, "1");
        assertEquals("没有可补签的日期", calls.<SigninSuccessModel>await("signin").getMsg());
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().get();
        waitText(a, "分享好友");
        click(a.findViewById(R.id.tvBtn));
        // The popup is looked up in the decor view; the lookup gives null until it is attached.
        View copy = Calls.until("share popup", () -> a.getWindow().getDecorView().findViewById(R.id.share_url));
        assertTrue(ScreenDump.visibleTexts(copy).contains("复制链接"));
        click(copy);
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/page/service"));
    }

    @Test
    public void dailyTasksAreClaimedOnceTheirActionIsDone() {
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().get();
        waitText(a, "听书10分钟");
        assertFalse(texts(a).contains("领取")); // nothing listened, shared or published yet
        click(button(a, "分享一本好书"));
        // This is the only share the test does before claiming the share reward below.
        Calls.until("book share popup", () -> a.getWindow().getDecorView().findViewById(R.id.rl_image));
        waitText(a, "把时间花在重要的事上"); // the share poster's answer
        Calls calls = new Calls();
        PlayTimePresenter player = new PlayTimePresenter(RuntimeEnvironment.getApplication(), calls.view(PlayTimeView.class));
        // Ten one-minute reports make the task's ten minutes; each await holds the next report
        // until the success callback has come.
        for (int minute = 0; minute < 10; minute++) {
            player.postPlayTime(1, token); // the player reports each minute of listening
            calls.await("postTimeSuccess");
        }
        // A new screen loads the task list again, now with claimable tasks.
        SignInActivity b = Robolectric.buildActivity(SignInActivity.class).setup().get();
        waitText(b, "领取");
        click(button(b, "听书10分钟"));
        // Listening pays 10 (120 to 130), then sharing pays 20 (130 to 150).
        Calls.until("listening reward", () -> "130".equals(text(b, R.id.tvNum)) ? true : null);
        click(button(b, "分享一本好书"));
        Calls.until("share reward", () -> "150".equals(text(b, R.id.tvNum)) ? true : null);
        String[] posted = new String[1];
        // The observer is added before the click, so the value the publish task sends is caught.
        LiveDataBus.get().with("goRelease", String.class).observeForever(v -> posted[0] = v);
        click(button(b, "发布一条动态"));
        assertEquals("success", posted[0]);
        assertTrue(b.isFinishing());
    }

    @Test
    public void myCoinsShowTheBalanceRecordsAndRules() {
        MyCoinActivity a = Robolectric.buildActivity(MyCoinActivity.class).setup().get();
        waitText(a, "新人礼包");
        // 120 shows both as the balance and as the +120 newcomer gift record.
        assertTrue(texts(a).containsAll(List.of("120", "+120")));
        click(a.findViewById(R.id.tvRule));
        // The intent is only recorded, not run, so the test checks its class and url extra.
        Intent rule = shadowOf(a).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), rule.getComponent().getClassName());
        assertTrue(rule.getStringExtra("url").endsWith("/page/coin_rule"));
    }

    @Test
    public void recordsListSignInsAndExchangesApart() {
        Calls calls = new Calls();
        // One sign-in and one exchange give one record of each kind, so each record screen can be
        // checked for leaving the other kind out.
        new SigninPresenter(RuntimeEnvironment.getApplication(), calls.view(SigninView.class)).signin(token, "0");
        calls.await("signin");
        exchange(1);
        SignInActivity sign = Robolectric.buildActivity(SignInActivity.class).setup().get();
        click(sign.findViewById(R.id.tv_record));
        // Built from the intent the record link started, so its extras come from the screen that
        // was tapped.
        RecordActivity signs = Robolectric.buildActivity(RecordActivity.class, shadowOf(sign).getNextStartedActivity()).setup().get();
        waitText(signs, "每日签到");
        assertFalse(texts(signs).contains("兑换精美书签"));
        ExchangeActivity hall = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        click(hall.findViewById(R.id.tv_record));
        RecordActivity swaps = Robolectric.buildActivity(RecordActivity.class, shadowOf(hall).getNextStartedActivity()).setup().get();
        waitText(swaps, "兑换精美书签");
        assertTrue(texts(swaps).contains("-100"));
        assertFalse(texts(swaps).contains("每日签到"));
    }

    @Test
    public void exchangeHallListsGoodsAndExchangesOne() {
        ExchangeActivity hall = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        waitText(hall, "精美书签");
        assertTrue(texts(hall).containsAll(List.of("读书笔记本", "120", "限量")));
        click(row(hall, "精美书签"));
        ExchangeDetailActivity detail = Robolectric.buildActivity(ExchangeDetailActivity.class,
                shadowOf(hall).getNextStartedActivity()).setup().get();
        assertEquals("草亭币 100", text(detail, R.id.tvNum));
        click(detail.findViewById(R.id.tvBtn));
        View ok = Calls.until("confirm popup", () -> detail.getWindow().getDecorView().findViewById(R.id.tv_ok));
        click(ok);
        Calls.until("exchanged", () -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(detail.isFinishing());
        // The bookmark took 100 of the 120 coins, leaving 20, so exchanging item 2 is refused.
        assertEquals("草亭币不足", exchange(2).msg);
    }

    @Test
    public void theStandInRefusesWrongSignInRequests() {
        Calls calls = new Calls();
        SigninPresenter p = new SigninPresenter(RuntimeEnvironment.getApplication(), calls.view(SigninView.class));
        p.signin(token, "0");
        calls.await("signin");
        // A second sign-in on the same day is refused.
        p.signin(token, "0");
        assertEquals("今天已经签到过了", calls.<SigninSuccessModel>await("signin").getMsg());
        // Task 2's action was never done, so its award is refused.
        p.receiveAward(token, 2);
        assertEquals("任务未完成", calls.<BaseModel>await("receiveAward").msg);
        p.signin("", "0");
        assertEquals("请先登录", calls.<SigninSuccessModel>await("signin").getMsg());
        new CoinExchangePresenter(RuntimeEnvironment.getApplication(), calls.view(CoinExchangeView.class)).signinDetails("");
        assertEquals(0, calls.<CoinListDetailsModel>await("getMyCoinListDetails").getCode());
    }

    // ---- helpers ----

    private BaseModel exchange(int id) {
        Calls calls = new Calls();
        new CoinExchangePresenter(RuntimeEnvironment.getApplication(), calls.view(CoinExchangeView.class)).exchangeGoods(token, id);
        return calls.await("exchange");
    }

    /** Clicks as a user who waited out the app's double-click guards. */
    private static void click(View v) {
        // Both guard classes are reset before each tap, so quick successive taps in a test are not
        // dropped.
        Calls.clearTapGuard(gjmm.global.mami.utils.Utils.class);
        Calls.clearTapGuard(gjmm.global.mami.kotlin.CustomExtKt.class);
        // performClick returns false when the view has no click listener, which fails the test
        // here.
        assertTrue(v.performClick());
        // Idling the main looper runs the work the click posted before the next check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        // Throws when the id is missing or is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<String> texts(Activity a) {
        // Reads the whole decor view, so popups found there count as well as the content.
        return ScreenDump.visibleTexts(a.getWindow().getDecorView());
    }

    private static void waitText(Activity a, String text) {
        Calls.until(text, () -> texts(a).contains(text) ? true : null);
    }

    /** The button of the task row that shows the name. */
    private static View button(Activity a, String name) {
        // Fails on null when no list row shows the name.
        return row(a, name).findViewById(R.id.tvBtn);
    }

    private static View row(Activity a, String text) {
        return row(a.getWindow().getDecorView(), text);
    }

    /**
     * Depth first, this returns the first direct child of any RecyclerView whose visible texts
     * contain the text. A match outside a list is never returned. For example, a task row showing
     * "听书10分钟" is returned whole, so button can find tvBtn inside it.
     */
    private static View row(View root, String text) {
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                if (g instanceof androidx.recyclerview.widget.RecyclerView && ScreenDump.visibleTexts(c).contains(text)) return c;
                View found = row(c, text);
                if (found != null) return found;
            }
        }
        // No list row under this view matches.
        return null;
    }
}
