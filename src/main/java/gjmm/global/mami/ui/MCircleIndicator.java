/*
 * A banner indicator drawn from the shared indicator config. Each unselected page is a circle of
 * the normal width in normalColor, and the current page is a 9 dp wide rounded bar in
 * selectedColor. Measuring and drawing both read the page count, widths and spacing from config.
 * With one page or none, the view keeps its default measurement and draws nothing. The colors can
 * be changed through the two setters.
 */
package gjmm.global.mami.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

import gjmm.global.mami.utils.Utils;

public class MCircleIndicator extends BaseIndicator {
    private int mNormalRadius, mSelectedRadius;
    private int normalColor = 0xFFFFFFFF; //默认未选中#fff
    private int selectedColor = 0xFFFF2837; // 默认选中#ff2837
    private int maxRadius;
    private int selectWidth;

    public void setmNormalColor(int color) {
        normalColor = color;
    }
    public void setmSelectedColor(int color) {
        selectedColor = color;
    }

    public MCircleIndicator(Context context) {
        this(context, null);
    }

    public MCircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MCircleIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        selectWidth = Utils.dip2px(context,9);
        // Radii are half the configured widths; onMeasure reads them again, so config changes made
        // later still take effect.
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int count = config.getIndicatorSize();
        if (count <= 1)
            return;
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
        maxRadius = Math.max(mSelectedRadius, mNormalRadius);
        // One 9 dp bar plus count - 1 dots, with one gap for each dot; e.g. a 27 px bar, 15 px
        // dots, 15 px gaps and 4 pages give 27 + 45 + 45 = 117 px.
        final int measuredWidth = selectWidth + config.getNormalWidth() * (count - 1) + config.getIndicatorSpace() * (count - 1);
        // Tall enough for the larger of a dot and the bar width.
        final int measuredHeight = Math.max(config.getNormalWidth(), selectWidth);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int count = config.getIndicatorSize();
        if (count <= 1)
            return;
        int paddingLeft = 0;
        int space = 0;
        int radius = 0;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? selectedColor : normalColor);
            if (config.getCurrentPosition() == i) {
                space = selectWidth;
                // The bar spans selectWidth from the current x, its vertical extent is set by the
                // selected radius, and its corners are rounded by maxRadius across and
                // mSelectedRadius down.
                canvas.drawRoundRect(new RectF(paddingLeft,mSelectedRadius*1.7f,paddingLeft+selectWidth,mSelectedRadius*0.3f),maxRadius,mSelectedRadius,mPaint);
            } else {
                radius = mNormalRadius;
                space = config.getNormalWidth();
                // Dots are centered at maxRadius vertically, so dots and bar share one center line
                // even when their sizes differ.
                canvas.drawCircle(paddingLeft + radius, maxRadius, radius, mPaint);
            }
            // Moves x on by the width just drawn plus the configured gap, so the bar takes more
            // room than a dot.
            paddingLeft += space + config.getIndicatorSpace();
        }
    }
}
