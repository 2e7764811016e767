// Stand-in for a library that is not served here (stubs/imagepicker, see README.md), written from the app's calls.
package com.ypx.imagepicker.bean;

import android.net.Uri;

/** Stand-in for YImagePicker's ImageItem, written from the app's calls: one picked image or video. */
public class ImageItem {

    public String path, uri, mimeType, durationFormat;
    public int width, height;

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri != null ? Uri.parse(uri) : Uri.fromFile(new java.io.File(path));
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
