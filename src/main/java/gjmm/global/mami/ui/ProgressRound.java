/*
 * Draws a ring with one stroke Paint in two passes, a full circle and then an arc over it, both on
 * the same square oval centred in the view. setProgress stores a clamped percentage and redraws.
 */
package gjmm.global.mami.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Download progress ring: a grey circle with an arc from 12 o'clock for the percentage done.
 */
public class ProgressRound extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public ProgressRound(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 2 dp, in pixels.
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** @param progress percent, kept within 0..100 */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // The oval is inset by half the stroke width, so the stroke, which is centred on the edge,
        // is not clipped at the view's bounds.
        oval.set(half, half, size - half, size - half);
        oval.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        paint.setColor(0xFFE0E0E0);
        canvas.drawOval(oval, paint);
        paint.setColor(0xFFD1A470);
        // Angle -90 starts the arc at the top, and the sweep is 3.6 degrees per percent, so a
        // progress of 25 draws a quarter circle clockwise.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
    }
}
