/*
 * Image view that makes itself square when its width is measured exactly, by passing that width as
 * an exact height; under any other width mode the given height spec is kept.
 */
package gjmm.global.mami.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SqureImageView extends AppCompatImageView {

    public SqureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SqureImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpec = heightMeasureSpec;
        // For example, an exact 300 px width yields a 300 by 300 view.
        if(widthMode == MeasureSpec.EXACTLY){
            // Fixed width, compute height.
            heightSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
