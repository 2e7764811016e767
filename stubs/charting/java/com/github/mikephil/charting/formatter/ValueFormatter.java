// Stand-in for a library that is not served here (stubs/charting, see README.md), written from the app's calls.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Stand-in for MPAndroidChart's ValueFormatter, written from the app's calls: turns an axis value into its label. */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return new DecimalFormat("0.#").format(value);
    }
}
