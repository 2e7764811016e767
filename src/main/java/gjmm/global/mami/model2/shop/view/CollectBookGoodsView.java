/*
 * Callbacks a screen implements, on top of BaseView, to receive a CollectGoodsListModel and the
 * BaseModel reply of a collect action.
 */
package gjmm.global.mami.model2.shop.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.shop.model.CollectGoodsListModel;

public interface CollectBookGoodsView extends BaseView {
    void collectGoodsList(CollectGoodsListModel collectGoodsListModel);

    void collectSuccess(BaseModel baseModel);
}
