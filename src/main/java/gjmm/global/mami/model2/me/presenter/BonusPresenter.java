/*
 * Loads one page of the bonus list for a token and hands the BonusModel to the view's
 * getBonusSuccess. The request Observable comes from the inherited service, and HttpTool invokes
 * the success listener, which casts the Object result back.
 */
package gjmm.global.mami.model2.me.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.me.model.BonusModel;
import gjmm.global.mami.model2.me.view.BonusView;

import rx.Observable;

public class BonusPresenter extends BasePresenter<BonusView>{
    BonusView view;
    public BonusPresenter(Context context, BonusView view) {
        super(context);
        this.view = view;

    }
    /**
     * pageNo is forwarded unchanged, so paging state stays with the caller.
     */
    public void get(String token,int pageNo){
        Observable<BonusModel> observable=service.getBonusList(token,pageNo);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.getBonusSuccess((BonusModel)model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

}
