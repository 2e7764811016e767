/*
 * Loads the bonus popup list, claims a bonus and checks a bonus by id. Each of these is one
 * request built on the inherited service and run through HttpTool. Every call reads the TOKEN
 * string from preferences at the moment it runs, so a token saved later is picked up. Results go
 * to the BonusPopupView given to the constructor. Failures fall into empty handlers, so the view
 * gets no callback when a request fails.
 */
package gjmm.global.mami.model2.book.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.book.model.BonusPopupModel;
import gjmm.global.mami.model2.book.view.BonusPopupView;
import gjmm.global.mami.model2.me.model.CodeModel;

import rx.Observable;

//我的-我的红包
public class BonusPresenter extends BasePresenter<BonusPopupView> {
    /**
     * Kept so each request can read the TOKEN preference at call time.
     */
    private Context context;
    private BonusPopupView view;

    public BonusPresenter(Context context, BonusPopupView view) {
        super(context);
        this.context = context;
        this.view = view;
    }

    /**
     * 获取红包列表
     */
    public void getBonusList() {
        Observable<BonusPopupModel> observable = service.getBonusPopupList(PreferenceUtils.getString(context, "TOKEN"));
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<BonusPopupModel>() {
            @Override
            public void onSuccess(BonusPopupModel cbModel) {
                view.getListSuccess(cbModel);
            }

            // Empty on purpose or not, the effect is that the view receives nothing on failure.
            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * 领取红包
     */
    public void getBonus(int id) {
        Observable<CodeModel> observable = service.getBonus(PreferenceUtils.getString(context, "TOKEN"), id);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<CodeModel>() {
            @Override
            public void onSuccess(CodeModel cbModel) {
                view.getBonusSuccess(cbModel);
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * 检查红包
     */
    public void checkBonus(int id) {
        // checkBonus reports through getBonusSuccess, the same callback as getBonus, so the view
        // cannot tell from the callback alone which of the two calls produced the CodeModel.
        Observable<CodeModel> observable = service.checkBonus(PreferenceUtils.getString(context, "TOKEN"), id);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<CodeModel>() {
            @Override
            public void onSuccess(CodeModel cbModel) {
                view.getBonusSuccess(cbModel);
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }


}
