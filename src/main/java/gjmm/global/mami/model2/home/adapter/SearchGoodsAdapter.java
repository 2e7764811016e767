/*
 * Shows search result goods as cards sized two per screen width. SearchGoodsHolder fixes the
 * square cover size once, when the holder is created. setData then fills in the image, name, an
 * optional title, the price and an optional corner tag for each item. Tapping a card opens
 * BookDetailsActivity for the book id, skipping fast repeated taps. setList replaces the whole
 * list, and a null list shows nothing.
 */
package gjmm.global.mami.model2.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gjmm.global.mami.model2.book.activity.BookDetailsActivity;
import gjmm.global.mami.model2.shop.model.BookGoods;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class SearchGoodsAdapter extends RecyclerView.Adapter<SearchGoodsAdapter.SearchGoodsHolder> {

    private List<BookGoods> list;

    public void setList(List<BookGoods> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchGoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cat_goods_item, parent, false);
        return new SearchGoodsHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchGoodsHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class SearchGoodsHolder extends RecyclerView.ViewHolder {
        ImageView iv_good, ivTagLeft, ivTagRight;
        TextView tv_name, tv_price, tv_title;

        public SearchGoodsHolder(@NonNull View itemView) {
            super(itemView);
            iv_good = itemView.findViewById(R.id.iv_good);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_title = itemView.findViewById(R.id.tv_title);
            ivTagLeft = itemView.findViewById(R.id.ivTagLeft);
            ivTagRight = itemView.findViewById(R.id.ivTagRight);
            // Each cover is a square half of the screen width minus 30dp. For example, if dip2px
            // turns 30 into 90px on a 1080px screen, the side is (1080 - 90) / 2 = 495px. This is
            // done once here because it does not depend on the item.
            int width = (Utils.getScreenWidth(itemView.getContext()) - Utils.dip2px(itemView.getContext(), 30)) / 2;
            ViewGroup.LayoutParams lp = iv_good.getLayoutParams();
            lp.height = width;
            lp.width = width;
            iv_good.setLayoutParams(lp);
        }

        public void setData(BookGoods b) {
            Glide.with(iv_good).load(b.image).into(iv_good);
            tv_name.setText(b.book_name);
            // A null or empty book_title hides the title view, so a recycled card does not keep
            // the previous title.
            if (!TextUtils.isEmpty(b.book_title)) {
                tv_title.setText(b.book_title);
                tv_title.setVisibility(View.VISIBLE);
            } else {
                tv_title.setVisibility(View.GONE);
            }
            Utils.setPriceTextSize("¥" + b.shop_price, tv_price, 11);
            itemView.setOnClickListener(v -> {
                if (!Utils.isFastDoubleClick()) {
                    BookDetailsActivity.start(itemView.getContext(), b.book_id);
                }
            });
            // A tag appears only when mark_img is present. mark_loc 1 puts it on the left and any
            // other value puts it on the right. The unused side is always hidden, so a recycled
            // card never shows a stale tag.
            if (!TextUtils.isEmpty(b.mark_img)) {
                if (b.mark_loc == 1) {
                    ivTagLeft.setVisibility(View.VISIBLE);
                    ivTagRight.setVisibility(View.GONE);
                    ViewGroup.LayoutParams ll = ivTagLeft.getLayoutParams();
                    // The tag width is mark_percent of the card width, so a 495px card with 0.3
                    // gives (int) 148.5 = 148px. The height is that width divided by
                    // Utils.getScale of mark_size.
                    ll.width = (int) (((Utils.getScreenWidth(itemView.getContext()) - Utils.dip2px(itemView.getContext(), 30)) / 2) * b.mark_percent);
                    ll.height = (int) (ll.width / Utils.getScale(b.mark_size));
                    ivTagLeft.setLayoutParams(ll);
                    Glide.with(ivTagLeft).load(b.mark_img).into(ivTagLeft);
                } else {
                    ivTagLeft.setVisibility(View.GONE);
                    ivTagRight.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams ll = ivTagRight.getLayoutParams();
                    ll.width = (int) (((Utils.getScreenWidth(itemView.getContext()) - Utils.dip2px(itemView.getContext(), 30)) / 2) * b.mark_percent);
                    ll.height = (int) (ll.width / Utils.getScale(b.mark_size));
                    ivTagRight.setLayoutParams(ll);
                    Glide.with(ivTagRight).load(b.mark_img).into(ivTagRight);
                }
            } else {
                // With no tag image, both tag views are hidden, clearing any tag left from an
                // earlier bind.
                ivTagLeft.setVisibility(View.GONE);
                ivTagRight.setVisibility(View.GONE);
            }
        }
    }
}
