// Stand-in for a library that is not served here (stubs/charting, see README.md), written from the app's calls.
package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Description, written from the app's calls: the text drawn in the chart's corner. */
public class Description extends ComponentBase {

    public String text = "Description Label";
}
