/*
 * Loads home-page data and editor recommendations for a HomeView. Both methods pass the caller's
 * bookIds string unchanged to the service, run the observable through HttpTool.handleResponse and
 * forward the whole response model to the view; failures make no view call.
 */
package gjmm.global.mami.model2.home.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.home.model.EditRecommendModel;
import gjmm.global.mami.model2.home.model.HomeModel;
import gjmm.global.mami.model2.home.view.HomeView;

import rx.Observable;

public class HomePresenter extends BasePresenter<HomeView> {
    private HomeView view;

    public HomePresenter(Context context, HomeView view) {
        super(context);
        this.view = view;
    }

    //首页
    public void getQTHome(String bookIds) {
        Observable<HomeModel> observable = service.getQDHomeData(bookIds);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<HomeModel>() {
            @Override
            public void onSuccess(HomeModel data) {
                view.homeData(data);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    //编辑推荐
    public void getEditRecommend(String bookIds) {
        // Takes the same bookIds string as getQTHome, so callers build the id string the same way
        // for both requests.
        Observable<EditRecommendModel> observable = service.getEditRecommend(bookIds);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<EditRecommendModel>() {
            @Override
            public void onSuccess(EditRecommendModel data) {
                view.EditRecommendData(data);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

}
