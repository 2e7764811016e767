/*
 * A RelativeLayout that takes an exact width, derives the height from a width-to-height ratio read
 * from the RatioLayout attributes, and applies that ratio to the content area inside the padding.
 * When the width is not exact it measures like a plain RelativeLayout.
 */
package gjmm.global.mami.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import gjmm.yicaoting.qidu.R;

public class KRelativeLayout extends RelativeLayout {
    private float mPicRitio = 0;

    public KRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.RatioLayout);
        // first attribute of RatioLayout: width/height ratio
        mPicRitio = a.getFloat(0, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);

        // The ratio needs a known width; wrap_content and unspecified widths use normal measuring.
        if (modeWidth != MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        widthSize = widthSize - getPaddingLeft() - getPaddingRight();
        // Rounds to the nearest pixel; e.g. a content width of 300 and a ratio of 1.5 give 200.
        int heightSize = (int) (widthSize / mPicRitio + 0.5f);
        // Children are measured against the derived exact height plus vertical padding, and the
        // layout then takes that same size.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                heightSize + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
        setMeasuredDimension(widthSize + getPaddingLeft() + getPaddingRight(),
                heightSize + getPaddingTop() + getPaddingBottom());
    }
}
