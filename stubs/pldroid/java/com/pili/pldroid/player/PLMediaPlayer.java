// Stand-in for a library that is not served here (stubs/pldroid, see README.md), written from the app's calls.
package com.pili.pldroid.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.IOException;

/**
 * Stand-in for PLDroidPlayer's PLMediaPlayer, written from the app's calls: hands on to
 * android.media.MediaPlayer and reports prepare, completion, seeks, errors and the info codes
 * listed in PLOnInfoListener (10005 each second while playing) on the main thread.
 */
public class PLMediaPlayer {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final MediaPlayer player = new MediaPlayer();
    private AVOptions options;
    private String dataSource;
    private boolean prepared, rendering;
    private long prepareStart;
    private float speed = 1f;
    private PLOnPreparedListener onPrepared;
    private PLOnCompletionListener onCompletion;
    private PLOnSeekCompleteListener onSeekComplete;
    private PLOnErrorListener onError;
    private PLOnInfoListener onInfo;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                info(10005, (int) getCurrentPosition());
                main.postDelayed(this, 1000);
            }
        }
    };

    public PLMediaPlayer(Context context, AVOptions avOptions) {
        // Of the options, only the start position and accurate seek are ever read. KEY_MEDIACODEC
        // is ignored and decoding is left to android.media.MediaPlayer, whereas PLDroidPlayer uses
        // that key to choose software, hardware or automatic decoding.
        options = avOptions == null ? new AVOptions() : avOptions;
        player.setOnPreparedListener(mp -> {
            prepared = true;
            int start = options.getInteger(AVOptions.KEY_START_POSITION, 0);
            if (start > 0) {
                seekTo(start);
            }
            if (onPrepared != null) onPrepared.onPrepared((int) (SystemClock.elapsedRealtime() - prepareStart));
        });
        player.setOnCompletionListener(mp -> {
            main.removeCallbacks(tick);
            if (onCompletion != null) onCompletion.onCompletion();
        });
        player.setOnSeekCompleteListener(mp -> {
            if (onSeekComplete != null) onSeekComplete.onSeekComplete();
        });
        player.setOnInfoListener((mp, what, extra) -> {
            info(what, extra);
            return true;
        });
        player.setOnErrorListener((mp, what, extra) -> {
            main.removeCallbacks(tick);
            // Every failure is folded into three codes: -2 while prepare has not finished, -3 when
            // extra is MEDIA_ERROR_IO, and -1 otherwise. PLDroidPlayer's error listener has
            // further codes that never arise here.
            int code = !prepared ? -2 : extra == MediaPlayer.MEDIA_ERROR_IO ? -3 : -1;
            prepared = false;
            return onError != null && onError.onError(code, extra);
        });
    }

    private void info(int what, int extra) {
        if (onInfo != null) onInfo.onInfo(what, extra, null);
    }

    public void setAVOptions(AVOptions avOptions) {
        options = avOptions;
    }

    /** MediaPlayer always buffers, so this is accepted and changes nothing. */
    public void setBufferingEnabled(boolean enabled) {
    }

    public void setDataSource(String path) throws IOException {
        main.removeCallbacks(tick);
        player.reset();
        prepared = false;
        rendering = false;
        dataSource = path;
        player.setDataSource(path);
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    public void prepareAsync() {
        prepareStart = SystemClock.elapsedRealtime();
        player.prepareAsync();
    }

    public void start() {
        if (!prepared) {
            return;
        }
        player.start();
        if (speed != 1f) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
        if (!rendering) {
            rendering = true;
            info(10002, 0);
        }
        main.removeCallbacks(tick);
        main.post(tick);
    }

    /** A player with no source loaded has nothing to pause and reports nothing. */
    public void pause() {
        main.removeCallbacks(tick);
        if (prepared && player.isPlaying()) {
            player.pause();
        }
        if (prepared) {
            info(30008, 0);
        }
    }

    /** Applied now while playing, else at the next start (a speed set on a paused MediaPlayer would start it). */
    public void setPlaySpeed(float speed) {
        this.speed = speed;
        if (isPlaying()) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    public void seekTo(long ms) {
        if (prepared) {
            player.seekTo(ms, options.getInteger(AVOptions.KEY_ACCURATE_SEEK, 0) == 1
                    ? MediaPlayer.SEEK_CLOSEST : MediaPlayer.SEEK_PREVIOUS_SYNC);
        }
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public int getVideoWidth() {
        return prepared ? player.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return prepared ? player.getVideoHeight() : 0;
    }

    public void release() {
        main.removeCallbacks(tick);
        prepared = false;
        player.release();
    }

    public void setOnPreparedListener(PLOnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnCompletionListener(PLOnCompletionListener l) {
        onCompletion = l;
    }

    public void setOnSeekCompleteListener(PLOnSeekCompleteListener l) {
        onSeekComplete = l;
    }

    public void setOnErrorListener(PLOnErrorListener l) {
        onError = l;
    }

    public void setOnInfoListener(PLOnInfoListener l) {
        onInfo = l;
    }
}
