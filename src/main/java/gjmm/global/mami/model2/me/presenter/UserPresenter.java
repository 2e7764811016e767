/*
 * Loads a profile header for the user chosen by u_id and passes the MyIndexTopModel to
 * UserView.getTopData.
 */
package gjmm.global.mami.model2.me.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.me.model.MyIndexTopModel;
import gjmm.global.mami.model2.me.view.UserView;

import rx.Observable;

public class UserPresenter extends BasePresenter<UserView> {

    private UserView view;

    public UserPresenter(Context context, UserView view) {
        super(context);
        this.view = view;
    }

    /**
     * Shares its result type with MyIndexPresenter.getMyIndexTop but calls a different service
     * method that also takes u_id.
     */
    public void getMyIndexTop(String uuid, String u_id) {
        Observable<MyIndexTopModel> observable = service.getMyIndexTop(uuid, u_id);
        new HttpTool<MyIndexTopModel>(observable).handleResponse(new HttpTool.ResponseListener<MyIndexTopModel>() {
            @Override
            public void onSuccess(MyIndexTopModel obj) {
                view.getTopData(obj);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

}
