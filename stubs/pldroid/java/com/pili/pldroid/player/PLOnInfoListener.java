// Stand-in for a library that is not served here (stubs/pldroid, see README.md), written from the app's calls.
package com.pili.pldroid.player;

/** Stand-in for PLDroidPlayer's PLOnInfoListener, written from the app's calls: 3 video rendering started, 701/702 buffering start/end, 10002 audio rendering started, 10005 playing at position extra (ms, every second), 30008 paused. */
public interface PLOnInfoListener {
    void onInfo(int what, int extra, Object extraData);
}
