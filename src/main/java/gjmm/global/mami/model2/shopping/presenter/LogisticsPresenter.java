/*
 * Fetches logistics data for one order and hands it to a LogisticsView; failures are ignored.
 */
package gjmm.global.mami.model2.shopping.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.shopping.model.LogisticsModel;
import gjmm.global.mami.model2.shopping.view.LogisticsView;

import rx.Observable;

public class LogisticsPresenter  extends BasePresenter<LogisticsView> {
    /**
     * The context is kept so that logistics can read the stored token itself; callers pass only
     * the order id.
     */
    private Context context;
    private LogisticsView view;
    public LogisticsPresenter(Context context, LogisticsView view) {
        super(context);
        this.view = view;
        this.context=context;
    }

    public void logistics(int orderId) {
        // The token is read from preferences under the key "TOKEN" on each call, so a change of
        // login takes effect on the next request.
        Observable<LogisticsModel> observable = service.logistics(PreferenceUtils.getString(context, "TOKEN"), orderId);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<LogisticsModel>() {
            @Override
            public void onSuccess(LogisticsModel data) {
                // The data is forwarded without a null check, unlike most presenters in this
                // package.
                view.getSuccess(data);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
