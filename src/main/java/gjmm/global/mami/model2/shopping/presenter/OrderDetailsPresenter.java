/*
 * Loads an order's details and changes the delivery address of an existing order, reporting each
 * success to an OrderDetailsView. Both methods follow the same path: they build the Observable
 * from the inherited service, run it through HttpTool, and call the view only when the response is
 * non-null. Failures invoke nothing on the view.
 */
package gjmm.global.mami.model2.shopping.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.shopping.model.OrderDetailsModel;
import gjmm.global.mami.model2.shopping.view.OrderDetailsView;

import rx.Observable;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {
    /**
     * The view is final and set once in the constructor, since the superclass receives only the
     * context.
     */
    private final OrderDetailsView view;

    public OrderDetailsPresenter(Context context,OrderDetailsView view) {
        super(context);
        this.view = view;
    }

    /**
     * 获取订单详情
     */

    public void getOrderDetails(String token, int orderId){
        Observable<OrderDetailsModel> observable = service.getOrderDetails(token, orderId);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<OrderDetailsModel>() {
            @Override
            public void onSuccess(OrderDetailsModel data) {
                if (data != null) {
                    view.getOrderDetailsSuccess(data);
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 切换订单地址
     */
    public void editOrderAddress(String token, int orderId, int addressId){
        // The view receives only the generic BaseModel, not updated order details; refreshed
        // details need another getOrderDetails call.
        Observable<BaseModel> observable = service.editOrderAddress(token, orderId, addressId);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                if (data != null) {
                    view.editOrderAddressSuccess(data);
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
