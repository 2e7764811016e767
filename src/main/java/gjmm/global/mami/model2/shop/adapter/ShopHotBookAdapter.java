/*
 * Shows a ranked list of books: each row loads the cover through Glide with a BookBorder
 * transform, shows a 1-based rank whose color depends on position, the name and a heat label.
 * Tapping a row opens BookDetailsActivity for that book. setList replaces the data and redraws all
 * rows.
 */
package gjmm.global.mami.model2.shop.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.book.activity.BookDetailsActivity;
import gjmm.global.mami.model2.shop.model.BookGoods;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

/**
 * 首页书籍热门列表
 */
public class ShopHotBookAdapter extends RecyclerView.Adapter<ShopHotBookAdapter.HotBookHolder> {

    private List<BookGoods> list;

    public void setList(List<BookGoods> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public HotBookHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shop_home_hot_item, viewGroup, false);
        return new HotBookHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HotBookHolder viewHolder, int i) {
        viewHolder.setData(list.get(i), i);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class HotBookHolder extends RecyclerView.ViewHolder {

        ImageView iv_img;
        TextView tv_index, tv_name, tv_hot;
        /**
         * Recorded in the constructor before any setTextColor call, so it holds the color from the
         * layout and lets a recycled holder drop a rank color it set earlier.
         */
        private final ColorStateList defaultIndexColor;

        public HotBookHolder(@NonNull View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_index = itemView.findViewById(R.id.tv_index);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_hot = itemView.findViewById(R.id.tv_hot);
            defaultIndexColor = tv_index.getTextColors();
        }

        public void setData(BookGoods goods, int position) {
            Glide.with(iv_img).load(goods.image).apply(new RequestOptions().transform(new BookBorder())).into(iv_img);
            // Evaluated left to right, so the addition happens before the string join: position 0
            // shows "1", position 9 shows "10".
            tv_index.setText(position + 1 + "");
            // Positions 0–3 set a color. Later positions get the color the view has in its layout.
            switch (position) {
                case 0:
                    tv_index.setTextColor(0xFFFC4448);
                    break;
                case 1:
                    tv_index.setTextColor(0xFFFFA22A);
                    break;
                case 2:
                    tv_index.setTextColor(0xFFFFA32C);
                    break;
                case 3:
                    tv_index.setTextColor(0xFF333333);
                    break;
                default:
                    tv_index.setTextColor(defaultIndexColor);
                    break;
            }
            tv_name.setText(goods.book_name);
            tv_hot.setText("热度" + goods.book_hot);
            // Set again on every bind so the click uses the book now shown by this recycled view;
            // the fast-double-click check keeps a quick repeat tap from opening the page twice.
            itemView.setOnClickListener(v -> {
                if (!Utils.isFastDoubleClick()) {
                    BookDetailsActivity.start(itemView.getContext(), goods.book_id);
                }
            });
        }
    }
}
