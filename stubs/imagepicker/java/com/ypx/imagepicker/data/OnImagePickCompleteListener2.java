// Stand-in for a library that is not served here (stubs/imagepicker, see README.md), written from the app's calls.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.PickerError;

/** Stand-in for YImagePicker's OnImagePickCompleteListener2, written from the app's calls: also told when nothing was picked. */
public interface OnImagePickCompleteListener2 extends OnImagePickCompleteListener {
    void onPickFailed(PickerError error);
}
