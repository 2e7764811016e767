/*
 * Order-details screen callbacks: one receives an OrderDetailsModel, the other the BaseModel reply
 * to an order address edit.
 */
package gjmm.global.mami.model2.shopping.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.shopping.model.OrderDetailsModel;

public interface OrderDetailsView extends BaseView {
    void getOrderDetailsSuccess(OrderDetailsModel orderDetailsModel);

    void editOrderAddressSuccess(BaseModel baseModel);
}
