/*
 * Fetches the type list in one request and forwards the FindTypeModel to the view through getType.
 */
package gjmm.global.mami.model2.social.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.social.model.FindTypeModel;
import gjmm.global.mami.model2.social.view.FindTypeView;

import rx.Observable;

public class FindTypePresenter extends BasePresenter<FindTypeView> {

    /**
     * Assigned in the constructor and used by the success callback.
     */
    private FindTypeView view;

    public FindTypePresenter(Context context, FindTypeView view) {
        super(context);
        this.view = view;
    }

    public void getType() {
        Observable<FindTypeModel> observable = service.getType();
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<FindTypeModel>() {
            @Override
            public void onSuccess(FindTypeModel model) {
                view.getType(model);
            }

            // Failed requests end here without notifying the view.
            @Override
            public void onFail(String str) {
            }
        });
    }
}
