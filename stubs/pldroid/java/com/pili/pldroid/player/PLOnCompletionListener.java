package com.pili.pldroid.player;

/** Stand-in for PLDroidPlayer's PLOnCompletionListener, written from the app's calls: playback reached the end. */
public interface PLOnCompletionListener {
    void onCompletion();
}
