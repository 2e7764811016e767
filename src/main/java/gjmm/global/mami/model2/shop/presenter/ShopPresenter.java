/*
 * Drives the shopping cart screen: loads the cart, changes selection for one item, a merchant
 * group or everything, changes quantities, and removes one item or all of them. Every method sends
 * a request through the inherited service and HttpTool and, on success, calls back into
 * ShopCartView; the onFail bodies are empty, so failures produce no callback. Change requests
 * return a BaseModel, not the ShopGoodsModel that getShopGoodsList delivers. Both removals also
 * post to the OptionalRefresh channel of LiveDataBus.
 */
package gjmm.global.mami.model2.shop.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.shop.model.ShopGoodsModel;
import gjmm.global.mami.model2.shop.view.ShopCartView;

import rx.Observable;

public class ShopPresenter extends BasePresenter<ShopCartView> {
    /**
     * Kept so selectGroupBook can read the stored token from PreferenceUtils.
     */
    private Context context;
    ShopCartView view;

    public ShopPresenter(Context context, ShopCartView view) {
        super(context);
        this.context = context;
        this.view = view;
    }

    //获取购物车中的书籍列表
    public void getShopGoodsList(String token) {
        // The only call here that returns full cart contents, as a ShopGoodsModel for
        // getGoodsListSuccess.
        Observable<ShopGoodsModel> listModelObservable = service.getShopGoods(token);
        new HttpTool<ShopGoodsModel>(listModelObservable).handleResponse(new HttpTool.ResponseListener<ShopGoodsModel>() {
            @Override
            public void onSuccess(ShopGoodsModel listModel) {
                view.getGoodsListSuccess(listModel);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //商品全选
    public void selectAllBook(String token) {
        Observable<BaseModel> bookModelObservable = service.selectAllBook(token);
        new HttpTool<BaseModel>(bookModelObservable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel bookModel) {
                view.selectAllBookSuccess(bookModel);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //单商品点击选中
    public void selectBook(String token, int rec_id) {
        Observable<BaseModel> bookModelObservable = service.selectBook(token, rec_id);
        new HttpTool<BaseModel>(bookModelObservable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel bookModel) {
                view.selectBookSuccess(bookModel);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //同商家内全选
    public void selectGroupBook(String token, int rec_id) {
        // Sends two tokens, the one saved in preferences under the key TOKEN and the one passed
        // in, followed by rec_id.
        Observable<BaseModel> bookModelObservable = service.selectGroupBook(PreferenceUtils.getString(context, "TOKEN"), token, rec_id);
        new HttpTool<BaseModel>(bookModelObservable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel bookModel) {
                // Reports through selectAllBookSuccess, the same callback as selecting everything,
                // so the view handles both the same way.
                view.selectAllBookSuccess(bookModel);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //移除购物车商品
    public void removeBook(String token, int rec_id) {
        Observable<BaseModel> bookModelObservable = service.removeBook(token, rec_id);
        new HttpTool<BaseModel>(bookModelObservable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel bookModel) {
                // Removal reuses selectBookSuccess, so the view treats it like a selection change.
                view.selectBookSuccess(bookModel);
                // Posts Success on the OptionalRefresh channel so observers elsewhere can reload
                // after an item is removed.
                LiveDataBus.get().with("OptionalRefresh").setValue("Success");
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //清空购物车
    public void removeBook(String token) {
        // Overload with no rec_id clears the whole cart; its success path matches the single-item
        // removal.
        Observable<BaseModel> bookModelObservable = service.removeBook(token);
        new HttpTool<BaseModel>(bookModelObservable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel bookModel) {
                view.selectBookSuccess(bookModel);
                LiveDataBus.get().with("OptionalRefresh").setValue("Success");
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //修改购物车商品数量
    public void changeNum(String token, int rec_id, int number) {
        // number is sent as given; no bounds are applied here.
        Observable<BaseModel> bookModelObservable = service.changeNumBook(token, rec_id, number);
        new HttpTool<BaseModel>(bookModelObservable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel bookModel) {
                view.selectBookSuccess(bookModel);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

}
