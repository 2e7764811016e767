// Stand-in for a library that is not served here (stubs/pldroid, see README.md), written from the app's calls.
package com.pili.pldroid.player;

/** Stand-in for PLDroidPlayer's PLOnSeekCompleteListener, written from the app's calls: a seek has landed. */
public interface PLOnSeekCompleteListener {
    void onSeekComplete();
}
