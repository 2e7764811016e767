/*
 * Lays its children out in one horizontal row: the content first at the full width, then each
 * later child at the content's height. The extra children are revealed by scrolling this view
 * sideways. onLayout adds up the widths of the visible menu children into menuWidth, which limits
 * the drag and is the open target when a released drag snaps. A horizontal move past the touch
 * slop is taken from the children and claimed from the parent. On release, a Scroller animates the
 * row open or closed, and computeScroll steps it.
 */
package gjmm.global.mami.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Swipe-to-reveal row: the first child is the content at full width, the other children are menu
 * buttons laid out to its right, shown by swiping the row to the left.
 */
public class MySwipeMenuLayout extends ViewGroup {
    private final Scroller scroller;
    private final int touchSlop;
    private int menuWidth;
    private float downX, lastX;

    public MySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        View content = getChildAt(0);
        if (content != null) {
            // The content's width is forced to the row's width; its height follows its own layout
            // params and becomes the row's height.
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Menu children keep their own width but are stretched to the content's height, so the
            // buttons fill the row.
            menu.measure(getChildMeasureSpec(widthMeasureSpec, 0, menu.getLayoutParams().width), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no space and are left out of menuWidth, so a hidden button
            // shrinks how far the row opens.
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
            if (i > 0) {
                menuWidth += child.getMeasuredWidth();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Both positions are recorded here because, once the gesture is intercepted,
                // onTouchEvent only gets the later moves; lastX is where its first delta starts.
                downX = lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance counts, so vertical drags still reach a scrolling
                // parent. Once past the slop, the parent is told not to intercept for the rest of
                // the gesture.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises scrollX by the same number of pixels, clamped to
                // 0..menuWidth. With menuWidth 300, scrollX 250 and an 80 px drag to the left, x
                // is 300, not 330.
                int x = (int) Math.max(0, Math.min(menuWidth, getScrollX() + lastX - ev.getX()));
                scrollTo(x, 0);
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release past half the menu width opens it fully; otherwise the row closes.
                // With menuWidth 300, a release at 151 opens and a release at 150 closes.
                smoothScrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0);
                break;
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    /** 平滑关闭菜单 */
    public void smoothClose() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Starts a 250 ms scroll from the current offset. The invalidate makes the next draw call
        // computeScroll, which drives the steps.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            // Each step posts another redraw until the Scroller reports that it is done.
            postInvalidate();
        }
    }
}
