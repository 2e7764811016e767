/*
 * Displays one group's cart goods. Every holder event (select, delete, collect, quantity change
 * and card click) is forwarded unchanged to the outer ShopCartAdapter.OnPriceChangeListener, which
 * owns the cart logic. The list and the listener are fixed at construction, and every callback
 * dereferences the listener, so it must not be null.
 */
package gjmm.global.mami.model2.shopping.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.shop.adapter.ShopCartAdapter;
import gjmm.global.mami.model2.shop.model.BookGoods;
import gjmm.global.mami.model2.shopping.holder.ShopGoodsHolder;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class ShopGroupGoodsAdapter extends RecyclerView.Adapter<ShopGoodsHolder> {
	private final List<BookGoods> list;
	private final ShopCartAdapter.OnPriceChangeListener listener;

	public ShopGroupGoodsAdapter(List<BookGoods> list, ShopCartAdapter.OnPriceChangeListener listener) {
		this.list = list;
		this.listener = listener;
	}

	@Override
	public ShopGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_cart_good, parent, false);
		// Each holder gets its own callback. Positions pass through untouched, while clickCollect
		// carries a String.
		return new ShopGoodsHolder(view, new ShopGoodsHolder.OnSelectListener() {
			@Override
			public void clickSelect(int pos) {
				listener.onSelectChange(pos);
			}

			@Override
			public void clickDelete(int pos) {
				listener.deleteItem(pos);
			}

			@Override
			public void clickCollect(String pos) {
				listener.collectItem(pos);
			}

			@Override
			public void changeGoodsNum(int goods_num, int pos) {
				listener.onNumChange(goods_num, pos);
			}

			@Override
			public void clickCartRoom(int pos) {
				listener.onCardViewClicked(pos);
			}
		});
	}

	@Override
	public void onBindViewHolder(ShopGoodsHolder holder, int position) {
		// Every row is bound with an empty string as the second argument.
		holder.setData(list.get(position),"");
	}

	@Override
	public int getItemCount() {
		return list == null ? 0 : list.size();
	}
}
