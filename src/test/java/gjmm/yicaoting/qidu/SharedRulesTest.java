/*
 * Checks helpers that many screens share, each test on its own. These are the LiveDataBus channel
 * map, the phone number check, the routing of links by H5checkUtils, the preference file behind
 * PreferenceUtils, how PermissionUtils dispatches permission results to a callback object, and the
 * parsing of a payment result map into PayResult. Most tests call one helper and assert on its
 * return value. The link and bus tests instead also look at what the Robolectric shadows recorded.
 */
package gjmm.yicaoting.qidu;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import gjmm.global.comodule.permission.AfterPermissionGranted;
import gjmm.global.comodule.permission.PermissionUtils;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.kotlin.holidayactivity.HolidayActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.utils.H5checkUtils;
import gjmm.global.mami.utils.StringCheckUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules that many screens rest on: the event bus, checks, link routing, settings, permissions, payment results. */
@RunWith(RobolectricTestRunner.class)
public class SharedRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void liveDataBusHandsOneChannelPerKeyAcrossScreens() {
        MutableLiveData<String> channel = LiveDataBus.get().with("refresh_cart", String.class);
        // Asking again by the same key, with or without a type, yields the same channel object, so
        // screens share one stream.
        assertSame(channel, LiveDataBus.get().with("refresh_cart"));
        List<String> seen = new ArrayList<>();
        channel.observeForever(seen::add);
        LiveDataBus.get().with("refresh_cart").postValue("1");
        // postValue hands the value on through the main looper, so the observer sees it only after
        // the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("1"), seen);
    }

    @Test
    public void phoneCheckTakesElevenDigitMobileNumbersOnly() {
        // A valid number starting 139 passes; 129 fails on its second digit, and ten or twelve
        // digits fail on length.
        assertTrue(StringCheckUtils.checkPhone("13912345678"));
        assertFalse(StringCheckUtils.checkPhone("12912345678"));
        assertFalse(StringCheckUtils.checkPhone("1391234567"));
        assertFalse(StringCheckUtils.checkPhone("139123456789"));
    }

    @Test
    public void activityLinksOpenTheirScreenOthersStayWebPages() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        String link = "https://app.example/activity/holiday";
        // False means the link was handled as a native screen: HolidayActivity is started with the
        // full link in the "link" extra.
        assertFalse(H5checkUtils.h5check(screen, link));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(HolidayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(link, started.getStringExtra("link"));

        // True means the link stays a web page, and no activity is started.
        assertTrue(H5checkUtils.h5check(screen, "https://app.example/article/12"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void preferencesLiveInTheFileThatTheWelcomeScreenReads() {
        PreferenceUtils.putBoolean(app, "is_welcome", true);
        // The value must be in the "yct" preferences file, where it is read back here directly.
        assertTrue(app.getSharedPreferences("yct", Context.MODE_PRIVATE).getBoolean("is_welcome", false));
    }

    /**
     * A bare callback object: openAlbum is private and nothing in the test calls it, so opened
     * only rises when PermissionUtils calls it for request code 2.
     */
    static class Screen implements PermissionUtils.PermissionCallbacks {
        int opened;
        List<String> denied;

        @AfterPermissionGranted(2)
        private void openAlbum() {
            opened++;
        }

        @Override
        public void onPermissionGranted(int requestCode, List<String> permissions) {
        }

        @Override
        public void onPermissionDenied(int requestCode, List<String> permissions) {
            // Keeps the list passed for the last denial so the test can check which permissions it
            // held.
            denied = permissions;
        }
    }

    @Test
    public void afterPermissionGrantedRunsOnlyWhenAllAreGranted() {
        String[] perms = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
        Screen screen = new Screen();
        int ok = PackageManager.PERMISSION_GRANTED;
        // With one permission denied, openAlbum is not run and the denied list holds only that
        // permission.
        PermissionUtils.onRequestPermissionsResult(2, perms, new int[]{ok, PackageManager.PERMISSION_DENIED}, screen);
        assertEquals(0, screen.opened);
        assertEquals(Collections.singletonList(perms[1]), screen.denied);
        // Everything is granted here, but for code 1, which does not match the annotation's 2, so
        // openAlbum is still not run.
        PermissionUtils.onRequestPermissionsResult(1, perms, new int[]{ok, ok}, screen);
        assertEquals(0, screen.opened);
        // All granted with the matching code 2 runs openAlbum exactly once.
        PermissionUtils.onRequestPermissionsResult(2, perms, new int[]{ok, ok}, screen);
        assertEquals(1, screen.opened);
    }

    @Test
    public void alipayResultMapIsParsed() {
        Map<String, String> raw = new HashMap<>();
        raw.put("resultStatus", "6001");
        raw.put("memo", "用户中途取消");
        raw.put("result", "");
        PayResult result = new PayResult(raw);
        assertEquals("6001", result.getResultStatus());
        assertEquals("用户中途取消", result.getMemo());
        // A null map gives a result whose status is null, and no exception is thrown.
        assertNull(new PayResult(null).getResultStatus());
    }
}
