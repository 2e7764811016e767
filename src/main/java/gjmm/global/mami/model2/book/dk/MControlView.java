/*
 * Inflates the bar, sends play taps to the ControlWrapper and full-screen, download and speed taps
 * to an MdkClickListener, and mirrors the player's state and progress into the bar. attach hands
 * over the wrapper, which the later callbacks use. The bar keeps seek and playSpeed itself, so a
 * value set before the player is ready is applied at STATE_PREPARED. setProgress writes each
 * position back into seek, which makes it the resume point. dragging blocks those updates while a
 * finger is on the seek bar.
 */
package gjmm.global.mami.model2.book.dk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.DkPlayerControlBinding;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Bottom bar of the book's video: play/pause, progress and times, play speed, download state and
 * full screen. A position set before playback (setCurrSeek) is sought to once the video is ready.
 */
public class MControlView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {
    private final DkPlayerControlBinding binding;
    private ControlWrapper controlWrapper;
    private MdkClickListener mdkClickListener;
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch; while set, setProgress returns at
     * once so ticks don't move the thumb under the finger.
     */
    private boolean dragging;
    /**
     * Resume position in ms: set by setCurrSeek, overwritten on every progress tick, cleared on
     * completion, and sought to at STATE_PREPARED only when above 0.
     */
    private long seek;
    /**
     * Re-applied at every STATE_PREPARED, so the chosen speed carries over to each new prepare.
     */
    private float playSpeed = 1f;

    public MControlView(@NonNull Context context) {
        super(context);
        binding = DkPlayerControlBinding.inflate(LayoutInflater.from(context), this, true);
        // The thin bottomProgress starts hidden; onVisibilityChanged shows it only while the full
        // bar is hidden.
        binding.bottomProgress.setVisibility(GONE);
        binding.downProgress.setVisibility(GONE);
        binding.playSpeedRoom.setVisibility(GONE);
        binding.ivPlay.setImageResource(R.mipmap.book_play);
        // These listeners use controlWrapper and mdkClickListener without null checks, so attach
        // and setMdkClickListener must run before the user can tap.
        binding.ivPlay.setOnClickListener(v -> controlWrapper.togglePlay());
        binding.fullscreen.setOnClickListener(v -> mdkClickListener.clickFullScreen());
        binding.ivDown.setOnClickListener(v -> mdkClickListener.clickDownLoad());
        binding.tvPlaySpeed.setOnClickListener(v -> mdkClickListener.clickPlaySpeed());
        binding.seekBar.setOnSeekBarChangeListener(this);
    }

    public void setMdkClickListener(MdkClickListener mdkClickListener) {
        this.mdkClickListener = mdkClickListener;
    }

    /** The length shown before the video has loaded. */
    public void setDefauleTime(long ms) {
        // stringForTime takes int milliseconds, hence the cast.
        binding.totalTime.setText(PlayerUtils.stringForTime((int) ms));
    }

    /** -1 not downloaded, 100 downloaded, anything between: downloading. */
    public void setDownLoadProgress(int progress) {
        // Example: 45 shows the ring at 45; -1 hides it and sets 0 through Math.max; 100 hides it
        // and switches to the done icon.
        boolean loading = progress >= 0 && progress < 100;
        binding.downProgress.setVisibility(loading ? VISIBLE : GONE);
        binding.downProgress.setProgress(Math.max(progress, 0));
        binding.ivDown.setImageResource(progress == 100 ? R.mipmap.audio_ic_download_ok : R.mipmap.audio_ic_download);
    }

    public void setCurrSeek(long seek) {
        this.seek = seek;
        // A seek happens at once only while playing; otherwise the value waits in seek for
        // STATE_PREPARED.
        if (controlWrapper != null && controlWrapper.isPlaying()) controlWrapper.seekTo(seek);
    }

