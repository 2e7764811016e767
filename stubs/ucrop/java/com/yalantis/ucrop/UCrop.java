// Stand-in for a library that is not served here (stubs/ucrop, see README.md), written from the app's calls.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/** Stand-in for uCrop's UCrop, written from the app's calls: starts UCropActivity for a fragment's result. */
public class UCrop {

    static final String EXTRA_INPUT = "com.yalantis.ucrop.InputUri", EXTRA_OUTPUT = "com.yalantis.ucrop.OutputUri",
            EXTRA_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";

    private final Intent intent = new Intent();

    public static UCrop of(Uri source, Uri destination) {
        UCrop crop = new UCrop();
        crop.intent.putExtra(EXTRA_INPUT, source).putExtra(EXTRA_OUTPUT, destination);
        return crop;
    }

    public UCrop withAspectRatio(float x, float y) {
        intent.putExtra(EXTRA_ASPECT_RATIO, x / y);
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent.setClass(context, UCropActivity.class), requestCode);
    }
}
