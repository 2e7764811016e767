// Stand-in for a library that is not served here (stubs/qiyu, see README.md), written from the app's calls.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ui.ServiceMessageActivity;

/**
 * Stand-in for the Qiyu customer-service SDK's Unicorn, written from the app's calls. Plain, not
 * rebuilt: no service can be reached, so settings and user info are not kept, the service screen is a plain page with the consult
 * source's title, there are never unread messages and there is no last message.
 */
public class Unicorn {

    public static boolean config(Context context, String appKey, YSFOptions ysfOptions, UnicornImageLoader imageLoader) {
        return true;
    }

    public static void initSdk() {
    }

    public static void updateOptions(YSFOptions ysfOptions) {
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        return true;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Intent intent = new Intent(context, ServiceMessageActivity.class)
                .putExtra(ServiceMessageActivity.EXTRA_TITLE, title)
                .putExtra(ServiceMessageActivity.EXTRA_SOURCE_TITLE, source == null ? null : source.title);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (add && listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onUnreadCountChange(0));
        }
    }

    public static IMMessage queryLastMessage() {
        return null;
    }

    public static void logout() {
    }
}
