/*
 * Loads the data for the user's own profile page: the top section, pages of the dynamic feed,
 * collected books, the collection count, and the removal of a collected book. Each public method
 * asks the inherited service for an RxJava Observable, wraps it in a new HttpTool, and on success
 * passes the decoded model to one matching MyIndexView method. The calls are independent and share
 * only the view field, and nothing here orders their results.
 */
package gjmm.global.mami.model2.me.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.me.model.CollectBookModel;
import gjmm.global.mami.model2.me.model.CollectBooksModel;
import gjmm.global.mami.model2.me.model.CollectNumModel;
import gjmm.global.mami.model2.me.model.MyDynamicModel;
import gjmm.global.mami.model2.me.model.MyIndexTopModel;
import gjmm.global.mami.model2.me.view.MyIndexView;

import rx.Observable;

public class MyIndexPresenter extends BasePresenter<MyIndexView> {

    /**
     * Kept here because the superclass constructor receives only the context; every success
     * callback reads this field.
     */
    private MyIndexView view;

    public MyIndexPresenter(Context context, MyIndexView view) {
        super(context);
        this.view = view;
    }

    /**
     * Uses the service's getQTCenterUser endpoint, unlike UserPresenter, which calls getMyIndexTop
     * with a second id; both return MyIndexTopModel.
     */
    public void getMyIndexTop(String uuid) {
        Observable<MyIndexTopModel> observable = service.getQTCenterUser(uuid);
        new HttpTool<MyIndexTopModel>(observable).handleResponse(new HttpTool.ResponseListener<MyIndexTopModel>() {
            @Override
            public void onSuccess(MyIndexTopModel obj) {
                view.myIndexTop(obj);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * page is forwarded unchanged and no page counter is kept here, so the caller holds the paging
     * state.
     */
    public void myDynamic(String uuid, int page) {
        Observable<MyDynamicModel> observable = service.myDynamic(uuid, page);
        new HttpTool<MyDynamicModel>(observable).handleResponse(new HttpTool.ResponseListener<MyDynamicModel>() {
            @Override
            public void onSuccess(MyDynamicModel obj) {
                view.myDynamic(obj);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Paged list of collected books, delivered to collectBook; myCollectBooks below takes no page
     * argument and reports to collectBooks instead.
     */
    public void myCollectBook(String uuid, int page) {
        Observable<CollectBookModel> observable = service.myCollectBook(uuid, page);
        new HttpTool<CollectBookModel>(observable).handleResponse(new HttpTool.ResponseListener<CollectBookModel>() {
            @Override
            public void onSuccess(CollectBookModel obj) {
                view.collectBook(obj);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }
    /**
     * Removes book_id from the user's collection; the view learns of it only through removeSuccess
     * with a plain BaseModel, and no list is reloaded here.
     */
    public void bookCancleCollect(String uuid, String book_id) {
        Observable<BaseModel> observable = service.bookCancleCollect(uuid, book_id);
        new HttpTool<BaseModel>(observable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel obj) {
                view.removeSuccess(obj);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }
    public void myCollectBooks(String uuid) {
        Observable<CollectBooksModel> observable = service.myCollectBooks(uuid);
        new HttpTool<CollectBooksModel>(observable).handleResponse(new HttpTool.ResponseListener<CollectBooksModel>() {
            @Override
            public void onSuccess(CollectBooksModel obj) {
                view.collectBooks(obj);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * The collection count is reported through view.getCollectNum.
     */
    public void getCollectNum(String uuid) {
        Observable<CollectNumModel> observable = service.getCollectNum(uuid);
        new HttpTool<CollectNumModel>(observable).handleResponse(new HttpTool.ResponseListener<CollectNumModel>() {
            @Override
            public void onSuccess(CollectNumModel obj) {
                view.getCollectNum(obj);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }
}
