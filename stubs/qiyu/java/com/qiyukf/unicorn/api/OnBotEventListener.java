// Stand-in for a library that is not served here (stubs/qiyu, see README.md), written from the app's calls.
package com.qiyukf.unicorn.api;

import android.content.Context;

/** Stand-in for the Qiyu customer-service SDK's OnBotEventListener, written from the app's calls: true means the app opened the link. */
public abstract class OnBotEventListener {
    public abstract boolean onUrlClick(Context context, String url);
}
