/*
 * Robolectric tests for the VIP screens, run against a local HttpServer that StandIn starts before
 * each test and stops after it, with a user signed in by phone number in between. Each test builds
 * an activity and waits for the server's data to appear by polling Calls.until, whose lambdas here
 * return null while their condition is unmet and a value once it holds. Taps go through the click
 * helpers, which clear the app's tap guard and then drain the main looper. Results are checked on
 * visible texts, view state, the intents an activity started, and a presenter's view callbacks.
 */
package gjmm.yicaoting.qidu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import java.util.List;

import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.kotlin.enterprise.activity.EnterpriseCommitSuccessActivity;
import gjmm.global.mami.model2.enterprise.activity.EnterpriseApplyActivity;
import gjmm.global.mami.model2.me.activity.VipActivity;
import gjmm.global.mami.model2.me.activity.VipExperienceActivity;
import gjmm.global.mami.model2.me.model.VipHomeModel;
import gjmm.global.mami.model2.me.presenter.VipBuyPresenter;
import gjmm.global.mami.model2.me.view.VipBuyView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** VIP area: the VIP page, applying to open VIP and the growth-value record. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp") // room for the page's blocks
public class VipJobsTest {
    /**
     * Each test gets its own server: it is assigned in setUp and stopped in tearDown.
     */
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // Every test starts signed in as this number; the login refusal in
        // vipDataNeedsALoginAndApplyingAContact is reached by passing the presenter a token
        // directly instead.
        StandIn.signIn("13800000001");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    @Test
    public void vipPageShowsTheUserPlansAndGradeCards() {
        // setup() drives the activity through create, start and resume, so its data request is
        // already sent when this returns.
        VipActivity a = Robolectric.buildActivity(VipActivity.class).setup().get();
        // The user's name appears only once the home data has come back, so the asserts below see
        // a loaded page.
        waitText(a, "书友小启");
        assertTrue(texts(a).containsAll(List.of("企业会员", "至尊会员", "全员畅听职场好书", "开通会员，畅听全部好书")));
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.card_recyclerView)).getAdapter().getItemCount());
        // Choosing this plan's tab swaps the account line and shows its own benefit block.
        click(a, "至尊会员");
        assertEquals("您还未开通呢", ((TextView) a.findViewById(R.id.tv_account_des)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_prime_std1).getVisibility());
    }

    @Test
    public void applyingToOpenVipShowsTheVipConfirmation() {
        VipActivity a = Robolectric.buildActivity(VipActivity.class).setup().get();
        waitText(a, "立即咨询");
        click(a, "立即咨询");
        // getNextStartedActivity gives null until an activity is started, so polling it waits for
        // the apply request to answer.
        Intent done = Calls.until("confirmation", () -> shadowOf(a).getNextStartedActivity());
        assertEquals(EnterpriseCommitSuccessActivity.class.getName(), done.getComponent().getClassName());
        // The default of 0 makes a missing extra fail here rather than pass.
        assertEquals(1, done.getIntExtra("fromVIP", 0));
        EnterpriseCommitSuccessActivity success = Robolectric.buildActivity(EnterpriseCommitSuccessActivity.class, done).setup().get();
        click(success.findViewById(R.id.tvResubmit));
        assertEquals(EnterpriseApplyActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void growthCardOpensTheGrowthRecord() {
        VipActivity a = Robolectric.buildActivity(VipActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView cards = a.findViewById(R.id.card_recyclerView);
        // The adapter is empty until the data arrives, and the layout manager cannot return views
        // before that.
        Calls.until("cards", () -> cards.getAdapter().getItemCount() == 3 ? true : null);
        // Runs the pending layout pass; findViewByPosition gives null for a card that has not been
        // laid out.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View current = cards.getLayoutManager().findViewByPosition(1); // 120 of 500: the second grade's card
        click(current);
        // No polling is needed: the click helper already drained the main looper, so the start is
        // recorded by now.
        Intent record = shadowOf(a).getNextStartedActivity();
        assertEquals(VipExperienceActivity.class.getName(), record.getComponent().getClassName());
        VipExperienceActivity exp = Robolectric.buildActivity(VipExperienceActivity.class, record).setup().get();
        // Waiting for the growth value shows the record page has loaded its data before its rows
        // are checked.
        waitText(exp, "120");
        assertTrue(texts(exp).containsAll(List.of("听完一本书", "+50", "+60")));
    }

    /** Swiping the grade cards reloads the page; the card the user settled on stays in view. */
    @Test
    public void swipedGradeCardStaysAfterTheReload() {
        VipActivity a = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView cards = a.findViewById(R.id.card_recyclerView);
        LinearLayoutManager layout = (LinearLayoutManager) cards.getLayoutManager();
        // The list first settles on the user's own grade, position 1, so a later scroll to 0 is a
        // real change.
        Calls.until("the user's grade card", () -> cards.getAdapter().getItemCount() == 3
                && layout.findFirstCompletelyVisibleItemPosition() == 1 ? true : null);
        // A one-element array so the anonymous observer can count into a local variable.
        int[] reloads = {0};
        // onChanged fires on a whole-list refresh, which is how the page's reload shows up here.
        cards.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloads[0]++;
            }
        });
        cards.smoothScrollToPosition(0);
        // Both conditions are needed: the reload alone may land while the scroll is still moving.
        Calls.until("reload", () -> reloads[0] > 0 && cards.getScrollState() == RecyclerView.SCROLL_STATE_IDLE ? true : null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // the layout after the reload
        // The reload must keep the card the user swiped to, 0, rather than jumping back to the
        // user's grade at 1.
        assertEquals(0, layout.findFirstCompletelyVisibleItemPosition());
    }

    @Test
    public void vipDataNeedsALoginAndApplyingAContact() {
        Calls calls = new Calls();
        // Calls.view gives a VipBuyView whose callbacks the test can await by name; the name is
        // used as the presenter calls it.
        new VipBuyPresenter(RuntimeEnvironment.getApplication(), calls.view(VipBuyView.class)).getVipHomeData("not-a-token");
        assertEquals("请先登录", calls.<VipHomeModel>await("vipHomde").msg);
        // An empty contact number makes the apply request go out without it, so the server refuses
        // it.
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "kf_user_mobile", "");
        VipActivity a = Robolectric.buildActivity(VipActivity.class).setup().get();
        waitText(a, "立即咨询");
        click(a, "立即咨询");
        Calls.until("refusal", () -> "缺少参数contact_number".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }

    // ---- helpers ----

    /** Clicks as a user who waited out the app's 600 ms double-click guard. */
    private static void click(View v) {
        // Without this reset, a second tap within the same test would fall inside the guard window
        // and be dropped.
        Calls.clearTapGuard(gjmm.global.mami.utils.Utils.class);
        // performClick gives false when the view has no click listener, so a tap that reaches
        // nothing fails the test here.
        assertTrue(v.performClick());
        // Runs the work the click posted, such as starting an activity, before the caller checks
        // for it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The same tap on the word the page shows. */
    private static void click(Activity a, String text) {
        Calls.clearTapGuard(gjmm.global.mami.utils.Utils.class);
        // The assert fails the test when no view showing this text was found to tap.
        assertTrue(ScreenDump.clickText(a.getWindow().getDecorView(), text));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static List<String> texts(Activity a) {
        return ScreenDump.visibleTexts(a.getWindow().getDecorView());
    }

    private static void waitText(Activity a, String text) {
        // Polls until the text is among the visible texts, so a page whose data never arrives
        // fails by the wait.
        Calls.until(text, () -> texts(a).contains(text) ? true : null);
    }
}
