package gjmm.global.mami.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView inside a scrolling page: while two fingers zoom the page, the scrolling parent does not
 * take the touch away.
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(event.getPointerCount() > 1);
        }
        return super.onTouchEvent(event);
    }
}
