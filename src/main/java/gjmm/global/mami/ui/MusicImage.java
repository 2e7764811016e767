/*
 * Spins an image view by animating its rotation property from 0 to 360 degrees. The animator is
 * linear and repeats without end; it is created on the first startFast and reused afterwards.
 */
package gjmm.global.mami.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Icon that spins: startFast turns it once every 500 ms until stopMusic puts it back upright.
 */
public class MusicImage extends AppCompatImageView {
    private ObjectAnimator animator;

    public MusicImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startFast() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        // The duration is set on every call, even while the animator runs. The isStarted check
        // keeps a second startFast from restarting the spin.
        animator.setDuration(500);
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stopMusic() {
        if (animator != null) {
            animator.cancel();
        }
        // cancel leaves the view at whatever angle it had reached, so the rotation is reset by
        // hand. This line also runs when startFast was never called.
        setRotation(0f);
    }
}
