// Stand-in for a library that is not served here (stubs/charting, see README.md), written from the app's calls.
package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's YAxis, written from the app's calls. */
public class YAxis extends AxisBase {
}
