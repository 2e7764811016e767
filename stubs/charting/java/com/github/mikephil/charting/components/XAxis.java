// Stand-in for a library that is not served here (stubs/charting, see README.md), written from the app's calls.
package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's XAxis, written from the app's calls. */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    public XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition pos) {
        position = pos;
    }
}
