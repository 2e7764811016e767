/*
 * Shows a short toast; Toast needs a looper thread, normally the main one.
 */
package gjmm.global.comodule.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
