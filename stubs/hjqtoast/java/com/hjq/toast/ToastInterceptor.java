// Stand-in for a library that is not served here (stubs/hjqtoast, see README.md), written from the app's calls.
package com.hjq.toast;

import android.widget.Toast;

/** Stand-in for ToastUtils' ToastInterceptor, written from the app's calls: true stops a toast; empty text is stopped. */
public class ToastInterceptor {

    public boolean intercept(Toast toast, CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }
}
