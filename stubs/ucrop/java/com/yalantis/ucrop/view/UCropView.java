// Stand-in for a library that is not served here (stubs/ucrop, see README.md), written from the app's calls.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for uCrop's UCropView, written from the app's calls: holds the crop image view. */
public class UCropView extends FrameLayout {

    private final GestureCropImageView cropImageView;

    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cropImageView = new GestureCropImageView(context);
        addView(cropImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GestureCropImageView getCropImageView() {
        return cropImageView;
    }
}
