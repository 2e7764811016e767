package gjmm.global.mami.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 短时间Toast; one toast at a time, a new text replaces the one showing.
 */
public class ToastUtils2 {

    private static Toast toast;

    public static void show(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
