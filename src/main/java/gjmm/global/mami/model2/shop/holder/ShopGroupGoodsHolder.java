/*
 * Shows one promotion group in the cart: a header with title, tag and an optional "go" link, a
 * select-all toggle, and a nested list of the group's goods drawn by ShopGroupGoodsAdapter. A
 * toggle tap sends every rec_id in the group to ShopPresenter.selectGroupBook with the flipped
 * state and shows a loading dialog. The presenter reports back through this holder's ShopCartView
 * methods, where selectAllBookSuccess closes the dialog and, on success, posts "ShopCartRefresh"
 * so the cart reloads. Each holder builds its own presenter and dialog.
 */
package gjmm.global.mami.model2.shop.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.home.activity.ArticleActivity;
import gjmm.global.mami.model2.shop.adapter.ShopCartAdapter;
import gjmm.global.mami.model2.shop.model.ShopGoodsData;
import gjmm.global.mami.model2.shop.model.ShopGoodsModel;
import gjmm.global.mami.model2.shop.presenter.ShopPresenter;
import gjmm.global.mami.model2.shop.view.ShopCartView;
import gjmm.global.mami.model2.shopping.adapter.ShopGroupGoodsAdapter;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class ShopGroupGoodsHolder extends RecyclerView.ViewHolder implements ShopCartView {

    private final RecyclerView recycler;
    private final ImageView iv_select;
    private final TextView tvTitle, tvTag, tvGo;
    private final ShopCartAdapter.OnPriceChangeListener listener;
    private final ShopPresenter shopPresenter;

    private LoadingDialog loadingDialog;

    public ShopGroupGoodsHolder(@NonNull View itemView, ShopCartAdapter.OnPriceChangeListener listener) {
        super(itemView);
        recycler = itemView.findViewById(R.id.recycler);
        iv_select = itemView.findViewById(R.id.iv_select);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvTag = itemView.findViewById(R.id.tvTag);
        tvGo = itemView.findViewById(R.id.tvGo);
        this.listener = listener;
        recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // The presenter is given this holder as its view, so results of its requests arrive in the
        // callbacks below.
        shopPresenter = new ShopPresenter(itemView.getContext(), this);
        loadingDialog = new LoadingDialog(itemView.getContext());
    }

    public void setData(ShopGoodsData.CartGoodsList cartGoodsList) {
        tvTitle.setText(cartGoodsList.amount_cha_stage);
        tvTag.setText(cartGoodsList.activity_label_name);
        // The link button is shown only for a non-empty activity_url, and its listener is replaced
        // each bind so it opens the current group's page.
        if (!TextUtils.isEmpty(cartGoodsList.activity_url)) {
            tvGo.setVisibility(View.VISIBLE);
            tvGo.setOnClickListener(v -> {
                if (!Utils.isFastDoubleClick()) {
                    Intent intent = new Intent(itemView.getContext(), ArticleActivity.class);
                    intent.putExtra("url", cartGoodsList.activity_url);
                    itemView.getContext().startActivity(intent);
                }
            });
        } else {
            tvGo.setVisibility(View.GONE);
        }
        // Only suball_selected exactly 1 counts as selected; any other value shows the unselected
        // icon.
        iv_select.setImageResource(cartGoodsList.suball_selected == 1 ? R.mipmap.select_1 : R.mipmap.select_0);
        iv_select.setOnClickListener(v -> {
            StringBuilder strings = new StringBuilder();
            // Joins the rec_ids with commas and no trailing comma: ids 11, 12, 13 give "11,12,13",
            // a single id gives "11", and an empty list gives "".
            for (int index = 0; index < cartGoodsList.goods_list.size(); index++) {
                if (index == cartGoodsList.goods_list.size() - 1) {
                    strings.append(cartGoodsList.goods_list.get(index).rec_id);
                } else {
                    strings.append(cartGoodsList.goods_list.get(index).rec_id).append(",");
                }
            }
            loadingDialog.show();
            // The requested state is the opposite of the current one: 1 sends 0, anything else
            // sends 1. The dialog is shown first so that selectAllBookSuccess can close it.
            shopPresenter.selectGroupBook(strings.toString(), cartGoodsList.suball_selected == 1 ? 0 : 1);
        });
        // A new adapter is built on each bind; it receives the cart listener so inner rows report
        // their actions to the same place as single-good rows.
        ShopGroupGoodsAdapter adapter = new ShopGroupGoodsAdapter(cartGoodsList.goods_list, listener);
        recycler.setAdapter(adapter);
    }

    /**
     * The remaining ShopCartView callbacks, including showLoading and hideLoading, have empty
     * bodies here, so only the select-all result changes this holder.
     */
    @Override
    public void selectBookSuccess(BaseModel baseModel) {

    }

    @Override
    public void selectAllBookSuccess(BaseModel baseModel) {
        // The dialog closes on every answer. Only on code 1 does it post "ShopCartRefresh" on
        // LiveDataBus for observers to reload the cart. setValue requires the main thread.
        loadingDialog.dismiss();
        if (baseModel.code == 1) {
            LiveDataBus.get().with("ShopCartRefresh").setValue("refresh");
        }
    }

    @Override
    public void getGoodsListSuccess(ShopGoodsModel shopGoodsModel) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
