/*
 * Adds and removes a book from the user's favourites and loads the favourites list for
 * CollectBookGoodsView. Every method passes the token to the inherited service, lets HttpTool run
 * the Observable and forwards a successful model to the view; onFail is empty, so a failed request
 * leaves the view without any callback.
 */
package gjmm.global.mami.model2.shop.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.shop.model.CollectGoodsListModel;
import gjmm.global.mami.model2.shop.view.CollectBookGoodsView;

import rx.Observable;

public class CollectBookGoodsPresenter extends BasePresenter<CollectBookGoodsView> {
    private CollectBookGoodsView view;

    public CollectBookGoodsPresenter(Context context, CollectBookGoodsView view) {
        super(context);
        this.view = view;
    }

    //收藏
    public void collectGoods(String token, int book_id) {
        // Takes the book id as an int, while cancelCollect takes it as a String.
        Observable<BaseModel> goods = service.collectGoods(token, book_id);
        new HttpTool<BaseModel>(goods).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                view.collectSuccess(model);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //取消收藏
    public void cancelCollect(String token, String book_id) {
        Observable<BaseModel> cancelGoods = service.cancelCollect(token, book_id);
        new HttpTool<BaseModel>(cancelGoods).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // Reuses collectSuccess, so the callback alone does not say whether a collect or a
                // cancel finished.
                view.collectSuccess(model);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //收藏列表
    public void collectGoodsList(String token, int page_num) {
        // page_num picks which page of the list the view receives in collectGoodsList.
        Observable<CollectGoodsListModel> collectGoodsList = service.collectGoodsList(token, page_num);
        new HttpTool<CollectGoodsListModel>(collectGoodsList).handleResponse(new HttpTool.ResponseListener<CollectGoodsListModel>() {
            @Override
            public void onSuccess(CollectGoodsListModel model) {
                view.collectGoodsList(model);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
