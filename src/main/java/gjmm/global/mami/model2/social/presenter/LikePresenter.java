/*
 * Sends like requests for comments and for book comments with the stored TOKEN preference, and
 * reports both to the same likeSuccess callback, so the view must know which kind it asked for. No
 * failure callback is made.
 */
package gjmm.global.mami.model2.social.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.social.view.LikeView;

import rx.Observable;

/**
 * 点赞的公共Presenter
 */
public class LikePresenter extends BasePresenter<LikeView> {

    /**
     * Needed to read the TOKEN preference each time a request is made.
     */
    private Context context;
    private LikeView view;

    public LikePresenter(Context context, LikeView view) {
        super(context);
        this.context = context;
        this.view = view;
    }

    /**
     * 评论列表点赞
     */
    public void like(int id) {
        Observable<BaseModel> observable = service.comment_thumb(PreferenceUtils.getString(context, "TOKEN"), id);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // No null check, so the view receives whatever model the listener passes.
                view.likeSuccess(model);
            }

            @Override
            public void onFail(String str) {
            }
        });
    }


    /**
     *书籍评论点赞
     */
    public void bookCommentlike(int like_id) {
        // like_id is forwarded unchanged after the token.
        Observable<BaseModel> observable = service.bookCommentlike(PreferenceUtils.getString(context, "TOKEN"), like_id);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // Same callback as like.
                view.likeSuccess(model);
            }

            @Override
            public void onFail(String str) {
            }
        });
    }






}
