/*
 * Pages up and down: the transformer moves each page vertically, and touches are rescaled with x
 * and y swapped before ViewPager reads them, so a vertical swipe turns the page.
 */
package gjmm.global.mami.kotlin.tiktok

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that pages up and down: pages are moved vertically and vertical drags are handed to
 * the pager as horizontal ones.
 */
class VerticalViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    init {
        setPageTransformer(true) { page, position ->
            if (position < -1 || position > 1) {
                page.alpha = 0f
            } else {
                page.alpha = 1f
                // Cancelling ViewPager's own sideways offset leaves only the Y translation to
                // place the page.
                page.translationX = page.width * -position
                page.translationY = position * page.height
            }
        }
    }

    private fun swapXY(ev: MotionEvent): MotionEvent {
        val w = width.toFloat()
        val h = height.toFloat()
        // Maps each axis proportionally onto the other. On a 1080x1920 pager, (100, 480) becomes
        // (270, about 178), and a second call gives back (100, 480).
        if (w > 0 && h > 0) ev.setLocation(ev.y / h * w, ev.x / w * h)
        return ev
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        // Swapping back restores the real coordinates for the children that receive the event
        // after interception.
        swapXY(ev)
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = super.onTouchEvent(swapXY(ev))
}
