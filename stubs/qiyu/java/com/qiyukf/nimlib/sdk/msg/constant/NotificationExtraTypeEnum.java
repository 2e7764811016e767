// Stand-in for a library that is not served here (stubs/qiyu, see README.md), written from the app's calls.
package com.qiyukf.nimlib.sdk.msg.constant;

/** Stand-in for the Qiyu customer-service SDK's NotificationExtraTypeEnum, written from the app's calls: what a notification carries. */
public enum NotificationExtraTypeEnum {
    MESSAGE, JSON_ARR_STR
}
