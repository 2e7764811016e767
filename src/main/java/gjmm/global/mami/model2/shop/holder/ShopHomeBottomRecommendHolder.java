/*
 * Binds one BookGoods into a cell of a two-column recommendation grid: setData sizes the cell from
 * the screen width, picks its left margin by position parity, loads a rounded cover, shows or
 * hides the subtitle and description lines, and sets a click that opens book details. Child views
 * are looked up once in the constructor, so each rebind only updates them.
 */
package gjmm.global.mami.model2.shop.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.book.activity.BookDetailsActivity;
import gjmm.global.mami.model2.shop.model.BookGoods;
import gjmm.global.mami.ui.RoundTransformation5;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class ShopHomeBottomRecommendHolder extends RecyclerView.ViewHolder {
    ImageView iv_img;
    TextView tv_name, tv_price, tvNewPeople, tv_title;
    ConstraintLayout ctl;

    public ShopHomeBottomRecommendHolder(View itemView) {
        super(itemView);
        iv_img = itemView.findViewById(R.id.iv_img);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_price = itemView.findViewById(R.id.tv_price);
        tvNewPeople = itemView.findViewById(R.id.tvNewPeople);
        tv_title = itemView.findViewById(R.id.tv_title);
        ctl = itemView.findViewById(R.id.ctl);
    }

    public void setData(BookGoods data) {
        // The cast requires ctl's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ctl.getLayoutParams();
        // Two cells share the screen width minus 25 dp; e.g. a 1080 px screen where 25 dp is 75 px
        // gives (1080 - 75) / 2 = 502 px after integer division.
        params.width = (Utils.getScreenWidth(itemView.getContext()) - Utils.dip2px(itemView.getContext(), 25)) / 2;
        if (getLayoutPosition() % 2 == 0) {
            params.leftMargin = Utils.dip2px(itemView.getContext(), 10);
        } else {
            params.leftMargin = Utils.dip2px(itemView.getContext(), 2.5f);
        }
        ctl.setLayoutParams(params);
        ((RequestBuilder) Glide.with(iv_img).load(data.image).apply(new RequestOptions().transform(new RoundTransformation5())).override(400)).into(iv_img);
        tv_name.setText(data.book_name);
        if (!TextUtils.isEmpty(data.book_title)) {
            tv_title.setText(data.book_title);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        Utils.setPriceNumSize("¥" + data.shop_price, tv_price, 11);
        if (!TextUtils.isEmpty(data.des)) {
            tvNewPeople.setVisibility(View.VISIBLE);
            tvNewPeople.setText(data.des);
        } else {
            tvNewPeople.setVisibility(View.GONE);
        }
        // The listener is reassigned on every bind, so a recycled view always opens the book it
        // currently shows; isFastDoubleClick filters rapid repeat taps.
        itemView.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick())
                BookDetailsActivity.start(itemView.getContext(), data.book_id, data.newcomer_activity);
        });
    }
}
