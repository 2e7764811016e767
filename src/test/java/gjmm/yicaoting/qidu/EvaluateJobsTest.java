/*
 * Tests evaluating ordered goods for the signed-in user: from the order list through an order's
 * goods list to the evaluate form with its photo picker, on to follow-up evaluations and the
 * evaluation lists, plus direct EvaluatePresenter calls the server must refuse. Each test starts a
 * new StandIn server, initialises the SDK, then signs in, and uses the screen helpers tap,
 * tapText, shows, start and toast imported from ShopJobsTest. Screens are chained by building the
 * next activity from the Intent the previous one started. ActivityControllers are kept where a
 * test pauses, resumes or destroys a screen. The tall screen qualifier gives lists more room to
 * lay out rows at once.
 */
package gjmm.yicaoting.qidu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.kotlin.evaluate.EvaluateActivity;
import gjmm.global.mami.kotlin.evaluate.EvaluateDetailsActivity;
import gjmm.global.mami.kotlin.evaluate.EvaluateGoodsActivity;
import gjmm.global.mami.kotlin.evaluate.EvaluatePresenter;
import gjmm.global.mami.kotlin.evaluate.EvaluateView;
import gjmm.global.mami.model2.book.activity.BookDetailsActivity;
import gjmm.global.mami.model2.shopping.activity.OrderTabActivity;
import gjmm.global.mami.model2.me.model.CodeModel;

