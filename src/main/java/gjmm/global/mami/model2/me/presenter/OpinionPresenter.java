/*
 * Submits a feedback form with attached file parts as a multipart request and passes the server's
 * CodeModel reply to OpinionView.opinion.
 */
package gjmm.global.mami.model2.me.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.view.OpinionView;

import java.util.List;

import okhttp3.MultipartBody;

import rx.Observable;

public class OpinionPresenter extends BasePresenter<OpinionView> {

    OpinionView view;

    public OpinionPresenter(Context context, OpinionView view) {
        super(context);
        this.view = view;
    }

    /**
     * HttpTool.toRequestBody wraps every text field except content into a multipart body; content
     * and the upload part list go to the service as given.
     */
    public void opinion(String uuid, String twoTypeId, String phone, String email, String content, String qq, String weixin, List<MultipartBody.Part> upload) {
        Observable<CodeModel> observable = service.opinion(HttpTool.toRequestBody(uuid), HttpTool.toRequestBody(twoTypeId), HttpTool.toRequestBody(phone), HttpTool.toRequestBody(email), content,
                HttpTool.toRequestBody(qq), HttpTool.toRequestBody(weixin), upload);
        new HttpTool<CodeModel>(observable).handleResponse(new HttpTool.ResponseListener<CodeModel>() {
            @Override
            public void onSuccess(CodeModel obj) {
                view.opinion(obj);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

}
