// Stand-in for a library that is not served here (stubs/qiyu, see README.md), written from the app's calls.
package com.qiyukf.unicorn.api.event;

import android.content.Context;

/** Stand-in for the Qiyu customer-service SDK's UnicornEventBase, written from the app's calls: the app's handler of one SDK event. */
public interface UnicornEventBase<T> {
    void onEvent(T entry, Context context, EventCallback<T> callback);
}
