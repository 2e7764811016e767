/*
 * Decorates another RecyclerView adapter: creating, binding, counts, view types, ids and recycling
 * pass straight through, and a scale-in animation is added the first time a position is bound. The
 * only state kept is the highest position animated so far, so scrolling back or rebinding shows
 * items at full size. Observers registered here are also registered on the wrapped adapter.
 */
package gjmm.global.comodule.ui.gmariotti.recyclerview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Wraps an adapter and scales each item in the first time its position is shown. The wrapped
 * adapter's change notifications reach the RecyclerView unchanged.
 */
public class ScaleInAnimatorAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    private static final float FROM_SCALE = 0.5f;
    private static final long DURATION = 300;

    private final RecyclerView.Adapter<T> adapter;
    /**
     * Starts at -1 and only grows. After items are removed or the data is replaced, positions up
     * to the old maximum therefore appear without animation.
     */
    private int lastAnimatedPosition = -1;

    public ScaleInAnimatorAdapter(RecyclerView.Adapter<T> adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        // Mirrors the wrapped adapter's stable-id setting. RecyclerView allows this only before
        // any observer is registered, so it is done in the constructor.
        setHasStableIds(adapter.hasStableIds());
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Routes the plain bind through the payload version, so the animation logic lives in one
        // place.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position, @NonNull List<Object> payloads) {
        adapter.onBindViewHolder(holder, position, payloads);
        View view = holder.itemView;
        // Stops an animation still running on a recycled view; otherwise it would keep scaling a
        // view that now shows another position.
        view.animate().cancel();
        // For example, binding positions 0, 1 and 2 animates each one; scrolling back to 1 takes
        // the else branch and sets the scale to 1.
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            view.setScaleX(FROM_SCALE);
            view.setScaleY(FROM_SCALE);
            view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start();
        } else {
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public void onViewRecycled(@NonNull T holder) {
        adapter.onViewRecycled(holder);
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
        // Registering on both adapters lets notifications from either one reach the RecyclerView.
        // Unregistering mirrors this, so the wrapped adapter keeps no stale observer.
        adapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        adapter.unregisterAdapterDataObserver(observer);
    }
}
