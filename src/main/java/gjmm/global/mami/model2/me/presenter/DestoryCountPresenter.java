/*
 * Drives an account-removal screen: sendDestoryCount posts the request through the service's
 * logOut call, and getTip fetches a LogOutModel from the service's getTip for the same screen.
 * Both pass their Observable to HttpTool, whose success listener casts the result to LogOutModel
 * and calls the view.
 */
package gjmm.global.mami.model2.me.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.me.model.LogOutModel;
import gjmm.global.mami.model2.me.view.DestoryCountView;

import rx.Observable;

public class DestoryCountPresenter extends BasePresenter<DestoryCountView> {
    private DestoryCountView view;
    public DestoryCountPresenter(Context context,DestoryCountView mView) {
        super(context);
        view=mView;
    }

    public void sendDestoryCount(String token){
        // The removal request is the service's logOut call, read back as a LogOutModel.
        Observable<LogOutModel> logOutObservable=service.logOut(token);
        new HttpTool<>(logOutObservable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                // A null result is dropped here so sendSuccess never receives null; getTip has no
                // such check and passes on whatever arrives.
                if(model!=null){
                    view.sendSuccess((LogOutModel) model);
                }
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    public void getTip(String token){
        Observable<LogOutModel> logOutObservable=service.getTip(token);
        new HttpTool<>(logOutObservable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.getSuccess((LogOutModel) model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }
}
