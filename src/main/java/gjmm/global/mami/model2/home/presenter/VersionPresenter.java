/*
 * Checks for an app update and reads or resets notification counts for a VersionView. Each method
 * sends one request through HttpTool.handleResponse. updateVersion and getNotificationCount pass
 * the response model to the view, while resetNotificationCount reports nothing, and no failure
 * handler calls the view.
 */
package gjmm.global.mami.model2.home.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.home.model.NotiCountModel;
import gjmm.global.mami.model2.home.model.VersionUpdateModel;
import gjmm.global.mami.model2.home.view.VersionView;

import rx.Observable;

public class VersionPresenter extends BasePresenter<VersionView> {
    private VersionView view;

    public VersionPresenter(Context context, VersionView view) {
        super(context);
        this.view = view;
    }


    public void updateVersion() {
        Observable<VersionUpdateModel> observable = service.updateVersion();
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<VersionUpdateModel>() {
            @Override
            public void onSuccess(VersionUpdateModel data) {
                view.updateVersion(data);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * The type string goes unchanged to service.getNotificationCount, and the resulting
     * NotiCountModel goes to view.getNotiCountSucc.
     */
    public void getNotificationCount(String type) {
        Observable<NotiCountModel> observable = service.getNotificationCount(type);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<NotiCountModel>() {
            @Override
            public void onSuccess(NotiCountModel data) {
                view.getNotiCountSucc(data);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * type is declared final but is not used inside the listener; the wildcard observable forces
     * an Object listener whose value is discarded.
     */
    public void resetNotificationCount(final String type) {
        Observable<?> observable = service.resetNotificationCount(type);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<Object>() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }
}
