/*
 * Shows one tab of a paged order list, filtered by an int type taken from the arguments, and sends
 * each row action either to the presenter or to another screen. On the first resume after each
 * view is created, initView builds the presenter, adapter and listeners and requests page 1. The
 * presenter's success callbacks and the two LiveDataBus events reset page to 1 and fetch again,
 * while page and pageCount decide whether load-more sends a request. A payment dialog and a status
 * value held by MyApp are checked on each resume to open the matching result screen.
 */
package gjmm.global.mami.model2.shopping.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import gjmm.global.comodule.ui.CircleLoadFoot;
import gjmm.global.comodule.ui.CircleLoadHead;
import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.kotlin.evaluate.EvaluateActivity;
import gjmm.global.mami.kotlin.evaluate.EvaluateDetailsActivity;
import gjmm.global.mami.kotlin.evaluate.EvaluateGoodsActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.shopping.activity.OrderDetailsActivity;
import gjmm.global.mami.model2.shopping.activity.PayOkActivity;
import gjmm.global.mami.model2.shopping.adapter.OrderListAdapter;
import gjmm.global.mami.model2.shopping.dialog.LogisticsPopup;
import gjmm.global.mami.model2.shopping.dialog.PayBookDialog;
import gjmm.global.mami.model2.shopping.model.OrderListItem;
import gjmm.global.mami.model2.shopping.model.OrderListModel;
import gjmm.global.mami.model2.shopping.presenter.OrderListPresenter;
import gjmm.global.mami.model2.shopping.view.OrderListView;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.yicaoting.qidu.databinding.OrderListFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class OrderListFragment extends BaseFragment implements OrderListView {

    private int type;//tab类型
    private LinearLayoutManager layoutManager;
    private OrderListFragmentBinding binding;
    private LoadingDialog loadingDialog;
    private OrderListPresenter presenter;
    private OrderListAdapter adapter;
    /**
     * Rows gathered across all loaded pages; page 1 results replace it and later pages append to
     * it.
     */
    private List<OrderListItem> listAll;
    /**
     * Last row the user acted on; onResume uses it to know which order a returned payment status
     * belongs to.
     */
    private OrderListItem orderListItem;
    private PayBookDialog dialog;
    /**
     * Current 1-based page, raised before each load-more request and set back to 1 by every
     * refresh path.
     */
    private int page = 1;
    private boolean isFirstLoad = true;
    /**
     * Total pages from the last successful response; it stays 0 until then, so a load-more before
     * any data only marks no more data.
     */
    private int pageCount;

    @Override
    public void onResume() {
        super.onResume();
        // Each new view is set up on its first resume rather than in onCreateView, so a tab's list
        // is built and fetched only when that tab is shown.
        if (isFirstLoad) {
            initView();
            isFirstLoad = false;
        }
        // Acts only while the pay dialog is still showing and a row was clicked: status 1 closes
        // the dialog and opens the success screen, 2 or 3 opens the order details, and any other
        // value does nothing.
        if (dialog != null && dialog.isShowing() && orderListItem!=null) {
            int wx_pay_sta = MyApp.getApp().getWx_pay_sta();
            switch (wx_pay_sta) {
                case 1://成功
                    dialog.dismiss();
                    PayOkActivity.start(mContext,orderListItem.order_id);
                    // Setting the status back to 0 stops the same result from being handled again
                    // on the next resume.
                    MyApp.getApp().setWx_pay_sta(0);
                    break;
                case 2://取消
                case 3://失败
                    MyApp.getApp().setWx_pay_sta(0);
                    OrderDetailsActivity.start(mContext,orderListItem.order_id);
                    break;
            }
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = OrderListFragmentBinding.inflate(getLayoutInflater());
        // A recreated view has a new binding, so this flag makes the next resume run initView
        // again for it.
        isFirstLoad = true;
        return binding.getRoot();
    }

    private void initView() {
        listAll = new ArrayList<>();
        page = 1;
        // Without arguments, type keeps its earlier value, which is 0 for a new fragment.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        presenter = new OrderListPresenter(mContext, this);
        loadingDialog = new LoadingDialog(mContext);
        //下拉刷新
        binding.smartRefreshLayout.setRefreshHeader(new CircleLoadHead(mContext));
        binding.smartRefreshLayout.setRefreshFooter(new CircleLoadFoot(mContext));

        adapter = new OrderListAdapter();

        adapter.setClickView(new OrderListAdapter.clickView() {
            @Override
            public void clickView(int i, OrderListItem order) {
                orderListItem = order;
                // Action code sent by the adapter; codes 1, 2 and 6 ask for confirmation in a
                // TipsDialog before the presenter is called, and unknown codes are ignored.
                switch (i) {
                    case 1:
                        //取消订单
                        TipsDialog tipsDialog = new TipsDialog(mContext, "确定取消订单吗？", null, "取消", "确定", new TipsDialogClick() {
                            @Override
                            public void clickCancel(TipsDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void clickConfirm(TipsDialog dialog) {
                                // The result arrives in cancelOrderSuccess, which reloads the list
                                // from page 1.
                                presenter.cancelOrder(token, order.order_id);
                            }
                        });
                        tipsDialog.show();
                        break;
                    case 2:
                        //删除订单
                        TipsDialog tipsDialog1 = new TipsDialog(mContext, "确定删除订单吗？", null, "取消", "确定", new TipsDialogClick() {
                            @Override
                            public void clickCancel(TipsDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void clickConfirm(TipsDialog dialog) {
                                presenter.deleteOrder(token, order.order_id);
                            }
                        });
                        tipsDialog1.show();
                        break;
                    case 3:
                        //再次购买
                        presenter.againAddCart(token, order.order_id);
                        break;
                    case 4:
                        //查看物流
                        new XPopup.Builder(mContext)
                                .moveUpToKeyboard(false)
                                .isDestroyOnDismiss(true)
                                .asCustom(new LogisticsPopup(mContext, order.order_id))
                                .show();
                        break;
                    case 5:
                        //提醒发货
                        new Handler().postDelayed(() -> ToastUtils2.show(mContext, "催发货成功，商家会尽快发货！"), 500);
                        break;
                    case 6:
                        //确认收货
                        TipsDialog tipsDialog2 = new TipsDialog(mContext, "是否确认收货？", null, "取消", "确定", new TipsDialogClick() {
                            @Override
                            public void clickCancel(TipsDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void clickConfirm(TipsDialog dialog) {
                                presenter.confirmOrder(token, order.order_id);
                            }
                        });
                        tipsDialog2.show();
                        break;
                    case 7:
                        //查看评价
                        EvaluateDetailsActivity.start(mContext,order.goods_info.get(0).book_id);
                        break;
                    case 8:
                        //立即评价
                        EvaluateActivity.start(mContext, order.goods_info.get(0).back_id, order.goods_info.get(0).image, order.goods_info.get(0).book_name);
                        break;
                    case 16:
                        //判断单本还是多本
                        if (order.goods_info.size() > 1) {
                            EvaluateGoodsActivity.start(mContext,order.order_id);
                        } else if (order.goods_info.size() == 1) {
                            EvaluateActivity.start(mContext, order.goods_info.get(0).back_id, order.goods_info.get(0).image,"");
                        }
                        break;
                    case 9:
                        // A new dialog is kept in the field so onResume can still check it after
                        // the user comes back from paying.
                        dialog = new PayBookDialog(mContext, token);
                        // Runs when payment completes inside the dialog: closes it, opens the
                        // success screen and reloads the list from page 1.
                        dialog.setPayModel(order, getActivity(), () -> {
                            dialog.dismiss();
                            PayOkActivity.start(mContext,order.order_id);
                            page = 1;
                            binding.smartRefreshLayout.resetNoMoreData();
                            presenter.getOrderList(token, type, page);
                        });
                        dialog.show();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFinish() {
                // The adapter's finish callback reloads the list the same way a pull-to-refresh
                // does.
                page = 1;
                binding.smartRefreshLayout.resetNoMoreData();
                presenter.getOrderList(token, type, page);
            }
        });
        layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        // Stays up until the first getOrderListSuccess dismisses it.
        loadingDialog.show();
        binding.ivGoTop.setOnClickListener(view -> binding.recyclerView.scrollToPosition(0));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The go-to-top button appears once the first visible position is above 10, that
                // is from item index 11 on.
                if (layoutManager.findFirstVisibleItemPosition() > 10) {
                    binding.ivGoTop.setVisibility(View.VISIBLE);
                } else
                    binding.ivGoTop.setVisibility(View.GONE);
            }
        });
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pageCount 3 and page 3, page becomes 4, which is above 3, so no
                // request is sent and the footer shows no more data; page stays at 4 until a
                // refresh sets it to 1.
                page++;
                if (page <= pageCount)
                    presenter.getOrderList(token, type, page);
                else
                    binding.smartRefreshLayout.setNoMoreData(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Clears the no-more-data state so load-more works again after a refresh.
                binding.smartRefreshLayout.resetNoMoreData();
                presenter.getOrderList(token, type, page);
            }
        });
        // The first fetch; pull-to-refresh, load-more and the reload paths call the same method
        // with the same token and type.
        presenter.getOrderList(token, type, page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            // Stops the adapter's timers together with the view; the null check covers a view that
            // was never initialised.
            adapter.cancelAllTimers();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getOrderListSuccess(OrderListModel orderListModel) {
        // Ends the loading dialog and both refresh and load-more animations whatever started the
        // request, even when the code is not 1.
        loadingDialog.dismiss();
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        // When the code is not 1 or data is null, the list and pageCount stay as they were.
        if (orderListModel.code == 1) {
            if (orderListModel.data != null) {
                pageCount = orderListModel.data.pagecount;
                // Example: on page 2 a response with 10 orders is appended to the 10 already held,
                // giving 20; on page 1 the list is cleared first.
                if (page == 1)
                    listAll.clear();
                if (orderListModel.data.order_list != null)
                    listAll.addAll(orderListModel.data.order_list);
                // The whole gathered list is handed over each time, not just the new page.
                adapter.setData(listAll);
                if (listAll.size() > 0) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.llEmpty.setVisibility(View.GONE);
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    // The empty-state image and text both come from the response.
                    Glide.with(binding.ivEmpty).load(orderListModel.data.empty_img).into(binding.ivEmpty);
                    binding.tvEmpty.setText(orderListModel.data.title);
                }
            }
        }
    }

    @Override
    public void cancelOrderSuccess(CodeModel codeModel) {
        // Only a successful cancel reloads from page 1; other codes leave the list unchanged.
        if (codeModel.code == 1) {
            page = 1;
            binding.smartRefreshLayout.resetNoMoreData();
            presenter.getOrderList(token, type, page);
        }
    }

    @Override
    public void liveDataBus() {
        super.liveDataBus();
        // Both observers use this fragment as lifecycle owner, and a "Success" value on either key
        // reloads from page 1.
        LiveDataBus.get().with("Evaluate", String.class).observe(this, s -> {
            if (s.equals("Success")) {
                page = 1;
                binding.smartRefreshLayout.resetNoMoreData();
                // The presenter is created in initView, so an event that arrives before the first
                // resume is skipped instead of throwing.
                if (presenter != null)
                    presenter.getOrderList(token, type, page);
            }
        });
        LiveDataBus.get().with("OrderRefresh", String.class).observe(this, s -> {
            if (s.equals("Success")) {
                page = 1;
                binding.smartRefreshLayout.resetNoMoreData();
                if (presenter != null)
                    presenter.getOrderList(token, type, page);
            }
        });
    }
}
