/*
 * refresh rebuilds every child from the adapter and then adds the two fold buttons, so the buttons
 * are always the last two children. onMeasure and onLayout both go through place. place counts
 * rows with rowsOf and, when folded with too many rows, drops chips from the end until the rest
 * and the button fit. toggle flips folded and asks for a new layout.
 */
package gjmm.global.mami.model2.home.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import gjmm.yicaoting.qidu.R;

/**
 * Flow layout of chips, row after row. While folded it shows at most FOLD_LINES rows and ends the
 * last one with the "fold down" button; opened, it shows all rows and ends with "fold up".
 */
public class JDFoldLayout extends ViewGroup {
    private static final int FOLD_LINES = 2;
    private final int spacing;
    private FlowAdapter<?> adapter;
    private boolean folded = true;
    private View foldDown, foldUp;

    public JDFoldLayout(Context context) {
        this(context, null);
    }

    public JDFoldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10dp gap, used both between chips and between rows.
        spacing = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    public FlowAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(FlowAdapter<?> adapter) {
        this.adapter = adapter;
        // Attached before refresh so a later setNewData rebuilds this layout.
        adapter.attach(this);
        refresh();
    }

    void refresh() {
        // Everything, buttons included, is recreated on each refresh.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.createView(this, i));
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        foldDown = inflater.inflate(R.layout.view_item_fold_down, this, false);
        foldUp = inflater.inflate(R.layout.view_item_fold_up, this, false);
        foldDown.setOnClickListener(v -> toggle());
        foldUp.setOnClickListener(v -> toggle());
        addView(foldDown);
        addView(foldUp);
    }

    private void toggle() {
        folded = !folded;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // place and rowsOf read measured widths, so every child must be measured first.
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
        // With layout false, place only computes the height used.
        int height = place(width - getPaddingLeft() - getPaddingRight(), false);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /** Puts the chips in rows (laying them out when layout is true) and returns the used height. */
    private int place(int width, boolean layout) {
        // Chips only, without the two buttons; below zero, refresh has not yet run.
        int items = getChildCount() - 2;
        if (items < 0) return 0;
        // No overflow means every chip is shown and no button appears.
        boolean overflow = rowsOf(items, width) > FOLD_LINES;
        int shown = items;
        View button = null;
        if (overflow) {
            // Folded, chips are dropped from the end until chips and foldDown fit in FOLD_LINES
            // rows; opened shows all chips plus foldUp. Example: 9 chips need 3 rows; if 7 chips
            // and the button fit in 2, shown becomes 7.
            button = folded ? foldDown : foldUp;
            while (folded && shown > 0 && rowsOf(shown, width, button) > FOLD_LINES) shown--;
        }
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The buttons sit after the chips, so i < shown never includes them; the chosen button
            // is matched by identity.
            boolean visible = i < shown || child == button;
            if (!visible) {
                // Zero-size layout hides a child without changing its visibility.
                if (layout) child.layout(0, 0, 0, 0);
                continue;
            }
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // x > 0 lets a chip wider than the row still take a row on its own.
            if (x > 0 && x + w > width) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            if (layout) {
                int left = getPaddingLeft() + x, top = getPaddingTop() + y;
                child.layout(left, top, left + w, top + h);
            }
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
        return y + rowHeight;
    }

    private int rowsOf(int count, int width, View... tail) {
        // One row when anything is counted, none when empty.
        int rows = count + tail.length > 0 ? 1 : 0, x = 0;
        for (int i = 0; i < count + tail.length; i++) {
            int w = (i < count ? getChildAt(i) : tail[i - count]).getMeasuredWidth();
            if (x > 0 && x + w > width) {
                rows++;
                x = 0;
            }
            x += w + spacing;
        }
        return rows;
    }
}
