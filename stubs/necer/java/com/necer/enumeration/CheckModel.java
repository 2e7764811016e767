// Stand-in for a library that is not served here (stubs/necer, see README.md), written from the app's calls.
package com.necer.enumeration;

/** Stand-in for NCalendar's CheckModel, written from the app's calls: how days are checked. */
public enum CheckModel {
    SINGLE_DEFAULT_CHECKED, SINGLE_DEFAULT_UNCHECKED
}
