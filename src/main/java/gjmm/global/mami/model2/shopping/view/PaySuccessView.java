/*
 * Single callback handing a payment-success screen its PaySuccessModel data.
 */
package gjmm.global.mami.model2.shopping.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.shopping.model.PaySuccessModel;

public interface PaySuccessView extends BaseView {
    void getData(PaySuccessModel paySuccessModel);
}
