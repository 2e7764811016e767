/*
 * Drives an image post screen: loading its details, liking, collecting, commenting, closing and
 * deleting it. Most requests read the user's TOKEN from preferences when called; deleteDynamic
 * takes it from the caller and communityClose sends none. Each success goes to its own view
 * callback, except communityClose, which only shows a toast, and no method reports failure.
 */
package gjmm.global.mami.model2.social.presenter;

import android.content.Context;
import android.text.TextUtils;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.social.model.ImageDetailsModel;
import gjmm.global.mami.model2.social.view.ImageDetailsView;
import gjmm.global.mami.utils.ToastUtils2;

import rx.Observable;

public class ImageDetailsPresenter extends BasePresenter<ImageDetailsView> {

    private ImageDetailsView view;
    /**
     * Used both for preference lookups and for showing toasts.
     */
    private Context context;

    public ImageDetailsPresenter(Context context, ImageDetailsView view) {
        super(context);
        this.view = view;
        this.context = context;
    }

    public void getDetails(int id) {
        Observable<ImageDetailsModel> observable = service.getImageDetailsModel(PreferenceUtils.getString(context, "TOKEN"), id);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<ImageDetailsModel>() {
            @Override
            public void onSuccess(ImageDetailsModel model) {
                // Keeps a null body away from the view; like, collect and comment use the same
                // guard.
                if (null == model) return;
                view.getImageDetailsSuccess(model);
            }

            @Override
            public void onFail(String str) {
            }
        });
    }

    public void like(int id) {
        // The like request's response is typed only as BaseModel.
        Observable<BaseModel> observable = service.thumb(PreferenceUtils.getString(context, "TOKEN"), id);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (null == model) return;
                view.likeSuccess(model);
            }

            @Override
            public void onFail(String str) {
            }
        });
    }


    /**
     * Same pattern as like, against the collect endpoint, reporting to collectSuccess.
     */
    public void collect(int id) {
        Observable<BaseModel> observable = service.collect(PreferenceUtils.getString(context, "TOKEN"), id);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (null == model) return;
                view.collectSuccess(model);
            }

            @Override
            public void onFail(String str) {
            }
        });
    }

    public void comment(int id, String comment) {
        // Empty or null text returns before any request, so neither a call nor a callback happens.
        if (TextUtils.isEmpty(comment)) return;
        // The last two arguments are sent as empty strings.
        Observable<BaseModel> observable = service.comment(PreferenceUtils.getString(context, "TOKEN"), id, comment, "", "");
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (null == model) return;
                view.commentSuccess(model);
            }

            @Override
            public void onFail(String str) {
            }
        });
    }


    public void communityClose(int id) {
        Observable<BaseModel> observable = service.communityClose(id);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // Only a code of 1 shows the server message; any other code is silent and the view
                // gets no callback.
                if (model.code == 1) {
                    ToastUtils2.show(context,model.msg);
                }
            }

            @Override
            public void onFail(String str) {
            }
        });
    }

    /**
     * Unlike the other methods here, the token comes from the caller.
     */
    public void deleteDynamic(String token, int id) {
        Observable<BaseModel> observable = service.deleteDynamic(token, id);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // Passes the model on without the null guard used above.
                view.deleteSuccess(model);
            }
            @Override
            public void onFail(String str) {
            }
        });
    }
}
