/*
 * Runs MainActivity, WelcomeActivity, AdvertActivity, ArticleActivity and CustomScanActivity under
 * Robolectric against a local HTTP server that StandIn.start opens for each test. The tests drive
 * these screens as a user would and check the screens, dialogs, files and intents that result.
 * start() brings up the server and the SDKs before each test, and stop() closes the server after
 * it. Static state can outlive a test: FileProvider's root cache, PLMediaUtils' player, trial and
 * VIP fields, and DownLoadManager's list. Each is cleared or saved and restored by the code that
 * touches it. Asynchronous answers are awaited with Calls.until, whose lambdas return null until
 * the wanted state appears, and taps go through tap so the app's double-tap guard does not drop
 * them.
 */
package gjmm.yicaoting.qidu;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.qrcode.QRCodeWriter;
import com.orhanobut.hawk.Hawk;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;
import java.util.Map;

import javax.imageio.ImageIO;

import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.book.DownLoadManager;
import gjmm.global.mami.model2.book.PLMediaUtils;
import gjmm.global.mami.model2.book.activity.BookPlayActivity;
import gjmm.global.mami.model2.book.data.PlayListData;
import gjmm.global.mami.model2.book.dialog.PlayListDialog;
import gjmm.global.mami.model2.book.model.BookInfo;
import gjmm.global.mami.kotlin.seckill.NewSeckillActivity;
import gjmm.global.mami.model2.home.activity.AdvertActivity;
import gjmm.global.mami.model2.home.activity.ArticleActivity;
import gjmm.global.mami.model2.home.activity.MainActivity;
import gjmm.global.mami.model2.home.activity.WelcomeActivity;
import gjmm.global.mami.model2.home.dialog.HomePicPopup;
import gjmm.global.mami.model2.home.fragment.HomeFragment;
import gjmm.global.mami.model2.me.activity.CustomScanActivity;
import gjmm.global.mami.model2.me.activity.LoginActivity;
import gjmm.global.mami.model2.me.dialog.VipPopup;
import gjmm.global.mami.model2.me.fragment.MeFragment;
import gjmm.global.mami.model2.social.fragment.SocialHomeFragment;
import gjmm.global.mami.picker.PermissionHintPopup;
import gjmm.yicaoting.qidu.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's advert, the main screen's tabs, update, scan, web pages, pop-ups and mini player bar. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
    /**
     * One server per test; its port is read again wherever a test builds a URL, so each URL points
     * at this test's server.
     */
    private HttpServer server;

    @Before
    public void start() throws Exception {
        // Started before the SDKs and screens, so their first requests find a live server.
        server = StandIn.start();
        MyApp.getApp().initSDK(); // consent given at an earlier start: WelcomeActivity runs this
        // FileProvider keeps its roots from the first call, and each test has its own folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so access must be opened and get(null) reads the
        // static map; clearing it makes the next FileProvider call build roots from this test's
        // folders rather than an earlier test's.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stop() {
        // @After runs even when the test fails, so no server is left bound to its port.
        StandIn.stop(server);
    }

    /** Tabs 1 and 2 ask a logged-out user to log in; the others show their fragment. */
    @Test
    public void tabsAskForLoginAndShowTheirFragment() {
        // No signIn is made here, so the screen starts logged out; setup() takes the activity
        // through create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 is the "社区" cell in clickTab's label array; a logged-out user is sent to
        // LoginActivity instead of the tab.
        clickTab(main, 1);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Index 3 is "我的"; this tab is allowed while logged out, so the wait is for MeFragment to
        // become visible.
        clickTab(main, 3);
        Calls.until("me tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment && f.isVisible()).findFirst().orElse(null));
        // Fragment 0 is the home fragment; switching tabs hides it rather than removing it.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home.isHidden());
        // The first back press leaves the activity running and the second finishes it, so exit
        // takes two presses.
        main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertFalse(main.isFinishing());
        main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertTrue(main.isFinishing());
    }

    /** A newer version is downloaded, its hash checked and the install dialog offered. */
    @Test
    public void newerVersionIsDownloadedCheckedAndOffered() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The install dialog is told apart from other dialogs by its download button, and it shows
        // only once the check completes.
        Dialog dialog = Calls.until("install dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.need_update_dialog2_downloadbtn) != null ? d : null;
        });
        assertTrue(ScreenDump.visibleTexts(dialog.getWindow().getDecorView()).contains("发现新版本 1.0.1"));
        // The package file is named qidu-<version>.apk in the external "apk" folder; a non-empty
        // file proves the download finished before the dialog showed.
        File apk = new File(main.getExternalFilesDir("apk"), "qidu-1.0.1.apk");
        assertTrue(apk.length() > 0);
        // The file name is also kept under the "version_name" preference.
        assertEquals("qidu-1.0.1.apk", PreferenceUtils.getString(main, "version_name"));
        // The button hands the package to the installer as an ACTION_VIEW intent whose content URI
        // comes from the app's FileProvider authority.
        dialog.findViewById(R.id.need_update_dialog2_downloadbtn).performClick();
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("gjmm.yicaoting.qidu.fileProvider", install.getData().getAuthority());
    }

    /** The playlist kept in Hawk comes back in the bar; its buttons do what they say. */
    @Test
    public void miniPlayerBarRestoresThePlaylist() {
        // Position 1 in playList() selects the second book, so the bar should show "书2".
        Hawk.put("playListData", playList());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View bar = main.findViewById(R.id.rl_play_bar);
        assertTrue(bar.isShown());
        assertTrue(ScreenDump.visibleTexts(bar).contains("书2"));
        // Still logged out, so play asks for login instead of playing.
        main.findViewById(R.id.iv_play).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.iv_play_list).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(list instanceof PlayListDialog && list.isShowing());
        // The dialog's rows fill in asynchronously, so the first book's name is awaited rather
        // than read at once.
        Calls.until("playlist rows", () -> ScreenDump.visibleTexts(list.getWindow().getDecorView()).contains("书1") ? true : null);
        list.dismiss();
        // A tap on the bar itself opens the full player even without login.
        bar.performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(BookPlayActivity.class.getName(), player.getComponent().getClassName());
        main.findViewById(R.id.iv_close).performClick();
        assertFalse(bar.isShown());
    }

    /** Me tab › scan opens the scanner; a QR code picked from the album becomes a web page. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedAlbumQrCodeOpensItsLink() throws Exception {
        // Signed in and with both permissions granted, so the scan button goes straight to the
        // scanner without a permission prompt.
        StandIn.signIn("13800000001");
        shadowOf(MyApp.getApp()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickTab(main, 3);
        View scanButton = Calls.until("me tab", () -> main.findViewById(R.id.iv_scan));
        tap(scanButton);
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomScanActivity.class.getName(), scan.getComponent().getClassName());

        // The link targets this server's /page/service, so the ArticleActivity it opens has a page
        // to load.
        String link = "http://127.0.0.1:" + server.getAddress().getPort() + "/page/service";
        // QR matrix of 300 by 300 modules; the loop copies set modules as black pixels (0) and the
        // rest as white (0xFFFFFF).
        BitMatrix code = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) for (int x = 0; x < 300; x++) image.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
        File qr = File.createTempFile("qidu-qr", ".png");
        ImageIO.write(image, "png", qr);
        // Registers ReleaseJobsTest.Media for the MediaStore authority and gives it the picture,
        // so the scanner's album has the QR image as its first item.
        Robolectric.setupContentProvider(ReleaseJobsTest.Media.class, MediaStore.AUTHORITY);
        ReleaseJobsTest.media(qr);
        // Built from the intent MainActivity started, so the scanner's result can be passed back
        // for that same request.
        CustomScanActivity scanner = Robolectric.buildActivity(CustomScanActivity.class, scan).setup().get();
        // Waits past the 600 ms tap guard, so the "相册" click is not taken as part of the earlier
        // tap.
        Thread.sleep(600);
        assertTrue(ScreenDump.clickText(scanner.getWindow().getDecorView(), "相册"));
        GridView grid = Calls.until("album", () -> ShadowDialog.getLatestDialog() == null ? null
                : find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GridView.class));
        // Item 0 is the QR picture; the click starts decoding it.
        grid.performItemClick(null, 0, 0);
        Calls.until("scan result", () -> scanner.isFinishing() ? true : null); // decoded off the main thread
        assertEquals(link, shadowOf(scanner).getResultIntent().getStringExtra("SCAN_RESULT"));

        // Returns the scanner's result to MainActivity as the answer to the scan intent; because
        // the text is a link, it opens ArticleActivity with that link as "url".
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(link, page.getStringExtra("url"));
    }

    /** Without storage access, 相册 asks for it; once the user grants it, the album opens. */
    @Test
    public void albumOpensOnceStorageAccessIsGranted() {
        shadowOf(MyApp.getApp()).grantPermissions(Manifest.permission.CAMERA);
        // Camera is granted and storage denied, so the only request that can follow is for
        // storage.
        shadowOf(MyApp.getApp()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CustomScanActivity scanner = Robolectric.buildActivity(CustomScanActivity.class).setup().get();
        // Clears the guard kept by gjmm.global.mami.utils.Utils in place of the 600 ms wait that
        // tap makes.
        Calls.clearTapGuard(gjmm.global.mami.utils.Utils.class);
        assertTrue(ScreenDump.clickText(scanner.getWindow().getDecorView(), "相册"));
        ShadowActivity.PermissionsRequest asked = shadowOf(scanner).getLastRequestedPermission();
        // Only storage is requested, because the camera is already granted.
        assertEquals(List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE), List.of(asked.requestedPermissions));
        shadowOf(MyApp.getApp()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The shadow does not call back on its own, so the grant is recorded first and the
        // callback is then invoked with the request's own code.
        scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Calls.until("album", () -> ShadowDialog.getLatestDialog() == null ? null
                : find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GridView.class));
    }

    /** A web page opens with the app's agent and token; its links go where H5check says. */
    @Test
    public void webPageLoadsAndRoutesItsLinks() {
        // signIn returns the token that the web page's cookie must carry.
        String token = StandIn.signIn("13800000001");
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/page/service";
        // A bare Activity acts as the caller, so the intent built by ArticleActivity.start can be
        // read from its shadow.
        Activity banner = Robolectric.buildActivity(Activity.class).setup().get();
        ArticleActivity.start(banner, url, true);
        Intent intent = shadowOf(banner).getNextStartedActivity();
        ArticleActivity page = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getUserAgentString().endsWith("SiteAPP"));
        // The token is set as a cookie for the app's https domain, not for the page's own host.
        assertTrue(CookieManager.getInstance().getCookie("https://app.example").contains("token=" + token));

        // Three routes follow: an in-app page opens its screen, a pinzhiyou link loads in the same
        // WebView with no activity, and any other link leaves the app as a browsable ACTION_VIEW.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.shouldOverrideUrlLoading(web, "https://shop.example/seckill");
        assertEquals(NewSeckillActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        client.shouldOverrideUrlLoading(web, "https://pinzhiyou.example/goods");
        assertEquals("https://pinzhiyou.example/goods", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(page).getNextStartedActivity());
        client.shouldOverrideUrlLoading(web, "https://other.example/a");
        Intent out = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertTrue(out.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    /** The home answer's pop-up and VIP pop-up show once; tapping the pop-up opens its link. */
    @Test
    public void homePopUpsShowOnceAndOpenTheirLink() throws InterruptedException {
        // the logged-out visitor closes the pop-up; the Me tab's answer reloads the home without it
        ActivityController<MainActivity> visitor = Robolectric.buildActivity(MainActivity.class).setup();
        View first = visitor.get().getWindow().getDecorView();
        // The close button is inside the HomePicPopup found in the decor view; tap waits so the
        // close is not swallowed.
        tap(Calls.until("visitor's pop-up", () -> find(first, HomePicPopup.class)).findViewById(R.id.ivClose));
        clickTab(visitor.get(), 3);
        // "登录/注册" shows only when the Me tab is open for a logged-out user.
        Calls.until("me tab", () -> ScreenDump.visibleTexts(first).contains("登录/注册") ? true : null);
        // Gives the home reload 2 s of looper time and 1 s of real time, so a late answer would
        // have had its chance to show the pop-up again.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertNull(find(first, HomePicPopup.class));
        // Ends the visitor's screen before a signed-in MainActivity is built.
        visitor.pause().stop().destroy();

        StandIn.signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = main.getWindow().getDecorView();
        // A signed-in user gets both the picture pop-up and the VIP pop-up.
        HomePicPopup pop = Calls.until("home pop-up", () -> find(decor, HomePicPopup.class));
        assertNotNull(Calls.until("VIP pop-up", () -> find(decor, VipPopup.class)));
        // viewClick covers the picture; its link opens ArticleActivity at /page/service.
        tap(pop.findViewById(R.id.viewClick));
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/page/service"));

        // A third start by the same user must show neither pop-up, so "once" holds across
        // activities and not just within one.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Calls.until("home data", () -> ((HomeFragment) again.getSupportFragmentManager().getFragments().get(0)).getView());
        // 20 steps of 100 ms give 2 s of looper time for the home answer to arrive; no real sleep
        // is needed here.
        for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(find(again.getWindow().getDecorView(), HomePicPopup.class));
        assertNull(find(again.getWindow().getDecorView(), VipPopup.class));
    }

    /** The launcher shows the advert over the main screen; a tap on it opens its link. */
    @Test
    @Config(qualifiers = "w360dp-h640dp") // 16:9, the screens that show the answer's first advert
    public void advertTapOpensItsLink() throws InterruptedException {
        PreferenceUtils.putBoolean(MyApp.getApp(), "is_welcome", true); // consent given at an earlier start
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The welcome screen starts AdvertActivity once it has the advert answer, so the wait is
        // for its next started intent.
        Intent shown = Calls.until("advert", () -> shadowOf(welcome).getNextStartedActivity());
        AdvertActivity advert = Robolectric.buildActivity(AdvertActivity.class, shown).setup().get();
        // ll_btn is the tappable area, and it turns visible only after the picture has loaded.
        View open = advert.findViewById(R.id.ll_btn);
        Calls.until("advert picture", () -> open.getVisibility() == View.VISIBLE ? true : null);
        tap(open);
        ArticleActivity page = Robolectric.buildActivity(ArticleActivity.class, shadowOf(advert).getNextStartedActivity()).setup().get();
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/page/activity"));
    }

    // ---- rules and branches the jobs rest on ----

    /** Play from the bar: a logged-in listener past the trial goes to the player; within it, the bar plays. */
    @Test
    public void playButtonSendsPastTheTrialToThePlayer() throws Exception {
        // Without this, getMediaPlayer could hand back a player from an earlier test with another
        // data source.
        freshPlayer();
        StandIn.signIn("13800000001");
        Hawk.put("playListData", playList());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both statics are saved here and restored in finally, so a failing assertion does not
        // leave them changed for later tests.
        int trial = PLMediaUtils.limitDuration;
        boolean vip = PLMediaUtils.isVip;
        try {
            PLMediaUtils.limitDuration = 0; // a book without a trial
            PLMediaUtils.isVip = false; // and a listener without VIP (an earlier screen's late answer may have set it)
            main.findViewById(R.id.iv_play).performClick();
            Intent play = shadowOf(main).getNextStartedActivity();
            assertEquals(BookPlayActivity.class.getName(), play.getComponent().getClassName());
            // Book id 2 is the book at position 1 of the playlist.
            assertEquals(2, play.getIntExtra("book_id", 0));
        } finally {
            PLMediaUtils.limitDuration = trial;
            PLMediaUtils.isVip = vip;
        }
        String audio = playList().playList.get(1).audio;
        // ShadowMediaPlayer accepts only sources registered with their info: 2000 ms long, 0 ms to
        // prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(2000, 0));
        // After the restore, the same button plays in the bar: the player's source becomes book
        // 2's server URL.
        main.findViewById(R.id.iv_play).performClick();
        assertEquals(audio, PLMediaUtils.getMediaPlayer(main).getDataSource());
    }

    /** A book that was downloaded plays from its file in the download folder. */
    @Test
    public void downloadedBookPlaysFromItsFile() throws Exception {
        freshPlayer();
        StandIn.signIn("13800000001");
        Hawk.put("playListData", playList());
        BookInfo saved = new BookInfo();
        // A download record for book 2 is stored under Hawk's "download" key.
        saved.book_id = 2;
        saved.audio_download_tag = 3;
        Hawk.put("download", new ArrayList<>(List.of(saved)));
        DownLoadManager.list_downLoad = null; // read again from Hawk, as at a fresh start
        // The file is named <book_id>.mp3 in the external "download" folder; one byte is enough,
        // since the media player is shadowed.
        File mp3 = new File(MyApp.getApp().getExternalFilesDir("download"), "2.mp3");
        Files.write(mp3.toPath(), new byte[]{1});
        // Registered as a file URI string, the form the player is expected to receive.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Uri.fromFile(mp3).toString()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int trial = PLMediaUtils.limitDuration;
        try {
            PLMediaUtils.limitDuration = 60_000; // within the trial (an earlier screen's late answer may have set another)
            main.findViewById(R.id.iv_play).performClick();
            // The player's source is the local file and not the server URL in the playlist.
            assertEquals(Uri.fromFile(mp3).toString(), PLMediaUtils.getMediaPlayer(main).getDataSource());
        } finally {
            PLMediaUtils.limitDuration = trial;
        }
    }

    /** The go-top cell scrolls home back up; "goRelease" opens the community tab, a logout home. */
    @Test
    public void goTopAndBusMessagesMoveTheTabs() {
        StandIn.signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView newest = Calls.until("home", () -> main.findViewById(R.id.tv_book_new_top));
        // Text in tv_book_new_top means the home answer has filled the page.
        Calls.until("home data", () -> newest.getText().length() > 0 ? true : null); // a page long enough to scroll
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        NestedScrollView scroll = main.findViewById(R.id.nsl);
        // 1000 px down; the go-top cell must bring this back to 0.
        scroll.setScrollY(1000);
        // The bar's child 0 is the home cell group; its child 1 holds the go-top view that is
        // clicked here.
        ViewGroup homeCells = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabBar)).getChildAt(0);
        homeCells.getChildAt(1).findViewById(R.id.ceil_bar_view_main).performClick();
        // The scroll reset happens within the click, with no wait.
        assertEquals(0, scroll.getScrollY());
        // Posting "go" on the "goRelease" channel switches to the community fragment.
        LiveDataBus.get().with("goRelease").setValue("go");
        Calls.until("community tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SocialHomeFragment && f.isVisible()).findFirst().orElse(null));
        // "LoginOutSuccess" on the "Login" channel brings the home fragment back.
        LiveDataBus.get().with("Login").setValue("LoginOutSuccess");
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        Calls.until("home tab", () -> home.isVisible() ? home : null);
    }

    /** A package on disk that fails the hash check is deleted and downloaded again. */
    @Test
    public void stalePackageIsDownloadedAgain() throws Exception {
        File apk = new File(MyApp.getApp().getExternalFilesDir("apk"), "qidu-1.0.1.apk");
        // Five bytes that cannot pass the hash check.
        Files.write(apk.toPath(), "stale".getBytes(StandardCharsets.UTF_8));
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for the file to exist and be longer than the 5 stale bytes, which shows it was
        // replaced and not merely kept.
        byte[] fresh = Calls.until("new package", () -> {
            byte[] b = apk.exists() ? readAll(apk) : null;
            return b != null && b.length > 5 ? b : null;
        });
        // "PK" is the ZIP signature that every APK starts with.
        assertEquals("PK", new String(fresh, 0, 2, StandardCharsets.US_ASCII));
    }

    /** Without the camera the scan asks first; scanned text that is no link is shown. */
    @Test
    public void scanAsksForTheCameraAndShowsPlainText() {
        StandIn.signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The camera is not granted here, so scan() shows the hint pop-up and requests CAMERA
        // instead of opening the scanner.
        main.scan();
        assertNotNull(find(main.getWindow().getDecorView(), PermissionHintPopup.class));
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(main).getNextStartedActivity(); // the permission request, not the scanner
        // Calls the result handler directly with IntentIntegrator's request code; text that is not
        // a link is toasted with the "扫描结果: " prefix and opens nothing.
        main.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "hello"));
        assertEquals("扫描结果: hello", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** An unchecked link that names an in-app page opens that screen instead of the web page. */
    @Test
    public void uncheckedLinkToAnAppPageOpensTheScreen() {
        // The intent carries only "url", so the page routes the link at once.
        Intent intent = new Intent(MyApp.getApp(), ArticleActivity.class).putExtra("url", "https://shop.example/seckill");
        ArticleActivity page = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        assertEquals(NewSeckillActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // After starting the in-app screen, the page finishes itself.
        assertTrue(page.isFinishing());
    }

    /** The player of a fresh app start, not the one that an earlier test used. */
    private static void freshPlayer() throws ReflectiveOperationException {
        // mMediaPlayer is private and static; setting it to null on the class affects every later
        // caller.
        Field player = PLMediaUtils.class.getDeclaredField("mMediaPlayer");
        player.setAccessible(true);
        player.set(null, null);
    }

    /**
     * Two books, ids 1 and 2, named "书1" and "书2", whose audio is /media/b<id>.wav on the current
     * server; it needs the server's port, so it is an instance method.
     */
    private PlayListData playList() {
        PlayListData data = new PlayListData();
        data.playList = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            BookInfo b = new BookInfo();
            b.book_id = id;
            b.book_name = "书" + id;
            b.audio = "http://127.0.0.1:" + server.getAddress().getPort() + "/media/b" + id + ".wav";
            data.playList.add(b);
        }
        data.position = 1;
        return data;
    }

    /** Taps at a person's pace: the app takes taps less than 600 ms apart as one. */
    static void tap(View v) throws InterruptedException {
        Thread.sleep(600);
        v.performClick();
    }

    /**
     * The same index picks both the bar's child and its label, in the order "首页", "社区", "培训",
     * "我的"; the assertion fails if the label is not found in that cell.
     */
    private static void clickTab(MainActivity main, int index) {
        ViewGroup tabs = main.findViewById(R.id.tabBar);
        assertTrue(ScreenDump.clickText(tabs.getChildAt(index), new String[] {"首页", "社区", "培训", "我的"}[index]));
    }

    /**
     * An IOException gives null, so a caller inside Calls.until keeps waiting while the file is
     * still being written.
     */
    private static byte[] readAll(File f) {
        try {
            return Files.readAllBytes(f.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Depth-first and in order, with the root itself checked first; the first match wins, and null
     * means no view of that type is in the tree.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
