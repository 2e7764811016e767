// Stand-in for a library that is not served here (stubs/imagepicker, see README.md), written from the app's calls.
package com.ypx.imagepicker.bean;

/** Stand-in for YImagePicker's ImageSet, written from the app's calls: an album, its cover and its size. */
public class ImageSet {

    public String name, coverPath;
    public int count;
}
