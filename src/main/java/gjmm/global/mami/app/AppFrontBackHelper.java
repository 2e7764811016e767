/*
 * Tracks whether the app is in the foreground by counting activities between onStart and onStop.
 * It calls onFront when the count rises from zero and onBack when the count falls back to zero.
 * The counter belongs to the helper and only the callbacks added in register change it.
 */
package gjmm.global.mami.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 监听应用前后台切换: counts started activities, the app is in front while one is started.
 */
public class AppFrontBackHelper {

    /**
     * Starts at zero, so register must run before any activity starts, because activities that
     * have already started are not counted.
     */
    private int activityStartCount = 0;

    public void register(Application application, final OnAppStatusListener listener) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Moving from one activity to another fires neither callback: the new activity
                // starts before the old one stops, so the count goes 1, 2, 1.
                activityStartCount++;
                if (activityStartCount == 1 && listener != null) {
                    listener.onFront();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityStartCount--;
                if (activityStartCount == 0 && listener != null) {
                    listener.onBack();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public interface OnAppStatusListener {
        void onFront();

        void onBack();
    }
}
