/*
 * Fetches the data for a payment-success screen by id and passes it to a PaySuccessView; a failed
 * request leaves the view untouched.
 */
package gjmm.global.mami.model2.shopping.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.shopping.model.PaySuccessModel;
import gjmm.global.mami.model2.shopping.view.PaySuccessView;

import rx.Observable;

public class  PaySuccessPresenter extends BasePresenter<PaySuccessView> {
    /**
     * The field is package-private rather than private, so other classes in this package can reach
     * the view directly.
     */
    PaySuccessView view;

    public PaySuccessPresenter(Context context, PaySuccessView view) {
        super(context);
        this.view = view;
    }

    public void paySuccess(String token,int id){
        Observable<PaySuccessModel> observable = service.paySuccess(token,id);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<PaySuccessModel>() {
            @Override
            public void onSuccess(PaySuccessModel data) {
                // The data is passed on without a null check.
                view.getData(data);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
