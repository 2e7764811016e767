package gjmm.global.comodule.utils;

import java.util.Locale;

/**
 * Splits of a countdown's remaining time.
 */
public class JodaUtils {

    /**
     * {days, hours, minutes, seconds}; hours are those left within the day.
     */
    public static int[] turntoCustomTime2(long millis) {
        long s = Math.max(0, millis / 1000);
        return new int[]{(int) (s / 86400), (int) (s % 86400 / 3600), (int) (s % 3600 / 60), (int) (s % 60)};
    }

    /**
     * The same split as text: days as a plain number ("0" when none), the rest as two digits ("05").
     */
    public static String[] turntoCustomTime(long millis) {
        int[] t = turntoCustomTime2(millis);
        return new String[]{String.valueOf(t[0]), String.format(Locale.US, "%02d", t[1]),
                String.format(Locale.US, "%02d", t[2]), String.format(Locale.US, "%02d", t[3])};
    }
}
