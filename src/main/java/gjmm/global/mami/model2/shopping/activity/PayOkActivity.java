/*
 * Shows the payment-success screen for one order, with a two-column grid of recommended goods
 * below it. start passes the order id as an extra. initView reads that id, wires the back,
 * order-details and home buttons, and then asks a PaySuccessPresenter for data. The result comes
 * back in getData, which fills the grid.
 */
package gjmm.global.mami.model2.shopping.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.home.activity.MainActivity;
import gjmm.global.mami.model2.shop.adapter.ShopHomeBottomRecommendedAdapter;
import gjmm.global.mami.model2.shopping.model.PaySuccessModel;
import gjmm.global.mami.model2.shopping.presenter.PaySuccessPresenter;
import gjmm.global.mami.model2.shopping.view.PaySuccessView;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.databinding.PayOkActivityBinding;

public class PayOkActivity extends BaseActivity implements PaySuccessView {

    private PayOkActivityBinding binding;

    /**
     * Read from the "order_id" extra, 0 when absent; used both for the success request and to open
     * that order's details.
     */
    private int order_id;


    private ShopHomeBottomRecommendedAdapter recommendedAdapter;

    public static void start(Context context, int order_id) {
        Intent intent = new Intent(context, PayOkActivity.class);
        intent.putExtra("order_id", order_id);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) context;
            baseActivity.enteranim();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PayOkActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        // The presenter is held only in this local variable; it gets this activity as its view, so
        // results come back through getData.
        PaySuccessPresenter paySuccessPresenter=new PaySuccessPresenter(this,this);
        order_id = getIntent().getIntExtra("order_id", 0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.rvMoreGoods.setLayoutManager(gridLayoutManager);
        recommendedAdapter = new ShopHomeBottomRecommendedAdapter();
        binding.rvMoreGoods.setAdapter(recommendedAdapter);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isFastDoubleClick()) {
                    finish();
                    outanim();
                }
            }
        });

        binding.toOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isFastDoubleClick()) {
                    // Opening details and then finishing removes this screen from the back stack,
                    // so pressing back from details does not return here.
                    OrderDetailsActivity.start(PayOkActivity.this, order_id);
                    finish();
                }
            }
        });

        binding.toMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isFastDoubleClick()) {
                    MainActivity.start(PayOkActivity.this);
                    finish();
                }
            }
        });

        // token is inherited from BaseActivity; the request is made after the adapter exists, so
        // getData has a grid to fill.
        paySuccessPresenter.paySuccess(token,order_id);

    }



    @Override
    public void getData(PaySuccessModel model) {
        // Results are applied only for code 1 with non-null data. A non-empty recommend_list shows
        // the heading and fills the grid, while an empty or null list hides the heading and leaves
        // the grid as it was.
        if (model.code == 1) {
            if (model.data != null) {
                if (model.data.recommend_list != null && model.data.recommend_list.size() > 0) {
                    binding.tvLike.setVisibility(View.VISIBLE);
                    recommendedAdapter.setList(model.data.recommend_list);
                } else {
                    binding.tvLike.setVisibility(View.GONE);
                }


            }

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
