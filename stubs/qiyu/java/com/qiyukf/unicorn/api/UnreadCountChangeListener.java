package com.qiyukf.unicorn.api;

/** Stand-in for the Qiyu customer-service SDK's UnreadCountChangeListener, written from the app's calls. */
public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
