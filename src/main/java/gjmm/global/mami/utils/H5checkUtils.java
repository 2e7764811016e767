package gjmm.global.mami.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import gjmm.global.mami.kotlin.holidayactivity.HolidayActivity;
import gjmm.global.mami.kotlin.holidayactivity.RollingOverActivity;
import gjmm.global.mami.kotlin.holidayactivity.TurntableActivity;
import gjmm.global.mami.kotlin.optional.OptionalActivity;
import gjmm.global.mami.kotlin.protogenesis.YiCaoTingActivity;
import gjmm.global.mami.kotlin.seckill.NewSeckillActivity;

/**
 * H5链接检测: links whose last path segment names an in-app activity page open that screen
 * (the link itself is the page's "link"); every other link is a web page.
 */
public class H5checkUtils {

    /**
     * @return true when the url is to be shown as a web page; false when it is empty or an
     * in-app screen was opened for it.
     */
    public static boolean h5check(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String page = Uri.parse(url).getLastPathSegment();
        if (page == null) {
            return true;
        }
        switch (page) {
            case "holiday":
                HolidayActivity.start(context, url);
                return false;
            case "rolling_over":
                RollingOverActivity.start(context, url);
                return false;
            case "turntable":
                TurntableActivity.start(context);
                return false;
            case "optional":
                OptionalActivity.start(context);
                return false;
            case "newcomer":
                YiCaoTingActivity.start(context);
                return false;
            case "seckill":
                NewSeckillActivity.start(context);
                return false;
            default:
                return true;
        }
    }
}
