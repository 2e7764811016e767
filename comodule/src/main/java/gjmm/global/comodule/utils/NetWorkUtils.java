/*
 * Answers connectivity questions from the active network. getCurrentNetworkState returns that
 * network only when it is connected, and the other two methods build on it, so a network that is
 * present but not yet connected counts as offline.
 */
package gjmm.global.comodule.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtils {

    /**
     * The connected network, or null when offline.
     */
    public static NetworkInfo getCurrentNetworkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info : null;
    }

    public static boolean isConnectedByState(Context context) {
        return getCurrentNetworkState(context) != null;
    }

    public static boolean isMobile(Context context) {
        NetworkInfo info = getCurrentNetworkState(context);
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
