package gjmm.global.comodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in the preferences file "yct" (WelcomeActivity also reads it directly).
 */
public class PreferenceUtils {

    public static final String FILE_NAME = "yct";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * An unset key gives "".
     */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    /**
     * A key written with putInt reads back as its number: sign-out writes kf_user_id as 0, which
     * is read as a String.
     */
    public static String getString(Context context, String key, String defValue) {
        Object value = prefs(context).getAll().get(key);
        return value == null ? defValue : String.valueOf(value);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
