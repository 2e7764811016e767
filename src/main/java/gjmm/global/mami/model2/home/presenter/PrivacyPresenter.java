/*
 * Fetches the privacy notice for a PrivacyView: getPrivacy runs service.getPrivacyModel through
 * HttpTool.handleResponse, sends a non-null PrivacyModel to getPrivacyOK and reports a failure
 * through getPrivacyFailed.
 */
package gjmm.global.mami.model2.home.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.home.model.PrivacyModel;
import gjmm.global.mami.model2.home.view.PrivacyView;

import rx.Observable;

public class PrivacyPresenter extends BasePresenter<PrivacyView> {

    private PrivacyView privacyView;

    public PrivacyPresenter(Context context, PrivacyView privacyView) {
        super(context);
        this.privacyView = privacyView;
    }

    public void getPrivacy() {
        Observable<PrivacyModel> observable = service.getPrivacyModel();
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<PrivacyModel>() {
            @Override
            public void onSuccess(PrivacyModel data) {
                // A null response triggers neither callback, so in that case the view gets neither
                // success nor failure.
                if (data != null) {
                    privacyView.getPrivacyOK(data);
                }
            }

            @Override
            public void onFail(String message) {
                privacyView.getPrivacyFailed();
            }
        });
    }
}
