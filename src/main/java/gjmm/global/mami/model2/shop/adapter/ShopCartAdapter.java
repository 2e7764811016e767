/*
 * Drives the shopping-cart list. Each entry of goods_list becomes one row: a group card (view type
 * 0) when its amount_cha_stage is non-empty, or a single good (type 1) otherwise. When
 * goods_invalid is non-empty, one extra row (type 2) after them lists all invalid goods. Row
 * actions from the holders go to the OnPriceChangeListener given to setOnPriceChange. Set it
 * before rows are created, because group holders receive the listener's value when they are built.
 * setData and remove redraw every row with notifyDataSetChanged.
 */
package gjmm.global.mami.model2.shop.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gjmm.global.mami.model2.shop.holder.ShopGroupGoodsHolder;
import gjmm.global.mami.model2.shop.model.BookGoods;
import gjmm.global.mami.model2.shop.model.ShopGoodsData;
import gjmm.global.mami.model2.shopping.holder.ShopGoodsHolder;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class ShopCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Cart rows, kept by reference from setData, so remove also shortens the caller's list; its
     * indexes match adapter positions.
     */
    public List<ShopGoodsData.CartGoodsList> goods_list;
    public List<BookGoods> goods_invalid;

    private OnPriceChangeListener listener;

    public void setOnPriceChange(OnPriceChangeListener listener) {
        this.listener = listener;
    }

    public void setData(List<ShopGoodsData.CartGoodsList> goods_list, List<BookGoods> goods_invalid) {
        this.goods_list = goods_list;
        this.goods_invalid = goods_invalid;
        notifyDataSetChanged();
    }

    /**
     * position is an index into goods_list, which equals the adapter position for every row before
     * the invalid-goods row; an out-of-range index throws from List.remove.
     */
    public void remove(int position) {
        this.goods_list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shop_cart_group_goods, viewGroup, false);
            return new ShopGroupGoodsHolder(view, listener);
        } else if (i == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shop_cart_good, viewGroup, false);
            // Each callback reads the listener field at click time, so it must be non-null by
            // then.
            return new ShopGoodsHolder(view, new ShopGoodsHolder.OnSelectListener() {
                @Override
                public void clickSelect(int position) {
                    listener.onSelectChange(position);
                }

                @Override
                public void clickDelete(int position) {
                    listener.deleteItem(position);
                }

                @Override
                public void clickCollect(String rec_id) {
                    listener.collectItem(rec_id);
                }

                @Override
                public void changeGoodsNum(int salary, int position) {
                    listener.onNumChange(salary, position);
                }

                @Override
                public void clickCartRoom(int cat_id) {
                    listener.onCardViewClicked(cat_id);
                }
            });
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shop_cart_good_invalid, viewGroup, false);
            return new InvalidGoodsHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row just past the last cart entry is the invalid-goods row, and with goods_list null
        // every position is that row. Example: 3 cart entries and 2 invalid goods give cart types
        // at positions 0–2 and type 2 at position 3.
        if (goods_list == null || position == goods_list.size()) {
            return 2;
        } else {
            if (!TextUtils.isEmpty(goods_list.get(position).amount_cha_stage)) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The instanceof checks skip binding if a holder of another type arrives for this
        // position.
        if (getItemViewType(i) == 0) {
            if (viewHolder instanceof ShopGroupGoodsHolder) {
                ShopGroupGoodsHolder holder = (ShopGroupGoodsHolder) viewHolder;
                holder.setData(goods_list.get(i));
            }
        } else if (getItemViewType(i) == 1) {
            if (viewHolder instanceof ShopGoodsHolder) {
                ShopGoodsHolder holder = (ShopGoodsHolder) viewHolder;
                // A single-good row shows only the first item of the entry's inner list with the
                // merchant name, so that list must hold at least one item.
                holder.setData(goods_list.get(i).goods_list.get(0), goods_list.get(i).merchant_name);
            }
        } else {
            if (viewHolder instanceof InvalidGoodsHolder) {
                InvalidGoodsHolder holder = (InvalidGoodsHolder) viewHolder;
                holder.setData(goods_invalid);
            }
        }
    }

    @Override
    public int getItemCount() {
        int goods_list_size = 0;
        if (goods_list != null) goods_list_size = goods_list.size();
        int goods_invalid_size = 0;
        if (goods_invalid != null) goods_invalid_size = goods_invalid.size();
        // All invalid goods share one row, so one is added however many there are: 3 entries and 5
        // invalid goods give 4.
        if (goods_invalid_size > 0) {
            return goods_list_size + 1;
        } else {
            return goods_list_size;
        }
    }


    static class InvalidGoodsHolder extends RecyclerView.ViewHolder {

        private TextView tv_invalid;
        private View tv_clear;
        private LinearLayout ll_invalid;

        public InvalidGoodsHolder(@NonNull View itemView) {
            super(itemView);
            tv_invalid = itemView.findViewById(R.id.tv_invalid);
            tv_clear = itemView.findViewById(R.id.tv_clear);
            ll_invalid = itemView.findViewById(R.id.ll_invalid);
        }

        public void setData(List<BookGoods> data) {
            // Rows are rebuilt only when the child count differs from data.size(); with an equal
            // count the existing rows and header text stay as they are. Example: 2 children and 3
            // goods clear ll_invalid and add 3 new rows.
            if (ll_invalid.getChildCount() != data.size()) {
                tv_invalid.setText("失效商品（" + data.size() + "）");
                ll_invalid.removeAllViews();
                for (BookGoods goods : data) {
                    View v = LayoutInflater.from(itemView.getContext()).inflate(R.layout.shop_cart_good_invalid_item, ll_invalid, false);
                    ImageView iv_goods = v.findViewById(R.id.iv_goods);
                    TextView tv_goods = v.findViewById(R.id.tv_goods);
                    Glide.with(iv_goods).load(goods.image).into(iv_goods);
                    tv_goods.setText(goods.book_name);
                    ll_invalid.addView(v);
                }
            }
        }
    }

    /**
     * Receives cart actions from row holders: the single-good holder's callbacks map onto
     * onSelectChange, deleteItem, collectItem, onNumChange and onCardViewClicked, while group
     * holders are handed the listener itself.
     */
    public interface OnPriceChangeListener {
        void onNumChange(int salary, int position);

        void deleteItem(int position);

        void collectItem(String rec_id);

        void onCardViewClicked(int cat_id);

        void onInvalidClear();

        void onInvalidCollect();

        void onSelectChange(int position);

        void clickAttr(String attr_id, String book_id, String type_id, String typesecond_id);
    }

}
