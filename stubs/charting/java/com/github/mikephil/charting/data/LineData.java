// Stand-in for a library that is not served here (stubs/charting, see README.md), written from the app's calls.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/** Stand-in for MPAndroidChart's LineData, written from the app's calls: the data sets of a line chart. */
public class LineData {

    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }
}
