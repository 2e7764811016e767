/*
 * ViewPager that never intercepts touch events, so a drag starting on a child stays with that
 * child instead of being taken over for paging.
 */
package gjmm.global.mami.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SlideUnableViewPager extends ViewPager {

    public SlideUnableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

}
