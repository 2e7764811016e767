/*
 * Binds one flash-sale tile: the image rounded with RoundTransformation5, the sale price through
 * Utils.setPriceNumSize, and the regular price struck through. Tapping opens ArticleActivity at
 * the item's link.
 */
package gjmm.global.mami.model2.shop.holder;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.home.activity.ArticleActivity;
import gjmm.global.mami.model2.shop.model.BookGoods;
import gjmm.global.mami.ui.RoundTransformation5;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

/**
 * 秒杀专区
 */
public class SeckillHolder extends RecyclerView.ViewHolder {

    ImageView iv_img;
    TextView tv_price1, tv_price2;

    public SeckillHolder(@NonNull View itemView) {
        super(itemView);
        iv_img = itemView.findViewById(R.id.iv_img);
        tv_price1 = itemView.findViewById(R.id.tv_price1);
        tv_price2 = itemView.findViewById(R.id.tv_price2);
    }

    public void setData(BookGoods goods) {
        Glide.with(iv_img).load(goods.image).apply(new RequestOptions().transform(new RoundTransformation5())).into(iv_img);
        Utils.setPriceNumSize("¥" + goods.seckill_price, tv_price1, 11);
        tv_price2.setText("¥" + goods.shop_price);
        // Paint.setFlags replaces the paint's flag set with this one flag rather than adding it to
        // the others.
        tv_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        itemView.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick()) {
                Intent intent = new Intent(itemView.getContext(), ArticleActivity.class);
                // ArticleActivity reads the page address from the "url" extra, here goods.link.
                intent.putExtra("url", goods.link);
                itemView.getContext().startActivity(intent);
            }
        });
    }
}
