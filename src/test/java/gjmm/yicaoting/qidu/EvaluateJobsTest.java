package gjmm.yicaoting.qidu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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

/** The evaluate jobs (issue 19), on the seeded finished orders of user 13800000001. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class EvaluateJobsTest {
    private HttpServer server;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start(); // fresh per test: evaluations change
        MyApp.getApp().initSDK();
        token = StandIn.signIn("13800000001");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    @Test
    public void anOrdersGoodsAreEvaluatedOneByOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateGoodsActivity.class).putExtra("order_id", 9001);
        ActivityController<EvaluateGoodsActivity> screen = Robolectric.buildActivity(EvaluateGoodsActivity.class, intent).setup();
        Activity goods = screen.get();
        assertTrue(shows(goods, "沟通的艺术").contains("高效工作"));
        tapText(goods.getWindow().getDecorView(), "评价");
        Activity evaluate = start(shadowOf(goods).getNextStartedActivity(), EvaluateActivity.class);
        tapText(evaluate.getWindow().getDecorView(), "提交");
        toast("请填写评价内容");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(evaluate.findViewById(R.id.photoDefault)); // the picker opens (the device has no photos here)
        android.view.View picker = Calls.until("picker", () -> ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView());
        Calls.until("picker bar", () -> ScreenDump.visibleTexts(picker).contains("完成(0/5)") ? true : null);
        tapText(picker, "取消");
        tap(evaluate.findViewById(R.id.ivLike4));
        ((EditText) evaluate.findViewById(R.id.editContent)).setText("讲得清楚，值得一读");
        tapText(evaluate.getWindow().getDecorView(), "提交");
        toast("评价成功");
        assertTrue(evaluate.isFinishing());
        screen.pause().resume(); // back on the list: the evaluated goods is gone
        Calls.until("list without it", () -> ScreenDump.visibleTexts(goods.getWindow().getDecorView()).contains("高效工作") ? null : true);
        assertTrue(shows(goods, "沟通的艺术").contains("评价"));
        assertTrue(shows(details(1), "讲得清楚，值得一读").contains("书友小启"));
    }

    @Test
    public void aFollowUpIsAddedToAnEvaluation() {
        Calls calls = new Calls();
        EvaluatePresenter presenter = new EvaluatePresenter(RuntimeEnvironment.getApplication(), calls.view(EvaluateView.class));
        presenter.evaluate(103, token, 5, "", "很好");
        assertEquals(1, calls.<CodeModel>await("evaluateSuccess").code);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateActivity.class)
                .putExtra("back_id", 103).putExtra("img", "").putExtra("bookName", "丝路简史");
        Activity evaluate = Robolectric.buildActivity(EvaluateActivity.class, intent).setup().get();
        assertTrue(ScreenDump.visibleTexts(evaluate.getWindow().getDecorView()).contains("丝路简史"));
        ((EditText) evaluate.findViewById(R.id.editContent)).setText("读了第二遍，更有收获");
        tapText(evaluate.getWindow().getDecorView(), "提交");
        toast("追评成功");
        assertTrue(shows(details(4), "读了第二遍，更有收获").containsAll(List.of("很好", "当天追评")));
    }

    @Test
    public void theGoodsPageOpensItsEvaluations() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailsActivity.class).putExtra("book_id", 1);
        Activity goods = Robolectric.buildActivity(BookDetailsActivity.class, intent).setup().get();
        assertTrue(shows(goods, "商品口碑（1）").contains("内容实用，印刷清楚。"));
        tapText(goods.getWindow().getDecorView(), "商品口碑（1）");
        Activity list = start(shadowOf(goods).getNextStartedActivity(), EvaluateDetailsActivity.class);
        assertTrue(shows(list, "内容实用，印刷清楚。").contains("读书会"));
    }

    @Test
    public void wrongEvaluationsAreRefused() {
        Calls calls = new Calls();
        EvaluatePresenter presenter = new EvaluatePresenter(RuntimeEnvironment.getApplication(), calls.view(EvaluateView.class));
        presenter.evaluate(104, token, 5, "", "别人的订单");
        assertEquals("订单商品不存在", calls.<CodeModel>await("evaluateSuccess").msg);
        presenter.evaluate(101, token, 6, "", "六星");
        assertEquals("参数rating错误", calls.<CodeModel>await("evaluateSuccess").msg);
        presenter.evaluate(101, token, 5, "", "好");
        calls.await("evaluateSuccess");
        presenter.evaluate(101, token, 5, "", "追评");
        calls.await("evaluateSuccess");
        presenter.evaluate(101, token, 5, "", "再追评");
        CodeModel third = calls.await("evaluateSuccess");
        assertEquals(0, third.code);
        assertFalse(third.msg.isEmpty());
    }

    private static Activity details(int goodsId) {
        return start(new Intent(RuntimeEnvironment.getApplication(), EvaluateDetailsActivity.class).putExtra("book_id", goodsId), EvaluateDetailsActivity.class);
    }
}
