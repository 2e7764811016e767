/*
 * A WebView that measures to its full content height: it ignores the parent's height spec and
 * passes AT_MOST a very large bound instead.
 */
package gjmm.global.mami.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView set full height
 */

public class MamiWebView extends WebView {

    public MamiWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        heightSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
