package com.ypx.imagepicker.bean;

/** Stand-in for YImagePicker's ImageSet, written from the app's calls: an album, its cover and its size. */
public class ImageSet {

    public String name, coverPath;
    public int count;
}
