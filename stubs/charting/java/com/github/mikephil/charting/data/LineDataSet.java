// Stand-in for a library that is not served here (stubs/charting, see README.md), written from the app's calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** Stand-in for MPAndroidChart's LineDataSet, written from the app's calls: the entries and the look of one line. */
public class LineDataSet {

    /**
     * This stub has only LINEAR, while MPAndroidChart's Mode also offers STEPPED, CUBIC_BEZIER and
     * HORIZONTAL_BEZIER.
     */
    public enum Mode {
        LINEAR
    }

    public final List<Entry> entries;
    public final String label;
    public float lineWidth = 1f, circleRadius = 4f, formLineWidth = 3f, formSize = 8f;
    public int color = Color.rgb(140, 234, 255), circleColor = color, fillColor = color,
            highLightColor = Color.rgb(255, 187, 115), valueTextColor = Color.BLACK;
    public boolean drawFilled, drawCircles = true, drawCircleHole = true, drawValues = true;
    public Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    /**
     * The width is stored as given here, whereas the library clamps it to a range and converts it
     * from dp to pixels.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void setFormLineWidth(float width) {
        formLineWidth = width;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }
}
