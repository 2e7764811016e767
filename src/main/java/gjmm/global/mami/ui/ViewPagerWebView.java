/*
 * A WebView that measures to its full content height and, by finger height on the screen, switches
 * whether an ancestor three levels up may take over a drag.
 */
package gjmm.global.mami.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import gjmm.global.mami.utils.Utils;

/**
 * 高度随内容展开的 WebView，触摸时根据手指位置决定是否允许外层容器拦截事件。
 */

public class ViewPagerWebView extends WebView {
    double theY;

    public ViewPagerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Half the screen height from Utils, compared with the raw screen y on each move.
        theY = Utils.getScreenHeight(context) * 0.5;
    }

    /**
     * 按下时禁止外层容器拦截；移动时手指在屏幕上半部分则继续禁止拦截，
     * 在下半部分则交给外层容器处理。
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int y = (int) ev.getRawY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Needs at least three ancestor levels. Other actions, such as ACTION_UP, leave
                // the last setting in place.
                getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (y < theY) {
                    getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().getParent().getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
        // size it can hold. With AT_MOST the view measures to its whole content height.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
