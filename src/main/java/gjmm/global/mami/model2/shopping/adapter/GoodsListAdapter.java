/*
 * Shows the goods list handed to the constructor as rows in a RecyclerView. Each row shows the
 * name, the price after a ¥ sign, the quantity after an x, and a cover image loaded by Glide with
 * a rounded transformation. Each holder finds its four views once when it is created, so binding
 * only fills in values. The adapter has no setter and never calls a notify method, so the rows
 * follow whatever list it was built with.
 */
package gjmm.global.mami.model2.shopping.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.shopping.model.SingleGoods;
import gjmm.global.mami.ui.RoundTransformation5;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsItemHoler> {

    private List<SingleGoods> goods;

    public GoodsListAdapter(List<SingleGoods> goods) {
        this.goods = goods;
    }

    @Override
    public GoodsItemHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.checkout_goods_item, parent, false);
        return new GoodsItemHoler(view);
    }

    @Override
    public void onBindViewHolder(GoodsItemHoler holder, int position) {
        holder.tv_name.setText(goods.get(position).book_name);
        holder.tv_price.setText("¥" + goods.get(position).shop_price);
        holder.tv_num.setText("x" + goods.get(position).buy_number);
        // A new options object is built on every bind. skipMemoryCache(true) keeps the decoded
        // image out of Glide's memory cache, so each bind loads it again from the disk cache or
        // the network.
        RequestOptions mRequestOptions = new RequestOptions().skipMemoryCache(true)
                .transform(new RoundTransformation5());
        Glide.with(holder.iv_book).load(goods.get(position).image).apply(mRequestOptions)
                .into(holder.iv_book);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with a list it
        // cannot index.
        return goods == null ? 0 : goods.size();
    }

    static class GoodsItemHoler extends RecyclerView.ViewHolder{
        ImageView iv_book;
        TextView tv_name;
        TextView tv_price;
        TextView tv_num;

        GoodsItemHoler(View view) {
            super(view);
            iv_book = view.findViewById(R.id.iv_book);
            tv_name = view.findViewById(R.id.tv_name);
            tv_price = view.findViewById(R.id.tv_price);
            tv_num = view.findViewById(R.id.tv_num);
        }
    }
}
