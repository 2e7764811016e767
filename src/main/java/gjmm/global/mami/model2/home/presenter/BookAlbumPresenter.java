package gjmm.global.mami.model2.home.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.home.model.BookAlbumModel;
import gjmm.global.mami.model2.home.view.BookAlbumInterface;

import rx.Observable;

/**
 * Loads the workspace book list for a BookAlbumInterface view: getWorkPlaceList runs
 * service.getWorkPlaceList through HttpTool.handleResponse and passes each successful
 * BookAlbumModel to view.getWorkPlaceList.
 */
public class BookAlbumPresenter extends BasePresenter<BookAlbumInterface> {
    /**
     * Package-private, unlike the private view fields of the other presenters; it is set once in
     * the constructor.
     */
    BookAlbumInterface view;

    public BookAlbumPresenter(Context context, BookAlbumInterface view) {
        super(context);
        this.view = view;
    }

    public void getWorkPlaceList() {
        Observable<BookAlbumModel> observable = service.getWorkPlaceList();
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<BookAlbumModel>() {
            @Override
            public void onSuccess(BookAlbumModel data) {
                view.getWorkPlaceList(data);
            }

            // The handler is empty, so on failure the view is not called at all.
            @Override
            public void onFail(String message) {

            }
        });
    }
}
