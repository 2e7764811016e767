/*
 * Drives the account screens end to end under Robolectric, against the HTTP server that
 * StandIn.start opens once for the class. Before each test, appStarted repeats app start-up: SDK
 * setup, a home request whose base_str is stored, and resets of the sticky Login bus and the
 * player singleton. Each test taps through real screens and carries every started Intent into the
 * next activity by hand. It waits with Calls.until for network answers before checking
 * preferences, toasts and views. The helpers below mimic user taps, WeChat replies and SMS code
 * entry.
 */
package gjmm.yicaoting.qidu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.book.PLMediaUtils;
import gjmm.global.mami.model2.home.activity.MainActivity;
import gjmm.global.mami.model2.home.model.HomeModel;
import gjmm.global.mami.model2.home.presenter.HomePresenter;
import gjmm.global.mami.model2.home.view.HomeView;
import gjmm.global.mami.model2.me.activity.AccountCenterActivity;
import gjmm.global.mami.model2.me.activity.DestroyCountActivity;
import gjmm.global.mami.model2.me.activity.LoginActivity;
import gjmm.global.mami.model2.me.activity.LoginCodeActivity;
import gjmm.global.mami.model2.me.activity.MySetActivity;
import gjmm.global.mami.model2.me.activity.UpdateBindTelActivity;
import gjmm.global.mami.model2.me.activity.UpdatePhoneActivity;
import gjmm.global.mami.model2.me.model.AccountCenterModel;
import gjmm.global.mami.model2.me.presenter.AccountCenterPresenter;
import gjmm.global.mami.model2.me.view.AccountCenterView;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.wxapi.WXEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs: phone and WeChat sign-in, sign-out, bindings, phone change, cancellation. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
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
    public void appStarted() {
        // what WelcomeActivity does once the user has consented
        ((MyApp) RuntimeEnvironment.getApplication()).initSDK();
        // and the home page, which stores base_str for the code requests
        Calls calls = new Calls();
        // The presenter answers through the HomeView that Calls builds, and await then yields the
        // HomeModel passed to homeData.
        new HomePresenter(RuntimeEnvironment.getApplication(), calls.view(HomeView.class)).getQTHome("");
        HomeModel home = calls.await("homeData");
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "base_str", home.data.base_str);
        // the bus is sticky and outlives a test: the Me tab resets "Login" the same way on its first answer
        LiveDataBus.get().with("Login").setValue("None");
        // a new process: the player singleton carries no listeners of earlier tests' main screens
        try {
            // mMediaPlayer is static, hence set(null, null): the target argument is ignored for a
            // static field.
            Field player = PLMediaUtils.class.getDeclaredField("mMediaPlayer");
            player.setAccessible(true);
            player.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void phoneLoginAsksForConsentThenSignsInWithTheSmsCode() {
        LoginActivity login = loginScreen().get();
        // The service-agreement link opens a screen with id 6 in its extras. started consumes that
        // Intent, so it does not count as the next screen later.
        click(login.getWindow().getDecorView(), "《服务协议》");
        assertEquals(6, started(login).getIntExtra("id", 0));
        ((EditText) login.findViewById(R.id.edit_phone)).setText("13700000009");
        // The first tap opens the consent dialog instead of going on. After 同意, the second tap
        // goes through and starts LoginCodeActivity.
        click(login.getWindow().getDecorView(), "登录/注册");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        click(login.getWindow().getDecorView(), "登录/注册");
        LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class, started(login)).setup().get();
        // The code screen shows the number grouped 3-4-4 with spaces.
        assertEquals("137 0000 0009", ((TextView) code.findViewById(R.id.tv_phone)).getText().toString());
        type(code, smsCode());
        // The sign-in answer comes back asynchronously, so this waits until a token is stored
        // before checking that the screen finished and the profile was saved.
        Calls.until("token", () -> PreferenceUtils.getString(code, "TOKEN").isEmpty() ? null : true);
        assertTrue(code.isFinishing());
        assertTrue(PreferenceUtils.getBoolean(code, "is_login"));
        assertEquals("13700000009", PreferenceUtils.getString(code, "kf_user_mobile"));
    }

    @Test
    public void weChatLoginBindsAPhoneOnceThenSignsInDirectly() {
        ActivityController<LoginActivity> c = loginScreen();
        LoginActivity first = c.get();
        // Unlike the phone test, consent is given up front by ticking iv_agree.
        click(first.findViewById(R.id.iv_agree));
        weChat(c, "wx-user-10");
        // A WeChat account with no phone yet puts the screen in bind mode, seen as tv_help hidden,
        // along with a toast asking for a phone.
        Calls.until("bind mode", () -> first.findViewById(R.id.tv_help).getVisibility() == View.GONE ? true : null);
        assertEquals("请先绑定手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) first.findViewById(R.id.edit_phone)).setText("13700000010");
        click(first.getWindow().getDecorView(), "登录/注册");
        Intent toCode = started(first);
        // The WeChat code rides along as open_id, so the code screen receives it together with the
        // phone.
        assertEquals("wx-user-10", toCode.getStringExtra("open_id"));
        LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class, toCode).setup().get();
        type(code, smsCode());
        Calls.until("phone sign-in", () -> code.isFinishing() ? true : null);

        // Clearing TOKEN and resetting the Login bus returns the app to signed-out without a
        // sign-out request.
        PreferenceUtils.putString(code, "TOKEN", "");
        LiveDataBus.get().with("Login").setValue("None");
        ActivityController<LoginActivity> c2 = loginScreen();
        LoginActivity again = c2.get();
        click(again.findViewById(R.id.iv_agree));
        weChat(c2, "wx-user-10");
        // With the phone bound, the same WeChat code now signs in and closes the login screen.
        Calls.until("WeChat sign-in", () -> again.isFinishing() ? true : null);
        assertFalse(PreferenceUtils.getString(again, "TOKEN").isEmpty());
        assertEquals("用户0010", PreferenceUtils.getString(again, "kf_user_name"));
    }

    @Test
    public void signOutEndsTheSessionOnBothSides() {
        // The returned token is kept so the server can be asked afterwards whether it still
        // accepts it.
        String token = StandIn.signIn("13700000011");
        MySetActivity set = Robolectric.buildActivity(MySetActivity.class).setup().get();
        List<Object> told = new ArrayList<>();
        // observeForever also delivers the current value at once, so told collects every value
        // from here on. That lets LoginOutSuccess be checked after the screen has closed.
        LiveDataBus.get().with("Login").observeForever(told::add);
        View out = set.findViewById(R.id.tv_loginOut);
        assertEquals(View.VISIBLE, out.getVisibility());
        click(out);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Calls.until("sign-out", () -> set.isFinishing() ? true : null);
        assertFalse(PreferenceUtils.getBoolean(set, "is_login"));
        assertEquals("", PreferenceUtils.getString(set, "TOKEN"));
        assertEquals("0", PreferenceUtils.getString(set, "kf_user_id"));
        assertTrue(told.contains("LoginOutSuccess"));
        assertFalse(Hawk.get("isShowInvitePopup", true));
        Calls calls = new Calls();
        // Sending the old token to accountCenter now gets code 0, which is how the test sees that
        // the server ended the session too.
        new AccountCenterPresenter(set, calls.view(AccountCenterView.class)).accountCenter(token);
        assertEquals(0, calls.<AccountCenterModel>await("accountCenter").code);
    }

    @Test
    public void accountPageShowsThePhoneAndBindsThenUnbindsWeChat() {
        StandIn.signIn("13700000012");
        MySetActivity set = Robolectric.buildActivity(MySetActivity.class).setup().get();
        click(set.findViewById(R.id.rl_account));
        Intent open = started(set);
        assertEquals(AccountCenterActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<AccountCenterActivity> c = Robolectric.buildActivity(AccountCenterActivity.class, open).setup();
        AccountCenterActivity account = c.get();
        TextView wx = account.findViewById(R.id.tv_wx_bind);
        Calls.until("bound phone", () -> ((TextView) account.findViewById(R.id.tv_bindphone)).getText().length() > 0 ? true : null);
        assertEquals("13700000012", ((TextView) account.findViewById(R.id.tv_bindphone)).getText().toString());
        assertEquals("绑定", wx.getText().toString());

        click(wx);
        // The bind tap records this screen under WXType, so WXEntryActivity routes WeChat's reply
        // back here.
        assertEquals("AccountCenterActivity", Hawk.get("WXType"));
        assertEquals("com.tencent.mm", started(account).getComponent().getPackageName());
        // newIntent delivers the reply to the existing screen, as the CLEAR_TOP and SINGLE_TOP
        // flags set by WXEntryActivity do on a device.
        c.newIntent(weChatAnswer("wx-user-12"));
        Calls.until("WeChat bound", () -> "解绑".contentEquals(wx.getText()) ? true : null);
        // The same view toggles: tapping it while it shows 解绑 unbinds.
        click(wx);
        Calls.until("WeChat unbound", () -> "绑定".contentEquals(wx.getText()) ? true : null);
    }

    @Test
    public void changingTheBoundPhoneMovesTheAccount() {
        StandIn.signIn("13700000014");
        AccountCenterActivity account = Robolectric.buildActivity(AccountCenterActivity.class).setup().get();
        TextView phone = account.findViewById(R.id.tv_bindphone);
        Calls.until("bound phone", () -> phone.getText().length() > 0 ? true : null);
        // Each screen in the chain is built from the Intent the previous one started, so extras
        // such as isUpdatePhone reach the next screen.
        click(account.findViewById(R.id.rl_bindphone));
        UpdateBindTelActivity bound = Robolectric.buildActivity(UpdateBindTelActivity.class, started(account)).setup().get();
        assertEquals("13700000014", ((TextView) bound.findViewById(R.id.tv_mobile)).getText().toString());
        click(bound.findViewById(R.id.tv_update));
        UpdatePhoneActivity update = Robolectric.buildActivity(UpdatePhoneActivity.class, started(bound)).setup().get();
        ((EditText) update.findViewById(R.id.edit_phone)).setText("13700000041");
        click(update.findViewById(R.id.tv_login));
        Intent toCode = started(update);
        assertTrue(toCode.getBooleanExtra("isUpdatePhone", false));
        LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class, toCode).setup().get();
        type(code, smsCode());
        // Waits on the account page's tv_bindphone, which shows the new number once the code is
        // accepted. By then all three screens opened for the change must have finished.
        Calls.until("new phone shown", () -> "13700000041".contentEquals(phone.getText()) ? true : null);
        assertTrue(code.isFinishing());
        assertTrue(update.isFinishing());
        assertTrue(bound.isFinishing());
    }

    @Test
    public void cancellingTheAccountNeedsTheAgreementAndSignsOut() {
        StandIn.signIn("13700000015");
        DestroyCountActivity destroy = Robolectric.buildActivity(DestroyCountActivity.class).setup().get();
        TextView title = destroy.findViewById(R.id.tv_title_hint);
        // Waits for the tip text, which fills in after the page's request returns, before counting
        // the reasons.
        Calls.until("tip", () -> title.getText().toString().startsWith("注销") ? true : null);
        RecyclerView reasons = destroy.findViewById(R.id.recycler);
        assertEquals(2, reasons.getAdapter().getItemCount());
        click(destroy.findViewById(R.id.tv_service));
        assertTrue(started(destroy).getStringExtra("url").endsWith("/page/service"));

        // With the agreement unticked, commit only shows a toast. After ticking, it opens a
        // confirm dialog whose tv_confirm sends the request.
        click(destroy.findViewById(R.id.tv_commit));
        assertEquals("请同意注销协议", ShadowToast.getTextOfLatestToast());
        click(destroy.findViewById(R.id.iv_check));
        click(destroy.findViewById(R.id.tv_commit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Calls.until("cancelled", () -> destroy.isFinishing() ? true : null);
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        // After cancelling, the screen starts MainActivity and the stored token is cleared.
        assertEquals(MainActivity.class.getName(), started(destroy).getComponent().getClassName());
        assertEquals("", PreferenceUtils.getString(destroy, "TOKEN"));
    }

    @Test
    public void rules_wrongCodeKeepsTheUserOutAndEnterpriseAccountsCannotCancel() {
        LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class,
                new Intent().putExtra("phone", "13700000016")).setup().get();
        // 0000 is answered as a wrong code, so the screen must stay open and no token may be
        // stored.
        type(code, "0000");
        Calls.until("answer", () -> ShadowToast.getTextOfLatestToast());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(code.isFinishing());
        assertEquals("", PreferenceUtils.getString(code, "TOKEN"));

        // This account is answered as an enterprise account, so cancellation is refused with a
        // toast and the screen stays open.
        StandIn.signIn("13800000001");
        DestroyCountActivity destroy = Robolectric.buildActivity(DestroyCountActivity.class).setup().get();
        Calls.until("tip", () -> ((TextView) destroy.findViewById(R.id.tv_title_hint)).getText().toString().startsWith("注销") ? true : null);
        click(destroy.findViewById(R.id.iv_check));
        click(destroy.findViewById(R.id.tv_commit));
        assertEquals("企业账号请联系企业管理员注销", ShadowToast.getTextOfLatestToast());
        assertFalse(destroy.isFinishing());
    }

    // ---- helpers ----

    private static ActivityController<LoginActivity> loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class).setup();
    }

    /** login_wx, then WeChat's answer delivered through WXEntryActivity back to the waiting screen. */
    private static void weChat(ActivityController<LoginActivity> login, String code) {
        click(login.get().findViewById(R.id.login_wx));
        assertEquals("LoginActivity", Hawk.get("WXType"));
        // the SDK's request goes to the WeChat app, which is not on this device
        assertEquals("com.tencent.mm", started(login.get()).getComponent().getPackageName());
        Intent back = weChatAnswer(code);
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // Hands the reply to the same LoginActivity instance, which reads it in onNewIntent.
        login.newIntent(back);
    }

    private static Intent weChatAnswer(String code) {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // 0 is BaseResp.ErrCode.ERR_OK, the only code WXEntryActivity forwards.
        resp.errCode = 0;
        resp.code = code;
        // Calls onResp directly, bypassing handleIntent.
        entry.onResp(resp);
        return started(entry);
    }

    private static Intent started(Activity a) {
        // getNextStartedActivity removes the Intent it returns, so each call yields the next
        // screen started, in order. A second call for the same tap waits for a later start.
        return Calls.until("started screen", () -> shadowOf(a).getNextStartedActivity());
    }

    /** The code that the stand-in sent, as the toast after the code request shows it. */
    private static String smsCode() {
        String msg = Calls.until("code toast", () -> {
            String t = ShadowToast.getTextOfLatestToast();
            return t != null && t.contains(":") ? t : null;
        });
        // The code is whatever follows the first colon of the toast; a toast ending in ":1234"
        // gives 1234.
        return msg.substring(msg.indexOf(':') + 1);
    }

    private static void type(LoginCodeActivity code, String digits) {
        // Sets the field to one digit at a time, so the screen gets one text change per digit
        // rather than the whole code at once.
        for (char c : digits.toCharArray()) ((EditText) code.findViewById(R.id.edit)).setText(String.valueOf(c));
    }

    /** A tap as a user makes it: the screens drop taps within 600 ms of the last one. */
    private static void click(View v) {
        // Clears the tap timestamp kept in Utils first, since test taps often fall within 600 ms
        // of each other and the later one would be dropped.
        Calls.clearTapGuard(Utils.class);
        // performClick returns false when the view has no click listener, so the assert catches a
        // tap on a view that does nothing.
        assertTrue(v.performClick());
    }

    /** A tap on the word a screen shows, as a user makes it. */
    private static void click(View root, String text) {
        Calls.clearTapGuard(Utils.class);
        assertTrue(ScreenDump.clickText(root, text));
    }
}
