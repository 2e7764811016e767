/*
 * Reports a user habit, identified by id, link and location, to the server with the token through
 * the inherited service and HttpTool. No view is attached: a success only writes a log line and a
 * failure is ignored, so callers never learn the outcome.
 */
package gjmm.global.mami.model2.shop.presenter;

import android.content.Context;
import android.util.Log;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.BasePresenter;

import rx.Observable;

public class RecordPersenter extends BasePresenter<BaseView> {
    public RecordPersenter(Context context) {
        super(context);
    }

    public void record(String token, int id, String link, int location) {
        Observable<BaseModel> observable = service.recordHabit(token, id, link, location);
        new HttpTool<BaseModel>(observable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                Log.e("TAG", "onSuccess: 记录用户习惯成功");
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
