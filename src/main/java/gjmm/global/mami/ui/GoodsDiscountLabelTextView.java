/*
 * Draws a red tag-shaped background, a rectangle whose left edge narrows to a point at mid-height
 * 5 dp deep, with a small white dot near the point, then lets the text view paint its text over
 * it.
 */
package gjmm.global.mami.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import gjmm.global.mami.utils.Utils;

public class GoodsDiscountLabelTextView extends AppCompatTextView {

    private Paint paint;
    private Path path;
    private int dp5;

    public GoodsDiscountLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The point depth, corner radius and dot size all scale from this 5 dp value, converted to
        // pixels once here.
        dp5 = Utils.dip2px(context, 5);
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(0xffFF2837);

        path.reset();
        path.moveTo(dp5, 0);
        path.lineTo(canvas.getWidth(), 0);
        path.lineTo(canvas.getWidth(), canvas.getHeight());
        path.lineTo(dp5, canvas.getHeight());
        path.lineTo(0, canvas.getHeight() * 0.5f);
        // Retracing the first edge turns the start point into a joint between segments, so the
        // corner effect rounds it too.
        path.lineTo(dp5, 0);
        path.lineTo(canvas.getWidth(), 0);
        paint.setPathEffect(new CornerPathEffect(dp5 * 0.5f));
        canvas.drawPath(path, paint);

        paint.setColor(0xffffffff);
        canvas.drawCircle(dp5 * 1.2f, canvas.getHeight() * 0.5f, dp5 * 0.25f, paint);
        // Called last so the text lands on top of the shape.
        super.onDraw(canvas);
    }

}
