// Stand-in for a library that is not served here (stubs/imagepicker, see README.md), written from the app's calls.
package com.ypx.imagepicker.data;

import android.content.Context;
import android.widget.ImageView;

import com.ypx.imagepicker.bean.ImageItem;

/** Stand-in for YImagePicker's IPickerPresenter, written from the app's calls: the app's image loading and tips for the picker. */
public interface IPickerPresenter {

    void displayListImage(ImageView imageView, ImageItem item, int size);

    void tip(Context context, String msg);
}
