// Stand-in for a library that is not served here (stubs/hawk, see README.md), written from the app's calls.
package com.orhanobut.hawk;

/** Stand-in for Hawk 1.x's LogLevel, written from the app's calls: FULL logs each put and get. */
public enum LogLevel {
    NONE, FULL
}
