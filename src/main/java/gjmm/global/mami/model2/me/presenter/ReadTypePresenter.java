/*
 * Reads and saves the user's reading-category preference. getReadType fetches ReadTypeData for
 * view.getSuccess, and setReadType sends a chosen category and reports the CodeModel reply to
 * view.setSuccess. The two calls are independent, and nothing here reloads the categories after a
 * save.
 */
package gjmm.global.mami.model2.me.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.ReadTypeData;
import gjmm.global.mami.model2.me.view.ReadTypeView;

import rx.Observable;

public class ReadTypePresenter extends BasePresenter<ReadTypeView> {

    private ReadTypeView view;

    public ReadTypePresenter(Context context, ReadTypeView view) {
        super(context);
        this.view = view;
    }

    public void getReadType(String uuid) {
        Observable<ReadTypeData> observable = service.getReadType(uuid);
        new HttpTool<ReadTypeData>(observable).handleResponse(new HttpTool.ResponseListener<ReadTypeData>() {
            @Override
            public void onSuccess(ReadTypeData obj) {
                view.getSuccess(obj);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }
    /**
     * cat_id is forwarded to the service exactly as given, with no check on its format or value.
     */
    public void setReadType(String uuid, String cat_id) {
        Observable<CodeModel> observable = service.setReadType(uuid, cat_id);
        new HttpTool<CodeModel>(observable).handleResponse(new HttpTool.ResponseListener<CodeModel>() {
            @Override
            public void onSuccess(CodeModel obj) {
                view.setSuccess(obj);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }
}
