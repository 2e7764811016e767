// Stand-in for a library that is not served here (stubs/ucrop, see README.md), written from the app's calls.
package com.yalantis.ucrop;

import android.content.Intent;

/** Stand-in for uCrop's UCropFragment, written from the app's calls: the app uses only its result type. */
public class UCropFragment {

    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }
}
