/*
 * Declares callbacks a checkout screen implements beyond BaseView, each receiving one result
 * model: full checkout, single-item checkout, an address check as CodeModel, and a completed
 * order.
 */
package gjmm.global.mami.model2.shopping.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.shopping.model.CheckoutModel;
import gjmm.global.mami.model2.shopping.model.CheckoutSingleModel;
import gjmm.global.mami.model2.shopping.model.OrderDoneModel;

public interface CheckoutView extends BaseView {
    void checkoutSuccess(CheckoutModel checkoutModel);

    void checkoutSingleSuccess(CheckoutSingleModel singleModel);

    void checkAddressSuccess(CodeModel checkAddressModel);

    void doneOrderOK(OrderDoneModel doneOrderModel);
}
