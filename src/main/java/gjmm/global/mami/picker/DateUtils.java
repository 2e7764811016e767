package gjmm.global.mami.picker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示工具
 */
public class DateUtils {

    /**
     * 与当前时间比较: 刚刚, N分钟前, N小时前, N天前 (under 30 days), else the date yyyy-MM-dd.
     *
     * @param time unix time in seconds
     */
    public static String compareWithNow(long time) {
        long seconds = System.currentTimeMillis() / 1000 - time;
        if (seconds < 60) {
            return "刚刚";
        } else if (seconds < 3600) {
            return seconds / 60 + "分钟前";
        } else if (seconds < 86400) {
            return seconds / 3600 + "小时前";
        } else if (seconds < 30 * 86400L) {
            return seconds / 86400 + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time * 1000));
    }

    /** 时长 in ms as mm:ss, or h:mm:ss from one hour on, e.g. 65000 → "01:05" */
    public static String getTimeFormat(long duration) {
        long total = duration / 1000;
        long h = total / 3600, m = total % 3600 / 60, s = total % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
