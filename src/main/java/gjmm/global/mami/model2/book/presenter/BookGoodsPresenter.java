/*
 * Fetches goods detail, adds an item to the cart and reads the cart count, sending each result to
 * BookDetailsView. Unlike the other presenters here, it takes the token as a parameter instead of
 * reading preferences, so the caller must supply it. After a successful add, it also posts the
 * string Success on the OptionalRefresh channel of LiveDataBus, so listeners of that channel can
 * reload. The add and count calls both return AddCartModel.
 */
package gjmm.global.mami.model2.book.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.book.model.AddCartModel;
import gjmm.global.mami.model2.book.model.GoodsModel;
import gjmm.global.mami.model2.book.view.BookDetailsView;

import rx.Observable;

public class BookGoodsPresenter extends BasePresenter<BookDetailsView> {
    private BookDetailsView view;

    public BookGoodsPresenter(Context mContext, BookDetailsView view) {
        super(mContext);
        this.view = view;
    }

    /**
     * 获取商品详情
     *
     * @param id
     */
    public void getBookData(int id, String str, String channel) {
        // id, str and channel go to getBookGoodsModel unchanged; this request carries no token.
        Observable<GoodsModel> observable = service.getBookGoodsModel(id, str, channel);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<GoodsModel>() {
            @Override
            public void onSuccess(GoodsModel model) {
                view.getBookDetailSuccess(model);

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });

    }
    /**
     * 加入购物车
     *
     * @param id
     */
    public void addCart(int id, String token,int optional_id) {
        //加入数量默认为1
        Observable<AddCartModel> observable = service.addCart(id, 1, token,optional_id);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<AddCartModel>() {
            // The view is told first, and only then is OptionalRefresh posted. Both happen only on
            // success, so a failed add never triggers the refresh.
            @Override
            public void onSuccess(AddCartModel model) {
                view.addCartSuccess(model);
                //刷新自选页面
                LiveDataBus.get().with("OptionalRefresh").setValue("Success");
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });

    }
    /**
     * 获取购物车数量
     */
    public void getCartNum(String token) {
        // Reuses AddCartModel as the response type, so the count result arrives in the same shape
        // as an add result.
        Observable<AddCartModel> observable = service.getCartNum(token);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<AddCartModel>() {
            @Override
            public void onSuccess(AddCartModel cbModel) {
                view.getCartNumSuccess(cbModel);
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

}
