/*
 * Drives the shop screens under Robolectric: shop home, categories, category goods, goods page,
 * ranking, recommendations and favourites, all against one local HTTP server that StandIn.start
 * opens for the whole class. Each test builds a screen and waits with shows until a given text is
 * visible. It then taps a view or a text and checks the next started intent, a toast or the
 * screen's texts. tap and tapText sleep 610 ms before each click so the app's 600 ms double-tap
 * guard does not swallow it. shows and toast turn a timeout into a failure.
 */
package gjmm.yicaoting.qidu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.book.activity.BookDetailsActivity;
import gjmm.global.mami.model2.book.activity.BookPlayActivity;
import gjmm.global.mami.model2.home.activity.ArticleActivity;
import gjmm.global.mami.model2.home.activity.ShopHomeActivity;
import gjmm.global.mami.model2.address.activity.MyShippingAddressActivity;
import gjmm.global.mami.model2.me.activity.LoginActivity;
import gjmm.global.mami.model2.shop.activity.ClassifyActivity;
import gjmm.global.mami.model2.shop.activity.ClassifyBookActivity;
import gjmm.global.mami.model2.shop.activity.MoreRecommendActivity;
import gjmm.global.mami.model2.shop.activity.MyCollectGoodsActivity;
import gjmm.global.mami.model2.shop.activity.RankListActivity;
import gjmm.yicaoting.qidu.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop area's jobs: from the screen where a user starts each, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp") // a tall screen lays out every row of the lists
public class ShopJobsTest {
    /**
     * Static and shared by every test in the class; it is opened in startServer and closed in
     * stopServer.
     */
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop(server);
    }

    @Before
    public void startSdks() {
        // Robolectric gives each test a new application, so the SDKs are started again before
        // every test.
        MyApp.getApp().initSDK(); // as WelcomeActivity does once the user has consented
    }

    @Test
    public void shopHomeShowsBannersCategoriesSeckillAndGoods() {
        StandIn.signIn("13800000001");
        Activity shop = Robolectric.buildActivity(ShopHomeActivity.class).setup().get();
        // Waits for "丝路简史", then checks the other texts in that same snapshot of the screen.
        List<String> texts = shows(shop, "丝路简史");
        assertTrue(texts.toString(), texts.containsAll(List.of("全部分类", "职场", "高效工作", "沟通的艺术", "搜索书名或作者")));
        View seckill = shop.findViewById(R.id.rvSec);
        // The first seckill row opens ArticleActivity on /page/seckill.
        tap(((android.view.ViewGroup) seckill).getChildAt(0));
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("/page/seckill"));
    }

    @Test
    public void shopHomeComesBackWhenTheScreenIsRecreated() {
        ActivityController<ShopHomeActivity> controller = Robolectric.buildActivity(ShopHomeActivity.class).setup();
        shows(controller.get(), "全部分类");
        controller.recreate(); // as a rotation does: the shop fragment is restored by Android
        Activity shop = controller.get();
        shows(shop, "全部分类");
        assertEquals(View.GONE, shop.findViewById(R.id.viewTop).getVisibility()); // the activity's own top bar stays in use
    }

    @Test
    public void inviteCodeIsAskedForAndAccepted() {
        StandIn.signIn("13800000001");
        Activity shop = Robolectric.buildActivity(ShopHomeActivity.class).setup().get();
        shows(shop, "全部分类");
        tap(shop.findViewById(R.id.ivInvite));
        shows(shop, "提交");
        ((EditText) shop.getWindow().getDecorView().findViewById(R.id.edit)).setText("QD1");
        tapText(shop.getWindow().getDecorView(), "提交");
        toast("不能填写自己的邀请码");
        ((EditText) shop.getWindow().getDecorView().findViewById(R.id.edit)).setText("qd2");
        tapText(shop.getWindow().getDecorView(), "提交");
        toast("邀请码填写成功");
        // After a code is accepted, the invite button hides itself asynchronously.
        Calls.until("no invite button", () -> shop.findViewById(R.id.ivInvite).getVisibility() == View.GONE ? true : null);
    }

    @Test
    public void categoriesOpenOneCategorysGoods() {
        Activity shop = Robolectric.buildActivity(ShopHomeActivity.class).setup().get();
        shows(shop, "全部分类");
        tapText(shop.getWindow().getDecorView(), "全部分类");
        // start fails unless the intent targets ClassifyActivity, and only then builds that
        // screen.
        Activity classify = start(shadowOf(shop).getNextStartedActivity(), ClassifyActivity.class);
        assertTrue(shows(classify, "心理").containsAll(List.of("图书", "职场成长", "职场", "历史")));
        tapText(classify.getWindow().getDecorView(), "职场成长");
        // The wait ends when "心理" is gone, which shows that "职场成长" replaced the first group's
        // list.
        Calls.until("other group", () -> ScreenDump.visibleTexts(classify.getWindow().getDecorView()).contains("心理") ? null : true);
        shows(classify, "职场");
        tapText(classify.getWindow().getDecorView(), "职场");
        Intent next = shadowOf(classify).getNextStartedActivity();
        // The category "职场" carries id 1 to ClassifyBookActivity.
        assertEquals(1, next.getIntExtra("id", 0));
        assertEquals(ClassifyBookActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void categoryGoodsSortByPriceAndOpenTheGoodsPage() {
        // Opened directly with the id and name that ClassifyActivity passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyBookActivity.class).putExtra("id", 1).putExtra("name", "职场");
        Activity list = Robolectric.buildActivity(ClassifyBookActivity.class, intent).setup().get();
        List<String> texts = shows(list, "沟通的艺术");
        assertTrue(texts.indexOf("高效工作") < texts.indexOf("沟通的艺术")); // most played first
        tapText(list.getWindow().getDecorView(), "价格");
        // After the "价格" tap the order flips, with "沟通的艺术" ahead of "高效工作".
        Calls.until("price order", () -> ScreenDump.visibleTexts(list.getWindow().getDecorView()).indexOf("沟通的艺术")
                < ScreenDump.visibleTexts(list.getWindow().getDecorView()).indexOf("高效工作") ? true : null);
        tapText(list.getWindow().getDecorView(), "沟通的艺术");
        // "沟通的艺术" is book 2, as goodsPage(2) shows elsewhere.
        assertEquals(2, shadowOf(list).getNextStartedActivity().getIntExtra("book_id", 0));
    }

    @Test
    public void rankingOpensFromTheGoodsPage() {
        Activity goods = goodsPage(4);
        // Book 4's page shows its rank, and tapping that rank opens RankListActivity.
        shows(goods, "人气榜第2名");
        tapText(goods.getWindow().getDecorView(), "人气榜第2名");
        Activity rank = start(shadowOf(goods).getNextStartedActivity(), RankListActivity.class);
        List<String> texts = shows(rank, "沟通的艺术");
        assertTrue(texts.toString(), texts.indexOf("高效工作") < texts.indexOf("丝路简史"));
    }

    @Test
    public void moreRecommendationsOpenFromTheShop() {
        Activity shop = Robolectric.buildActivity(ShopHomeActivity.class).setup().get();
        shows(shop, "全部分类");
        tapText(shop.getWindow().getDecorView(), "更多");
        Activity more = start(shadowOf(shop).getNextStartedActivity(), MoreRecommendActivity.class);
        assertTrue(shows(more, "丝路简史").contains("高效工作"));
    }

    @Test
    public void goodsPageShowsTheGoodsAndOpensWhatItLinksTo() {
        StandIn.signIn("13800000001");
        Activity goods = goodsPage(2);
        // The title is awaited before the page's other texts are checked.
        List<String> texts = shows(goods, "《沟通的艺术》说对话，做对事");
        assertTrue(texts.toString(), texts.containsAll(List.of("李华", "满99元包邮", "收藏", "开通会员，本书音频免费听")));
        tapText(goods.getWindow().getDecorView(), "运费");
        shows(goods, "运费规则");
        tapText(goods.getWindow().getDecorView(), "开通会员，本书音频免费听");
        assertTrue(shadowOf(goods).getNextStartedActivity().getStringExtra("url").endsWith("/page/vip"));
        // "试听" opens the player for this page's book, 2.
        tapText(goods.getWindow().getDecorView(), "试听");
        Intent play = shadowOf(goods).getNextStartedActivity();
        assertEquals(BookPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(2, play.getIntExtra("book_id", 0));
        tapText(goods.getWindow().getDecorView(), "送至");
        // The address picker is started for a result; the returned "address" extra is what
        // tv_address then shows.
        ShadowActivity.IntentForResult pick = shadowOf(goods).getNextStartedActivityForResult();
        assertEquals(MyShippingAddressActivity.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(goods).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("choice_address_id", 5).putExtra("address", "北京市朝阳区示例路1号"));
        assertEquals("北京市朝阳区示例路1号", ((TextView) goods.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void couponsAreClaimedFromTheGoodsPage() {
        StandIn.signIn("13800000001");
        Activity goods = goodsPage(1);
        shows(goods, "《高效工作》把时间花在重要的事上");
        tapText(goods.getWindow().getDecorView(), "领券");
        shows(goods, "满100减30");
        // A claimed coupon toasts success and its label turns to "已领取".
        tapText(goods.getWindow().getDecorView(), "领取");
        toast("领取成功");
        shows(goods, "已领取");
    }

    @Test
    public void favouritesAreAddedOnTheGoodsPageAndRemovedInMyFavourites() {
        StandIn.signIn("13800000001");
        Activity goods = goodsPage(4);
        shows(goods, "《丝路简史》一条路上的两千年"); // the goods' answer has come (收藏 is the layout's word before it)
        tapText(goods.getWindow().getDecorView(), "收藏");
        shows(goods, "已收藏");
        Activity mine = Robolectric.buildActivity(MyCollectGoodsActivity.class).setup().get();
        shows(mine, "丝路简史");
        tapText(mine.getWindow().getDecorView(), "编辑");
        tap(mine.findViewById(R.id.iv_check));
        tap(mine.findViewById(R.id.tv_remove));
        // Removal asks for confirmation in a dialog first.
        tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        shows(mine, "还没有收藏商品");
    }

    @Test
    public void goodsGoIntoTheCart() {
        StandIn.signIn("13800000001");
        Activity goods = goodsPage(2);
        shows(goods, "《沟通的艺术》说对话，做对事");
        tapText(goods.getWindow().getDecorView(), "加入购物车");
        toast("商品已成功加入购物车");
        // The cart bubble counts the one added item.
        assertEquals("1", ((TextView) goods.findViewById(R.id.tv_bubble_cart)).getText().toString());
    }

    @Test
    public void signedOutUsersAreSentToLoginAndWrongInviteCodesAreRefused() {
        // No signIn has been made yet in this test, so adding to the cart and adding to favourites
        // both lead to LoginActivity.
        Activity goods = goodsPage(1);
        shows(goods, "《高效工作》把时间花在重要的事上");
        tapText(goods.getWindow().getDecorView(), "加入购物车");
        assertEquals(LoginActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
        tapText(goods.getWindow().getDecorView(), "收藏");
        assertEquals(LoginActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());

        // A second user: "QD99" is refused as unknown, while "QD1", which belongs to another user,
        // is accepted.
        StandIn.signIn("13900000002");
        Activity shop = Robolectric.buildActivity(ShopHomeActivity.class).setup().get();
        shows(shop, "全部分类");
        tap(shop.findViewById(R.id.ivInvite));
        shows(shop, "提交");
        EditText code = shop.getWindow().getDecorView().findViewById(R.id.edit);
        code.setText("QD99");
        tapText(shop.getWindow().getDecorView(), "提交");
        toast("邀请码不存在");
        code.setText("QD1");
        tapText(shop.getWindow().getDecorView(), "提交");
        toast("邀请码填写成功");
        Calls.until("no invite button", () -> shop.findViewById(R.id.ivInvite).getVisibility() == View.GONE ? true : null);
    }

    private static Activity goodsPage(int id) {
        // Opens the goods page for the given book_id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailsActivity.class).putExtra("book_id", id);
        return Robolectric.buildActivity(BookDetailsActivity.class, intent).setup().get();
    }

    static <A extends Activity> A start(Intent intent, Class<A> type) {
        // Checks the target before building, so a wrong route fails here rather than as a blank
        // screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps like a user: after the app's 600 ms guard against double taps. */
    static void tap(View v) {
        try {
            // 10 ms above the 600 ms guard.
            Thread.sleep(610);
        } catch (InterruptedException e) {
            // The interruption becomes a test failure, so the helpers need no throws clause.
            throw new AssertionError(e);
        }
        // performClick is true only when a click listener ran, so tapping a view with nothing
        // attached fails.
        assertTrue(v.performClick());
    }

    /** Taps the row (the nearest clickable view) that shows the text, after the double-tap guard. */
    static void tapText(View root, String text) {
        try {
            Thread.sleep(610);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The text is the failure message, so a missing row names itself.
        assertTrue(text, ScreenDump.clickText(root, text));
    }

    static String toast(String text) {
        // Matches only the latest toast; an earlier toast with another text keeps the wait going.
        return Calls.until(text, () -> text.equals(ShadowToast.getTextOfLatestToast()) ? text : null);
    }

    /** The screen's texts once the given one shows. */
    static List<String> shows(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        try {
            // Returns a fresh list once the text shows, so the caller checks the same state that
            // ended the wait.
            return Calls.until(text, () -> ScreenDump.visibleTexts(root).contains(text) ? ScreenDump.visibleTexts(root) : null);
        } catch (AssertionError e) {
            // On a timeout, the error adds what the screen did show.
            throw new AssertionError(text + " not in " + ScreenDump.visibleTexts(root), e);
        }
    }
}
