/*
 * Drives a video post screen through the same endpoints as the image screen. Details load through
 * getImageDetailsModel, and like, collect, comment and delete each call the service with the TOKEN
 * read from preferences at call time. Each success goes to its own VideoDetailsView callback;
 * failures go nowhere.
 */
package gjmm.global.mami.model2.social.presenter;

import android.content.Context;
import android.text.TextUtils;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.social.model.ImageDetailsModel;
import gjmm.global.mami.model2.social.view.VideoDetailsView;

import rx.Observable;

public class VideoDetailsPresenter extends BasePresenter<VideoDetailsView> {

    /**
     * Needed for the preference lookup in every request method.
     */
    private Context context;
    private VideoDetailsView view;

    public VideoDetailsPresenter(Context context, VideoDetailsView view) {
        super(context);
        this.context = context;
        this.view = view;
    }

    public void getVideoDetails(int id) {
        // Video details are fetched through the image-details endpoint and arrive as an
        // ImageDetailsModel, not a VideoDetailsModel.
        Observable<ImageDetailsModel> observable = service.getImageDetailsModel(PreferenceUtils.getString(context, "TOKEN"), id);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<ImageDetailsModel>() {
            @Override
            public void onSuccess(ImageDetailsModel model) {
                // A null body is dropped; comment, collect and likeVideo use the same guard.
                if (null == model) return;
                view.getVideoDetailsSuccess(model);
            }

            @Override
            public void onFail(String str) {
            }
        });
    }

    public void comment(int id, String comment) {
        // Empty or null comment text returns before any request.
        if (TextUtils.isEmpty(comment)) return;
        // Two empty strings fill the service's trailing arguments.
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


    public void collect(int id) {
        // collect sends the stored token and the post id.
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


    public void likeVideo(int id) {
        // Uses the same thumb endpoint as image likes.
        Observable<BaseModel> observable = service.thumb(PreferenceUtils.getString(context, "TOKEN"), id);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (null == model) return;
                view.likeVideoSuccess(model);
            }

            @Override
            public void onFail(String str) {
            }
        });
    }


    public void deleteDynamic(int id) {
        // Unlike the image presenter's deleteDynamic, the token is read from preferences instead
        // of being passed in.
        Observable<BaseModel> observable = service.deleteDynamic(PreferenceUtils.getString(context, "TOKEN"), id);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // Called without a null check on the model.
                view.deleteSuccess(model);
            }

            @Override
            public void onFail(String str) {
            }
        });
    }
}