    public void setPlaySpeed(float speed) {
        playSpeed = speed;
        // Float-to-string concatenation, so 1f shows as "1.0X" and 1.5f as "1.5X".
        binding.tvPlaySpeed.setText(speed + "X");
        if (controlWrapper != null) controlWrapper.setSpeed(speed);
    }

    public void toggleFullScreen() {
        // The player needs the hosting Activity for full screen, found by walking up the context.
        controlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()));
    }

    public void pause() {
        if (controlWrapper != null && controlWrapper.isPlaying()) controlWrapper.pause();
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // The full bar and the thin progress line are never shown together.
        binding.bottomContainer.setVisibility(isVisible ? VISIBLE : GONE);
        binding.bottomProgress.setVisibility(isVisible ? GONE : VISIBLE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PREPARED:
                // Applies the stored speed and pending seek once the source is ready.
                controlWrapper.setSpeed(playSpeed);
                if (seek > 0) controlWrapper.seekTo(seek);
                break;
            case VideoView.STATE_PLAYING:
                binding.ivPlay.setImageResource(R.mipmap.book_pause);
                // startProgress makes the wrapper call setProgress repeatedly until stopped.
                controlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                binding.ivPlay.setImageResource(R.mipmap.book_play);
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                binding.ivPlay.setImageResource(R.mipmap.book_play);
                // Cleared so the next prepare starts from the beginning instead of near the end.
                seek = 0;
                if (mdkClickListener != null) mdkClickListener.onComplete();
                break;
            case VideoView.STATE_IDLE:
            case VideoView.STATE_ERROR:
                binding.ivPlay.setImageResource(R.mipmap.book_play);
                // Both bars go back to 0 on idle or error.
                binding.seekBar.setProgress(0);
                binding.bottomProgress.setProgress(0);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        binding.fullscreen.setSelected(playerState == VideoView.PLAYER_FULL_SCREEN);
    }

    @Override
    public void setProgress(int duration, int position) {
        // A duration of 0 would make the division below infinite and the cast yield
        // Integer.MAX_VALUE.
        if (dragging || duration <= 0) return;
        // Example: position 30000, duration 120000, seek-bar max 1000 gives 250; a bottomProgress
        // max of 100 then gives 250*100/1000 = 25.
        int progress = (int) (position * 1.0 / duration * binding.seekBar.getMax());
        binding.seekBar.setProgress(progress);
        binding.bottomProgress.setProgress(progress * binding.bottomProgress.getMax() / binding.seekBar.getMax());
        binding.currTime.setText(PlayerUtils.stringForTime(position));
        binding.totalTime.setText(PlayerUtils.stringForTime(duration));
        // Each tick becomes the resume point used at the next STATE_PREPARED.
        seek = position;
        // Reported only while playing, not while paused or buffering.
        if (mdkClickListener != null && controlWrapper.isPlaying()) mdkClickListener.onProgress(position);
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bar and shows the thin line; unlocking does the reverse.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Only the time label follows the finger; the player is sought on release. Example:
            // duration 120000, progress 500, max 1000 gives 60000 ms.
            long position = controlWrapper.getDuration() * progress / seekBar.getMax();
            binding.currTime.setText(PlayerUtils.stringForTime((int) position));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        dragging = true;
        // stopProgress halts the ticks and stopFadeOut keeps the controller from hiding during the
        // drag.
        controlWrapper.stopProgress();
        controlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks first, then clears dragging and restarts ticks and fade-out, so the first new tick
        // reports the new position.
        controlWrapper.seekTo(controlWrapper.getDuration() * seekBar.getProgress() / seekBar.getMax());
        dragging = false;
        controlWrapper.startProgress();
        controlWrapper.startFadeOut();
    }

    public interface MdkClickListener {
        void clickPlaySpeed();

        void clickFullScreen();

        void clickDownLoad();

        /** Called about once a second while playing, with the position in ms. */
        void onProgress(int progress);

        void onComplete();
    }
}
