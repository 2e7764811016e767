/*
 * Manages the user's book lists: loading collected and created lists, creating or renaming a list,
 * loading a list's details, deleting lists, and adding, moving or removing a book within lists.
 * Every method takes the token explicitly, builds an Observable from the inherited service and
 * hands it to HttpTool; the success listener casts the Object back to the method's model type and
 * calls one view method. Several actions share a callback, so the view must remember which action
 * it started to interpret a CodeModel.
 */
package gjmm.global.mami.model2.me.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.kotlin.booklist.MyCollectBooksModel;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.CreateBooksModel;
import gjmm.global.mami.model2.me.model.MoreBooksModel;
import gjmm.global.mami.model2.me.view.BooksView;
import gjmm.global.mami.model2.social.model.CreateBooksDetailsModel;

import rx.Observable;

public class BooksPresenter extends BasePresenter<BooksView> {

    /**
     * Set once in the constructor; the success listeners read it.
     */
    private BooksView view;

    public BooksPresenter(Context context, BooksView view) {
        super(context);
       this.view=view;
    }

    public void myCollectBooks(String token,int pageSize){
        Observable<MyCollectBooksModel> modelObservable=service.moreCollectBooks(token,pageSize);
        new HttpTool(modelObservable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                // Collected lists arrive as MyCollectBooksModel, a different type from the created
                // lists' MoreBooksModel, and go to their own view method.
                view.myCollectBooks((MyCollectBooksModel) model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    public void myCreateBooks(String token,int pageNo){
        Observable<MoreBooksModel> model =service.moreCreateBooks(token,pageNo);
        new HttpTool<>(model).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                // Created lists are delivered through the general getData callback.
                view.getData((MoreBooksModel)model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    public void createBooks(String token,String name,String desc){
        Observable<CreateBooksModel> model=service.createBooks(token,name,desc);
        new HttpTool<>(model).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.createSuccess((CreateBooksModel) model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    public void updateBooks(String token,int id,String name,String desc){
        Observable<CodeModel> model=service.updateBooks(token,id,name,desc);
        new HttpTool<>(model).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                // A rename reports through addSuccess, the same callback as addBookToBooks, so the
                // view sees both as an add.
                view.addSuccess((CodeModel) model);

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    public void addBookToBooks(String token,String bookId,int booksIds){
        // The book id is a String while the target list id is an int, matching the service call's
        // parameter types.
        Observable<CodeModel> model=service.addBookToBooks(token,bookId,booksIds);
        new HttpTool<>(model).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.addSuccess((CodeModel) model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    public void createBooksDetails(String token,int booksId){
        Observable<CreateBooksDetailsModel> model=service.createBooksDetails(token,booksId);
        new HttpTool<>(model).handleResponse(new HttpTool.ResponseListener() {

            @Override
            public void onSuccess(Object model) {
                view.createBooksDetails((CreateBooksDetailsModel) model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * 删除知识清单
     * @param token
     * @param ids
     */
    public void delMyCreateBooks(String token,String ids){
        // ids is passed as one String exactly as the caller built it.
        Observable<CodeModel> model=service.delMyCreateBooks(token,ids);
        new HttpTool<>(model).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.delSuccess((CodeModel) model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * 知识转移
     * @param token
     * @param bookId
     * @param oldBooksId
     * @param newBooksId
     */
    public void moveBookToBooks(String token,String bookId,int oldBooksId,int newBooksId){
        // The book is identified by a String and both the source and destination lists by int ids;
        // success goes to moveSuccess.
        Observable<CodeModel> model=service.moveBookToBooks(token,bookId,oldBooksId,newBooksId);
        new HttpTool<>(model).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.moveSuccess((CodeModel) model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    public void delBookFromBooks(String token,String bookId,int newBooksId){
        Observable<CodeModel> model=service.delBookFromBooks(token,bookId,newBooksId);
        new HttpTool<>(model).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                // Removal reuses moveSuccess, so a move and a removal look the same to the view.
                view.moveSuccess((CodeModel) model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }
}
