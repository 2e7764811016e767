/*
 * Binds one BookGoods to a list row and forwards the row's taps to an OnSelectListener keyed by
 * book_id. The constructor looks up every child view once. setData fills them on each bind: it
 * hides the title and description when empty, picks the select icon, loads the image through
 * Glide, and sets name, stock, quantity and price. setData also replaces every click and
 * plus/minus listener each time, so each callback reports the book_id of the item bound last
 * rather than an earlier one.
 */
package gjmm.global.mami.model2.shopping.holder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.shop.model.BookGoods;
import gjmm.global.mami.ui.MySwipeMenuLayout;
import gjmm.global.mami.ui.RoundTransformation5;
import gjmm.global.mami.ui.ToggleNumView_mini;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class ShopGoodsHolder extends RecyclerView.ViewHolder {

    private final ImageView iv_goods;
    private final ImageView iv_select;
    private final TextView tv_price;
    private final TextView tv_good;
    private final ToggleNumView_mini toggleNumView;
    private final View tv_delete;
    private final View rl_item;
    private final MySwipeMenuLayout swip;
    private final TextView tvTitle;

    private final TextView tvInviteDes;
    private final OnSelectListener listener;

    /**
     * itemView must contain every id looked up here; a missing one leaves its field null, and
     * setData then throws when it touches that view.
     */
    public ShopGoodsHolder(View itemView, OnSelectListener listener) {
        super(itemView);
        this.listener = listener;
        swip = itemView.findViewById(R.id.swip);
        rl_item = itemView.findViewById(R.id.rl_item);
        iv_goods = itemView.findViewById(R.id.iv_goods);
        iv_select = itemView.findViewById(R.id.iv_select);
        tv_price = itemView.findViewById(R.id.tv_price);
        tv_good = itemView.findViewById(R.id.tv_good);
        toggleNumView = itemView.findViewById(R.id.numView);
        tv_delete = itemView.findViewById(R.id.tv_delete);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvInviteDes = itemView.findViewById(R.id.tvInviteDes);
    }

    /**
     * good must be non-null because its fields are read directly; a null or empty title sets
     * tvTitle to GONE so it takes no space in the row.
     */
    public void setData(final BookGoods good, String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(good.des)) {
            tvInviteDes.setVisibility(View.VISIBLE);
            tvInviteDes.setText(good.des);
        } else {
            tvInviteDes.setVisibility(View.GONE);
        }
        // Only an is_selected of exactly 1 shows select_1; 0 or any other value shows select_0.
        if (good.is_selected == 1) {
            iv_select.setImageResource(R.mipmap.select_1);
        } else {
            iv_select.setImageResource(R.mipmap.select_0);
        }
        RequestOptions options = new RequestOptions().transform(new RoundTransformation5());
        Glide.with(iv_goods).load(good.image).apply(options).into(iv_goods);
        tv_good.setText(good.book_name);
        toggleNumView.setKc(good.book_number);
        // Concatenating with an empty string passes goods_number as text, so 3 becomes "3".
        toggleNumView.setCurrentNum(good.goods_number + "");
        // shop_price is shown as given after a yen sign with no formatting, so 12.5 reads ¥12.5.
        tv_price.setText("¥" + good.shop_price);

        // Minus and plus both hand the value that ToggleNumView_mini passes straight to
        // changeGoodsNum; the holder does no counting of its own.
        toggleNumView.setOnMinusListener(new ToggleNumView_mini.OnMinusInterface() {
            @Override
            public void clickMinusBtn(int value) {
                Log.w("devlog", "------clickMinusBtn-------" + value);
                listener.changeGoodsNum(good.book_id, value);
            }

        });
        toggleNumView.setOnPlusListener(new ToggleNumView_mini.OnPlusInterface() {
            @Override
            public void clickPlusBtn(int value) {
                Log.w("devlog", "------clickPlusBtn-------" + value);
                listener.changeGoodsNum(good.book_id, value);
            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which Utils.isFastDoubleClick returns true are dropped; otherwise the
                // swipe menu closes before clickDelete is called.
                if (!Utils.isFastDoubleClick()) {
                    swip.smoothClose();
                    listener.clickDelete(good.book_id);
                }
            }
        });

        rl_item.setOnClickListener(v -> {
            // Rows whose goods_type is 1 ignore taps; any other type calls clickCartRoom.
            if (!Utils.isFastDoubleClick() && good.goods_type != 1) {
                listener.clickCartRoom(good.book_id);
            }
        });
        iv_select.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick()) {
                listener.clickSelect(good.book_id);
            }
        });
    }


    /**
     * Every callback here takes book_id as an int except clickCollect, which takes a String id and
     * is never called by setData.
     */
    public interface OnSelectListener {
        void changeGoodsNum(int id, int num);

        void clickSelect(int id);

        void clickDelete(int id);

        void clickCartRoom(int id);

        void clickCollect(String id);
    }
}
