/*
 * Requests the full type list on each call and hands the AllTypeModel to the view; nothing is
 * cached, so every call makes a new request.
 */
package gjmm.global.mami.model2.social.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.social.model.AllTypeModel;
import gjmm.global.mami.model2.social.view.AllTypeView;

import rx.Observable;

public class AllTypePresenter extends BasePresenter<AllTypeView> {

    AllTypeView view;

    public AllTypePresenter(Context context, AllTypeView view) {
        super(context);
        this.view = view;
    }

    /**
     * Takes no arguments; the result arrives later through getAllTypeSuccess.
     */
    public void getAllType() {
        Observable<AllTypeModel> observable = service.getAllType();
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<AllTypeModel>() {
            @Override
            public void onSuccess(AllTypeModel model) {
                view.getAllTypeSuccess(model);
            }

            // A failure reaches no view callback.
            @Override
            public void onFail(String str) {
            }
        });
    }
}
