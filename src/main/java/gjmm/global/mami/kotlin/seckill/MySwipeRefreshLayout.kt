/*
 * Decides once per gesture whether the drag is sideways. If it is, the layout stops intercepting
 * until the next down so the content keeps the touch; otherwise SwipeRefreshLayout's own
 * interception applies.
 */
package gjmm.global.mami.kotlin.seckill

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * Pull-to-refresh that leaves sideways drags to its content (the tab pager), refreshing only on
 * mostly vertical pulls.
 */
class MySwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var sideways = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                sideways = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (sideways) return false
                val dx = abs(ev.x - startX)
                // A drag is sideways when its horizontal travel passes the touch slop and is
                // larger than its vertical travel. With a slop of 16 px, dx 30 and dy 10 counts as
                // sideways, while dx 30 and dy 40 does not.
                if (dx > touchSlop && dx > abs(ev.y - startY)) {
                    sideways = true
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
