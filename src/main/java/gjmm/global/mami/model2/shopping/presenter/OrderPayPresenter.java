/*
 * Requests payment data for a normal order or a VIP order and checks whether an order's payment
 * has completed, reporting each result to a PayView. pay and vipPay both return VipOrderPayModel
 * but end in different callbacks, payDataOK and payVipDataOK, so the view can tell which flow
 * produced the data. isPayOK is a separate status query.
 */
package gjmm.global.mami.model2.shopping.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.me.model.VipOrderPayModel;
import gjmm.global.mami.model2.shopping.model.OrderPayModel;
import gjmm.global.mami.model2.shopping.view.PayView;

import rx.Observable;

public class OrderPayPresenter extends BasePresenter<PayView> {

    /**
     * The view is held here because the superclass is given only the context.
     */
    private PayView payView;

    public OrderPayPresenter(Context context, PayView view) {
        super(context);
        this.payView = view;
    }

    /**
     * 支付
     */
    public void payOrder(String token, int orderId, int payType) {
        Observable<VipOrderPayModel> observable = service.pay(token, orderId, payType);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<VipOrderPayModel>() {
            @Override
            public void onSuccess(VipOrderPayModel data) {
                if (data != null)
                    payView.payDataOK(data);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * VIP支付
     */
    public void payVip(String token, int orderId, int payType) {
        Observable<VipOrderPayModel> observable = service.vipPay(token, orderId, payType);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<VipOrderPayModel>() {
            @Override
            public void onSuccess(VipOrderPayModel data) {

                // Unlike payOrder, this forwards the response even when it is null.
                payView.payVipDataOK(data);

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 判断支付是否完成
     */
    public void isPayOK(String token, int orderId) {
        // Only queries the payment status; non-null results go to isPayOK on the view.
        Observable<OrderPayModel> observable = service.payOK(token, orderId);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<OrderPayModel>() {
            @Override
            public void onSuccess(OrderPayModel data) {
                if (data != null) {
                    payView.isPayOK(data);
                }
            }
            @Override
            public void onFail(String msg) {

            }
        });

    }
}
