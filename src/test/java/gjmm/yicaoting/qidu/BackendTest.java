/*
 * Runs the app's presenters against a local HTTP server and checks what reaches their views.
 * BackendStub starts the server on a free port, and pointAt writes that address into the
 * RetrofitClient.HOST_PROPERTY system property, which all the tests share. Each test gets a fresh
 * Calls recorder as its view and blocks in await until the named view method has been called on
 * the main looper. The error test briefly points the property at a second server that answers 500,
 * then restores it. The last test drives WelcomeActivity's consent dialog through to the next
 * screen.
 */
package gjmm.yicaoting.qidu;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;

import gjmm.global.comodule.http.RetrofitClient;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.model2.home.activity.MainActivity;
import gjmm.global.mami.model2.home.activity.WelcomeActivity;
import gjmm.global.mami.model2.home.model.HomeModel;
import gjmm.global.mami.model2.home.model.PrivacyModel;
import gjmm.global.mami.model2.home.presenter.HomePresenter;
import gjmm.global.mami.model2.home.presenter.PrivacyPresenter;
import gjmm.global.mami.model2.home.view.HomeView;
import gjmm.global.mami.model2.home.view.PrivacyView;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.LoginModel2;
import gjmm.global.mami.model2.me.model.MyIndexTopModel;
import gjmm.global.mami.model2.me.presenter.LoginPresenter;
import gjmm.global.mami.model2.me.presenter.MyIndexPresenter;
import gjmm.global.mami.model2.me.view.LoginView;
import gjmm.global.mami.model2.me.view.MyIndexView;
import stub.server.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's presenters against the backend stand-in, reached through the host setting of
 * RetrofitClient: the results come to the views on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    /**
     * Static, so it is started once in startServer and shared by every test in the class.
     */
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port; pointAt reads back the port that was actually
        // bound.
        server = BackendStub.start(0);
        pointAt(server);
    }

    @AfterClass
    public static void stopServer() {
        // Clears the property so later test classes in the same JVM do not keep using the address
        // of a stopped server.
        System.clearProperty(RetrofitClient.HOST_PROPERTY);
        server.stop(0);
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void privacyTextReachesTheView() {
        // A new recorder per test, so no view call recorded in an earlier test can satisfy this
        // test's await.
        Calls calls = new Calls();
        new PrivacyPresenter(context, calls.view(PrivacyView.class)).getPrivacy();
        // Returns the first argument of the latest getPrivacyOK call, or fails after about 30
        // seconds.
        PrivacyModel model = calls.await("getPrivacyOK");
        assertEquals(1, model.code);
        assertFalse(model.data.content.isEmpty());
    }

    @Test
    public void httpErrorGoesToOnFail() throws Exception {
        // Answers every path with status 500 and no body (the length -1 means no body).
        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        broken.start();
        pointAt(broken);
        // The finally block points the property back at the shared server even when await fails,
        // so later tests still reach it.
        try {
            Calls calls = new Calls();
            new PrivacyPresenter(context, calls.view(PrivacyView.class)).getPrivacy();
            calls.await("getPrivacyFailed");
        } finally {
            broken.stop(0);
            pointAt(server);
        }
    }

    /** The host setting: every host that the app names goes to this server. */
    private static void pointAt(HttpServer s) {
        System.setProperty(RetrofitClient.HOST_PROPERTY, "http://127.0.0.1:" + s.getAddress().getPort());
    }

    @Test
    public void smsLoginGivesATokenThatMyPageAccepts() {
        Calls calls = new Calls();
        new HomePresenter(context, calls.view(HomeView.class)).getQTHome("");
        HomeModel home = calls.await("homeData");
        // Nobody is signed in yet, so is_login is 0; base_str from this answer is passed on to
        // getCode.
        assertEquals(0, home.data.is_login);

        LoginPresenter login = new LoginPresenter(context, calls.view(LoginView.class));
        // A seven-digit number is expected to be refused with code 0, and the full eleven-digit
        // number to be accepted with code 1.
        login.getCode("1391234", home.data.base_str);
        assertEquals(0, calls.<CodeModel>await("getCode").code);
        login.getCode("13912345678", home.data.base_str);
        CodeModel sent = calls.await("getCode");
        assertEquals(1, sent.code);
        // The code is the part of msg after the first colon, for example "...:123456" gives
        // "123456".
        String code = sent.msg.substring(sent.msg.indexOf(':') + 1);

        // Picks a wrong code that always differs from the real one: "111111" when the real code is
        // "000000", otherwise "000000".
        login.login("13912345678", "000000".equals(code) ? "111111" : "000000", "", "");
        assertEquals(0, calls.<LoginModel2>await("login").code);
        login.login("13912345678", code, "", "");
        LoginModel2 loggedIn = calls.await("login");
        assertEquals(1, loggedIn.code);
        assertNotNull(loggedIn.data.token);

        MyIndexPresenter me = new MyIndexPresenter(context, calls.view(MyIndexView.class));
        me.getMyIndexTop(loggedIn.data.token);
        MyIndexTopModel mine = calls.await("myIndexTop");
        assertEquals(1, mine.data.is_login);
        // The expected nickname ends in the last four digits of the signed-in phone number.
        assertEquals("用户5678", mine.data.user_info.nickname);
        me.getMyIndexTop("not-a-token");
        assertEquals(0, calls.<MyIndexTopModel>await("myIndexTop").data.is_login);
    }

    @Test
    public void firstStartAsksForConsentThenOpensTheMainScreen() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Polls the main looper until the latest dialog exists and is showing.
        Dialog consent = Calls.until("consent dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d : null;
        });
        assertFalse(PreferenceUtils.getBoolean(welcome, "is_welcome"));
        assertTrue(ScreenDump.clickText(consent.getWindow().getDecorView(), "同意"));
        // The advert, when one is open, is started after the main screen, on top of it.
        Intent top = Calls.until("started screen", () -> shadowOf(welcome).getNextStartedActivity());
        // With only one screen started, under is null and top must be the main screen.
        Intent under = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), (under != null ? under : top).getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        assertTrue(PreferenceUtils.getBoolean(welcome, "is_welcome"));
    }
}
