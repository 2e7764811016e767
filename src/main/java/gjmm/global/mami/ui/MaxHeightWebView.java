package gjmm.global.mami.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import gjmm.global.mami.utils.Utils;

/**
 * WebView set max height
 */

public class MaxHeightWebView extends WebView {

    private int maxHeight;

    public MaxHeightWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cap is fixed at 60% of the screen height when the view is constructed; for example,
        // a 2000px screen gives 1200px.
        maxHeight = (int) (Utils.getScreenHeight(context) * 0.6);
    }


    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int height_size = MeasureSpec.getSize(heightSpec);
        int mode = MeasureSpec.getMode(heightSpec);
        // In every mode the size is clamped to maxHeight. An UNSPECIFIED spec, which sets no
        // bound, becomes AT_MOST maxHeight; an AT_MOST spec at or below the cap passes through.
        switch (mode) {
            case MeasureSpec.EXACTLY:
                if (height_size > maxHeight) {
                    heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
                }
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                if (height_size > maxHeight || mode == MeasureSpec.UNSPECIFIED) {
                    heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                }
                break;
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
