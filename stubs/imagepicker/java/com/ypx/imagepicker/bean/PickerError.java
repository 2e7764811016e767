// Stand-in for a library that is not served here (stubs/imagepicker, see README.md), written from the app's calls.
package com.ypx.imagepicker.bean;

/** Stand-in for YImagePicker's PickerError, written from the app's calls: why nothing was picked. */
public enum PickerError {
    CANCEL, MEDIA_NOT_FOUND
}
