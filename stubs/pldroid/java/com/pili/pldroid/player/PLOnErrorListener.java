// Stand-in for a library that is not served here (stubs/pldroid, see README.md), written from the app's calls.
package com.pili.pldroid.player;

/** Stand-in for PLDroidPlayer's PLOnErrorListener, written from the app's calls: -1 unknown, -2 open failed, -3 network error; true means handled. */
public interface PLOnErrorListener {
    boolean onError(int errorCode, Object extraData);
}
