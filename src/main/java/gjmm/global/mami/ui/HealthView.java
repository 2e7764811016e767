/*
 * Draws a gauge: a 240° track arc in the line color and a white arc over it whose sweep reflects
 * took against total. setBonusCurrency stores the values, redraws and adds an animator to the
 * shared AnimatorSet without starting it. startAnimation() then runs the set for 3 s, and each
 * update writes the animated sweep into arcNum and redraws. When the set is not running, onDraw
 * recomputes the sweep from the fields. Stroke width and arc box come from the measured width
 * only.
 */
package gjmm.global.mami.ui;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import gjmm.yicaoting.qidu.R;

public class HealthView extends View {
    private Paint textPaint, arcPaint;
    private float arcNum;
    private String percentage = "0.0%";
    private int lineColor;
    private int textColor;
    private RectF arcRect;
    private int total = 1;
    private int took;
    private int widthBg, heightBg;
    private int rankNum;
    private AnimatorSet animSet;

    public HealthView(Context context) {
        this(context, null);
    }

    public HealthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HealthView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only the two indices handled below are read; a color that is not set stays 0, which is
        // fully transparent.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HealthView, defStyle, 0);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            // 0: line color, 1: text color
            switch (attr) {
                case 0:
                    lineColor = a.getColor(attr, 0xFF000000);
                    break;
                case 1:
                    textColor = a.getColor(attr, 0xFF000000);
                    break;
            }
        }
        a.recycle();
        init();
    }

    private void init() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        animSet = new AnimatorSet();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Non-exact specs shrink to half the offered width and three quarters of the offered
        // height; e.g. an at-most 1080 by 1920 spec gives 540 by 1440.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = widthSize * 1 / 2;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = heightSize * 3 / 4;
        }
        widthBg = widthSize;
        heightBg = heightSize;
        setMeasuredDimension(widthSize, heightSize);
    }

    private void startAnim() {
        double size = took;
        double avgSize = total;
        Log.i("health", "size = " + size + " avgSize = " + avgSize);
        // Clamps took to total so the animated sweep tops out at 300°; e.g. took 5 of total 4
        // animates to 300, took 2 of 4 to 150.
        if (size > avgSize) {
            size = avgSize;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0, (float) (size / avgSize * 300));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                arcNum = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        // The set is only configured here; nothing moves until startAnimation() is called.
        animSet.setDuration(3000);
        animSet.play(animator);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stroke is 1/25 of the width in integer math; e.g. a width of 540 gives 21 px.
        arcPaint.setStrokeWidth(widthBg / 25);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setDither(true);//设置防抖动
        arcPaint.setStrokeJoin(Paint.Join.ROUND);//设置圆弧转角
        arcPaint.setStrokeCap(Paint.Cap.ROUND);//设置圆弧两端的形状
        arcPaint.setColor(lineColor);
        // A square box, 1/5 to 4/5 of the width across and 1/10 to 7/10 down, so the arc is a
        // circle 3/5 of the width wide; e.g. 324 px for a width of 540.
        arcRect = new RectF(widthBg / 5, widthBg / 10, widthBg * 4 / 5, widthBg * 7 / 10);
        // The track starts at 150° and sweeps 240°, leaving the bottom 120° open.
        canvas.drawArc(arcRect, 150, 240, false, arcPaint);
        arcPaint.setColor(0xffffffff);
        // While startAnimation runs, the sweep is the animated value. Otherwise it is computed
        // from took/total in int math; e.g. took 1, total 3 gives 150 + 30 = 180.
        if (!animSet.isRunning()) arcNum = 150 + took * 90 / total;
        canvas.drawArc(arcRect, 150, arcNum, false, arcPaint);
    }

    public void setBonusCurrency(int took, int total) {
        this.took = took;
        // total must not be 0, since onDraw divides by it.
        this.total = total;
        postInvalidate();
        startAnim();
    }

    public void startAnimation() {
        animSet.start();
    }
}
