/*
 * Registers a global layout listener on the activity's decor view. After each layout pass it
 * measures the visible window frame and compares it with the last height it accepted. A drop of
 * more than 200 px reports the keyboard as shown, with the drop as its height; a rise of more than
 * 200 px reports it as hidden. Smaller changes are ignored and do not update the stored height.
 */
package gjmm.global.mami.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘的弹出和收起: compares the visible height of the window on each layout pass.
 */
public class SoftKeyBoardUtil {

    // A change in visible height smaller than this is a bar or a resize, not the keyboard.
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    public static void addOnSoftKeyBoardListener(Activity activity, final OnSoftKeyBoardListener listener) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts at 0, meaning no height yet, so the first layout pass only records the
            // baseline and reports nothing.
            private int rootViewVisibleHeight;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // Example: with a baseline of 2000 px and a frame of 1200 px once the keyboard
                // opens, keyBoardShow(800) is called. 1200 becomes the new baseline, so a later
                // rise back to 2000 reads as a hide.
                if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                    listener.keyBoardHide();
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public interface OnSoftKeyBoardListener {
        void keyBoardShow(int height);

        void keyBoardHide();
    }
}