import static gjmm.yicaoting.qidu.ShopJobsTest.shows;
import static gjmm.yicaoting.qidu.ShopJobsTest.start;
import static gjmm.yicaoting.qidu.ShopJobsTest.tap;
import static gjmm.yicaoting.qidu.ShopJobsTest.tapText;
import static gjmm.yicaoting.qidu.ShopJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The evaluate jobs, from the order list of user 13800000001: 102 received, 101 on its way. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class EvaluateJobsTest {
    private HttpServer server;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start(); // fresh per test: evaluations change
        // initSDK runs before sign-in, so the app is set up before any session is created.
        MyApp.getApp().initSDK();
        // The token is used by the direct presenter calls in wrongEvaluationsAreRefused.
        token = StandIn.signIn("13800000001");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    @Test
    public void anOrdersGoodsAreEvaluatedOneByOne() {
        // Tab of status 4, where the received order can be evaluated.
        ActivityController<OrderTabActivity> tabs = orders(4);
        tapText(tabs.get().findViewById(R.id.order_pager), "评价"); // order 102's tag, below the tab of that name
        Intent intent = shadowOf(tabs.get()).getNextStartedActivity();
        // The evaluate tag must open the goods list of order 102.
        assertEquals(102, intent.getIntExtra("order_id", 0));
        ActivityController<EvaluateGoodsActivity> screen = Robolectric.buildActivity(EvaluateGoodsActivity.class, intent).setup();
        Activity goods = screen.get();
        // shows waits for the text and returns the visible texts; both goods of the order are
        // listed.
        assertTrue(shows(goods, "丝路简史").contains("高效工作"));
        tapText(goods.getWindow().getDecorView(), "评价");
        Activity evaluate = start(shadowOf(goods).getNextStartedActivity(), EvaluateActivity.class);
        // An empty evaluation must be refused with a toast.
        tapText(evaluate.getWindow().getDecorView(), "提交");
        toast("请填写评价内容");
        // Both permissions are granted first, so tapping the photo button opens the picker instead
        // of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(evaluate.findViewById(R.id.photoDefault)); // the picker opens (the device has no photos here)
        View picker = Calls.until("picker", () -> { // the latest dialog once the picker is it (the order list had its own)
            View d = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView();
            return d != null && ScreenDump.visibleTexts(d).contains("完成(0/5)") ? d : null;
        });
        // Closes the picker without choosing anything, leaving the form as it was.
        tapText(picker, "取消");
        // ivLike4 is tapped to set the rating before the content is filled in.
        tap(evaluate.findViewById(R.id.ivLike4));
        ((EditText) evaluate.findViewById(R.id.editContent)).setText("讲得清楚，值得一读");
        tapText(evaluate.getWindow().getDecorView(), "提交");
        toast("评价成功");
        // A successful submit closes the form.
        assertTrue(evaluate.isFinishing());
        screen.pause().resume(); // back on the list: the evaluated goods is gone
        // The supplier returns null while the text is still shown, so this waits for it to
        // disappear.
        Calls.until("list without it", () -> ScreenDump.visibleTexts(goods.getWindow().getDecorView()).contains("高效工作") ? null : true);
        assertTrue(shows(goods, "丝路简史").contains("评价"));
        // The goods' evaluation list must now show the new text next to the user's nickname.
        assertTrue(shows(details(1), "讲得清楚，值得一读").contains("书友小启"));
        // Destroyed inner screen first, then the order list.
        screen.destroy();
        tabs.destroy();
    }

    @Test
    public void aConfirmedOrderIsEvaluatedFollowedUpAndItsEvaluationRead() {
        // Tab 0 shows orders of every status.
        ActivityController<OrderTabActivity> tabs = orders(0);
        Activity list = tabs.get();
        // row waits until the goods' row shows the button, because the list reloads after each
        // action.
        tapText(row(list, "沟通的艺术", "确认收货"), "确认收货");
        // Receipt is confirmed only through the dialog's confirm button.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Once receipt is confirmed, the same row offers the evaluate button.
        tapText(row(list, "沟通的艺术", "评价"), "评价");
        Activity evaluate = start(shadowOf(list).getNextStartedActivity(), EvaluateActivity.class);
        tap(evaluate.findViewById(R.id.ivLike4));
        ((EditText) evaluate.findViewById(R.id.editContent)).setText("很好");
        tapText(evaluate.getWindow().getDecorView(), "提交");
        toast("评价成功");
        // After the first evaluation, the row offers a follow-up instead.
        tapText(row(list, "沟通的艺术", "追评"), "追评");
        Activity followUp = start(shadowOf(list).getNextStartedActivity(), EvaluateActivity.class);
        // The follow-up form names the goods it belongs to.
        assertTrue(ScreenDump.visibleTexts(followUp.getWindow().getDecorView()).contains("沟通的艺术"));
        ((EditText) followUp.findViewById(R.id.editContent)).setText("读了第二遍，更有收获");
        tapText(followUp.getWindow().getDecorView(), "提交");
        toast("追评成功");
        tapText(row(list, "沟通的艺术", "查看评价"), "查看评价");
        Activity read = start(shadowOf(list).getNextStartedActivity(), EvaluateDetailsActivity.class);
        // The evaluation view shows the first text, the follow-up and a same-day follow-up label.
        assertTrue(shows(read, "读了第二遍，更有收获").containsAll(List.of("很好", "当天追评")));
        tabs.destroy();
    }

    @Test
    public void theGoodsPageOpensItsEvaluations() {
        // Book 1 opened directly, with no order involved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailsActivity.class).putExtra("book_id", 1);
        Activity goods = Robolectric.buildActivity(BookDetailsActivity.class, intent).setup().get();
        // The label carries the number of evaluations in full-width brackets, and the evaluation
        // text is shown under it.
        assertTrue(shows(goods, "商品口碑（1）").contains("内容实用，印刷清楚。"));
        tapText(goods.getWindow().getDecorView(), "商品口碑（1）");
        Activity list = start(shadowOf(goods).getNextStartedActivity(), EvaluateDetailsActivity.class);
        assertTrue(shows(list, "内容实用，印刷清楚。").contains("读书会"));
    }

    @Test
    public void wrongEvaluationsAreRefused() {
        Calls calls = new Calls();
        EvaluatePresenter presenter = new EvaluatePresenter(RuntimeEnvironment.getApplication(), calls.view(EvaluateView.class));
        // The first argument picks the ordered goods; this one is refused as not existing for
        // evaluation.
        presenter.evaluate(10102, token, 5, "", "未收货的订单");
        assertEquals("订单商品不存在", calls.<CodeModel>await("evaluateSuccess").msg);
        // A rating of 6 is out of range and refused with a message naming the parameter.
        presenter.evaluate(10201, token, 6, "", "六星");
        assertEquals("参数rating错误", calls.<CodeModel>await("evaluateSuccess").msg);
        // A first evaluation and one follow-up are accepted on the same goods.
        presenter.evaluate(10201, token, 5, "", "好");
        calls.await("evaluateSuccess");
        presenter.evaluate(10201, token, 5, "", "追评");
        calls.await("evaluateSuccess");
        presenter.evaluate(10201, token, 5, "", "再追评");
        // A third submission on the same goods is refused with code 0 and a non-empty message.
        CodeModel third = calls.await("evaluateSuccess");
        assertEquals(0, third.code);
        assertFalse(third.msg.isEmpty());
    }

    /** My orders on the tab of that status (0 all), as the shop menu opens them. */
    private static ActivityController<OrderTabActivity> orders(int type) {
        // The status number picks the starting tab, as the shop menu passes it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderTabActivity.class).putExtra("type", type);
        ActivityController<OrderTabActivity> tabs = Robolectric.buildActivity(OrderTabActivity.class, intent).setup();
        // The list counts as loaded once any row shows the buy-again button.
        shows(tabs.get(), "再次购买");
        return tabs;
    }

    /** The order list's row that shows the goods name, once it shows the button. */
    private static View row(Activity list, String goods, String button) {
        // Polls because the order list reloads after each action and the button can appear late.
        return Calls.until(goods + " with " + button, () -> {
            View r = row(list.getWindow().getDecorView(), goods);
            return r != null && ScreenDump.visibleTexts(r).contains(button) ? r : null;
        });
    }

    /**
     * Searches children before the view itself, so the deepest list item that contains the text is
     * found first.
     */
    private static View row(View v, String text) {
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = row(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        // Only direct children of a RecyclerView count as rows, so outer containers that merely
        // hold the text are skipped.
        return v.getParent() instanceof RecyclerView && ScreenDump.visibleTexts(v).contains(text) ? v : null;
    }

    private static Activity details(int goodsId) {
        // Opens the evaluation list of the goods with that id, the way the goods page passes it.
        return start(new Intent(RuntimeEnvironment.getApplication(), EvaluateDetailsActivity.class).putExtra("book_id", goodsId), EvaluateDetailsActivity.class);
    }
}
