/*
 * Loads book and chart data through the inherited service, one request per method, and forwards
 * each parsed model to a matching BookView callback. The methods share only the view reference and
 * keep no state between calls, so they may be called in any order. Failures end in empty onFail
 * handlers.
 */
package gjmm.global.mami.model2.social.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.social.model.BookListDetailsModel;
import gjmm.global.mami.model2.social.model.BooksModel;
import gjmm.global.mami.model2.social.model.ChartsDetailsModel;
import gjmm.global.mami.model2.social.model.ChartsIndexModel;
import gjmm.global.mami.model2.social.view.BookView;

import rx.Observable;

public class BookPresenter extends BasePresenter<BookView> {

    /**
     * Set once in the constructor; every success callback dereferences it.
     */
    private BookView view;

    public BookPresenter(Context context, BookView view) {
        super(context);
        this.view = view;
    }

    /**
     * 书籍首页
     */
    public void booksIndex(int p) {
        // The page number p is passed to the service as is.
        Observable<BooksModel> observable = service.booksIndex(p);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<BooksModel>() {
            @Override
            public void onSuccess(BooksModel model) {
                view.booksIndex(model);
            }

            @Override
            public void onFail(String str) {
            }
        });
    }

    /**
     * 排行版
     */
    public void chartsIndex() {
        Observable<ChartsIndexModel> observable = service.chartsIndex();
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<ChartsIndexModel>() {
            @Override
            public void onSuccess(ChartsIndexModel model) {
                view.chartsIndex(model);
            }

            @Override
            public void onFail(String str) {
            }
        });
    }

    /**
     * 排行版详情
     */
    public void chartsDetails(int id, String token) {
        // The token comes from the caller here, not from the stored TOKEN preference that several
        // other presenters read.
        Observable<ChartsDetailsModel> observable = service.chartsDetails(id, token);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<ChartsDetailsModel>() {
            @Override
            public void onSuccess(ChartsDetailsModel model) {
                view.chartsDetails(model);
            }

            @Override
            public void onFail(String str) {
            }
        });
    }

    /**
     * 商圈排行详情
     *
     */
    public void shopChartsDetails(int id, String token) {
        // Uses a different endpoint from chartsDetails but yields the same ChartsDetailsModel
        // type.
        Observable<ChartsDetailsModel> observable = service.shopChartsDetails(id,token);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<ChartsDetailsModel>() {
            @Override
            public void onSuccess(ChartsDetailsModel model) {
                // Reuses the chartsDetails view callback, so the view handles both chart kinds in
                // one place and cannot tell them apart.
                view.chartsDetails(model);
            }

            @Override
            public void onFail(String str) {
            }
        });
    }

    /**
     * 发现书单详情
     */
    public void bookListDetails(int id, String token) {
        // As with the chart details, the token is supplied by the caller.
        Observable<BookListDetailsModel> observable = service.bookListDetails(id, token);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<BookListDetailsModel>() {
            @Override
            public void onSuccess(BookListDetailsModel model) {
                view.bookListDetails(model);
            }

            @Override
            public void onFail(String str) {
            }
        });
    }
}
