// Stand-in for a library that is not served here (stubs/ucrop, see README.md), written from the app's calls.
package com.yalantis.ucrop;

/** Stand-in for uCrop's UCropFragmentCallback, written from the app's calls. */
public interface UCropFragmentCallback {

    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}
