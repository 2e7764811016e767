/*
 * Payment screen callbacks: two receive a VipOrderPayModel, for ordinary and VIP payment data, and
 * one receives an OrderPayModel payment result.
 */
package gjmm.global.mami.model2.shopping.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.me.model.VipOrderPayModel;
import gjmm.global.mami.model2.shopping.model.OrderPayModel;

public interface PayView extends BaseView {
    void payDataOK(VipOrderPayModel vipOrderPayModel);

    void payVipDataOK(VipOrderPayModel vipOrderPayModel);

    void isPayOK(OrderPayModel orderPayModel);
}
