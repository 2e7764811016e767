/*
 * Shows one shop_recommended_item row per BookGoods, bound by ShopHomeBottomRecommendHolder;
 * setList swaps the whole list and redraws every row.
 */
package gjmm.global.mami.model2.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.shop.holder.ShopHomeBottomRecommendHolder;
import gjmm.global.mami.model2.shop.model.BookGoods;
import gjmm.yicaoting.qidu.R;

import java.util.List;

/**
 * 首页底部推荐列表
 */
public class ShopHomeBottomRecommendedAdapter extends RecyclerView.Adapter<ShopHomeBottomRecommendHolder> {

    private List<BookGoods> list;

    /**
     * The reference is stored, not copied, so later in-place edits to the list need another
     * setList call to be shown.
     */
    public void setList(List<BookGoods> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ShopHomeBottomRecommendHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shop_recommended_item, viewGroup, false);
        return new ShopHomeBottomRecommendHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopHomeBottomRecommendHolder viewHolder, int i) {
        viewHolder.setData(list.get(i));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no binding happens before setList supplies data.
        return list == null ? 0 : list.size();
    }
}
