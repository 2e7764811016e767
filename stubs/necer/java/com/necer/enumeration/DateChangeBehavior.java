// Stand-in for a library that is not served here (stubs/necer, see README.md), written from the app's calls.
package com.necer.enumeration;

/** Stand-in for NCalendar's DateChangeBehavior, written from the app's calls: why the date changed. */
public enum DateChangeBehavior {
    INITIALIZE, PAGE, CLICK
}
