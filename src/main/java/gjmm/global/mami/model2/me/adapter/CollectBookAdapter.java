/*
 * Lists collected books through CollectBookHolder and switches every row between normal and edit
 * display with a shared isEdit flag. Taps on a row's check icon go to a MyItemClickView, together
 * with the row position.
 */
package gjmm.global.mami.model2.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.app.MyItemClickView;
import gjmm.global.mami.model2.home.model.BookHomeBean;
import gjmm.global.mami.model2.me.holder.CollectBookHolder;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class CollectBookAdapter extends RecyclerView.Adapter<CollectBookHolder> {
    private List<BookHomeBean> list;
    private boolean isEdit;
    private MyItemClickView itemClickView;

    public void setItemClickView(MyItemClickView itemClickView) {
        this.itemClickView = itemClickView;
    }

    /**
     * Changing the mode redraws every row so all holders pick up the new flag together.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    /**
     * Replaces the data and the mode in one step, followed by a single full redraw.
     */
    public void setList(List<BookHomeBean> list, boolean isEdit) {
        this.list = list;
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CollectBookHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.collect_book_item, parent, false);
        return new CollectBookHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CollectBookHolder holder, int position) {
        holder.setData(list.get(position), isEdit);
        // The position is the one captured at bind time and is refreshed whenever the row is
        // rebound. itemClickView must be set before any tap, because it is called without a null
        // check.
        holder.iv_check.setOnClickListener(view -> itemClickView.itemClick(holder.iv_check, position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
