/*
 * Draws a 2 px translucent line inside 12 dp screen margins and, while animated, a white segment
 * growing outward from the center. start() resets the growth value and posts a runnable every 10
 * ms that advances it and invalidates. stop() clears the flag and removes the pending post.
 */
package gjmm.global.mami.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import gjmm.global.mami.utils.Utils;

public class ShiningView extends View {
    private Paint mPaint = new Paint();
    private int width;
    private boolean start;
    private int sWidth, margin;
    private Handler handler;
    private Runnable runnable;

    public void start() {
        if (start) return;
        width = 0;
        start = true;
        handler.postDelayed(runnable, 10);
    }

    public void stop() {
        start = false;
        handler.removeCallbacks(runnable);
    }

    public ShiningView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        sWidth = Utils.getScreenWidth(context);
        margin = Utils.dip2px(context, 12);
        runnable = new Runnable() {
            @Override
            public void run() {
                // Each tick adds screen width / 30.8 and wraps to 0 at 1.3 screen widths. At 1080
                // px that is 35 px per tick, wrapping on the tick after 1435.
                if (width >= Utils.getScreenWidth(context) * 1.3) {
                    width = 0;
                } else {
                    width += (int) (Utils.getScreenWidth(context) / 30.8f);
                }
                invalidate();
                if (start) handler.postDelayed(runnable, 10);
            }
        };
        handler = new Handler();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(0x80625353);
        canvas.drawRect(margin, 0, sWidth - margin, 2, mPaint);
        // The segment shows only while width lies strictly between 150 and 1188 px, and is clamped
        // to the margins.
        if (width > 150 && width < 1188) {
            mPaint.setColor(0xffffffff);
            int w = (int) (width * 0.5f);
            int left = sWidth / 2 - w;
            int right = sWidth / 2 + w;
            canvas.drawRect(left < margin ? margin : left, 0,
                    right > sWidth - margin ? sWidth - margin : right, 2, mPaint);
        }
    }

}
