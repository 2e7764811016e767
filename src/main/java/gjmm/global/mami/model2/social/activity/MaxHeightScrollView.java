/*
 * ScrollView that sizes to its content but never grows taller than 60% of the screen, scrolling
 * beyond that; every constructor funnels into the three-argument one, which fixes the cap.
 */
package gjmm.global.mami.model2.social.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import gjmm.global.mami.utils.Utils;

public class MaxHeightScrollView extends ScrollView {
    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Computed once per instance: a screen height of 2001 gives 1200 after the cast truncates.
        maxHeight = (int) (Utils.getScreenHeight(context) * 0.6);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced entirely; AT_MOST still lets shorter content
        // measure smaller than the cap.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
