/*
 * Loads the shop home page by page and the cart item count for ShopHomeView. Both methods send the
 * token through the inherited service and HttpTool and forward a successful model to the view; the
 * empty onFail bodies mean a failed request leaves the view as it was.
 */
package gjmm.global.mami.model2.shop.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.book.model.AddCartModel;
import gjmm.global.mami.model2.shop.model.ShopHomeModel;
import gjmm.global.mami.model2.shop.view.ShopHomeView;

import rx.Observable;

public class ShopHomePresenter extends BasePresenter<ShopHomeView> {
    private ShopHomeView view;

    public ShopHomePresenter(Context context, ShopHomeView view) {
        super(context);
        this.view = view;
    }

    /**
     * Success goes to getHomeData with the page it answers. On failure the view gets no callback.
     */
    public void getHomeData(String token, int page_num) {
        Observable<ShopHomeModel> observable = service.getShopHome(token, page_num);
        new HttpTool<ShopHomeModel>(observable).handleResponse(new HttpTool.ResponseListener<ShopHomeModel>() {
            @Override
            public void onSuccess(ShopHomeModel model) {
                // page_num is captured by the callback, so the view learns which page each
                // response answers even when requests overlap.
                view.getHomeData(model, page_num);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
    /**
     * The count arrives as an AddCartModel and is handed unchanged to getCartNumSuccess.
     */
    public void getCartNum(String token) {
        Observable<AddCartModel> observable = service.getCartNum(token);
        new HttpTool<AddCartModel>(observable).handleResponse(new HttpTool.ResponseListener<AddCartModel>() {
            @Override
            public void onSuccess(AddCartModel model) {
                view.getCartNumSuccess(model);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
