/*
 * Fetches one page of VIP experience data per call and passes the VipExperienceModel to
 * VipExperienceView.getExperienceSuccess.
 */
package gjmm.global.mami.model2.me.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.me.model.VipExperienceModel;
import gjmm.global.mami.model2.me.view.VipExperienceView;

import rx.Observable;

public class VipExperiencePresenter extends BasePresenter<VipExperienceView> {

    private VipExperienceView view;

    public VipExperiencePresenter(Context context, VipExperienceView view) {
        super(context);
        this.view = view;
    }

    /**
     * page is forwarded unchanged and no page counter is kept here, so the caller decides which
     * page comes next and when to stop.
     */
    public void getVipExperience(String uuid, int page) {
        Observable<VipExperienceModel> observable = service.getVipExperience(uuid, page);
        new HttpTool<VipExperienceModel>(observable).handleResponse(new HttpTool.ResponseListener<VipExperienceModel>() {
            @Override
            public void onSuccess(VipExperienceModel obj) {
                view.getExperienceSuccess(obj);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

}
