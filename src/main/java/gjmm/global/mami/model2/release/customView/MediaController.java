/*
 * Play and pause control for the Pili video player. It is a PopupWindow holding one ImageView,
 * centred in the anchor view's window. show does nothing until both setMediaPlayer and
 * setAnchorView have been called and the anchor is attached to a window. Each show, and each tap
 * on the button, restarts a timer posted on the anchor that calls hide after SHOW_TIME. A tap also
 * switches between playing and paused and then updates the icon.
 */
package gjmm.global.mami.model2.release.customView;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.pili.pldroid.player.IMediaController;

/**
 * Play/pause button shown over the video for three seconds after a tap on it.
 */
public class MediaController implements IMediaController {
    /**
     * Milliseconds, as postDelayed expects.
     */
    private static final long SHOW_TIME = 3000;
    private final ImageView button;
    private final PopupWindow popup;
    /**
     * One shared Runnable, so that removeCallbacks can cancel the hide already waiting.
     */
    private final Runnable hideRunnable = this::hide;
    private MediaPlayerControl player;
    private View anchor;

    public MediaController(Context context) {
        button = new ImageView(context);
        button.setOnClickListener(v -> {
            // The button can only be seen after show, which needs a player, so player is set by
            // the time it is tapped.
            if (player.isPlaying()) player.pause();
            else player.start();
            updateIcon();
            show();
        });
        popup = new PopupWindow(button, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
    }

    @Override
    public void setAnchorView(View view) {
        anchor = view;
    }

    @Override
    public void show() {
        // A popup cannot be shown without the anchor's window token, so show quietly does nothing
        // before the anchor is attached.
        if (anchor == null || player == null || anchor.getWindowToken() == null) return;
        updateIcon();
        if (!popup.isShowing()) popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        // Restarts the timer. For example, a show at 0 s and another at 2 s cancels the first
        // hide, and the popup now closes at 5 s.
        anchor.removeCallbacks(hideRunnable);
        anchor.postDelayed(hideRunnable, SHOW_TIME);
    }

    @Override
    public void hide() {
        // Cancels any hide still waiting, so it cannot fire after an explicit hide.
        if (anchor != null) anchor.removeCallbacks(hideRunnable);
        popup.dismiss();
    }

    @Override
    public boolean isShowing() {
        return popup.isShowing();
    }

    private void updateIcon() {
        // Uses the platform's own icons: pause while playing, play otherwise.
        button.setImageResource(player.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
