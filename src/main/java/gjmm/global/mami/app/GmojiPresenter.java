/*
 * Fetches the emoji list from the server and stores it through Utils for later use. getGmoji sends
 * the request through HttpTool; a response with code 1 replaces the stored list, while a null
 * body, any other code or a failure leaves it unchanged.
 */
package gjmm.global.mami.app;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.comodule.http.RetrofitClient;
import gjmm.global.mami.api.AppApiService;
import gjmm.global.mami.model2.social.model.MojiModel;
import gjmm.global.mami.utils.Utils;

import rx.Observable;

public class GmojiPresenter {
    public AppApiService service;

    public GmojiPresenter(Context activity) {
        // Same fixed base URL as BasePresenter, though this class does not extend it.
        service = RetrofitClient.createApi("https://app.example", AppApiService.class, activity.getApplicationContext());
    }

    public void getGmoji()
    {
        Observable<MojiModel> observable = service.getGmoji();

        new HttpTool<MojiModel>(observable).handleResponse(new HttpTool.ResponseListener<MojiModel>() {
            @Override
            public void onSuccess(MojiModel modal) {
                if (modal!=null) {
                    if (modal.code == 1)
                    {
                        Utils.setEmoji_list(modal.emoji_list);
                    }
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
