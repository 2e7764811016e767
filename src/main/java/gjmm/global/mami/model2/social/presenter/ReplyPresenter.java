/*
 * Deletes comments and posts replies with the stored TOKEN. deleteComment carries the caller's
 * list positions through to the view, so the view knows which entries the result belongs to. reply
 * notifies the view and shows the server message only when the response code is 1.
 */
package gjmm.global.mami.model2.social.presenter;

import android.content.Context;
import android.text.TextUtils;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.social.view.ReplyView;
import gjmm.global.mami.utils.ToastUtils2;

import rx.Observable;

public class ReplyPresenter extends BasePresenter<ReplyView> {

    private Context context;
    private ReplyView replyView;

    public ReplyPresenter(Context context, ReplyView replyView) {
        super(context);
        this.context = context;
        this.replyView = replyView;
    }

    /**
     * 删除评论
     *
     */
    public void deleteComment(int index, int position, int child_position) {
        // Only index goes to the server; position and child_position are captured by the callback
        // and handed back unchanged.
        Observable<BaseModel> observable = service.deleteComment(PreferenceUtils.getString(context, "TOKEN"), index);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                replyView.deleteSuccess(model, position, child_position);
            }

            @Override
            public void onFail(String str) {
            }
        });
    }

    /**
     * 回复或评论
     *
     */

    public void reply(int con_id, int parent_id, String comment, int type) {
        // Empty or null text stops before any request is sent.
        if (TextUtils.isEmpty(comment)) return;
        // The argument order differs from the parameter list: comment comes before type, and
        // parent_id goes last.
        Observable<BaseModel> observable = service.reply(PreferenceUtils.getString(context, "TOKEN"), con_id, comment, type, parent_id);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // Any code other than 1 is ignored, so neither the view nor a toast reacts.
                if (model.code == 1) {
                    replyView.replySuccess(model);
                    ToastUtils2.show(context,model.msg);
                }
            }

            @Override
            public void onFail(String str) {
            }
        });
    }
}
