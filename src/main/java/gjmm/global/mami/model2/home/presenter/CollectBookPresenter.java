/*
 * Sends book collect, cancel-collect and comment requests and reports results to a
 * CollectBookView. Each method builds one observable from the service field inherited from
 * BasePresenter and hands it to HttpTool.handleResponse. The two collect methods share the
 * collectSuccess callback and the two cancel methods share cancelCollectSuccess, so the view
 * cannot tell which variant ran. Failures and the comment result make no view call.
 */
package gjmm.global.mami.model2.home.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.home.model.CollectModel;
import gjmm.global.mami.model2.home.view.CollectBookView;

import rx.Observable;

public class CollectBookPresenter extends BasePresenter<CollectBookView> {
    private CollectBookView view;

    public CollectBookPresenter(Context context, CollectBookView view) {
        super(context);
        this.view = view;
    }

    /**
     * Sends bookId and action unchanged to service.collectBook and forwards the CollectModel to
     * view.collectSuccess.
     */
    public void collectBook(String bookId, int action) {
        Observable<CollectModel> observable = service.collectBook(bookId, action);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<CollectModel>() {
            @Override
            public void onSuccess(CollectModel data) {
                view.collectSuccess(data);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    public void cancleCollectBook(String bookId, int action) {
        Observable<CollectModel> observable = service.cancleCollectBook(bookId, action);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<CollectModel>() {
            @Override
            public void onSuccess(CollectModel data) {
                view.cancelCollectSuccess(data);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }
    /**
     * Same flow as collectBook, but it calls service.collectBooks with a type argument in place of
     * action.
     */
    public void collectBooks(String bookId, int type) {
        Observable<CollectModel> observable = service.collectBooks(bookId, type);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<CollectModel>() {
            @Override
            public void onSuccess(CollectModel data) {
                view.collectSuccess(data);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Counterpart of cancleCollectBook: it uses service.cancleCollectBooks and a type argument and
     * reports through the same cancelCollectSuccess callback.
     */
    public void cancleCollectBooks(String bookId, int type) {
        Observable<CollectModel> observable = service.cancleCollectBooks(bookId, type);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<CollectModel>() {
            @Override
            public void onSuccess(CollectModel data) {
                view.cancelCollectSuccess(data);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }
    /**
     * Takes an int book id, unlike the String ids above, and passes content and images straight to
     * service.commentBooks. Because the observable type is a wildcard, the listener is typed
     * Object and its success value is discarded.
     */
    public void comment(int bookId,String content,String images){
        Observable<?> observable = service.commentBooks(bookId,content,images);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<Object>() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

}
