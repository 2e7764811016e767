/*
 * Backs the order list: fetches pages of orders filtered by status and runs the per-order actions
 * cancel, delete, confirm receipt and re-add to cart. Every action reports through the single
 * cancelOrderSuccess callback, so the callback alone does not tell the view which action finished.
 * Cancel, delete and confirm also post "Success" on the LiveDataBus key OrderRefresh, so other
 * screens observing that key can reload. Re-adding to the cart instead shows the server's message
 * as a toast. Failure callbacks are empty.
 */
package gjmm.global.mami.model2.shopping.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.shopping.model.OrderListModel;
import gjmm.global.mami.model2.shopping.view.OrderListView;
import gjmm.global.mami.utils.ToastUtils2;

import rx.Observable;

public class OrderListPresenter extends BasePresenter<OrderListView> {

    /**
     * The context is needed only for the toast in againAddCart.
     */
    private Context context;
    private OrderListView orderListView;

    public OrderListPresenter(Context context, OrderListView view) {
        super(context);
        this.context = context;
        this.orderListView = view;
    }

    /**
     * 获取订单列表
     */
    public void getOrderList(String token, int status, int page) {
        // status and page are passed through unchanged; no range check happens here.
        Observable<OrderListModel> observable = service.getOrderList(token, status, page);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<OrderListModel>() {
            @Override
            public void onSuccess(OrderListModel data) {
                if (data != null) {
                    orderListView.getOrderListSuccess(data);
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String token, int orderId) {
        Observable<CodeModel> observable = service.cancelOrder(token, orderId);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<CodeModel>() {
            @Override
            public void onSuccess(CodeModel data) {

                // The view is notified before the bus event, so it sees the result ahead of any
                // observers of OrderRefresh.
                orderListView.cancelOrderSuccess(data);


                // LiveData's setValue must run on the main thread, so this relies on HttpTool
                // calling onSuccess there.
                LiveDataBus.get().with("OrderRefresh").setValue("Success");

            }

            @Override
            public void onFail(String msg) {

            }
        });

    }

    /**
     * 删除订单
     */
    public void deleteOrder(String token, int orderId) {
        Observable<CodeModel> observable = service.deleteOrder(token, orderId);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<CodeModel>() {
            @Override
            public void onSuccess(CodeModel data) {

                // Deletion reuses the cancel callback and the same refresh event.
                orderListView.cancelOrderSuccess(data);


                LiveDataBus.get().with("OrderRefresh").setValue("Success");


            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 确认收货
     */
    public void confirmOrder(String token, int orderId) {
        Observable<CodeModel> observable = service.confirmOrder(token, orderId);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<CodeModel>() {
            @Override
            public void onSuccess(CodeModel data) {
                // Confirming receipt likewise goes through cancelOrderSuccess and triggers
                // OrderRefresh.
                orderListView.cancelOrderSuccess(data);

                LiveDataBus.get().with("OrderRefresh").setValue("Success");


            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    /**
     * 再次加入购物车
     */
    public void againAddCart(String token, int orderId) {
        Observable<CodeModel> observable = service.againAddCart(token, orderId);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<CodeModel>() {
            @Override
            public void onSuccess(CodeModel data) {
                // No refresh event is posted for re-adding to the cart; data.msg is shown as a
                // toast instead, which assumes data is non-null.
                orderListView.cancelOrderSuccess(data);
                ToastUtils2.show(context, data.msg);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
