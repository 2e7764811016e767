/*
 * Sends settlement and order-placement requests for three purchase flows (the cart, a single goods
 * item, and an invitation) and reports the results to a CheckoutView. Each public method builds an
 * Observable from the service inherited from BasePresenter and hands it to HttpTool. On success it
 * forwards the model to the view: settlement calls end in checkoutSuccess or
 * checkoutSingleSuccess, and order calls end in doneOrderOK. Every onFail body is empty, so the
 * view hears only about successful responses.
 */
package gjmm.global.mami.model2.shopping.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.shopping.model.CheckoutModel;
import gjmm.global.mami.model2.shopping.model.CheckoutSingleModel;
import gjmm.global.mami.model2.shopping.model.OrderDoneModel;
import gjmm.global.mami.model2.shopping.view.CheckoutView;

import rx.Observable;

/**
 * 订单
 */

public class CheckoutPresenter extends BasePresenter<CheckoutView> {

    /**
     * The view is kept here because the constructor hands only the context to the superclass;
     * every callback in this class goes through this field.
     */
    private CheckoutView orderView;

    public CheckoutPresenter(Context context, CheckoutView view) {
        super(context);
        this.orderView = view;
    }

    /**
     * 购物车下单
     */
    public void orderDown(String token, int addressId, String remark, int payType, int couponId) {
        // Uses the cart overload of service.orderDown, which takes no goods, SKU or quantity,
        // unlike the single-item overload used below.
        Observable<OrderDoneModel> observable = service.orderDown(token, addressId, remark, payType, couponId);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<OrderDoneModel>() {
            @Override
            public void onSuccess(OrderDoneModel data) {
                // Null responses are dropped silently, so doneOrderOK only ever receives a
                // non-null model.
                if (data != null)
                    orderView.doneOrderOK(data);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 单个id下单
     */
    public void orderSingleDown(String token
            , int goodsId
            , int skuId
            , int quantity
            , int addressId
            , int payType
            , String remark
            , int couponId
            , int vipFlag
            , String myFriendId
            , int type) {
        // Calls the eleven-argument overload of service.orderDown with the arguments in their
        // declared order, so callers must follow this signature (payType before remark) rather
        // than the cart version's (remark before payType).
        Observable<OrderDoneModel> observable = service.orderDown(token, goodsId, skuId, quantity, addressId, payType, remark, couponId, vipFlag, myFriendId, type);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<OrderDoneModel>() {
            @Override
            public void onSuccess(OrderDoneModel data) {
                if (data != null)
                    orderView.doneOrderOK(data);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 购物车批量结算
     */
    public void checkout(String token, int addressId, int couponId) {
        // Batch settlement for the cart; the result goes to checkoutSuccess, a callback separate
        // from the single-item one.
        Observable<CheckoutModel> observable = service.checkout(token, addressId, couponId);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<CheckoutModel>() {
            @Override
            public void onSuccess(CheckoutModel data) {
                if (data != null)
                    orderView.checkoutSuccess(data);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 商品详情立即购买获取结算信息
     */
    public void checkoutSingle(String token, int mGoodsId, int mSkuId, int quantity, int addressId, int couponId, String remark, int type) {
        // Immediate-buy settlement; it shares checkoutSingleSuccess with inviteCheckout, so the
        // view receives the same model type from both flows.
        Observable<CheckoutSingleModel> observable = service.checkoutSingle(token, mGoodsId, mSkuId, quantity, addressId, couponId, remark, type);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<CheckoutSingleModel>() {
            @Override
            public void onSuccess(CheckoutSingleModel data) {
                if (data != null)
                    orderView.checkoutSingleSuccess(data);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 检查地址状态
     */
    public void checkAddressStatus(int addressId, String token) {
        // addressId comes before token here, unlike every other call in this class.
        Observable<CodeModel> observable = service.checkAddressStatus(addressId, token);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<CodeModel>() {
            @Override
            public void onSuccess(CodeModel data) {

                // There is no null check, so whatever HttpTool passes to onSuccess, including
                // null, reaches checkAddressSuccess.
                orderView.checkAddressSuccess(data);

            }

            @Override
            public void onFail(String msg) {

            }
        });

    }

    /**
     * 获取邀请结算信息
     */
    public void inviteCheckout(String token, String inviteCode, String goodsId, String addressId, int bonus_id, int is_first_req) {
        // Identifiers arrive as strings here rather than as ints as in the other flows; bonus_id
        // and is_first_req are passed through unchanged.
        Observable<CheckoutSingleModel> observable = service.inviteCheckout(token, inviteCode, goodsId, addressId, bonus_id, is_first_req);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<CheckoutSingleModel>() {
            @Override
            public void onSuccess(CheckoutSingleModel data) {
                if (data != null) {
                    orderView.checkoutSingleSuccess(data);
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 邀请下单
     */
    public void inviteOrderDown(String token, String inviteCode, String addressId, String payType, String user_coupon_id,String remark, int bonus_id, int is_get_gift_check) {
        // Placing an invitation order ends in the same doneOrderOK callback as the cart and
        // single-item orders.
        Observable<OrderDoneModel> observable = service.inviteOrderDown(token, inviteCode, addressId, payType, user_coupon_id,remark, bonus_id, is_get_gift_check);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<OrderDoneModel>() {
            @Override
            public void onSuccess(OrderDoneModel data) {
                if (data != null) {
                    orderView.doneOrderOK(data);
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

}
