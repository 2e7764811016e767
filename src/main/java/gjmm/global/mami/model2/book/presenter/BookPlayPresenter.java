/*
 * Requests one book's play detail by id, reading the TOKEN preference when the call is made, and
 * hands the BookPlayModel to BookPlayView. A failed request goes to an empty handler, so the view
 * hears nothing.
 */
package gjmm.global.mami.model2.book.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.book.model.BookPlayModel;
import gjmm.global.mami.model2.book.view.BookPlayView;

import rx.Observable;

public class BookPlayPresenter extends BasePresenter<BookPlayView> {
    private BookPlayView view;
    /**
     * Kept only to read the TOKEN preference for each request.
     */
    private Context context;

    public BookPlayPresenter(Context mContext, BookPlayView view) {
        super(mContext);
        this.context = mContext;
        this.view = view;
    }

    /**
     * 获取课程详情
     *
     * @param id
     */
    public void getBookData(int id) {
        Observable<BookPlayModel> observable = service.getBookPlayModel(id, PreferenceUtils.getString(context, "TOKEN"));
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<BookPlayModel>() {
            @Override
            public void onSuccess(BookPlayModel model) {
                view.getBookDataSuccess(model);
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

}
