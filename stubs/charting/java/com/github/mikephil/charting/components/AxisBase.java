// Stand-in for a library that is not served here (stubs/charting, see README.md), written from the app's calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Stand-in for MPAndroidChart's AxisBase, written from the app's calls: range, grid lines and label formatter of an axis. */
public abstract class AxisBase extends ComponentBase {

    public Float axisMinimum, axisMaximum;
    public float granularity = 1f;
    public boolean drawGridLines = true;
    private ValueFormatter valueFormatter = new ValueFormatter() {
    };

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setValueFormatter(ValueFormatter f) {
        valueFormatter = f;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
