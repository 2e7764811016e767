// Stand-in for a library that is not served here (stubs/qiyu, see README.md), written from the app's calls.
package com.qiyukf.unicorn.api;

import android.widget.ImageView;

/** Stand-in for the Qiyu customer-service SDK's UnicornGifImageLoader, written from the app's calls: shows a GIF of the chat. */
public interface UnicornGifImageLoader {
    void loadGifImage(String url, ImageView imageView, String imgName);
}
