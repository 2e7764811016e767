package com.ypx.imagepicker.bean;

/** Stand-in for YImagePicker's PickerError, written from the app's calls: why nothing was picked. */
public enum PickerError {
    CANCEL, MEDIA_NOT_FOUND
}
