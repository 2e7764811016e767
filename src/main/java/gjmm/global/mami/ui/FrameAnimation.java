/*
 * Animates an ImageView through a series of drawable resources by chaining delayed runnables
 * posted to the view, one per frame, each shown after mDuration milliseconds; play() restarts from
 * frame 0, while pauseAnimation() and release() set a flag that ends the chain at its next step.
 */
package gjmm.global.mami.ui;

import android.widget.ImageView;

/**
 * 帧动画
 *
 */

public class FrameAnimation {

    private Runnable runnable;
    private ImageView mImageView;
    private int[] mFrameRess;
    private int mDuration;
    private int mLastFrame;
    private boolean mIsRepeat;
    private boolean mPause;

    public FrameAnimation(ImageView imageView, int[] frameRess, int duration, boolean isRepeat) {
        mImageView = imageView;
        mFrameRess = frameRess;
        mDuration = duration;
        // Index of the final frame, where the chain either wraps to frame 0 or stops; e.g. three
        // frames give 2.
        mLastFrame = frameRess.length - 1;
        mIsRepeat = isRepeat;
        // Starts paused, so nothing is posted until play() is called.
        mPause = true;
    }

    public boolean isPause() {
        return mPause;
    }

    public void play() {
        mPause = false;
        if (null != runnable) {
            // Removes the one pending runnable so a second play() does not leave two chains
            // running.
            mImageView.removeCallbacks(runnable);
        }
        play(0);
    }

    private void play(final int frameIndex) {
        runnable = new Runnable() {
            @Override
            public void run() {
                // Pausing does not cancel the posted runnable; it fires, exits here and schedules
                // nothing further.
                if (mPause) {
                    return;
                }
                mImageView.setImageResource(mFrameRess[frameIndex]);
                if (frameIndex == mLastFrame) {
                    if (mIsRepeat) {
                        play(0);
                    }
                } else {
                    play(frameIndex + 1);
                }
            }
        };
        mImageView.postDelayed(runnable, mDuration);
    }

    public void release() {
        pauseAnimation();
    }

    public void pauseAnimation() {
        mPause = true;
    }

}
