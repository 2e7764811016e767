package gjmm.yicaoting.qidu;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.orhanobut.hawk.Hawk;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.book.activity.BookPlayActivity;
import gjmm.global.mami.model2.book.data.PlayListData;
import gjmm.global.mami.model2.book.dialog.PlayListDialog;
import gjmm.global.mami.model2.book.model.BookInfo;
import gjmm.global.mami.model2.home.activity.MainActivity;
import gjmm.global.mami.model2.home.fragment.HomeFragment;
import gjmm.global.mami.model2.me.activity.LoginActivity;
import gjmm.global.mami.model2.me.fragment.MeFragment;
import gjmm.yicaoting.qidu.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 to 8: the main screen's tabs, update, scan, web pages, pop-ups and mini player bar. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
    private HttpServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.start();
        MyApp.getApp().initSDK(); // consent given at an earlier start: WelcomeActivity runs this
        // FileProvider keeps its roots from the first call, and each test has its own folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stop() {
        StandIn.stop(server);
    }

    /** Job 3: tabs 1 and 2 ask a logged-out user to log in; the others show their fragment. */
    @Test
    public void tabsAskForLoginAndShowTheirFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickTab(main, 1);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        clickTab(main, 3);
        Calls.until("me tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment && f.isVisible()).findFirst().orElse(null));
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home.isHidden());
        main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertFalse(main.isFinishing());
        main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertTrue(main.isFinishing());
    }

    /** Job 4: a newer version is downloaded, its hash checked and the install dialog offered. */
    @Test
    public void newerVersionIsDownloadedCheckedAndOffered() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = Calls.until("install dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.need_update_dialog2_downloadbtn) != null ? d : null;
        });
        assertTrue(ScreenDump.visibleTexts(dialog.getWindow().getDecorView()).contains("发现新版本 1.0.1"));
        File apk = new File(main.getExternalFilesDir("apk"), "qidu-1.0.1.apk");
        assertTrue(apk.length() > 0);
        assertEquals("qidu-1.0.1.apk", PreferenceUtils.getString(main, "version_name"));
        dialog.findViewById(R.id.need_update_dialog2_downloadbtn).performClick();
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("gjmm.yicaoting.qidu.fileProvider", install.getData().getAuthority());
    }

    /** Job 8: the playlist kept in Hawk comes back in the bar; its buttons do what they say. */
    @Test
    public void miniPlayerBarRestoresThePlaylist() {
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
        Hawk.put("playListData", data);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View bar = main.findViewById(R.id.rl_play_bar);
        assertTrue(bar.isShown());
        assertTrue(ScreenDump.visibleTexts(bar).contains("书2"));
        main.findViewById(R.id.iv_play).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.iv_play_list).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(list instanceof PlayListDialog && list.isShowing());
        Calls.until("playlist rows", () -> ScreenDump.visibleTexts(list.getWindow().getDecorView()).contains("书1") ? true : null);
        list.dismiss();
        bar.performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(BookPlayActivity.class.getName(), player.getComponent().getClassName());
        main.findViewById(R.id.iv_close).performClick();
        assertFalse(bar.isShown());
    }

    private static void clickTab(MainActivity main, int index) {
        ViewGroup tabs = main.findViewById(R.id.tabBar);
        tabs.getChildAt(index).findViewById(R.id.ceil_bar_view_main).performClick();
    }
}
