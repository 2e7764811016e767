// Stand-in for a library that is not served here (stubs/pldroid, see README.md), written from the app's calls.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;

import java.io.IOException;

/**
 * Stand-in for PLDroidPlayer's PLVideoTextureView, written from the app's calls: plays a video
 * through PLMediaPlayer onto a TextureView, sized by the display aspect ratio (0 original size,
 * 1 fit inside, 2 fill and crop) and turned by the display orientation; a tap shows or hides the
 * media controller.
 */
public class PLVideoTextureView extends FrameLayout implements TextureView.SurfaceTextureListener {

    /**
     * Only these three of PLDroidPlayer's display aspect ratios exist here, and its 16:9 and 4:3
     * modes are missing. onLayout treats any value other than 0 and 2 as fit-inside.
     */
    public static final int ASPECT_RATIO_ORIGIN = 0, ASPECT_RATIO_FIT_PARENT = 1, ASPECT_RATIO_PAVED_PARENT = 2;

    private final TextureView textureView;
    private AVOptions options = new AVOptions();
    private PLMediaPlayer player;
    private Surface surface;
    private boolean playWhenReady;
    private int aspectRatio = ASPECT_RATIO_FIT_PARENT;
    private IMediaController controller;
    private PLOnInfoListener onInfo;
    private PLOnCompletionListener onCompletion;
    private PLOnSeekCompleteListener onSeekComplete;

    public PLVideoTextureView(Context context) {
        this(context, null);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAVOptions(AVOptions avOptions) {
        options = avOptions;
        if (player != null) player.setAVOptions(avOptions);
    }

    public void setVideoPath(String path) {
        stopPlayback();
        player = new PLMediaPlayer(getContext(), options);
        player.setOnInfoListener(onInfo);
        player.setOnCompletionListener(onCompletion);
        player.setOnSeekCompleteListener(onSeekComplete);
        player.setOnPreparedListener(time -> {
            requestLayout();
            if (playWhenReady) player.start();
        });
        try {
            player.setDataSource(path);
            if (surface != null) player.setSurface(surface);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.w("PLVideoTextureView", "cannot open " + path, e);
        }
    }

    public void setDisplayAspectRatio(int ratio) {
        aspectRatio = ratio;
        requestLayout();
    }

    public void setDisplayOrientation(int degrees) {
        textureView.setRotation(degrees);
    }

    public void setMediaController(IMediaController mediaController) {
        controller = mediaController;
        if (controller != null) controller.setAnchorView(this);
    }

    public void start() {
        playWhenReady = true;
        if (player != null) player.start();
    }

    public void pause() {
        playWhenReady = false;
        if (player != null) player.pause();
    }

    public void stopPlayback() {
        playWhenReady = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public void seekTo(long ms) {
        if (player != null) player.seekTo(ms);
    }

    public void setOnInfoListener(PLOnInfoListener l) {
        onInfo = l;
        if (player != null) player.setOnInfoListener(l);
    }

    public void setOnCompletionListener(PLOnCompletionListener l) {
        onCompletion = l;
        if (player != null) player.setOnCompletionListener(l);
    }

    public void setOnSeekCompleteListener(PLOnSeekCompleteListener l) {
        onSeekComplete = l;
        if (player != null) player.setOnSeekCompleteListener(l);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int w = right - left, h = bottom - top;
        int vw = player == null ? 0 : player.getVideoWidth(), vh = player == null ? 0 : player.getVideoHeight();
        int tw = w, th = h;
        if (vw > 0 && vh > 0) {
            float scale = aspectRatio == ASPECT_RATIO_ORIGIN ? 1f : aspectRatio == ASPECT_RATIO_PAVED_PARENT
                    ? Math.max((float) w / vw, (float) h / vh) : Math.min((float) w / vw, (float) h / vh);
            tw = Math.round(vw * scale);
            th = Math.round(vh * scale);
        }
        textureView.layout((w - tw) / 2, (h - th) / 2, (w + tw) / 2, (h + th) / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (controller != null && event.getAction() == MotionEvent.ACTION_UP) {
            if (controller.isShowing()) controller.hide();
            else controller.show();
        }
        return controller != null || super.onTouchEvent(event);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player != null) player.setSurface(surface);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (player != null) player.setSurface(null);
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
