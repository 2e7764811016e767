// Stand-in for a library that is not served here (stubs/qiyu, see README.md), written from the app's calls.
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.event.SDKEvents;

/** Stand-in for the Qiyu customer-service SDK's YSFOptions, written from the app's calls: the SDK's settings. */
public class YSFOptions {

    public SDKEvents sdkEvents;
    public boolean isPullMessageFromServer, autoTrackUser = true;
    public int pullMessageCount;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public OnMessageItemClickListener onMessageItemClickListener;
    public UnicornGifImageLoader gifImageLoader;
    public OnBotEventListener onBotEventListener;
    public UICustomization uiCustomization;
}
