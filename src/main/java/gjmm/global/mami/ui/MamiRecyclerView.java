/*
 * Measures to full content height by replacing every height spec with AT_MOST a huge bound. The
 * bound is shifted right by 2 to fit the MeasureSpec size field.
 */
package gjmm.global.mami.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView set full height
 */

public class MamiRecyclerView extends RecyclerView {
    public MamiRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        heightSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
