/*
 * Fetches category data for ClassifyBookView: the top-level categories, the second-level
 * categories of a given type, and a page of books. Each method builds an Observable from the
 * inherited service, hands it to HttpTool and forwards a successful model to the matching view
 * callback; failures reach onFail, which does nothing, so the view hears nothing. Calls are
 * independent and may be made in any order.
 */
package gjmm.global.mami.model2.shop.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.shop.model.ClassifyBookModel;
import gjmm.global.mami.model2.shop.model.ClassifyModel;
import gjmm.global.mami.model2.shop.view.ClassifyBookView;

import rx.Observable;

public class ClassifyBookPresenter extends BasePresenter<ClassifyBookView> {
    /**
     * Separate reference to the view given to the constructor; the response callbacks use this
     * one.
     */
    private ClassifyBookView view;

    public ClassifyBookPresenter(Context context, ClassifyBookView view) {
        super(context);
        this.view = view;
    }

    //获取书籍
    public void getBooks(int count,int page_num,int type) {
        Observable<ClassifyBookModel> books = service.getBooks(count, page_num, type);
        new HttpTool<ClassifyBookModel>(books).handleResponse(new HttpTool.ResponseListener<ClassifyBookModel>() {
            @Override
            public void onSuccess(ClassifyBookModel model) {
                view.getSuccess(model);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //获取分类
    public void getClassify() {
        Observable<ClassifyModel> classify = service.getClassify();
        new HttpTool<ClassifyModel>(classify).handleResponse(new HttpTool.ResponseListener<ClassifyModel>() {
            @Override
            public void onSuccess(ClassifyModel model) {
                view.classify(model);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
    //获取二级分类
    public void getClassify2(int type) {
        // Same response type as getClassify but delivered to classify2, so the view can tell the
        // two levels apart.
        Observable<ClassifyModel> classify = service.getClassify2(type);
        new HttpTool<ClassifyModel>(classify).handleResponse(new HttpTool.ResponseListener<ClassifyModel>() {
            @Override
            public void onSuccess(ClassifyModel model) {
                view.classify2(model);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

}
