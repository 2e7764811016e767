/*
 * Drives follow-related screens: it loads a user's followed list or fans list, and follows or
 * unfollows a user by id. Each method builds an Observable from the inherited service and passes
 * it to HttpTool, whose success listener casts the Object back to the expected model and calls the
 * view. The follow and unfollow calls read the login token from preferences when they run instead
 * of taking it as a parameter, so they need the context kept here.
 */
package gjmm.global.mami.model2.me.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.me.model.AttentionModel;
import gjmm.global.mami.model2.me.view.AttentionView;

import rx.Observable;

public class AttentionPresenter extends BasePresenter<AttentionView> {

    private AttentionView view;
    /**
     * Needed only to read the stored token for attention and cancelAttention.
     */
    private Context context;

    public AttentionPresenter(Context context, AttentionView view) {
        super(context);
        this.context=context;
        this.view=view;
    }

    public void myAttentionList(String userId){
        Observable<AttentionModel> attentionModelObservable=service.myAttentionList(userId);
        new HttpTool<>(attentionModelObservable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                // Both list methods report through getSuccess with the same AttentionModel type,
                // so the view cannot tell which list answered and the caller has to track which
                // one it asked for.
                view.getSuccess((AttentionModel)model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    public void myFansList(String userId){
        Observable<AttentionModel> attentionModelObservable=service.myFansList(userId);
        new HttpTool<>(attentionModelObservable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.getSuccess((AttentionModel)model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    public void attention( int id){
        // The token is looked up under the key "TOKEN" on every call, so a token stored after this
        // presenter was built is still used.
        Observable<BaseModel> attentionModelObservable=service.attention(PreferenceUtils.getString(context, "TOKEN"),id);
        new HttpTool<>(attentionModelObservable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.attentionSuccess((BaseModel) model);
            }

            @Override
            public void onFail(String error) {

            }
        });

    }

    public void cancelAttention(int id){
        Observable<BaseModel> attentionModelObservable=service.cancelAttention(PreferenceUtils.getString(context, "TOKEN"),id);
        new HttpTool<>(attentionModelObservable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                // Shares attentionSuccess with attention, so the view receives the same callback
                // for a follow and an unfollow.
                view.attentionSuccess((BaseModel) model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }


}
