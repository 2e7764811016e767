/*
 * Plays a two-frame FrameAnimation on an ImageView while advancing the main looper's clock by 100
 * ms steps, so each step shows exactly one more frame, and after pauseAnimation checks that
 * further time leaves the last frame in place.
 */
package gjmm.yicaoting.qidu;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import gjmm.global.mami.ui.FrameAnimation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The loading animation: frames follow each other every duration ms; pause stops the chain. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameAnimationTest {
    @Test
    public void playsFramesInOrderAndStopsOnPause() {
        // A plain Application in @Config keeps the app's own setup out of this test.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        activity.setContentView(view);
        int[] frames = {R.mipmap.logo, android.R.drawable.ic_delete};
        // Each frame is held for 100 ms.
        FrameAnimation animation = new FrameAnimation(view, frames, 100, true);
        animation.play();
        // The first frame appears after one interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(R.mipmap.logo, shadowOf(view.getDrawable()).getCreatedFromResId());
        // One more interval shows the second frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(android.R.drawable.ic_delete, shadowOf(view.getDrawable()).getCreatedFromResId());
        animation.pauseAnimation();
        // Three more intervals pass after the pause, and the frame must not change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(animation.isPause());
        assertEquals(android.R.drawable.ic_delete, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
