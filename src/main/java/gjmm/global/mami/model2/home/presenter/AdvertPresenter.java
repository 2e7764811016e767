/*
 * Fetches advert data and reports it to an AdvertView. getAdvert builds the observable from the
 * service field that BasePresenter supplies, passing the platform string "android", and hands it
 * to HttpTool.handleResponse. The listener sends a success to view.getAdvert and a failure to
 * view.onFail, dropping the failure message.
 */
package gjmm.global.mami.model2.home.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.home.model.AdvertModel;
import gjmm.global.mami.model2.home.view.AdvertView;

import rx.Observable;

public class AdvertPresenter extends BasePresenter<AdvertView> {
    private AdvertView view;

    public AdvertPresenter(Context context, AdvertView view) {
        super(context);
        this.view = view;
    }

    public void getAdvert() {
        Observable<AdvertModel> observable = service.getAdvert("android");
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<AdvertModel>() {

            @Override
            public void onSuccess(AdvertModel data) {
                view.getAdvert(data);
            }

            @Override
            public void onFail(String message) {
                view.onFail();
            }
        });
    }
}
