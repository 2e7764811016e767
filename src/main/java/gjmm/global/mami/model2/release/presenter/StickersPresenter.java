/*
 * Loads stickers of a given int type from the service and passes the StickersModel to the view's
 * getTags callback. onFail is empty, so only a successful reply reaches the view.
 */
package gjmm.global.mami.model2.release.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.release.model.StickersModel;
import gjmm.global.mami.model2.release.view.StickersView;

import rx.Observable;

public class StickersPresenter extends BasePresenter<StickersView> {
    private StickersView view;

    public StickersPresenter(Context context, StickersView view) {
        super(context);
        this.view = view;
    }

    public void getStickers(int type) {
        Observable<StickersModel> observable = service.getStickers(type);
        new HttpTool<StickersModel>(observable).handleResponse(new HttpTool.ResponseListener<StickersModel>() {
            @Override
            public void onSuccess(StickersModel response) {
                // The view method getTags receives the whole StickersModel, not just its sticker
                // list.
                view.getTags(response);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

}
