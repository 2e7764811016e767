/*
 * Callbacks, added to BaseView, for a cart screen: one receives the ShopGoodsModel list, and two
 * receive BaseModel replies for selecting one or all books.
 */
package gjmm.global.mami.model2.shop.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.shop.model.ShopGoodsModel;

public interface ShopCartView extends BaseView {
    void getGoodsListSuccess(ShopGoodsModel shopGoodsModel);

    void selectBookSuccess(BaseModel baseModel);

    void selectAllBookSuccess(BaseModel baseModel);
}
