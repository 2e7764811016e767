// Stand-in for a library that is not served here (stubs/qiyu, see README.md), written from the app's calls.
package com.qiyukf.nimlib.sdk;

import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;

/** Stand-in for the Qiyu customer-service SDK's StatusBarNotificationConfig, written from the app's calls: how a message notification looks. */
public class StatusBarNotificationConfig {

    public int notificationSmallIconId;
    public Class<?> notificationEntrance;
    public NotificationExtraTypeEnum notificationExtraType;
}
