/*
 * Sends a collect-or-like request and passes the resulting DiscoverModel to the view on success.
 */
package gjmm.global.mami.model2.social.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.social.model.DiscoverModel;
import gjmm.global.mami.model2.social.view.CollectAndLikeView;

import rx.Observable;

public class CollectAndLikePresenter extends BasePresenter<CollectAndLikeView> {

    private CollectAndLikeView view;
    /**
     * Kept so each request can read the stored TOKEN preference.
     */
    private Context context;

    public CollectAndLikePresenter(Context context, CollectAndLikeView view) {
        super(context);
        this.view = view;
        this.context = context;
    }

    public void collectAndLike( String token,int con_id, int type) {
        // Two tokens are sent: the TOKEN read from preferences at call time and the caller's token
        // argument, followed by con_id and type.
        Observable<DiscoverModel> observable = service.collectAndLike(PreferenceUtils.getString(context, "TOKEN"), token, con_id, type);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<DiscoverModel>() {
            @Override
            public void onSuccess(DiscoverModel model) {
                view.getSuccess(model);
            }

            // A failure is not reported to the view.
            @Override
            public void onFail(String str) {
            }
        });
    }
}
