package gjmm.yicaoting.qidu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import gjmm.global.mami.kotlin.enterprise.activity.CourseActivity;
import gjmm.global.mami.kotlin.enterprise.activity.EnterpriseAddMemberActivity;
import gjmm.global.mami.kotlin.enterprise.activity.EnterpriseCourseStatisticsActivity;
import gjmm.global.mami.kotlin.enterprise.activity.EnterpriseMemberManageActivity;
import gjmm.global.mami.kotlin.enterprise.activity.EnterpriseVipActivity;
import gjmm.global.mami.kotlin.enterprise.activity.StudyTimeActivity;
import gjmm.global.mami.kotlin.holidayactivity.HolidayActivity;
import gjmm.global.mami.kotlin.holidayactivity.RollImgPopup;
import gjmm.global.mami.kotlin.holidayactivity.booklist.BookListPresenter;
import gjmm.global.mami.kotlin.holidayactivity.booklist.BookListView;
import gjmm.global.mami.kotlin.invite.Invite2Activity;
import gjmm.global.mami.kotlin.invite.InviteActivity;
import gjmm.global.mami.kotlin.invite.InvitePresenter;
import gjmm.global.mami.kotlin.invite.InviteView;
import gjmm.global.mami.kotlin.optional.OptionalActivity;
import gjmm.global.mami.kotlin.protogenesis.YiCaoTingActivity;
import gjmm.global.mami.kotlin.seckill.NewSeckillActivity;
import gjmm.global.mami.model2.enterprise.activity.EnterpriseApplySuccActivity;
import gjmm.global.mami.model2.home.activity.ArticleActivity;
import gjmm.global.mami.model2.home.activity.BookListActivity;
import gjmm.global.mami.model2.home.activity.BooksCatActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.me.activity.PostQuestionActivity;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.shopping.activity.CheckOut2Activity;
import gjmm.global.mami.model2.shopping.dialog.BonusCheckPopup;
import gjmm.global.mami.model2.shopping.activity.OrderDetailsActivity;
import gjmm.global.mami.model2.shopping.model.CheckoutSingleModel;
import gjmm.global.mami.model2.shopping.model.OrderDoneModel;
import gjmm.global.mami.model2.shopping.presenter.CheckoutPresenter;
import gjmm.global.mami.model2.shopping.view.CheckoutView;
import gjmm.global.mami.kotlin.holidayactivity.RollingOverActivity;
import gjmm.global.mami.kotlin.holidayactivity.TurntableActivity;
import gjmm.global.mami.kotlin.holidayactivity.TurntablePopup;
import gjmm.global.mami.utils.H5checkUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The activity screens that links open, and the screens that run from their own Intent. */
@RunWith(RobolectricTestRunner.class)
public class ActivityJobsTest {
    private static HttpServer server;

    /**
     * One server serves the whole class, so every test but the two invite-order tests sees the
     * data the earlier tests left behind.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop(server);
    }

    @Before
    public void signIn() {
        // Each test starts signed in as the first user, even after a test switched to the second
        // phone number.
        StandIn.signIn("13800000001");
    }

    /** The screen that a link opens, as a banner's click hands the link to H5checkUtils. */
    private static <A extends Activity> A open(String page, Class<A> type) {
        return screen(page, type).get();
    }

    /**
     * A plain Activity stands in for the screen holding the banner, because H5checkUtils only
     * needs a context that can start activities.
     */
    private static <A extends Activity> ActivityController<A> screen(String page, Class<A> type) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The test expects false for these activity links, along with a started Intent; a true
        // result would mean the link was not turned into a screen.
        assertFalse(H5checkUtils.h5check(host, "http://127.0.0.1/activity/" + page));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building the target from the very Intent the host started carries over every extra the
        // link put in.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Turns the phone: the screen is re-created and its pager pages come back from the saved state, still showing the goods. */
    private static <A extends Activity> A turned(ActivityController<A> c, int pager, String goods) {
        // The first wait proves the goods loaded before re-creation, so the wait after recreate
        // checks what came back rather than a first load.
        Calls.until(goods, () -> findText(c.get().findViewById(pager), goods));
        Calls.settle();
        c.recreate();
        Calls.until(goods + " after turning", () -> findText(c.get().findViewById(pager), goods));
        return c.get();
    }

