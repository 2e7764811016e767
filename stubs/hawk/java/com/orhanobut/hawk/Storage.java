// Stand-in for a library that is not served here (stubs/hawk, see README.md), written from the app's calls.
package com.orhanobut.hawk;

/** Stand-in for Hawk 1.x's Storage, written from the app's calls: where the encoded values are kept. */
public interface Storage {

    void put(String key, String value);

    String get(String key);

    void remove(String key);
}
