/*
 * Callbacks, added to BaseView, that deliver a ShopHomeModel with its page number, and an
 * AddCartModel to getCartNumSuccess.
 */
package gjmm.global.mami.model2.shop.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.book.model.AddCartModel;
import gjmm.global.mami.model2.shop.model.ShopHomeModel;

public interface ShopHomeView extends BaseView {
    void getHomeData(ShopHomeModel shopHomeModel, int page);

    void getCartNumSuccess(AddCartModel addCartModel);
}
