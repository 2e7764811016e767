// Stand-in for a library that is not served here (stubs/charting, see README.md), written from the app's calls.
package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's Entry, written from the app's calls: one point (x, y). */
public class Entry {

    private final float x, y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
