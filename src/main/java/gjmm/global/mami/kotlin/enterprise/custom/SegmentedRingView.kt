/*
 * Draws a ring from stroked arcs, one per color. Each arc sweeps its segment's fraction of a full
 * turn and starts where the previous one ended. Three defaults are set at construction, and the
 * setters replace them and redraw.
 */
package gjmm.global.mami.kotlin.enterprise.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class SegmentedRingView : View {
    private var paint: Paint? = null
    private var rectF: RectF? = null
    private var colors: IntArray = IntArray(3)
    private var segments: FloatArray = FloatArray(3)

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint!!.style = Paint.Style.STROKE
        paint!!.strokeWidth = 200f
        colors[0] = 0xFFD17670.toInt()
        colors[1] = 0xFF7087D1.toInt()
        colors[2] = 0xFFD1A470.toInt()
        segments[0] = 0.5f
        segments[1] = 0.25f
        segments[2] = 0.25f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rect is built once, on the first draw. It is inset 100 on each side, which is half
        // the 200 stroke width, so the stroke's outer edge meets the view bounds.
        if (rectF == null) {
            rectF = RectF(
                100f, 100f,
                width - 100f, height - 100f
            )
        }
        var startAngle = 0f
        // The loop runs over the colors, so segments must have at least as many entries as colors.
        for (i in colors.indices) {
            paint!!.color = colors[i]
            // The defaults 0.5, 0.25 and 0.25 give sweeps of 180, 90 and 90 degrees, starting at
            // 0, 180 and 270.
            val sweepAngle = segments[i] * 360
            canvas.drawArc(rectF!!, startAngle, sweepAngle, false, paint!!)
            startAngle += sweepAngle
        }
    }

    fun setColors(colors: IntArray) {
        this.colors = colors
        invalidate()
    }

    fun setSegments(segments: FloatArray) {
        this.segments = segments
        invalidate()
    }
}
