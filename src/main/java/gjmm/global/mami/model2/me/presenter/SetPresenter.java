/*
 * Backs a settings screen. setIndex loads the current settings as MySetModel for view.getData, and
 * updateSetStatus sends a new status value whose CodeModel reply goes to view.updateSuccess. Each
 * call builds its own HttpTool around the Observable returned by the inherited service.
 */
package gjmm.global.mami.model2.me.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.MySetModel;
import gjmm.global.mami.model2.me.view.MySetView;

import rx.Observable;

public class SetPresenter extends BasePresenter<MySetView> {

    private MySetView view;

    public SetPresenter(Context context, MySetView view) {
        super(context);
        this.view = view;
    }

    public void setIndex(String uuid) {
        Observable<MySetModel> observable = service.setIndex(uuid);
        new HttpTool<MySetModel>(observable).handleResponse(new HttpTool.ResponseListener<MySetModel>() {
            @Override
            public void onSuccess(MySetModel obj) {
                view.getData(obj);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * setStatus is forwarded unchanged, and no local range check is made; the MySetModel delivered
     * by setIndex is not updated here.
     */
    public void updateSetStatus(String uuid, int setStatus) {
        Observable<CodeModel> observable = service.updateSetStatus(uuid, setStatus);
        new HttpTool<CodeModel>(observable).handleResponse(new HttpTool.ResponseListener<CodeModel>() {
            @Override
            public void onSuccess(CodeModel obj) {
                view.updateSuccess(obj);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

}
