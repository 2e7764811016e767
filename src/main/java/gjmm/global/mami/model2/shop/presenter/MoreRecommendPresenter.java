/*
 * Loads one page of more recommendations and hands a successful MoreRecommendModel to
 * getMoreRecommend; a failed request produces no view callback.
 */
package gjmm.global.mami.model2.shop.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.shop.model.MoreRecommendModel;
import gjmm.global.mami.model2.shop.view.MoreRecommendView;

import rx.Observable;

public class MoreRecommendPresenter extends BasePresenter<MoreRecommendView> {
    private MoreRecommendView view;

    public MoreRecommendPresenter(Context context, MoreRecommendView view) {
        super(context);
        this.view = view;
    }

    /**
     * The page number is passed straight to the service, and the view gets the model without the
     * page it asked for, so the caller must track which page is loading.
     */
    public void moreRecommend(int page) {
        Observable<MoreRecommendModel> goods = service.moreRecommend(page);
        new HttpTool<MoreRecommendModel>(goods).handleResponse(new HttpTool.ResponseListener<MoreRecommendModel>() {
            @Override
            public void onSuccess(MoreRecommendModel model) {
                view.getMoreRecommend(model);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
