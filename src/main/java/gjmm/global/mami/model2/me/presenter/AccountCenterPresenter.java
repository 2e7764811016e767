/*
 * Fetches account-center data for a token and hands the parsed AccountCenterModel to the view.
 * accountCenter builds the request Observable from the inherited service, and HttpTool passes the
 * result to a listener that casts the Object back and calls view.accountCenter.
 */
package gjmm.global.mami.model2.me.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.me.model.AccountCenterModel;
import gjmm.global.mami.model2.me.view.AccountCenterView;

import rx.Observable;

public class AccountCenterPresenter extends BasePresenter<AccountCenterView>{

    /**
     * Kept here because the super constructor receives only the context, and the success listener
     * reads this field.
     */
    private AccountCenterView view;

    public AccountCenterPresenter(Context context, AccountCenterView view) {
        super(context);
        this.view=view;
    }

    public void accountCenter(String token){
        Observable<AccountCenterModel> observable=service.accountCenter(token);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.accountCenter((AccountCenterModel) model);
            }

            @Override
            public void onFail(String error) {

            }
        });

    }
}
