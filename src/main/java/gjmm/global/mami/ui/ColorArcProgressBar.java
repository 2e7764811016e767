package gjmm.global.mami.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The track of an arc progress bar: a 270 degree arc open at the bottom, centred in the view.
 */
public class ColorArcProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFFE0E0E0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight()) - 2 * half;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        oval.set(left, top, left + size, top + size);
        canvas.drawArc(oval, 135, 270, false, paint);
    }
}
