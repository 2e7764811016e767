/*
 * Shopping cart screen: it lists the cart's goods and expired goods, keeps the total, discount and
 * checkout button in step with the server, and switches between a checkout mode and a management
 * mode that offers deletion. Selection, quantity and removal changes go through a ShopPresenter.
 * The list is reloaded by getShopGoodsList on each resume, after select and select-all succeed, on
 * pull-to-refresh and when "refresh" is posted to the "ShopCartRefresh" bus channel.
 * getGoodsListSuccess then redraws the screen from the returned model.
 */
package gjmm.global.mami.model2.shopping.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding.view.RxView;

import gjmm.global.comodule.ui.CircleLoadHead;
import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.comodule.ui.gmariotti.recyclerview.adapter.ScaleInAnimatorAdapter;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.book.activity.BookDetailsActivity;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.model2.shop.adapter.ShopCartAdapter;
import gjmm.global.mami.model2.shop.model.ShopGoodsModel;
import gjmm.global.mami.model2.shop.presenter.ShopPresenter;
import gjmm.global.mami.model2.shop.view.ShopCartView;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.ShopActivityBinding;

public class ShopCartActivity extends BaseActivity implements View.OnClickListener, ShopCartView {
    private ShopActivityBinding binding;

    /**
     * True while in management mode; the manager button toggles it through enterManager and
     * outManager, which swap the price and checkout controls for the delete button.
     */
    private boolean isManager = false;

