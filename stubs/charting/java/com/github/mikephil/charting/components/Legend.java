// Stand-in for a library that is not served here (stubs/charting, see README.md), written from the app's calls.
package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Legend, written from the app's calls: the row of data set labels under the chart. */
public class Legend extends ComponentBase {
}
