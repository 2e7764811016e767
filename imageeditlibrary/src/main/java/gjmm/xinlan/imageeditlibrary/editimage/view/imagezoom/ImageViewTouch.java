/*
 * Sends every touch to a GestureDetector first and passes flings to the listener set with
 * setFlingListener. Events that the detector does not consume go to the base image view. With no
 * listener set, the detector consumes nothing, so the view behaves like its base.
 */
package gjmm.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The edit screen's picture view; it reports flings on the picture to a listener.
 */
public class ImageViewTouch extends ImageViewTouchBase {

    public interface OnImageFlingListener {
        void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
    }

    private OnImageFlingListener flingListener;
    private final GestureDetector detector;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event only when a listener is set keeps the rest of the
                // gesture coming to this view, and the detector needs those events to see a fling.
                return flingListener != null;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (flingListener == null) {
                    return false;
                }
                flingListener.onFling(e1, e2, velocityX, velocityY);
                return true;
            }
        });
    }

    public void setFlingListener(OnImageFlingListener listener) {
        flingListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
