// Stand-in for a library that is not served here (stubs/qiyu, see README.md), written from the app's calls.
package com.qiyukf.unicorn.api;

import android.content.Context;

/** Stand-in for the Qiyu customer-service SDK's OnMessageItemClickListener, written from the app's calls: a link in a message was tapped. */
public interface OnMessageItemClickListener {
    void onURLClicked(Context context, String url);
}
