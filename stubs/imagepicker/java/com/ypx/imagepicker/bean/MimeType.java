// Stand-in for a library that is not served here (stubs/imagepicker, see README.md), written from the app's calls.
package com.ypx.imagepicker.bean;

/** Stand-in for YImagePicker's MimeType, written from the app's calls: the picture types the picker can list. */
public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/x-ms-bmp"), WEBP("image/webp");

    public final String mimeType;

    MimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