    /**
     * Polls until a matching view appears anywhere under the decor view, so popups added to the
     * window later are found too.
     */
    private static <T extends View> T shown(Activity a, Class<T> type) {
        return Calls.until(type.getSimpleName(), () -> find(a.getWindow().getDecorView(), type));
    }

    /**
     * Depth-first search in child order: the first view that is of the type and currently shown
     * wins, and null means none yet, which makes Calls.until try again.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v) && v.isShown()) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** A tap at a person's pace: the views that ignore double taps take the time from the clock. */
    private static void tap(View v) {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        v.performClick();
    }

    /**
     * contentEquals compares the characters of any CharSequence, so styled or spanned text matches
     * its plain string.
     */
    private static void waitText(TextView v, String text) {
        Calls.until(text, () -> text.contentEquals(v.getText()) ? v : null);
    }

    @Test
    public void prizeWheelSpinsThenDrawsAndShowsThePrize() throws Exception {
        TurntableActivity wheel = open("turntable", TurntableActivity.class);
        TextView num = wheel.findViewById(R.id.tvNum);
        // Three draws are offered at the start; one spin must bring the count down to two.
        waitText(num, "抽奖次数3");
        tap(wheel.findViewById(R.id.ivStart));
        waitText(num, "抽奖次数2");
        TurntablePopup prize = shown(wheel, TurntablePopup.class);
        // Same pause as tap, so the popup's touch is not taken for a second quick tap.
        Thread.sleep(600);
        ScreenDump.touch(prize.findViewById(R.id.ivPic)); // the prize has no link: the tap closes it
        // The check maps a vanished popup to true and a present one to null, so the wait lasts
        // until the popup has left the window.
        Calls.until("closed prize", () -> find(wheel.getWindow().getDecorView(), TurntablePopup.class) == null ? true : null);
    }

    @Test
    public void cardFlipTurnsTheTappedCardAndCountsTheDraw() {
        RollingOverActivity flip = open("rolling_over", RollingOverActivity.class);
        TextView num = flip.findViewById(R.id.tvNum);
        waitText(num, "您的抽奖次数 2 次");
        RecyclerView cards = flip.findViewById(R.id.recycler);
        // The adapter must hold six cards even before any of them is laid out.
        assertEquals(6, cards.getAdapter().getItemCount());
        // Waits for the recycler to lay out at least one card before tapping the first card's
        // front image.
        tap(Calls.until("cards", () -> cards.getChildCount() > 0 ? cards : null).getChildAt(0).findViewById(R.id.ivImg1));
        waitText(num, "您的抽奖次数 1 次");
        shown(flip, RollImgPopup.class);
    }

    private static View text(Activity a, String text) {
        return Calls.until(text, () -> findText(a.getWindow().getDecorView(), text));
    }

