// Stand-in for a library that is not served here (stubs/pldroid, see README.md), written from the app's calls.
package com.pili.pldroid.player;

/** Stand-in for PLDroidPlayer's PLOnCompletionListener, written from the app's calls: playback reached the end. */
public interface PLOnCompletionListener {
    void onCompletion();
}
