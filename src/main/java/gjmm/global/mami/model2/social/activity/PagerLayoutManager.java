package gjmm.global.mami.model2.social.activity;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list that snaps one full page at a time and reports the pages that are shown and left.
 */
public class PagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnPageChangedListener listener;
    private RecyclerView recyclerView;
    private int drift;
    private boolean initialized;

    public PagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public void setOnPageChangedListener(OnPageChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            View snapView = snapHelper.findSnapView(this);
            if (snapView != null) {
                int position = getPosition(snapView);
                listener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        // The first page attached completes the set-up, once, after that layout pass.
        if (listener != null && !initialized) {
            initialized = true;
            view.post(() -> listener.onPageInitComplete());
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        if (listener != null && recyclerView != null) {
            listener.onPageRelease(recyclerView.getChildLayoutPosition(view), drift >= 0);
        }
    }

    public interface OnPageChangedListener {
        void onPageInitComplete();

        void onPageRelease(int position, boolean next);

        void onPageSelected(int position, boolean bottom);
    }
}
