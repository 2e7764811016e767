// Stand-in for a library that is not served here (stubs/pldroid, see README.md), written from the app's calls.
package com.pili.pldroid.player;

import android.view.View;

/** Stand-in for PLDroidPlayer's IMediaController, written from the app's calls: playback controls shown over a video view. */
public interface IMediaController {

    void setMediaPlayer(MediaPlayerControl player);

    void setAnchorView(View view);

    void show();

    void hide();

    boolean isShowing();

    interface MediaPlayerControl {
        void start();

        void pause();

        long getDuration();

        long getCurrentPosition();

        void seekTo(long pos);

        boolean isPlaying();

        int getBufferPercentage();

        boolean canPause();

        boolean canSeekBackward();

        boolean canSeekForward();
    }
}
