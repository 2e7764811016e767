/*
 * Loads the message home summary and pages of received comments for the signed-in user. Neither
 * method takes a token; each reads it from preferences under "TOKEN" through the stored context
 * when it runs, then hands the service Observable to HttpTool, whose success listener casts the
 * result and calls the view.
 */
package gjmm.global.mami.model2.me.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.me.model.MessageModel;
import gjmm.global.mami.model2.me.model.ReceiveCommentModel;
import gjmm.global.mami.model2.me.view.MessageView;

import rx.Observable;

public class MessagePresenter extends BasePresenter<MessageView> {

    private MessageView view;
    /**
     * Kept only to read the stored token on each request.
     */
    private Context context;

    public MessagePresenter(Context context, MessageView view) {
        super(context);
        this.context=context;
        this.view=view;
    }

    public void getMsgHome(){
        Observable<MessageModel> observable=service.getMsgHome(PreferenceUtils.getString(context, "TOKEN"));
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.msgHome((MessageModel)model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    public void receiveComment(int pageNo){
        // pageNo is forwarded unchanged, so paging state stays with the caller.
        Observable<ReceiveCommentModel> observable=service.receiveComment(PreferenceUtils.getString(context, "TOKEN"),pageNo);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.receiveComment((ReceiveCommentModel)model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

}
