// Stand-in for a library that is not served here (stubs/pldroid, see README.md), written from the app's calls.
package com.pili.pldroid.player;

/** Stand-in for PLDroidPlayer's PLOnPreparedListener, written from the app's calls: the source is ready, after preparedTime ms. */
public interface PLOnPreparedListener {
    void onPrepared(int preparedTime);
}
