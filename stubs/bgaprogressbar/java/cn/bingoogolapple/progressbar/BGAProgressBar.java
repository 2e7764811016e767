// Stand-in for a library that is not served here (stubs/bgaprogressbar, see README.md), written from the app's calls.
package cn.bingoogolapple.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for BGAProgressBar, written from the app's calls: a ProgressBar drawn as a horizontal
 * bar or a ring (attribute bga_pb_mode) with the percentage as text.
 */
public class BGAProgressBar extends ProgressBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean circle, hiddenText;
    private final int reachedColor, unReachedColor, textColor;
    private final float reachedHeight;

    public BGAProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        float dp = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BGAProgressBar);
        circle = a.getInt(R.styleable.BGAProgressBar_bga_pb_mode, 0) == 1;
        reachedColor = a.getColor(R.styleable.BGAProgressBar_bga_pb_reachedColor, 0xFFD1A570);
        unReachedColor = a.getColor(R.styleable.BGAProgressBar_bga_pb_unReachedColor, Color.LTGRAY);
        textColor = a.getColor(R.styleable.BGAProgressBar_bga_pb_textColor, reachedColor);
        paint.setTextSize(a.getDimension(R.styleable.BGAProgressBar_bga_pb_textSize, 12 * dp));
        reachedHeight = a.getDimension(R.styleable.BGAProgressBar_bga_pb_reachedHeight, 3 * dp);
        hiddenText = a.getBoolean(R.styleable.BGAProgressBar_bga_pb_isHiddenText, false);
        a.recycle();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float ratio = getMax() > 0 ? (float) getProgress() / getMax() : 0;
        String text = hiddenText ? "" : (int) (ratio * 100) + "%";
        float textWidth = paint.measureText(text), w = getWidth() - getPaddingLeft() - getPaddingRight();
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        paint.setStrokeWidth(reachedHeight);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        if (circle) {
            float r = Math.min(w, getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - reachedHeight;
            float cx = getPaddingLeft() + w / 2f;
            RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
            paint.setColor(unReachedColor);
            canvas.drawArc(oval, 0, 360, false, paint);
            paint.setColor(reachedColor);
            canvas.drawArc(oval, -90, 360 * ratio, false, paint);
            paint.setTextAlign(Paint.Align.CENTER);
            textWidth = 0;
        } else {
            float bar = w - (hiddenText ? 0 : textWidth + reachedHeight * 2), reached = getPaddingLeft() + bar * ratio;
            paint.setColor(unReachedColor);
            canvas.drawLine(getPaddingLeft(), cy, getPaddingLeft() + bar, cy, paint);
            paint.setColor(reachedColor);
            canvas.drawLine(getPaddingLeft(), cy, reached, cy, paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        canvas.drawText(text, circle ? getPaddingLeft() + w / 2f : getWidth() - getPaddingRight() - textWidth,
                cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
