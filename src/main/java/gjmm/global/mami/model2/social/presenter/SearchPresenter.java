/*
 * Runs four independent searches (hot terms, books, goods and hints for a partial key), each as
 * one request whose result goes to its own SearchView callback. No request is cancelled when
 * another starts, and no method reports failure.
 */
package gjmm.global.mami.model2.social.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.home.model.GoodsSearchResultModel;
import gjmm.global.mami.model2.home.model.SearchHintModel;
import gjmm.global.mami.model2.social.model.BookSearchResultModel;
import gjmm.global.mami.model2.social.model.HotSearchModel;
import gjmm.global.mami.model2.social.view.SearchView;

import rx.Observable;

public class SearchPresenter extends BasePresenter<SearchView> {

    /**
     * Shared by all four success callbacks.
     */
    private SearchView view;

    public SearchPresenter(Context context, SearchView view) {
        super(context);
        this.view = view;
    }

    /**
     * 热门搜索
     */
    public void searchData() {
        // Takes no input; the hot list comes entirely from the server.
        Observable<HotSearchModel> observable = service.getSearchData();
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<HotSearchModel>() {
            @Override
            public void onSuccess(HotSearchModel hotSearchModel) {
                view.getData(hotSearchModel);
            }

            @Override
            public void onFail(String str) {
            }
        });
    }

    /**
     * 书籍搜索
     */
    public void searchResult(String key,int type) {
        // key and type are forwarded unchanged; an empty key is not filtered here.
        Observable<BookSearchResultModel> observable = service.searchResult(key,type);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<BookSearchResultModel>() {
            @Override
            public void onSuccess(BookSearchResultModel model) {
                view.searchSuccess(model);
            }

            @Override
            public void onFail(String str) {
            }
        });
    }


    /**
     *商品搜索
     */
    public void searchGoodsResult(String key,int type,int p1) {
        // p1 is forwarded unchanged along with key and type.
        Observable<GoodsSearchResultModel> observable = service.searchGoodsResult(key,type,p1);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<GoodsSearchResultModel>() {
            @Override
            public void onSuccess(GoodsSearchResultModel model) {
               // Goods results use a model type from the home module.
               view.searchGoodsSuccess(model);
            }

            @Override
            public void onFail(String str) {
            }
        });
    }

    /**
     * 模糊搜索
     */
    public void searchHintList(String key) {
        // Sends each key the caller supplies; results reach searchHint in whatever order the
        // listener fires.
        Observable<SearchHintModel> observable = service.searchHintList(key);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<SearchHintModel>() {
            @Override
            public void onSuccess(SearchHintModel model) {
               view.searchHint(model);
            }

            // Failed hint lookups are silent.
            @Override
            public void onFail(String str) {
            }
        });
    }
}
