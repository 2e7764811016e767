/*
 * Robolectric tests for buying: cart, checkout, payment results, the order list and details,
 * logistics and shipping addresses, each run against a fresh StandIn server started before and
 * stopped after every test. A test usually seeds server state with post, which prepends the
 * signed-in token to form fields. It opens screens through track so tearDown can destroy them,
 * waits for shown text with waitText, and taps through click, which sleeps past the app's tap
 * guard and then drains the main looper. Outcomes are checked both on screen and by asking the
 * server again, for example an order's status, its pay_money or the cart count.
 */
package gjmm.yicaoting.qidu;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.modelpay.PayResp;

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

import java.io.IOException;
import java.util.List;

import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.address.activity.AddAddressActivity;
import gjmm.global.mami.model2.address.activity.MyShippingAddressActivity;
import gjmm.global.mami.model2.book.activity.BookDetailsActivity;
import gjmm.global.mami.model2.home.activity.MainActivity;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.event.NetworkConnectedEvent;
import gjmm.global.mami.model2.shopping.activity.CheckOutActivity;
import gjmm.global.mami.model2.shopping.activity.OrderDetailsActivity;
import gjmm.global.mami.model2.shopping.activity.OrderTabActivity;
import gjmm.global.mami.model2.shopping.activity.PayOkActivity;
import gjmm.global.mami.model2.shopping.activity.ShopCartActivity;
import gjmm.global.mami.model2.shopping.dialog.PayBookDialog;
import gjmm.yicaoting.qidu.wxapi.WXPayEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cart, checkout, payment, orders, logistics and addresses. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * A new server per test, so cart lines, orders and addresses made by one test never reach
     * another; setUp and tearDown pair its start and stop.
     */
    private HttpServer server;
    /**
     * The token that post sends; a test may change it, as the refusal test does by blanking it to
     * check the answer without a session.
     */
    private String token;
    /**
     * Every activity controller a test builds, kept so tearDown can destroy them all.
     */
    private final List<ActivityController<?>> screens = new java.util.ArrayList<>();

    @Before
    public void setUp() throws IOException {
        server = StandIn.start();
        token = StandIn.signIn("13800000001");
        // wx_pay_sta is static, so a value left by an earlier test would carry into this one; the
        // WeChat tests expect it to read 0 again after the callback.
        MyApp.wx_pay_sta = 0;
    }

    /** Screens of a test are destroyed after it: the app's LiveDataBus outlives a test and would reach them. */
    @After
    public void tearDown() {
        // Settling comes before destroying screens and stopping the server, so work still in
        // flight is drained while the server still answers.
        Calls.settle();
        for (ActivityController<?> c : screens) c.destroy();
        StandIn.stop(server);
    }

    // ---- jobs ----

    @Test
    public void cartListsSelectsChangesAndDeletes() throws IOException {
        post("api/order/shopping_cart", "goods_id", "1", "goods_number", "1");
        post("api/order/shopping_cart", "goods_id", "4", "goods_number", "1");
        Activity cart = track(Robolectric.buildActivity(ShopCartActivity.class)).setup().get();
        waitText(cart, "去结算（2）");
        // The cart's activity strip shows how much more must be bought to reach the discount,
        // worked out from the two added goods.
        assertTrue(texts(cart).contains("再买19.20元可减10元"));
        click(view(cart, "tvGo", 0));
        // The group's link opens a web page whose url ends with the activity path.
        assertTrue(shadowOf(cart).getNextStartedActivity().getStringExtra("url").endsWith("/page/activity"));
        click(view(cart, "rl_item", 1));
        // Row index 1 is the line of goods 4, so index 0 is goods 1; the started intent carries
        // the book id.
        assertEquals(4, shadowOf(cart).getNextStartedActivity().getIntExtra("book_id", 0));
        click(view(cart, "iv_select", 2)); // the single row of goods 4, after the group and its goods 1
        waitText(cart, "去结算（1）");
        click(view(cart, "iv_select", 0)); // the activity group, all selected: all off
        waitText(cart, "去结算（0）");
        click(view(cart, R.id.iv_select_all));
        waitText(cart, "去结算（2）");
        // Plus on the first row's number view raises goods 1 from 1 to 2, so the checkout count
        // goes from 2 units to 3 and the server line reads 2.
        click(view(cart, "numView", 0).findViewById(R.id.num_toggle_view_plustv));
        waitText(cart, "去结算（3）");
        assertEquals(2, cartLine(1).get("goods_number").getAsInt());
        // The manager toggle switches the footer to its delete button; with every row still
        // selected, the delete empties the cart.
        click(view(cart, R.id.tv_shop_manager));
        click(view(cart, R.id.tv_edit_del));
        waitText(cart, "购物车还是空的");
        // The count is read from the server and polled, since the delete may still be on its way
        // when the empty label appears.
        Calls.until("emptied cart", () -> post("api/order/shopping_cart_count").get("data").getAsInt() == 0 ? true : null);
    }

    /** Goods taken out of the cart elsewhere: selecting their group is refused and its loading dialog still closes. */
    @Test
    public void aRefusedGroupSelectionClosesItsLoadingDialog() {
        post("api/order/shopping_cart", "goods_id", "1", "goods_number", "1");
        Activity cart = track(Robolectric.buildActivity(ShopCartActivity.class)).setup().get();
        waitText(cart, "去结算（1）");
        // Removed on the server only, so the screen still shows the line while its group selection
        // will be refused.
        post("api/order/shopping_cart_del", "goods_id", "1");
        click(view(cart, "iv_select", 0)); // the activity group
        Dialog loading = ShadowDialog.getLatestDialog();
        // The message carries the dialog's string form, so a wrong dialog type shows in the
        // failure.
        assertTrue(String.valueOf(loading), loading instanceof LoadingDialog);
        Calls.until("closed loading dialog", () -> loading.isShowing() ? null : true);
    }

    @Test
    public void checkoutOfTheCartCreatesAnUnpaidOrder() throws IOException {
        post("api/order/shopping_cart", "goods_id", "2", "goods_number", "1");
        post("api/order/shopping_cart", "goods_id", "4", "goods_number", "1");
        Activity cart = track(Robolectric.buildActivity(ShopCartActivity.class)).setup().get();
        waitText(cart, "去结算（2）");
        click(view(cart, R.id.tv_checkout));
        Intent started = shadowOf(cart).getNextStartedActivity();
        // A checkout from the cart carries goods_id 0, while buy-now below passes a quantity
        // instead.
        assertEquals(0, started.getIntExtra("goods_id", -1));
        Activity checkout = track(Robolectric.buildActivity(CheckOutActivity.class, started)).setup().get();
        waitText(checkout, "张启 13800000001");
        // The total for goods 2 and goods 4 together, as the server prices them.
        assertTrue(texts(checkout).contains("¥74.90"));
        click(view(checkout, "rlParent", 0)); // the goods strip
        Dialog goods = ShadowDialog.getLatestDialog();
        assertTrue(ScreenDump.visibleTexts(goods.getWindow().getDecorView()).contains("丝路简史"));
        goods.dismiss();
        click(view(checkout, R.id.tv_submit));
        Intent details = Calls.until("order details", () -> shadowOf(checkout).getNextStartedActivity());
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Robolectric has no WeChat app, so payment stops at this toast, yet the order has already
        // been made and the details screen started.
        assertEquals("您没有安装微信哦", ShadowToast.getTextOfLatestToast());
        JsonObject order = post("api/order/order_info", "order_id", String.valueOf(details.getIntExtra("order_id", 0)));
        assertEquals("待付款", order.getAsJsonObject("data").get("status").getAsString());
        // Submitting the order has emptied the cart on the server.
        assertEquals(0, post("api/order/shopping_cart_count").get("data").getAsInt());
    }

    @Test
    public void buyNowChecksOutOneItem() throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailsActivity.class).putExtra("book_id", 4);
        Activity goods = track(Robolectric.buildActivity(BookDetailsActivity.class, intent)).setup().get();
        waitText(goods, "¥45.00");
        click(view(goods.getWindow().getDecorView(), "立即购买"));
        Dialog buy = ShadowDialog.getLatestDialog();
        click(buy.findViewById(R.id.num_toggle_view_plustv));
        // One plus tap from the default single copy gives a quantity of 2, carried to checkout as
        // goods_num.
        click(view(buy.getWindow().getDecorView(), "确定"));
        Intent started = shadowOf(goods).getNextStartedActivity();
        assertEquals(2, started.getIntExtra("goods_num", 0));
        Activity checkout = track(Robolectric.buildActivity(CheckOutActivity.class, started)).setup().get();
        waitText(checkout, "x2");
        click(view(checkout, R.id.tv_submit));
        Calls.until("order", () -> shadowOf(checkout).getNextStartedActivity());
        // The first row of the status 1 list is the order just placed.
        JsonObject first = post("api/order/order_list", "status", "1", "page", "1").getAsJsonObject("data")
                .getAsJsonArray("order_list").get(0).getAsJsonObject();
        assertEquals("共2件", first.get("goods_num").getAsString());
        assertEquals(80.0, first.get("pay_money").getAsDouble(), 0.001); // 2 x 45.00 less the best coupon
    }

    @Test
    public void checkoutTakesCouponAddressAndGiftChoices() throws IOException {
        post("api/address/address/addAddress", "province", "12", "city", "122", "district", "1221", "address", "科技园1号",
                "consignee", "李读", "phone", "13900000009", "is_default", "0", "country", "1");
        post("api/order/shopping_cart", "goods_id", "1", "goods_number", "2");
        ActivityController<CheckOutActivity> c = track(Robolectric.buildActivity(CheckOutActivity.class)).setup();
        Activity checkout = c.get();
        // Two copies of goods 1 come to 69.60; the best coupon then takes 10 more, leaving the
        // 59.60 checked next.
        waitText(checkout, "-¥10.00"); // the best coupon of 69.60 after the 10 cut
        assertTrue(texts(checkout).contains("¥59.60"));
        click(view(checkout, R.id.rl_bonus));
        View popup = checkout.getWindow().getDecorView();
        // Choosing the smaller coupon gives 69.60 − 5 = 64.60, which is both shown and stored as
        // the order's pay_money.
        click(view(popup, "ivCheck", 0)); // 满30减5 instead
        click(view(popup, "确定"));
        waitText(checkout, "¥64.60");
        click(view(checkout, R.id.isSeleteGift));
        click(view(checkout, R.id.isRule));
        waitText(checkout, "规则");
        click(view(checkout, R.id.rl_address));
        Intent pick = shadowOf(checkout).getNextStartedActivity();
        // The address list is built from the intent checkout started, so its picked result can be
        // fed back through receiveResult.
        ActivityController<MyShippingAddressActivity> list = track(Robolectric.buildActivity(MyShippingAddressActivity.class, pick)).setup();
        waitText(list.get(), "李读 13900000009");
        // Row index 1 is the address added at the start of this test; the seeded one is index 0.
        click(view(list.get(), "iv_select", 1));
        // Hands the list's result intent to checkout as if the list had finished with RESULT_OK,
        // since Robolectric does not return results between separately built activities.
        shadowOf(checkout).receiveResult(pick, Activity.RESULT_OK, shadowOf(list.get()).getResultIntent());
        waitText(checkout, "广东省 深圳市 南山区");
        click(view(checkout, R.id.tv_submit));
        Intent details = Calls.until("order", () -> shadowOf(checkout).getNextStartedActivity());
        JsonObject order = post("api/order/order_info", "order_id", String.valueOf(details.getIntExtra("order_id", 0))).getAsJsonObject("data");
        assertEquals("李读", order.get("consignee").getAsString());
        assertEquals(64.6, order.get("pay_money").getAsDouble(), 0.001);
    }

    @Test
    public void alipayAnswersNotPaidAndTheOrderStaysUnpaid() throws IOException {
        post("api/order/shopping_cart", "goods_id", "2", "goods_number", "1");
        Activity checkout = track(Robolectric.buildActivity(CheckOutActivity.class)).setup().get();
        waitText(checkout, "张启 13800000001");
        click(view(checkout, R.id.pay_ali));
        click(view(checkout, R.id.tv_submit));
        Intent details = Calls.until("order details", () -> shadowOf(checkout).getNextStartedActivity());
        // The Alipay call under Robolectric comes back unpaid; the app shows the failure toast and
        // still opens the order details.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        Activity shown = track(Robolectric.buildActivity(OrderDetailsActivity.class, details)).setup().get();
        waitText(shown, "支付方式：支付宝");
        assertTrue(texts(shown).contains("待付款"));
    }

    @Test
    public void payResultShowsRecommendationsAndLeadsOn() throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOkActivity.class).putExtra("order_id", 101);
        Activity ok = track(Robolectric.buildActivity(PayOkActivity.class, intent)).setup().get();
        waitText(ok, "高效工作");
        // The recommendations exclude order 101's own goods.
        assertFalse(texts(ok).contains("沟通的艺术")); // the order's own goods are not recommended
        click(view(ok, R.id.to_order));
        Intent next = shadowOf(ok).getNextStartedActivity();
        assertEquals(101, next.getIntExtra("order_id", 0));
        click(view(ok, R.id.to_main));
        assertEquals(MainActivity.class.getName(), shadowOf(ok).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ordersAreListedByStatus() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderTabActivity.class).putExtra("type", 3);
        Activity tabs = track(Robolectric.buildActivity(OrderTabActivity.class, intent)).setup().get();
        // Type 3 opens the tab of orders awaiting receipt, recognised by its confirm-receipt
        // button.
        waitText(tabs, "确认收货"); // the rows of the 待收货 tab
        assertFalse(texts(tabs).contains("已完成"));
        click(view(tabs, "ll_order", 0));
        assertEquals(101, shadowOf(tabs).getNextStartedActivity().getIntExtra("order_id", 0));
        click(view(tabs.getWindow().getDecorView(), "确认收货"));
        // tips picks the TipsDialog actually showing, since the latest dialog may be another kind.
        TipsDialog confirm = tips();
        click(confirm.findViewById(R.id.tv_confirm));
        assertFalse(confirm.isShowing()); // the receipt is confirmed, and the dialog closes
    }

    @Test
    public void offlineOrdersCanBeLeftWithBack() {
        LiveDataBus.get().with("NetworkConnectedEvent").setValue(new NetworkConnectedEvent()); // none since start
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        try {
            Activity tabs = track(Robolectric.buildActivity(OrderTabActivity.class)).setup().get();
            assertEquals(View.VISIBLE, view(tabs, R.id.rl_wifi_no).getVisibility());
            click(view(tabs, R.id.back));
            assertTrue(tabs.isFinishing());
        } finally {
            shadowOf(cm).setActiveNetworkInfo(online);
        }
    }

    @Test
    public void orderDetailsShowTheOrderAndCopyItsNumber() {
        Activity details = details(101);
        waitText(details, "订单编号：QD20240502101");
        assertTrue(texts(details).contains("沟通的艺术"));
        assertTrue(texts(details).contains("物流公司：顺丰速运"));
        click(view(details, R.id.tv_copy_onder_sn));
        ClipboardManager cm = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts exactly the order number on the clipboard, without the label that
        // precedes it on screen.
        assertEquals("QD20240502101", cm.getText().toString());
        click(view(details, "rlParent", 0));
        // The goods strip of order 101 opens book 2.
        assertEquals(2, shadowOf(details).getNextStartedActivity().getIntExtra("book_id", 0));
    }

    @Test
    public void anUnpaidOrderIsCancelledThenDeleted() throws IOException {
        int id = newOrder();
        Activity details = details(id);
        waitText(details, "取消订单");
        // For an unpaid order btn1 is the cancel button; once the order is cancelled, the same
        // button deletes it.
        click(view(details, R.id.btn1));
        click(tips().findViewById(R.id.tv_confirm));
        Calls.until("finish", () -> details.isFinishing() ? true : null);
        assertEquals("已取消", status(id));
        Activity again = details(id);
        waitText(again, "删除订单");
        click(view(again, R.id.btn1));
        click(tips().findViewById(R.id.tv_confirm));
        Calls.until("deleted", () -> again.isFinishing() ? true : null);
        // A deleted order answers with code 0, the same code the server gives in the refusal test
        // for an empty token.
        assertEquals(0, post("api/order/order_info", "order_id", String.valueOf(id)).get("code").getAsInt());
    }

    @Test
    public void receiptIsConfirmed() throws IOException {
        Activity details = details(101);
        waitText(details, "确认收货");
        // btn2 confirms receipt of the shipped order 101; after the dialog, the screen finishes
        // and the status changes.
        click(view(details, R.id.btn2));
        click(tips().findViewById(R.id.tv_confirm));
        Calls.until("finish", () -> details.isFinishing() ? true : null);
        assertEquals("已完成", status(101));
        // A reopened details screen for a completed order offers after-sale and evaluation.
        Activity received = details(101); // now to evaluate, and its goods to apply after-sale for
        waitText(received, "申请售后");
        assertTrue(texts(received).contains("评价"));
    }

    @Test
    public void buyAgainFillsTheCart() throws IOException {
        Activity details = details(102);
        waitText(details, "再次购买");
        click(view(details, R.id.btn2));
        Calls.until("toast", () -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // Order 102's goods are put back into the cart, and the server then counts 2.
        assertEquals(2, post("api/order/shopping_cart_count").get("data").getAsInt());
    }

    @Test
    public void logisticsShowTheTrack() {
        Activity details = details(101);
        waitText(details, "查看物流");
        click(view(details, R.id.btn1));
        // The logistics track is shown on the same screen rather than in a new activity.
        waitText(details, "运输中，到达北京转运中心");
    }

    @Test
    public void remindingToShipOnlyShowsAToast() {
        Activity details = details(103);
        waitText(details, "提醒发货");
        click(view(details, R.id.btn1));
        // Reminding to ship only shows a toast; nothing else is checked.
        Calls.until("toast", () -> "催发货成功，商家会尽快发货！".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }

    @Test
    public void anOrdersAddressIsChanged() throws IOException {
        post("api/address/address/addAddress", "province", "12", "city", "121", "district", "1211", "address", "体育西路2号",
                "consignee", "王书", "phone", "13900000008", "is_default", "0", "country", "1");
        int id = newOrder();
        Activity details = details(id);
        waitText(details, "编辑");
        click(view(details, R.id.tv_edit));
        Intent pick = shadowOf(details).getNextStartedActivity();
        Activity list = track(Robolectric.buildActivity(MyShippingAddressActivity.class, pick)).setup().get();
        waitText(list, "王书 13900000008");
        click(view(list, "iv_select", 1));
        // The result goes straight back to the details screen, which sends the address change for
        // this unpaid order.
        shadowOf(details).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        Calls.until("toast", () -> "收货地址已修改".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        JsonObject order = post("api/order/order_info", "order_id", String.valueOf(id)).getAsJsonObject("data");
        assertEquals("王书", order.get("consignee").getAsString());
    }

    @Test
    public void anUnpaidOrderIsPaidLaterByWeChat() throws IOException {
        int id = newOrder();
        ActivityController<OrderDetailsActivity> c = track(Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("order_id", id))).setup();
        waitText(c.get(), "去支付");
        click(view(c.get(), R.id.btn2));
        // The first payment try uses Alipay, which fails under Robolectric and leaves the order
        // unpaid, as the next assertions confirm.
        PayBookDialog alipay = (PayBookDialog) ShadowDialog.getLatestDialog();
        click(alipay.findViewById(R.id.rl_al));
        click(alipay.findViewById(R.id.tv_topay));
        Calls.until("not paid", () -> alipay.isShowing() ? null : true);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("待付款", status(id));
        click(view(c.get(), R.id.btn2));
        PayBookDialog pay = (PayBookDialog) ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        // WeChat can't run here: the test delivers the paid callback as WeChat would
        PayResp resp = new PayResp();
        resp.errCode = 0;
        // errCode 0 is the success code, delivered through the app's WeChat entry activity as
        // WeChat itself would call it.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
        // Pausing and resuming the details screen is what makes it act on the payment result and
        // start the pay-result screen.
        c.pause().resume();
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(PayOkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getIntExtra("order_id", 0));
        // Handling the result has put the static payment state back to 0.
        assertEquals(0, MyApp.wx_pay_sta);
    }

    @Test
    public void addressesAreListedMadeDefaultAndDeleted() throws IOException {
        post("api/address/address/addAddress", "province", "12", "city", "121", "district", "1211", "address", "体育西路2号",
                "consignee", "王书", "phone", "13900000008", "is_default", "0", "country", "1");
        Activity list = track(Robolectric.buildActivity(MyShippingAddressActivity.class)).setup().get();
        waitText(list, "王书 13900000008");
        click(view(list, "tvSetDefault", 0)); // only the second row offers it
        Calls.until("new default shown", () -> {
            List<String> t = texts(list); // the row after 王书's name now carries 默认
            return t.indexOf("默认") > t.indexOf("王书 13900000008") && t.indexOf("王书 13900000008") >= 0 ? true : null;
        });
        // The address added first is now at index 1 with is_default 1.
        assertEquals(1, address(1).get("is_default").getAsInt());
        // Index 0 is the original address; after its deletion, one address is left on the server.
        click(view(list, "tvDelete", 0));
        Calls.until("deleted", () -> texts(list).contains("张启 13800000001") ? null : true);
        assertEquals(1, post("api/address/address/addressList").getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void anAddressIsAddedWithTheRegionPicker() throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class).putExtra("isAdd", true);
        Activity add = track(Robolectric.buildActivity(AddAddressActivity.class, intent)).setup().get();
        ((android.widget.EditText) add.findViewById(R.id.et_name)).setText("赵读");
        ((android.widget.EditText) add.findViewById(R.id.et_phone)).setText("13700000007");
        ((android.widget.EditText) add.findViewById(R.id.et_details_address)).setText("中关村大街1号");
        click(view(add, R.id.tvProvinceCity));
        // Each level shows only after the previous tap, so the picker is walked province, city,
        // district, waiting for each. The tap goes to the text's parent row.
        for (String region : new String[]{"广东省", "深圳市", "南山区"}) {
            waitText(add, region);
            click((View) view(add.getWindow().getDecorView(), region).getParent());
        }
        // The picker writes the chosen levels joined by two spaces.
        waitText(add, "广东省  深圳市  南山区");
        click(view(add, R.id.tvAdd));
        Calls.until("saved", () -> add.isFinishing() ? true : null);
        JsonObject a = address(1);
        assertEquals("赵读", a.get("consignee").getAsString());
        assertEquals("南山区", a.get("district_name").getAsString());
    }

    @Test
    public void anAddressGetsAnotherDistrictOfItsProvince() {
        Activity list = track(Robolectric.buildActivity(MyShippingAddressActivity.class)).setup().get();
        waitText(list, "张启 13800000001");
        click(view(list, "rl_right", 0));
        Activity edit = track(Robolectric.buildActivity(AddAddressActivity.class, shadowOf(list).getNextStartedActivity())).setup().get();
        click(view(edit, R.id.tvProvinceCity));
        View root = edit.getWindow().getDecorView();
        waitText(edit, "广东省");
        click((View) view(root, "北京市").getParent()); // the saved province: its cities come
        // The wait passes once the province list is gone, meaning the city list has replaced it.
        Calls.until("cities", () -> texts(edit).contains("广东省") ? null : true);
        click((View) view(root, "北京市").getParent());
        waitText(edit, "海淀区");
        click((View) view(root, "海淀区").getParent());
        waitText(edit, "北京市  北京市  海淀区");
        click(view(edit, R.id.tvAdd));
        Calls.until("saved", () -> edit.isFinishing() ? true : null);
        // Index 0 is the original address, now with the new district.
        assertEquals("海淀区", address(0).get("district_name").getAsString());
    }

    // ---- rules and error paths ----

    @Test
    public void withoutAnAddressCheckoutAsksForOne() throws IOException {
        // Deleting address 1 with is_default 1 leaves this user with no address at all.
        post("api/address/address/deleteAddress", "address_id", "1", "is_default", "1");
        post("api/order/shopping_cart", "goods_id", "2", "goods_number", "1");
        Activity checkout = track(Robolectric.buildActivity(CheckOutActivity.class)).setup().get();
        Calls.until("no address", () -> checkout.findViewById(R.id.tv_noaddress).getVisibility() == View.VISIBLE ? true : null);
        click(view(checkout, R.id.tv_submit));
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
        click(view(checkout, R.id.rl_address));
        Intent next = shadowOf(checkout).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), next.getComponent().getClassName());
        // From a checkout without an address, the add screen is opened with check_out true.
        assertTrue(next.getBooleanExtra("check_out", false));
    }

    @Test
    public void aCancelledWeChatPaymentLeadsToTheUnpaidOrder() throws IOException {
        post("api/order/shopping_cart", "goods_id", "2", "goods_number", "1");
        ActivityController<CheckOutActivity> c = track(Robolectric.buildActivity(CheckOutActivity.class)).setup();
        waitText(c.get(), "张启 13800000001");
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        // Cancelled by the user: the app leaves checkout for the unpaid order's details.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
        c.pause().resume();
        assertEquals(OrderDetailsActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(c.get().isFinishing());
        assertEquals(0, MyApp.wx_pay_sta);
    }

    @Test
    public void theStandInRefusesWrongStepsAndFields() throws IOException {
        // The server refuses these steps and fields with the message each assertion names.
        assertEquals("请选择要结算的商品", post("api/book/flow/checkout", "bonus_id", "0", "is_first_req", "1").get("msg").getAsString());
        assertEquals("该订单不能取消", post("api/order/order_cancel", "order_id", "101").get("msg").getAsString());
        assertEquals("该订单不能删除", post("api/order/order_del", "order_id", "101").get("msg").getAsString());
        assertEquals("订单已发货，不能修改地址", post("api/order/update_address", "order_id", "101", "address_id", "1").get("msg").getAsString());
        int id = newOrder();
        assertEquals("该订单不能确认收货", post("api/order/order_confirm", "order_id", String.valueOf(id)).get("msg").getAsString());
        assertEquals("暂无物流信息", post("api/order/kuaidi", "order_id", String.valueOf(id)).get("msg").getAsString());
        assertEquals("库存不足", post("api/order/order_add", "goods_id", "4", "goods_number", "6", "address_id", "1", "pay_id", "1").get("msg").getAsString());
        assertEquals("地区错误", post("api/address/address/addAddress", "province", "11", "city", "121", "district", "1211",
                "address", "x", "consignee", "x", "phone", "13900000008", "is_default", "0").get("msg").getAsString());
        assertEquals("优惠券不可用", post("api/order/order_user_info", "goods_id", "2", "goods_number", "1", "bonus_id", "1").get("msg").getAsString());
        token = "";
        // With an empty token, the order list answers with code 0.
        assertEquals(0, post("api/order/order_list", "status", "0").get("code").getAsInt());
    }

    // ---- helpers ----

    private <T extends Activity> ActivityController<T> track(ActivityController<T> c) {
        // Registered before any setup, so even a screen whose test fails later is destroyed in
        // tearDown.
        screens.add(c);
        return c;
    }

    /** A form POST to the stand-in with the signed-in token; the answer as JSON. */
    private JsonObject post(String path, String... kv) {
        // The token pair goes first: four field strings become six, with token and its value at
        // indices 0 and 1, followed by the fields in their given order.
        String[] pairs = new String[kv.length + 2];
        pairs[0] = "token";
        pairs[1] = token;
        System.arraycopy(kv, 0, pairs, 2, kv.length);
        return StandIn.request(server, path, pairs);
    }

    private int newOrder() {
        // One copy of goods 2 to address 1 with pay_id 1, an order that starts unpaid; its new id
        // is returned.
        return post("api/order/order_add", "goods_id", "2", "goods_number", "1", "address_id", "1", "pay_id", "1")
                .getAsJsonObject("data").get("order_id").getAsInt();
    }

    private String status(int id) {
        return post("api/order/order_info", "order_id", String.valueOf(id)).getAsJsonObject("data").get("status").getAsString();
    }

    private JsonObject cartLine(int goodsId) {
        // Walks each cart group and then each line in it, matching on book_id.
        for (var g : post("api/order/shopping_cart_listv2").getAsJsonObject("data").getAsJsonArray("cart_goods_list"))
            for (var e : g.getAsJsonObject().getAsJsonArray("goods_list"))
                if (e.getAsJsonObject().get("book_id").getAsInt() == goodsId) return e.getAsJsonObject();
        // Failing rather than returning null makes a missing line show as a clear assertion.
        throw new AssertionError("goods " + goodsId + " not in the cart");
    }

    private JsonObject address(int index) {
        return post("api/address/address/addressList").getAsJsonObject("data").getAsJsonArray("list").get(index).getAsJsonObject();
    }

    private Activity details(int orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("order_id", orderId);
        return track(Robolectric.buildActivity(OrderDetailsActivity.class, intent)).setup().get();
    }

    private static TipsDialog tips() {
        // Of all shown dialogs, the last one that is still showing and is a TipsDialog wins.
        TipsDialog last = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof TipsDialog && d.isShowing()) last = (TipsDialog) d;
        assertTrue("no tips dialog", last != null);
        return last;
    }

    private static List<String> texts(Activity a) {
        return ScreenDump.visibleTexts(a.getWindow().getDecorView());
    }

    private static void waitText(Activity a, String text) {
        // The wait's label names the text and the screen, so a timeout says which one never
        // appeared.
        Calls.until("\"" + text + "\" on " + a.getClass().getSimpleName(), () -> texts(a).contains(text) ? true : null);
    }

    /** Clicks as a person would: later than the app's 600 ms double-click guard, then lets the main looper run. */
    private static void click(View v) {
        try {
            // 650 ms is 50 ms past the app's 600 ms guard, so every tap counts as a new one.
            Thread.sleep(650);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertTrue("click " + v, v.performClick());
        // Idling the main looper runs whatever the tap posted before the caller checks the screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View view(Activity a, int id) {
        return a.findViewById(id);
    }

    private static View view(View root, int id) {
        return root.findViewById(id);
    }

    /** The n-th shown view with this id name under the activity's window. */
    private static View view(Activity a, String idName, int n) {
        return view(a.getWindow().getDecorView(), idName, n);
    }

    private static View view(View root, String idName, int n) {
        // The id is looked up by name in the app's package, so it resolves to the same id the
        // layouts use.
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        List<View> found = new java.util.ArrayList<>();
        collect(root, id, found);
        // n counts from 0, so asking for index 1 needs at least two shown matches; the message
        // tells how many were found.
        assertTrue("no " + idName + " #" + n + " in " + found.size(), found.size() > n);
        return found.get(n);
    }

    /** The shown TextView with this text. */
    private static View view(View root, String text) {
        List<View> found = new java.util.ArrayList<>();
        collect(root, text, found);
        assertFalse("no " + text, found.isEmpty());
        // When several shown views carry the text, the last in depth-first order is taken, which
        // is the one a dialog or popup window adds after the screen's own content.
        return found.get(found.size() - 1);
    }

    private static void collect(View v, Object key, List<View> out) {
        // A hidden view is skipped with all its children, so matches inside hidden rows or tabs
        // never count.
        if (!v.isShown()) return;
        // An Integer key matches on view id; any other key matches a TextView whose text is
        // exactly that string.
        if (key instanceof Integer ? v.getId() == (Integer) key
                : v instanceof android.widget.TextView && key.equals(((android.widget.TextView) v).getText().toString())) out.add(v);
        // Children are visited in order, so the nth match follows layout order from the top of the
        // tree.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), key, out);
    }
}
