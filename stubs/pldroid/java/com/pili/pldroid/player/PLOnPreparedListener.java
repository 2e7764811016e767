package com.pili.pldroid.player;

/** Stand-in for PLDroidPlayer's PLOnPreparedListener, written from the app's calls: the source is ready, after preparedTime ms. */
public interface PLOnPreparedListener {
    void onPrepared(int preparedTime);
}