    private ShopCartAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ShopCartActivity.class);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) context;
            baseActivity.enteranim();
        }
    }

    private ShopPresenter shopPresenter;

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindView();
    }

    private void bindView() {
        loadingDialog = new LoadingDialog(this);
        // Placeholder total until the first list response replaces it.
        binding.tvTotalPrice.setText("¥0.00");
        binding.shopRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShopCartAdapter();
        // The cart adapter is wrapped so rows animate in by scaling; the RecyclerView holds the
        // wrapper, while data updates go to adapter itself.
        ScaleInAnimatorAdapter scaleInAnimatorAdapter = new ScaleInAnimatorAdapter<>(adapter, binding.shopRecycler);
        binding.shopRecycler.setAdapter(scaleInAnimatorAdapter);

        RxView.clicks(binding.ivBack)
                .subscribe(aVoid -> {
                    if (!Utils.isFastDoubleClick()) {
                        finish();
                        outanim();
                    }
                });

        RxView.clicks(binding.tvShopManager)
                .subscribe(aVoid -> {
                    if (!Utils.isFastDoubleClick()) {
                        if (isManager) {
                            outManager();
                        } else {
                            enterManager();
                        }
                    }
                });
        // Shown for the first load, which onResume starts, and dismissed in getGoodsListSuccess.
        loadingDialog.show();
        // These callbacks use shopPresenter, which is only assigned at the end of bindView; that
        // works because they fire on user actions after onCreate has returned.
        adapter.setOnPriceChange(new ShopCartAdapter.OnPriceChangeListener() {
            @Override
            public void onSelectChange(int position) {
                // The dialog shown here is closed by the reload that selectBookSuccess starts.
                loadingDialog.show();
                shopPresenter.selectBook(token, position);
            }

            @Override
            public void deleteItem(int id) {
                shopPresenter.removeBook(token, id);
            }

            @Override
            public void onNumChange(int goods_num, int selected_attr_id) {
                shopPresenter.changeNum(token, goods_num, selected_attr_id);
            }

            @Override
            public void onCardViewClicked(int course_id) {
                BookDetailsActivity.start(ShopCartActivity.this, course_id);
            }

            @Override
            public void onInvalidCollect() {

            }

            @Override
            public void onInvalidClear() {
                new TipsDialog(ShopCartActivity.this, "您确定清空失效商品吗？", null, "取消", "确定", new TipsDialogClick() {
                    @Override
                    public void clickCancel(TipsDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickConfirm(TipsDialog dialog) {

                    }
                }).show();
            }

            @Override
            public void collectItem(String is_collect) {

            }

            @Override
            public void clickAttr(String cover, String goods_name, String selected_attr_name, String selected_attr_id) {

            }
        });
        binding.srl.setRefreshHeader(new CircleLoadHead(this));
        binding.srl.setEnableLoadMore(false);
        // Pull-to-refresh reloads the list, and getGoodsListSuccess ends the refresh animation.
        binding.srl.setOnRefreshListener(refreshLayout -> shopPresenter.getShopGoodsList(token));
        binding.ivSelectAll.setOnClickListener(this);
        binding.tvCheckout.setOnClickListener(this);
        // Checkout starts non-clickable until a response reports at least one selected item.
        binding.tvCheckout.setClickable(false);
        binding.tvEditDel.setOnClickListener(this);
        shopPresenter = new ShopPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also picks up changes made while another screen, such as
        // checkout or book details, was in front.
        shopPresenter.getShopGoodsList(token);
    }

    private void enterManager() {
        isManager = true;
        binding.tvShopManager.setText("完成");
        binding.tvCheckout.setVisibility(View.GONE);
        binding.rlPrice.setVisibility(View.GONE);
        binding.tvEditDel.setVisibility(View.VISIBLE);
    }

    private void outManager() {
        isManager = false;
        binding.tvShopManager.setText("管理");
        binding.rlPrice.setVisibility(View.VISIBLE);
        binding.tvCheckout.setVisibility(View.VISIBLE);
        binding.tvEditDel.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_del: {
                // This overload takes only the token, unlike deleteItem, which passes an item id.
                shopPresenter.removeBook(token);
            }
            break;

            case R.id.iv_select_all: {
                loadingDialog.show();
                shopPresenter.selectAllBook(token);
            }
            break;

            case R.id.tv_checkout: {
                // Reachable only while clickable, which getGoodsListSuccess allows once
                // goods_selected is above 0; the two zeros are passed to CheckOutActivity.start as
                // they are.
                CheckOutActivity.start(ShopCartActivity.this,0,0);
            }
            break;
        }
    }

    @Override
    public void getGoodsListSuccess(ShopGoodsModel shopGoodsModel) {
        // The refresh and the loading dialog are closed before the code check, so a response with
        // another code still clears both.
        binding.srl.finishRefresh();
        loadingDialog.dismiss();
        if (shopGoodsModel.code == 1) {
            // The adapter gets both the cart list and the expired list; the empty-cart panel,
            // bottom bar and manager button depend only on the cart list being non-empty.
            adapter.setData(shopGoodsModel.data.cart_goods_list, shopGoodsModel.data.goodsfailure_list);
            if (shopGoodsModel.data.cart_goods_list != null && shopGoodsModel.data.cart_goods_list.size() > 0) {
                binding.shopNothing.setVisibility(View.GONE);
                binding.shopBottom.setVisibility(View.VISIBLE);
                binding.tvShopManager.setVisibility(View.VISIBLE);
            } else {
                binding.shopNothing.setVisibility(View.VISIBLE);
                binding.shopBottom.setVisibility(View.GONE);
                binding.tvShopManager.setVisibility(View.GONE);
            }
            // The total gets a leading yuan sign, e.g. price_sum "12.50" becomes "¥12.50", and is
            // passed to Utils.setPriceNumSize with 11.
            Utils.setPriceNumSize("¥" + shopGoodsModel.data.price_sum, binding.tvTotalPrice, 11);

            // The discount tip is hidden when discount is empty, "0.00" or "0"; e.g. "5.00" shows
            // the tip with that amount.
            if (!TextUtils.isEmpty(shopGoodsModel.data.discount) && (!shopGoodsModel.data.discount.equals("0.00") && !shopGoodsModel.data.discount.equals("0"))) {
                binding.tvTip.setText("共减 ¥" + shopGoodsModel.data.discount);
                binding.tvTip.setVisibility(View.VISIBLE);
            } else {
                binding.tvTip.setVisibility(View.GONE);
            }
            // The count in the checkout label is capped: 7 selected shows 7, while 100 or more
            // shows 99+.
            if (shopGoodsModel.data.goods_selected < 100) {
                binding.tvCheckout.setText("去结算（" + shopGoodsModel.data.goods_selected + "）");
            } else {
                binding.tvCheckout.setText("去结算（99+）");
            }

            // With zero selected, checkout gets the grey background and cannot be clicked; any
            // selection enables it with the dark background.
            if (shopGoodsModel.data.goods_selected > 0) {
                binding.tvCheckout.setBackgroundResource(R.drawable.sharp_50_dark);
                binding.tvCheckout.setClickable(true);
            } else {
                binding.tvCheckout.setBackgroundResource(R.drawable.sharp_50_b9);
                binding.tvCheckout.setClickable(false);
            }
            // is_select_all of 1 shows the selected icon; any other value shows the unselected
            // one.
            binding.ivSelectAll.setImageResource(shopGoodsModel.data.is_select_all == 1 ? R.mipmap.select_1 : R.mipmap.select_0);
        }
    }

    @Override
    public void selectBookSuccess(BaseModel baseModel) {
        shopPresenter.getShopGoodsList(token);
    }

    @Override
    public void selectAllBookSuccess(BaseModel baseModel) {
        shopPresenter.getShopGoodsList(token);
    }

    @Override
    public void liveDataBus() {
        super.liveDataBus();
        // Lifecycle-bound observer; only the exact string "refresh" reloads the list, and any
        // other value is ignored.
        LiveDataBus.get().with("ShopCartRefresh", String.class).observe(this, s -> {
            if (s.equals("refresh")) {
                shopPresenter.getShopGoodsList(token);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
