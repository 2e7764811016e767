package com.orhanobut.hawk;

/** Stand-in for Hawk 1.x's LogLevel, written from the app's calls: FULL logs each put and get. */
public enum LogLevel {
    NONE, FULL
}
