// Stand-in for a library that is not served here (stubs/charting, see README.md), written from the app's calls.
package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's ComponentBase, written from the app's calls: a chart part that can be switched off. */
public abstract class ComponentBase {

    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
