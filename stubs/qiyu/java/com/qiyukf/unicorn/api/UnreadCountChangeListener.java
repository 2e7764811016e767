// Stand-in for a library that is not served here (stubs/qiyu, see README.md), written from the app's calls.
package com.qiyukf.unicorn.api;

/** Stand-in for the Qiyu customer-service SDK's UnreadCountChangeListener, written from the app's calls. */
public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
