// Stand-in for a library that is not served here (stubs/qiyu, see README.md), written from the app's calls.
package com.qiyukf.nimlib.sdk.msg.model;

/** Stand-in for the Qiyu customer-service SDK's IMMessage, written from the app's calls: a chat message. */
public interface IMMessage {
    long getTime();
}
