/*
 * Loads a recommendation list with the stored TOKEN plus the start and type values, then either
 * hands the DiscoverModel to the view or signals an error.
 */
package gjmm.global.mami.model2.social.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.social.model.DiscoverModel;
import gjmm.global.mami.model2.social.view.RecommendView;

import rx.Observable;

public class RecommendPresenter extends BasePresenter<RecommendView> {

    private RecommendView view;
    private Context context;

    public RecommendPresenter(Context context, RecommendView view) {
        super(context);
        this.view = view;
        this.context = context;
    }

    public void getRecommendModel(int start, int type) {
        // The token is read at call time, so a changed login takes effect on the next request.
        Observable<DiscoverModel> observable = service.getList(PreferenceUtils.getString(context, "TOKEN"), start, type);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<DiscoverModel>() {
            @Override
            public void onSuccess(DiscoverModel model) {
                // A null body is dropped without calling onError, so the view sees neither
                // outcome.
                if (null == model) return;
                view.getSuccess(model);
            }

            @Override
            public void onFail(String str) {
                // Of all the presenters here, only this failure handler reaches the view.
                view.onError();
            }
        });
    }
}
