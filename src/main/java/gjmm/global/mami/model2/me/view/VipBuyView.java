/*
 * Extends BaseView with callbacks for VIP purchase, delivering home, order and status models.
 */
package gjmm.global.mami.model2.me.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.me.model.VipBuyModel;
import gjmm.global.mami.model2.me.model.VipHomeModel;
import gjmm.global.mami.model2.me.model.VipOrderModel;

/**
 * <p>Description:VIP购买</p>
 */
public interface VipBuyView extends BaseView {
    /**
     * Also takes a boolean, passed alongside the home model on each call.
     */
    void vipHomde(VipHomeModel model, boolean one);
    void down(VipOrderModel model);
    void getVipStatusSuccess(VipBuyModel vipBuyModel);
}
