package gjmm.yicaoting.qidu;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.kotlin.aftersale.AfterSaleActivity;
import gjmm.global.mami.kotlin.aftersale.AfterSaleDetailsActivity;
import gjmm.global.mami.kotlin.aftersale.AfterSaleListAdapter;
import gjmm.global.mami.kotlin.aftersale.AfterSalePresenter;
import gjmm.global.mami.kotlin.aftersale.AfterSaleView;
import gjmm.global.mami.kotlin.aftersale.ApplyForActivity;
import gjmm.global.mami.kotlin.aftersale.ApplyForTypeActivity;
import gjmm.global.mami.kotlin.aftersale.ReplyActivity;
import gjmm.global.mami.kotlin.aftersale.Sale;
import gjmm.global.mami.kotlin.aftersale.Type;
import gjmm.global.mami.model2.home.activity.ShopHomeActivity;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.shopping.activity.OrderDetailsActivity;
import gjmm.global.mami.model2.shopping.activity.OrderTabActivity;

import static gjmm.yicaoting.qidu.ShopJobsTest.shows;
import static gjmm.yicaoting.qidu.ShopJobsTest.start;
import static gjmm.yicaoting.qidu.ShopJobsTest.tap;
import static gjmm.yicaoting.qidu.ShopJobsTest.tapText;
import static gjmm.yicaoting.qidu.ShopJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The after-sale jobs, on the received order 102 of user 13800000001 (its 丝路简史 refunded). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class AfterSaleJobsTest {
    private HttpServer server;
    /**
     * The signed-in token, kept for the tests that call the presenter directly.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start(); // fresh per test: the requests change
        MyApp.getApp().initSDK();
        token = StandIn.signIn("13800000001");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    @Test
    public void myRequestsOpenFromTheShopMenuAndADoneOneIsDeleted() {
        // The shop home screen is built with no extras; its side menu holds the entry to my
        // after-sale requests.
        Activity shop = Robolectric.buildActivity(ShopHomeActivity.class).setup().get();
        shows(shop, "全部分类");
        // The left icon opens the menu; the wait for its entry text comes before tapping it.
        tap(shop.findViewById(R.id.ivLeft));
        shows(shop, "我的售后");
        tapText(shop.getWindow().getDecorView(), "我的售后");
        Intent mine = shadowOf(shop).getNextStartedActivity();
        assertEquals(AfterSaleActivity.class.getName(), mine.getComponent().getClassName());
        // Built from the Intent the menu started, so the request list gets whatever extras the
        // menu put in.
        ActivityController<AfterSaleActivity> c = Robolectric.buildActivity(AfterSaleActivity.class, mine).setup();
        shows(c.get(), "高效工作");
        // The list must have loaded before recreate, so the check after it is about restored pages
        // and not a first load.
        Calls.settle();
        c.recreate(); // turning the phone: the tabs' pages come back from the saved state with the request
        Activity sales = c.get();
        assertTrue(shows(sales, "高效工作").contains("申请售后"));
        assertFalse(ScreenDump.visibleTexts(sales.getWindow().getDecorView()).contains("沟通的艺术")); // order 101 is not received yet
        // The third tab holds the finished requests; only those offer the delete action.
        tapText(sales.getWindow().getDecorView(), "已完成");
        shows(sales, "删除记录");
        tapText(sales.getWindow().getDecorView(), "删除记录");
        // Deleting asks in a dialog, and the confirm text is tapped inside the latest dialog's
        // window.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        View done = ((FragmentActivity) sales).getSupportFragmentManager() // the 已完成 tab's page
                .findFragmentByTag("android:switcher:" + R.id.order_pager + ":2").getView();
        Calls.until("empty word", () -> ScreenDump.visibleTexts(done).contains("暂无售后记录") ? true : null);
        assertFalse(ScreenDump.visibleTexts(done).contains("删除记录")); // no row stays under it
    }

    @Test
    public void aRowReboundToARecordWithoutButtonsShowsNoneOfTheEarlierRows() {
        Activity sales = start(new Intent(RuntimeEnvironment.getApplication(), AfterSaleActivity.class), AfterSaleActivity.class);
        shows(sales, "申请售后");
        View page = ((FragmentActivity) sales).getSupportFragmentManager() // the 售后申请 tab's page
                .findFragmentByTag("android:switcher:" + R.id.order_pager + ":0").getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        AfterSaleListAdapter adapter = (AfterSaleListAdapter) list.getAdapter();
        // The first loaded request is copied into a new Sale that keeps its goods and order fields
        // but has null second field and a "1" / 处理中 state.
        Sale row = adapter.getList().get(0);
        // the same line as a record without buttons: the list's holders, all with a 申请售后 button, are bound again
        adapter.setList(List.of(new Sale(row.getBack_id(), null, row.getGoods_id(), row.getGoods_name(), row.getGoods_number(),
                row.getGoods_price(), row.getImage(), row.getMerchant_name(), row.getOrder_id(), row.getOrder_sn(), "1", "处理中")));
        // A full data change makes the recycler rebind the holders it already made, which were
        // last bound to rows showing the apply button.
        adapter.notifyDataSetChanged();
        // Waits until exactly one row is laid out and it shows the new state text.
        Calls.until("rebound row", () -> list.getChildCount() == 1 && ScreenDump.visibleTexts(list).contains("处理中") ? true : null);
        // The assertion message prints all visible texts of the list, so a failure shows what is
        // still on screen.
        assertFalse(ScreenDump.visibleTexts(list).toString(), ScreenDump.visibleTexts(list).contains("申请售后"));
    }

    @Test
    public void aFailedRefreshOfMyRequestsStopsItsSpinner() {
        Activity sales = start(new Intent(RuntimeEnvironment.getApplication(), AfterSaleActivity.class), AfterSaleActivity.class);
        shows(sales, "申请售后");
        SmartRefreshLayout list = ((FragmentActivity) sales).getSupportFragmentManager() // the 售后申请 tab's page
                .findFragmentByTag("android:switcher:" + R.id.order_pager + ":0").getView().findViewById(R.id.smartRefreshLayout);
        StandIn.offline(server, () -> {
            // autoRefresh returns true only when it starts a refresh, so a false here means the
            // spinner never started.
            assertTrue(list.autoRefresh());
            // Advances the main looper's clock by one second so the header's opening runs and the
            // request is sent while the server is offline.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the header opens and the request goes out
            // RefreshState.None means the layout left its refreshing state after the failure.
            Calls.until("failed refresh", () -> list.getState() == RefreshState.None ? true : null);
        });
    }

    @Test
    public void aRefundIsAppliedForFromTheReceivedOrder() {
        // The order list is opened with type 4 in its extras, on the tab that holds order 102.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderTabActivity.class).putExtra("type", 4);
        Activity orders = Robolectric.buildActivity(OrderTabActivity.class, intent).setup().get();
        shows(orders, "再次购买");
        // Tapping the order row starts its details screen, whose Intent start checks and builds.
        tap(orders.findViewById(R.id.ll_order));
        Activity order = start(shadowOf(orders).getNextStartedActivity(), OrderDetailsActivity.class);
        shows(order, "申请售后"); // on 高效工作 only: 丝路简史 has its request
        tapText(order.getWindow().getDecorView(), "申请售后");
        Activity types = start(shadowOf(order).getNextStartedActivity(), ApplyForTypeActivity.class);
        assertTrue(shows(types, "我要退货退款").containsAll(List.of("高效工作", "¥39.80", "x1")));
        tapText(types.getWindow().getDecorView(), "我要退货退款");
        Activity apply = start(shadowOf(types).getNextStartedActivity(), ApplyForActivity.class);
        shows(apply, "最多可退¥39.80");
        // Submitting before a reason is chosen must be refused with a toast, and the screen stays
        // open.
        tapText(apply.getWindow().getDecorView(), "提交");
        toast("请选择售后原因");
        tapText(apply.getWindow().getDecorView(), "售后原因");
        shows(apply, "发错商品");
        tapText(apply.getWindow().getDecorView(), "发错商品");
        ((EditText) apply.findViewById(R.id.editContent)).setText("收到的是另一本书");
        tapText(apply.getWindow().getDecorView(), "提交");
        toast("提交成功，请等待商家处理");
        assertTrue(apply.isFinishing());
        // 10201 is the request id the details screen is opened with for the new request.
        Activity details = details(10201);
        assertTrue(shows(details, "您的申请已提交，等待商家处理").containsAll(List.of("退货数量：1", "退货金额：¥39.80", "退货原因：发错商品")));
    }

    @Test
    public void theAmountIsTypedOverOnceItsRowIsTapped() {
        // The form is opened directly with a request id and a refund-only Type, skipping the order
        // and type screens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyForActivity.class)
                .putExtra("id", 10201).putExtra("typeBean", new Type("", "", "", "仅退款", "我要退款（无需退货）", 1));
        Activity apply = start(intent, ApplyForActivity.class);
        shows(apply, "最多可退¥39.80");
        // Tapping the amount row is what makes the amount field editable.
        tap(apply.findViewById(R.id.rlPrice));
        EditText money = apply.findViewById(R.id.editMoney);
        // Replacing the whole text range acts as typing over a selected amount; the field must
        // then hold exactly 20.
        money.getText().replace(0, money.length(), "20"); // the whole amount selected and typed over
        assertEquals("20", money.getText().toString());
    }

    @Test
    public void detailsShowTheRequestCopyItsOrderNumberAndDeleteIt() {
        // 10204 is the finished request, on 丝路简史.
        Activity details = details(10204);
        assertTrue(shows(details, "售后已完成").containsAll(List.of("丝路简史", "商家已同意退款，款项已原路退回", "售后编号：10204")));
        tapText(details.getWindow().getDecorView(), "复制");
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the order number shown on the details into the system clipboard as
        // its first item.
        assertEquals("QD20240420102", clip.getPrimaryClip().getItemAt(0).getText().toString());
        tapText(details.getWindow().getDecorView(), "删除记录");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        toast("删除成功");
        assertTrue(details.isFinishing());
    }

    @Test
    public void aMessageIsAddedToARequestInHand() {
        Calls calls = new Calls();
        AfterSalePresenter presenter = new AfterSalePresenter(RuntimeEnvironment.getApplication(), calls.view(AfterSaleView.class));
        // Fresh server data has no request on 10201 yet, so one is committed first to have a
        // request in hand to reply to.
        presenter.commitApplyFor(token, 10201, 1, "不想要了", 0, "39.80", "不需要了", new HashMap<>());
        assertEquals(1, calls.<CodeModel>await("commitSuccess").code);
        Activity details = details(10201);
        shows(details, "回复留言");
        tapText(details.getWindow().getDecorView(), "回复留言");
        Activity reply = start(shadowOf(details).getNextStartedActivity(), ReplyActivity.class);
        // An empty reply is refused by a toast before anything is sent.
        tapText(reply.getWindow().getDecorView(), "提交");
        toast("请输入回复内容");
        ((EditText) reply.findViewById(R.id.editContent)).setText("请尽快处理");
        tapText(reply.getWindow().getDecorView(), "提交");
        toast("留言成功");
        // The reply shows up on the details screen that is still open below the reply screen.
        shows(details, "请尽快处理");
    }

    @Test
    public void wrongRequestsAreRefused() {
        Calls calls = new Calls();
        AfterSalePresenter presenter = new AfterSalePresenter(RuntimeEnvironment.getApplication(), calls.view(AfterSaleView.class));
        // 40.00 is above the 39.80 that can be refunded for this goods, so the request is refused.
        presenter.commitApplyFor(token, 10201, 1, "不想要了", 0, "40.00", "多退", new HashMap<>());
        assertEquals("退款金额超出可退金额", calls.<CodeModel>await("commitSuccess").msg);
        // 10102 belongs to order 101, which is not received, so the server does not find the
        // goods.
        presenter.commitApplyFor(token, 10102, 1, "不想要了", 0, "1.00", "未收货的订单", new HashMap<>());
        assertEquals("订单商品不存在", calls.<CodeModel>await("commitSuccess").msg);
        // 10204 already has a request, and the reply after it is refused because that request is
        // finished.
        presenter.commitApplyFor(token, 10204, 1, "不想要了", 0, "1.00", "再次申请", new HashMap<>());
        assertEquals("该商品已申请售后", calls.<CodeModel>await("commitSuccess").msg);
        presenter.reply(token, 10204, "还在吗", new HashMap<>());
        assertEquals("售后已完成，不能留言", calls.<CodeModel>await("replySuccess").msg);
        // A valid request is committed so that the delete below has a request in hand to act on.
        presenter.commitApplyFor(token, 10201, 1, "不想要了", 0, "39.80", "不需要了", new HashMap<>());
        calls.await("commitSuccess");
        presenter.delAfterSale(token, 10201);
        CodeModel del = calls.await("delSuccess");
        // The delete must answer with code 0 and a non-empty message.
        assertEquals(0, del.code);
        assertFalse(del.msg.isEmpty());
    }

    /**
     * Opens the details screen for one request id through ShopJobsTest's start helper.
     */
    private static Activity details(int id) {
        return start(new Intent(RuntimeEnvironment.getApplication(), AfterSaleDetailsActivity.class).putExtra("id", id), AfterSaleDetailsActivity.class);
    }
}
