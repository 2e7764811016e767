/*
 * Shows a list of BookGoods in seckill_item rows, handing each item to SeckillHolder for display.
 * setList swaps the whole list and redraws, and a list that was never set gives zero rows.
 */
package gjmm.global.mami.model2.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.shop.holder.SeckillHolder;
import gjmm.global.mami.model2.shop.model.BookGoods;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class SecKillAdapter extends RecyclerView.Adapter<SeckillHolder> {

    private List<BookGoods> list;

    public void setList(List<BookGoods> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SeckillHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.seckill_item, parent, false);
        return new SeckillHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SeckillHolder holder, int position) {
        // All display logic for a row lives in SeckillHolder.setData; the adapter only picks the
        // item by position.
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

}
