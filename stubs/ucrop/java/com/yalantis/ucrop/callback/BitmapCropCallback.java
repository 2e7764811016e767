// Stand-in for a library that is not served here (stubs/ucrop, see README.md), written from the app's calls.
package com.yalantis.ucrop.callback;

import android.net.Uri;

import androidx.annotation.NonNull;

/** Stand-in for uCrop's BitmapCropCallback, written from the app's calls: where the cropped image went, or why not. */
public interface BitmapCropCallback {

    void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(@NonNull Throwable t);
}
