/*
 * Requests the rank data for a given num and forwards a successful RankListModel to the view's
 * rankList; failures end in an empty onFail.
 */
package gjmm.global.mami.model2.shop.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.shop.model.RankListModel;
import gjmm.global.mami.model2.shop.view.RankListView;

import rx.Observable;

public class RankListPresenter extends BasePresenter<RankListView> {
    /**
     * Package-private, unlike the private view fields of the other presenters here, but used the
     * same way by the callback.
     */
    RankListView view;

    public RankListPresenter(Context context, RankListView view) {
        super(context);
        this.view = view;
    }

    public void rankList(int num) {
        Observable<RankListModel> listModelObservable = service.rankList(num);
        new HttpTool<RankListModel>(listModelObservable).handleResponse(new HttpTool.ResponseListener<RankListModel>() {
            @Override
            public void onSuccess(RankListModel model) {
                view.rankList(model);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
