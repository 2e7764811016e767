/*
 * Binds a BookBean list into rank_list_item rows through RankListHolder, passing each row's
 * position along with its book. setList replaces the whole list and redraws, and a null list shows
 * no rows.
 */
package gjmm.global.mami.model2.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.shop.holder.RankListHolder;
import gjmm.global.mami.model2.shop.model.BookBean;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class RankListAdapter extends RecyclerView.Adapter<RankListHolder> {

    private List<BookBean> list;

    public void setList(List<BookBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RankListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_list_item, parent, false);
        return new RankListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RankListHolder holder, int position) {
        // The holder receives the adapter position as well as the book, so what it shows can
        // depend on the row's place in the list.
        holder.setData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

}
