// Stand-in for a library that is not served here (stubs/qiyu, see README.md), written from the app's calls.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/** Stand-in for the Qiyu customer-service SDK's UnicornImageLoader, written from the app's calls: loads the chat's images. */
public interface UnicornImageLoader {

    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
