/*
 * Abstract presenter base that builds the app's Retrofit API service from a fixed base URL and the
 * application context.
 */
package gjmm.global.mami.app;

import android.content.Context;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.comodule.http.RetrofitClient;
import gjmm.global.mami.api.AppApiService;

public abstract class BasePresenter<V extends BaseView> {
    public AppApiService service;

    public BasePresenter(Context activity) {
        service = RetrofitClient.createApi("https://app.example", AppApiService.class, activity.getApplicationContext());
    }
}
