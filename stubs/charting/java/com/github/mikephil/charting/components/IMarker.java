// Stand-in for a library that is not served here (stubs/charting, see README.md), written from the app's calls.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** Stand-in for MPAndroidChart's IMarker, written from the app's calls: what the chart draws at the selected value. */
public interface IMarker {

    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
