/*
 * Checks that the online customer service chat opens from the shop menu, from the goods page and
 * from the message list. Before each test, start brings up the StandIn server and runs initSDK,
 * and stop shuts the server down afterwards. Taps and text lookups reuse the helpers from
 * ShellJobsTest and ShopJobsTest. Results are checked on the started intent and on values in
 * PreferenceUtils.
 */
package gjmm.yicaoting.qidu;

import android.content.Intent;
import android.view.View;

import com.qiyukf.unicorn.ui.ServiceMessageActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.book.activity.BookDetailsActivity;
import gjmm.global.mami.model2.home.activity.ShopHomeActivity;
import gjmm.global.mami.model2.me.activity.LoginActivity;
import gjmm.global.mami.model2.me.activity.MessageActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The online customer service opens from the shop menu, the goods page and the messages. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {
    private HttpServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.start();
        MyApp.getApp().initSDK(); // consent given at an earlier start: WelcomeActivity runs this
    }

    @After
    public void stop() {
        StandIn.stop(server);
    }

    @Test
    public void shopMenuOpensTheServiceChat() throws InterruptedException {
        // Signs in before the shop screen is built, so the screen loads as a signed-in user.
        StandIn.signIn("13800000001");
        ShopHomeActivity shop = Robolectric.buildActivity(ShopHomeActivity.class).setup().get();
        // Polls until the menu button is present in the shop screen.
        View menu = Calls.until("shop screen", () -> shop.findViewById(R.id.ivLeft));
        ShellJobsTest.tap(menu);
        Calls.until("shop menu", () -> ScreenDump.visibleTexts(shop.getWindow().getDecorView()).contains("在线客服") ? true : null);
        ShopJobsTest.tapText(shop.getWindow().getDecorView(), "在线客服");
        Intent chat = Calls.until("service chat", () -> shadowOf(shop).getNextStartedActivity());
        assertEquals(ServiceMessageActivity.class.getName(), chat.getComponent().getClassName());
        // Both the chat title and the source title are carried as extras of the started intent.
        assertEquals("在线客服", chat.getStringExtra(ServiceMessageActivity.EXTRA_TITLE));
        assertEquals("我的页面", chat.getStringExtra(ServiceMessageActivity.EXTRA_SOURCE_TITLE));
        // The isSetKfUser flag must already be true once the chat has been started.
        assertTrue(PreferenceUtils.getBoolean(shop, "isSetKfUser"));
    }

    /** The goods page asks a logged-out user to log in; the message list clears the unread count. */
    @Test
    public void goodsPageNeedsLoginAndMessagesClearTheUnreadCount() throws InterruptedException {
        Intent goods = new Intent(MyApp.getApp(), BookDetailsActivity.class).putExtra("book_id", 1);
        BookDetailsActivity details = Robolectric.buildActivity(BookDetailsActivity.class, goods).setup().get();
        ShopJobsTest.tapText(details.getWindow().getDecorView(), "客服");
        // While logged out, tapping the service entry starts LoginActivity instead of the chat.
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        StandIn.signIn("13800000001");
        // Seeds an unread count of 3; opening the chat from the message list must reset it to 0.
        PreferenceUtils.putInt(MyApp.getApp(), "kf_msg_count", 3);
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        View decor = messages.getWindow().getDecorView();
        Calls.until("service row", () -> ScreenDump.visibleTexts(decor).contains("在线客服") ? true : null);
        // Waits 600 ms before the tap, so it comes well after the screen was built.
        Thread.sleep(600);
        assertTrue(ScreenDump.clickText(decor, "在线客服"));
        Intent chat = shadowOf(messages).getNextStartedActivity();
        assertEquals(ServiceMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(0, PreferenceUtils.getInt(messages, "kf_msg_count"));
    }
}
