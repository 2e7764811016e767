/*
 * Fetches music data through the inherited service and hands each parsed response to the
 * MusicView. Each call wraps its observable in HttpTool and acts only in onSuccess. Every onFail
 * body is empty, so the view is called only when a request succeeds. getMusic and getTypeMusic
 * both report through the view's getMusic, and getMusicLibs reports through getMusicLibs.
 */
package gjmm.global.mami.model2.release.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.release.model.MusicLibsModel;
import gjmm.global.mami.model2.release.model.MusicModel;
import gjmm.global.mami.model2.release.view.MusicView;

import rx.Observable;

public class MusicPresenter extends BasePresenter<MusicView> {
    /**
     * All three callbacks go through this field, which is set once in the constructor.
     */
    private MusicView view;

    public MusicPresenter(Context context, MusicView view) {
        super(context);
        this.view = view;
    }


    public void getMusicLibs() {
        // service is inherited from BasePresenter, and the request goes out only when HttpTool
        // handles the observable.
        Observable<MusicLibsModel> observable = service.getMusicLibs();
        new HttpTool<MusicLibsModel>(observable).handleResponse(new HttpTool.ResponseListener<MusicLibsModel>() {
            @Override
            public void onSuccess(MusicLibsModel response) {
                view.getMusicLibs(response);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    public void getMusic() {
        Observable<MusicModel> observable = service.getMusic();
        new HttpTool<MusicModel>(observable).handleResponse(new HttpTool.ResponseListener<MusicModel>() {
            @Override
            public void onSuccess(MusicModel response) {
                view.getMusic(response);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    public void getTypeMusic(String id, String page) {
        // Passes the fixed string type_audio with the id and page, both as strings, to the
        // service.
        Observable<MusicModel> observable = service.getTypeMusic("type_audio", id, page);
        new HttpTool<MusicModel>(observable).handleResponse(new HttpTool.ResponseListener<MusicModel>() {
            @Override
            public void onSuccess(MusicModel response) {
                // Reuses the view's getMusic, so the view cannot tell a typed result from the
                // general one.
                view.getMusic(response);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

}
