/*
 * Handles phone binding for third-party accounts: checking whether an open id on a platform is
 * bound, binding a phone with a code, clearing a binding and changing the phone number. Each
 * method builds an Observable from the inherited service and lets HttpTool call the listener,
 * which casts the result and forwards it to the view. bindOther, clearBind and updatePhone all end
 * in view.success with a CodeModel, so the view gets one callback for three different actions.
 */
package gjmm.global.mami.model2.me.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.IsBindTelModel;
import gjmm.global.mami.model2.me.view.BindTelView;

import rx.Observable;

public class BindTelPresneter extends BasePresenter<BindTelView> {
    private BindTelView view;

    public BindTelPresneter(Context context, BindTelView view) {
        super(context);
        this.view=view;
    }

    public void isBindTel(String open_id,String platform){
        // The bind check goes through service.loginThird, whose answer is read as an
        // IsBindTelModel and handed to view.isBindTel.
        Observable<IsBindTelModel> formLoginObservable = service.loginThird(open_id,platform);
        new HttpTool<>(formLoginObservable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.isBindTel((IsBindTelModel)model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    public void bindOther(String platform,String phone,String code){
        Observable<CodeModel> formLoginObservable = service.bindOther(platform,phone,code);
        new HttpTool<>(formLoginObservable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
               view.success((CodeModel)model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    public void clearBind(String code,String platform){
        // Arguments go to the service in the order code, then platform, which is the reverse of
        // the platform-first order bindOther uses.
        Observable<CodeModel> formLoginObservable = service.clearBind(code,platform);
        new HttpTool<>(formLoginObservable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.success((CodeModel)model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    public void updatePhone(String token,String phone,String code){
        Observable<CodeModel> formLoginObservable = service.updatePhone(token,phone,code);
        new HttpTool<>(formLoginObservable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.success((CodeModel)model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }
}