    /**
     * Same walk as find, but matches a shown TextView whose text equals the string; used both on
     * the whole window and inside one row or pager.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Polls the activity's started-Intent queue, so a start that happens after a network answer is
     * still caught; the target class must match by name.
     */
    private static Intent started(Activity a, Class<?> type) {
        Intent i = Calls.until(type.getSimpleName(), () -> shadowOf(a).getNextStartedActivity());
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void flashSaleListsTheRoundsGoodsByCategoryAndOpensOne() {
        NewSeckillActivity sale = turned(screen("seckill", NewSeckillActivity.class), R.id.vPage, "高效工作");
        View row = text(sale, "高效工作");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // The row opens an article screen whose url extra ends with the seckill page path.
        assertTrue(started(sale, ArticleActivity.class).getStringExtra("url").endsWith("/page/seckill"));
    }

    // A pull-to-refresh of the flash sale that fails (no network) stops its spinner
    @Test
    public void aFailedFlashSaleRefreshStopsItsSpinner() throws Exception {
        NewSeckillActivity sale = open("seckill", NewSeckillActivity.class);
        text(sale, "高效工作");
        SwipeRefreshLayout pull = sale.findViewById(R.id.srf);
        // SwipeRefreshLayout offers no getter for its listener, so the private field is read to
        // make the same call a pull down makes.
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener"); // what a pull down calls
        pulled.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener refresh = (SwipeRefreshLayout.OnRefreshListener) pulled.get(pull);
        StandIn.offline(server, () -> {
            // The spinner is switched on first; otherwise isRefreshing would already be false and
            // the wait would pass without any refresh failing.
            pull.setRefreshing(true);
            refresh.onRefresh();
            Calls.until("failed refresh", () -> pull.isRefreshing() ? null : true);
        });
    }

    @Test
    public void newUserZoneShowsItsGoodsAndOpensMoreOfACategory() {
        // The newcomer page must keep its pager goods after the screen is turned, and its header
        // text must still be found.
        YiCaoTingActivity zone = turned(screen("newcomer", YiCaoTingActivity.class), R.id.vPager, "沟通的艺术");
        text(zone, "新人价好书");
        tap(zone.findViewById(R.id.tvMore));
        // getIntExtra falls back to 0, so a missing type_id fails this check rather than passing.
        assertEquals(1, started(zone, BooksCatActivity.class).getIntExtra("type_id", 0));
    }

    @Test
    public void pickNCountsTheGoodsAddedToTheCart() {
        OptionalActivity pick = open("optional", OptionalActivity.class);
        TextView added = pick.findViewById(R.id.tvAddCart);
        // The starting text says nothing is in the cart and three more goods are needed for the
        // discount.
        waitText(added, "已加购0件，再加3件满足折扣条件");
        RecyclerView goods = pick.findViewById(R.id.recycler);
        Calls.until("goods", () -> goods.getChildCount() > 0 ? goods : null)
                .getChildAt(0).findViewById(R.id.addCart).performClick();
        // Only the count prefix is checked, because the rest of the text changes as the number
        // needed falls.
        Calls.until("cart count", () -> added.getText().toString().startsWith("已加购1件") ? added : null);
    }

    @Test
    public void feedbackOfAChosenTypeIsSentAndTheScreenCloses() {
        // Built with no Intent extras: the feedback screen needs none.
        PostQuestionActivity post = Robolectric.buildActivity(PostQuestionActivity.class).setup().get();
        // clickText must find and click the type label, or the assertion stops the test before any
        // text is entered.
        assertTrue(ScreenDump.clickText(post.getWindow().getDecorView(), "功能异常"));
        ((TextView) post.findViewById(R.id.edit_text)).setText("播放页打不开");
        assertTrue(ScreenDump.clickText(post.getWindow().getDecorView(), "提交"));
        Calls.until("closed screen", () -> post.isFinishing() ? post : null);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Climbs from a view to the nearest ancestor with a click listener, the same walk the
     * flash-sale test writes inline.
     */
    private static View row(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    @Test
    public void holidayPageClaimsACouponAndPutsGoodsOnTheBookList() {
        HolidayActivity page = turned(screen("holiday", HolidayActivity.class), R.id.vPage, "高效工作");
        // Tapping the coupon row claims it, and the wait lasts until the latest toast reports
        // success.
        row(text(page, "满50减10")).performClick();
        Calls.until("claimed", () -> "领取成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        View goods = text(page, "高效工作");
        while (goods.findViewById(R.id.tvAddBooklist) == null) goods = (View) goods.getParent();
        // The button's text is searched inside that card only, so the add goes to the right goods.
        tap(findText(goods, "加入书单"));
        waitText(page.findViewById(R.id.tvBookList), "我的书单（1本）");
    }

    @Test
    public void theFullBookListIsBoughtAsTheInviteSetAndWaitsUnpaid() throws Exception {
        // Restarting the server gives back its starting data, which this test needs since earlier
        // tests may have filled the book list.
        StandIn.stop(server); // an empty book list and no invite order yet
        server = StandIn.start();
        // The token is kept to query the order straight from the server at the end.
        String token = StandIn.signIn("13800000001");
        HolidayActivity page = open("holiday", HolidayActivity.class);
        String[] books = {"高效工作", "沟通的艺术"};
        // n counts from 1, so after the n-th add the label must show n books.
        for (int n = 1; n <= books.length; n++) {
            View goods = text(page, books[n - 1]);
            while (goods.findViewById(R.id.tvAddBooklist) == null) goods = (View) goods.getParent();
            tap(findText(goods, "加入书单"));
            waitText(page.findViewById(R.id.tvBookList), "我的书单（" + n + "本）");
        }
        tap(page.findViewById(R.id.rlBookList));
        // The invite set screen is built from the Intent the book-list tap started, keeping any
        // extras it carries.
        ActivityController<Invite2Activity> screen = Robolectric.buildActivity(Invite2Activity.class, started(page, Invite2Activity.class)).setup();
        TextView pay = screen.get().findViewById(R.id.tvPay);
        waitText(pay, "立即付款");
        waitText(screen.get().findViewById(R.id.tvZhePrice), "¥55.76"); // (39.80 + 29.90) at the invite rate 0.8
        tap(pay);
        CheckOut2Activity checkout = Robolectric.buildActivity(CheckOut2Activity.class, started(screen.get(), CheckOut2Activity.class)).setup().get();
        text(checkout, "张启 13800000001");
        TextView amount = checkout.findViewById(R.id.tv_amount);
        waitText(amount, "¥50.76"); // the best coupon, 满30减5, taken by the first request
        // Each pass taps the coupon's check box once: the first turns the coupon off, the second
        // turns it back on.
        for (String total : new String[] {"¥55.76", "¥50.76"}) { // the coupon put off in its popup, then on again
            tap(checkout.findViewById(R.id.rl_bonus));
            BonusCheckPopup coupons = shown(checkout, BonusCheckPopup.class);
            tap(coupons.findViewById(R.id.ivCheck));
            tap(coupons.findViewById(R.id.tvConfirm));
            waitText(amount, total);
        }
        tap(checkout.findViewById(R.id.tv_submit));
        Intent order = started(checkout, OrderDetailsActivity.class); // WeChat never pays: the order waits in the order list
        // The order id comes from the details Intent (0 when missing), and the server's pay_money
        // must equal the coupon price within 0.001.
        assertEquals(50.76, StandIn.request(server, "api/order/order_info", "token", token, "order_id", String.valueOf(order.getIntExtra("order_id", 0)))
                .getAsJsonObject("data").get("pay_money").getAsDouble(), 0.001);
        // Pausing and resuming the invite screen makes it load again, and the button must now read
        // as paying an existing order.
        screen.pause().resume();
        waitText(pay, "去支付");
    }

    @Test
    public void theInviteSetIsOrderedOnlyWhenFullAtThePagesRateAndOnce() throws Exception {
        // Fresh server, so the book list starts empty and no invite order exists.
        StandIn.stop(server);
        server = StandIn.start();
        String token = StandIn.signIn("13800000001");
        // Calls stands in for both views; await hands back the model the presenter passed to the
        // named view method.
        Calls calls = new Calls();
        BookListPresenter list = new BookListPresenter(RuntimeEnvironment.getApplication(), calls.view(BookListView.class));
        CheckoutPresenter checkout = new CheckoutPresenter(RuntimeEnvironment.getApplication(), calls.view(CheckoutView.class));
        // One book is added; an invite checkout with only that book must be refused as not full.
        list.addBookList(token, "holiday", 1);
        calls.await("addBookListSuccess");
        checkout.inviteCheckout(token, "holiday", "0.8", "0", 0, 0);
        assertEquals("书单未选满", calls.<CheckoutSingleModel>await("checkoutSingleSuccess").msg);
        list.addBookList(token, "holiday", 2);
        calls.await("addBookListSuccess");
        // With both books the list is full, but a rate of 0.5 must be refused because it is not
        // the page's rate.
        checkout.inviteCheckout(token, "holiday", "0.5", "0", 0, 0);
        assertEquals("参数discount_rate错误", calls.<CheckoutSingleModel>await("checkoutSingleSuccess").msg);
        checkout.inviteOrderDown(token, "holiday", "0.8", "2", "1", "android", 0, 0);
        // At 0.8 the order goes through at 55.76; the same order again must be refused as already
        // placed.
        assertEquals(55.76f, calls.<OrderDoneModel>await("doneOrderOK").data.pay_money, 0.001);
        checkout.inviteOrderDown(token, "holiday", "0.8", "2", "1", "android", 0, 0);
        assertEquals("邀请礼包已下单", calls.<OrderDoneModel>await("doneOrderOK").msg);
    }

    @Test
    public void aFriendEnteringTheInviteCodeUnlocksTheRewardTask() {
        HolidayActivity page = open("holiday", HolidayActivity.class);
        // The invite entry gets its click listener only after the page data loads, so tapping
        // earlier would do nothing.
        Calls.until("invite entry", () -> page.findViewById(R.id.clInvite).hasOnClickListeners() ? true : null);
        tap(page.findViewById(R.id.clInvite));
        ActivityController<InviteActivity> screen = Robolectric.buildActivity(InviteActivity.class, started(page, InviteActivity.class)).setup();
        InviteActivity invite = screen.get();
        // The first user's invite code must be shown before a second user can use it.
        waitText(invite.findViewById(R.id.tvCode), "QD1");

        // A second phone number signs in, so the code is committed as the friend and not by its
        // owner.
        StandIn.signIn("13900000002");
        Calls calls = new Calls();
        new InvitePresenter(invite, calls.view(InviteView.class)).inviteCodeCommit("QD1");
        assertEquals(1, calls.<CodeModel>await("inviteSuccess").code);

        StandIn.signIn("13800000001");
        // Back as the first user, pausing and resuming reloads the tasks, where the claim button
        // is now offered; claiming turns it into the claimed text.
        screen.pause().resume();
        tap(row(text(invite, "领取")));
        text(invite, "已领取");
    }

    @Test
    public void chartsOpenOnTheGivenChartWithItsBooksInOrder() {
        // list_id is passed as a String extra, here asking for the second chart.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookListActivity.class).putExtra("list_id", "2");
        BookListActivity charts = turned(Robolectric.buildActivity(BookListActivity.class, intent).setup(), R.id.viewPage, "丝路简史");
        text(charts, "新书榜");
        // Pager pages count from zero, so list_id "2" must land on item 1.
        Calls.until("chart 2", () -> charts.binding.viewPage.getCurrentItem() == 1 ? true : null);
        RecyclerView list = Calls.until("chart 2 list", () -> {
            // The tag is the one FragmentPagerAdapter gives its pages, so this reaches the
            // fragment at position 1; null fragment or view keeps the wait going.
            Fragment chart = charts.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPage + ":1");
            View page = chart == null ? null : chart.getView();
            RecyclerView books = page == null ? null : page.findViewById(R.id.recycler);
            // The list is accepted only once its adapter holds all four books of this chart.
            return books != null && books.getAdapter().getItemCount() == 4 ? books : null;
        });
        // The first laid-out row must show the newest book, proving the order.
        Calls.until("newest first", () -> list.getChildCount() > 0 && ScreenDump.visibleTexts(list.getChildAt(0)).contains("丝路简史") ? list : null);
    }

    @Test
    public void declaredScreensRunFromTheirOwnIntent() {
        // Each of these screens built with no extras must stay open after setup.
        for (Class<? extends Activity> type : List.of(CourseActivity.class, EnterpriseAddMemberActivity.class,
                EnterpriseMemberManageActivity.class, EnterpriseCourseStatisticsActivity.class)) {
            assertFalse(Robolectric.buildActivity(type).setup().get().isFinishing());
        }
        EnterpriseVipActivity vip = Robolectric.buildActivity(EnterpriseVipActivity.class).setup().get();
        vip.findViewById(R.id.ivBack).performClick();
        assertTrue(vip.isFinishing());

        EnterpriseApplySuccActivity done = Robolectric.buildActivity(EnterpriseApplySuccActivity.class).setup().get();
        done.findViewById(R.id.tvResubmit).performClick();
        // The resubmit tap posts "Resubmit" on the ApplyForSuccessClick channel of LiveDataBus and
        // closes the screen.
        assertEquals("Resubmit", LiveDataBus.get().with("ApplyForSuccessClick").getValue());
        assertTrue(done.isFinishing());

        StudyTimeActivity time = Robolectric.buildActivity(StudyTimeActivity.class).setup().get();
        TextView month = time.findViewById(R.id.tvDate);
        // The month label is read before the tap, so the wait passes once the label shows any
        // other text.
        String shown = month.getText().toString();
        tap(time.findViewById(R.id.ivCalendarRight));
        Calls.until("next month", () -> shown.equals(month.getText().toString()) ? null : month);
    }
}
