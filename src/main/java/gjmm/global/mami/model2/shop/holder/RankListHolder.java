/*
 * Binds one row of a ranked book list: cover through Glide with BookBorder, name, title, price via
 * Utils.setPriceTextSize, a numbered rank and an optional author. Tapping opens
 * BookDetailsActivity for the book.
 */
package gjmm.global.mami.model2.shop.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.book.activity.BookDetailsActivity;
import gjmm.global.mami.model2.shop.model.BookBean;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

/**
 * 精品热卖画册
 */
public class RankListHolder extends RecyclerView.ViewHolder {
    ImageView iv_book;
    TextView tv_num, tv_name, tv_content, tv_buy, tv_author, tv_price;

    public RankListHolder(@NonNull View itemView) {
        super(itemView);
        iv_book = itemView.findViewById(R.id.iv_book);
        tv_num = itemView.findViewById(R.id.tv_num);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_content = itemView.findViewById(R.id.tv_content);
        tv_buy = itemView.findViewById(R.id.tv_buy);
        tv_price = itemView.findViewById(R.id.tv_price);
        tv_author = itemView.findViewById(R.id.tv_author);
    }

    public void setData(BookBean goods, int position) {
        Glide.with(iv_book).load(goods.image).apply(new RequestOptions().transform(new BookBorder())).into(iv_book);
        tv_name.setText(goods.book_name);
        tv_content.setText(goods.book_title);
        Utils.setPriceTextSize("¥" + goods.shop_price, tv_price, 11);
        tv_num.setVisibility(View.VISIBLE);
        // Rank is 1-based with a trailing "、", e.g. position 0 shows "1、".
        tv_num.setText((position + 1) + "、");
        // Position 0 has its own color, positions 1 and 2 share one, and all later rows share a
        // third; every branch sets a color so a recycled row never keeps an earlier rank's color.
        if (position == 0) {
            tv_num.setTextColor(Color.parseColor("#FC4448"));
        } else if (position == 1 || position == 2) {
            tv_num.setTextColor(Color.parseColor("#FFA22A"));
        } else {
            tv_num.setTextColor(Color.parseColor("#333333"));
        }
        // TextUtils.isEmpty treats null and "" alike, so either hides the author line.
        if (!TextUtils.isEmpty(goods.author)) {
            tv_author.setVisibility(View.VISIBLE);
            tv_author.setText(goods.author);
        } else {
            tv_author.setVisibility(View.GONE);
        }
        // Set per bind so the tap opens the book now shown; the fast-double-click check blocks a
        // quick repeat.
        itemView.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick()) {
                BookDetailsActivity.start(itemView.getContext(), goods.book_id);
            }
        });
    }

}
