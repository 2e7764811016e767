// Stand-in for a library that is not served here (stubs/hjqtoast, see README.md), written from the app's calls.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.hjq.toast.style.ToastBlackStyle;

/** Stand-in for the ToastUtils library, written from the app's calls: shows an android.widget.Toast in the set style. */
public class ToastUtils {

    private static Application app;
    private static ToastBlackStyle style;
    private static ToastInterceptor interceptor = new ToastInterceptor();

    public static void init(Application application, ToastBlackStyle toastStyle) {
        app = application;
        style = toastStyle;
    }

    public static void setToastInterceptor(ToastInterceptor toastInterceptor) {
        interceptor = toastInterceptor;
    }

    public static void show(CharSequence text) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast toast = new Toast(app);
            if (interceptor.intercept(toast, text)) {
                return;
            }
            toast.setView(style.createView(app, text));
            toast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.show();
        });
    }
}
