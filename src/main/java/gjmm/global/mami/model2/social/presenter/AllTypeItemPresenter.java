/*
 * Fetches item lists through the inherited service and HttpTool, then passes each successful
 * AllTypeItemModel to the view given at construction. Both request methods report to the same view
 * callback, so the view cannot tell which one produced a result. A failed request reaches no
 * callback.
 */
package gjmm.global.mami.model2.social.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.social.model.AllTypeItemModel;
import gjmm.global.mami.model2.social.view.AllTypeItemView;

import rx.Observable;

public class AllTypeItemPresenter extends BasePresenter<AllTypeItemView> {

    /**
     * Package-private copy of the view, read by every success callback.
     */
    AllTypeItemView view;

    public AllTypeItemPresenter(Context context, AllTypeItemView view) {
        super(context);
        this.view = view;
    }

    public void getTypeData(int id, int page, int type) {
        Observable<AllTypeItemModel> observable = service.getAllTypeItem(id, page, type);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<AllTypeItemModel>() {
            @Override
            public void onSuccess(AllTypeItemModel model) {
                view.getAllTypeItemSuccess(model);
            }

            // Empty, so a failed request leaves the view untouched.
            @Override
            public void onFail(String str) {
            }
        });
    }


    /**
     * Forwards id, token and b to the service unchanged.
     */
    public void getMoreNewPeopleData(int id, String token, int b) {
        Observable<AllTypeItemModel> observable = service.getMoreNewPeople(id, token, b);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<AllTypeItemModel>() {
            @Override
            public void onSuccess(AllTypeItemModel model) {
                view.getAllTypeItemSuccess(model);
            }

            @Override
            public void onFail(String str) {
            }
        });
    }
}
