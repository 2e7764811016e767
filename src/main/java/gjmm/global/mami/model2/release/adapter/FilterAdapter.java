/*
 * Shows a fixed set of twenty-two filter cells and hands each holder its position and the selected
 * index, so the holder decides how to draw itself. Taps go to the listener given at construction.
 */
package gjmm.global.mami.model2.release.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.release.holder.FilterHolder;
import gjmm.global.mami.model2.release.view.MyItemClickListener;
import gjmm.yicaoting.qidu.R;

//滤镜
public class FilterAdapter extends RecyclerView.Adapter<FilterHolder> {
    /**
     * Index of the selected filter, starting at the first.
     */
    private int select = 0;

    private final MyItemClickListener listener;

    public FilterAdapter(MyItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelect(int select) {
        this.select = select;
        // Rebinds everything so both the old and the new selection redraw.
        notifyDataSetChanged();
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item, parent, false);
        return new FilterHolder(v, listener);
    }

    @Override
    public void onBindViewHolder(FilterHolder holder, int position) {
        holder.setData(position, select);
    }

    @Override
    public int getItemCount() {
        return 22;
    }
}
