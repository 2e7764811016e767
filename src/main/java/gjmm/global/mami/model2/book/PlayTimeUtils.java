/*
 * Measures wall-clock time across calls to is60Second in static, process-wide state. It returns
 * true once 59 or more seconds have built up since the last true.
 */
package gjmm.global.mami.model2.book;

public class PlayTimeUtils {
    private static long timeMillis;
    private static long totalSecond;
    private static long totalSecond1;

    public static boolean is60Second() {
        if (timeMillis == 0) {
            timeMillis = System.currentTimeMillis();
            return false;
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            totalSecond += currentTimeMillis - timeMillis;
            timeMillis = currentTimeMillis;
            // The first call only records the time. Example: with calls 30 s apart, the total goes
            // 30,000 then 60,000 ms, which is at least 59,000, so it resets and returns true.
            if (totalSecond >= 59 * 1000) {
                totalSecond = 0;
                return true;
            }
        }
        return false;
    }
}
