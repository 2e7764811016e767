/*
 * Shows recommended shop goods (BookGoods) beside a book's details as rows with an image, a name
 * and a yen price. The list is set once in the constructor. Each bind passes the item to the
 * holder's setData, which fills the views. setData also sets a click listener that opens the
 * goods' link in ArticleActivity under the extra key "url".
 */
package gjmm.global.mami.model2.book.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gjmm.global.mami.model2.home.activity.ArticleActivity;
import gjmm.global.mami.model2.shop.model.BookGoods;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class BookDetailsRecommendAdapter extends RecyclerView.Adapter<BookDetailsRecommendAdapter.BookDetailsRecommendHolder> {

    private List<BookGoods> list;

    /**
     * The list is kept by reference with no setter. getItemCount treats null as empty.
     */
    public BookDetailsRecommendAdapter(List<BookGoods> list) {
        this.list = list;
    }

    @Override
    public BookDetailsRecommendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_details_recommend_item, parent, false);
        return new BookDetailsRecommendHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BookDetailsRecommendHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class BookDetailsRecommendHolder extends RecyclerView.ViewHolder {
        private ImageView ivGoods;
        private TextView tvName, tvTag, tvPrice;

        public BookDetailsRecommendHolder(@NonNull View itemView) {
            super(itemView);
            ivGoods = itemView.findViewById(R.id.ivGoods);
            tvName = itemView.findViewById(R.id.tvName);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvTag = itemView.findViewById(R.id.tvTag);
        }

        public void setData(BookGoods goods) {
            Glide.with(ivGoods).load(goods.image).into(ivGoods);
            tvName.setText(goods.book_name);
            // Prefixes the yen sign, e.g. a shop_price of 39.00 shows as "¥39.00".
            tvPrice.setText("\u00a5" + goods.shop_price);

            // Set on every bind so the listener refers to the goods currently shown, not the goods
            // from an earlier use of this recycled row.
            itemView.setOnClickListener(v -> {
                // Taps are dropped when they come too fast or when the goods has no link, so no
                // page opens without a URL.
                if (!Utils.isFastDoubleClick() && !TextUtils.isEmpty(goods.link)) {
                    Intent intent = new Intent(itemView.getContext(), ArticleActivity.class);
                    intent.putExtra("url", goods.link);
                    itemView.getContext().startActivity(intent);
                }
            });
        }
    }
}
