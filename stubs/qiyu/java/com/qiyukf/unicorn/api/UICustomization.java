// Stand-in for a library that is not served here (stubs/qiyu, see README.md), written from the app's calls.
package com.qiyukf.unicorn.api;

/** Stand-in for the Qiyu customer-service SDK's UICustomization, written from the app's calls: the look of the chat screen. */
public class UICustomization {

    public int msgBackgroundColor, msgListViewDividerHeight;
    public boolean titleCenter;
    public String rightAvatar;
}
