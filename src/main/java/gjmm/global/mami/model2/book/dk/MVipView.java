/*
 * Checks every progress tick and, for a non-VIP user at or past the limit, pauses the player and
 * shows itself on top. Once shown it stays until the user taps replay or vipOK is called. The
 * visibility check in setProgress stops the pause from repeating on every tick. Every other
 * controller callback is ignored.
 */
package gjmm.global.mami.model2.book.dk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import gjmm.global.mami.model2.book.PLMediaUtils;
import gjmm.global.mami.model2.me.activity.VipActivity;
import gjmm.yicaoting.qidu.databinding.DkPlayerVipBinding;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * Trial limit of the book's video: a non-VIP user is stopped at PLMediaUtils.limitDuration and
 * offered VIP or watching the trial again. vipOK lifts the stop.
 */
public class MVipView extends FrameLayout implements IControlComponent {
    private final DkPlayerVipBinding binding;
    private ControlWrapper controlWrapper;

    public MVipView(@NonNull Context context) {
        super(context);
        binding = DkPlayerVipBinding.inflate(LayoutInflater.from(context), this, true);
        // Hidden until setProgress reaches the limit.
        setVisibility(GONE);
        // Taps on the shown view must not reach the player below.
        setClickable(true);
        binding.tvBuyVip.setOnClickListener(v -> VipActivity.start(context));
        binding.rePlay.setOnClickListener(v -> {
            // Hidden before replay so setProgress can stop the video again when it reaches the
            // limit a second time.
            setVisibility(GONE);
            controlWrapper.replay(true);
        });
    }

    public void setTipText(String text) {
        binding.tvTimeoutVip.setText(text);
    }

    public void vipOK() {
        // Acts only while the overlay is shown, so a call during normal playback does not start a
        // paused player.
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            if (controlWrapper != null) controlWrapper.start();
        }
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Visibility follows the limit alone, not the controller's show and hide.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        // limitDuration is compared directly with position in ms. Example: a limit of 60000 and a
        // tick at 61000 pause the player and show the overlay once.
        if (!PLMediaUtils.isVip && position >= PLMediaUtils.limitDuration && getVisibility() != VISIBLE) {
            controlWrapper.pause();
            setVisibility(VISIBLE);
            // Raised above the other components so its buttons receive the taps.
            bringToFront();
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
