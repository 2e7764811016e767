// Stand-in for a library that is not served here (stubs/qiyu, see README.md), written from the app's calls.
package com.qiyukf.unicorn.api;

/** Stand-in for the Qiyu customer-service SDK's YSFUserInfo, written from the app's calls: the user's id and JSON data. */
public class YSFUserInfo {

    public String userId, data;
}
