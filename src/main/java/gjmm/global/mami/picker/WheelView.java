package gjmm.global.mami.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import java.util.Arrays;
import java.util.List;

/**
 * 滚轮选择器: five rows, the middle one is the selection; drag or fling, it settles on a row.
 * Cycles round the items unless setCycleDisable(true).
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private VelocityTracker tracker;
    private List<String> items = Arrays.asList();
    private boolean cycle = true;
    private int selectedIndex;
    private int offset; // scroll position in px; row i is in the middle at i * itemHeight
    private float lastY;
    private OnItemSelectListener listener;
    // The part of the width the selection lines leave out (0: full width).
    float dividerRatio = 0.1f;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    /** @param size in sp */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        offset = selectedIndex * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setItems(String[] items) {
        setItems(Arrays.asList(items));
    }

    void setItems(List<String> items) {
        this.items = items;
        setSelectedIndex(Math.min(selectedIndex, Math.max(0, items.size() - 1)));
    }

    public void setCycleDisable(boolean cycleDisable) {
        cycle = !cycleDisable;
    }

    public void setSelectedIndex(int index) {
        scroller.forceFinished(true);
        selectedIndex = index;
        offset = index * itemHeight();
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    private int itemHeight() {
        return (int) (paint.getTextSize() * 2.2f);
    }

    // Keeps a non-cycling wheel between its first and last row.
    private int clamp(int value) {
        return cycle ? value : Math.max(0, Math.min(value, (items.size() - 1) * itemHeight()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight() * VISIBLE_ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = items.size();
        if (n == 0) {
            return;
        }
        int h = itemHeight();
        float centerY = getHeight() / 2f;
        int first = Math.floorDiv(offset, h);
        for (int i = first - VISIBLE_ROWS / 2 - 1; i <= first + VISIBLE_ROWS / 2 + 1; i++) {
            if (!cycle && (i < 0 || i >= n)) {
                continue;
            }
            float distance = Math.abs(i * h - offset);
            paint.setColor(distance < h / 2f ? 0xFF333333 : 0xFF999999);
            float y = centerY + i * h - offset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(Math.floorMod(i, n)), getWidth() / 2f, y, paint);
        }
        paint.setColor(0xFFDDDDDD);
        float inset = getWidth() * dividerRatio / 2;
        canvas.drawLine(inset, centerY - h / 2f, getWidth() - inset, centerY - h / 2f, paint);
        canvas.drawLine(inset, centerY + h / 2f, getWidth() - inset, centerY + h / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset = clamp(offset + (int) (lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000);
                int velocity = (int) -tracker.getYVelocity();
                tracker.recycle();
                tracker = null;
                int min = cycle ? Integer.MIN_VALUE / 2 : 0;
                int max = cycle ? Integer.MAX_VALUE / 2 : clamp(Integer.MAX_VALUE);
                scroller.fling(0, offset, 0, velocity, 0, 0, min, max);
                invalidate();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
            if (!scroller.isFinished()) {
                return;
            }
        } else if (tracker != null) {
            return; // still dragging
        }
        int h = itemHeight();
        int row = Math.round((float) offset / h);
        if (offset != row * h) {
            scroller.startScroll(0, offset, 0, row * h - offset, 200);
            invalidate();
            return;
        }
        int index = Math.floorMod(row, Math.max(1, items.size()));
        if (index != selectedIndex) {
            selectedIndex = index;
            if (listener != null) {
                listener.onSelected(index);
            }
        }
    }

    public interface OnItemSelectListener {
        void onSelected(int selectedIndex);
    }
}
