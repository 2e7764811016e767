/*
 * Order-list screen callbacks: one delivers an OrderListModel, the other the CodeModel reply to
 * cancelling an order.
 */
package gjmm.global.mami.model2.shopping.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.shopping.model.OrderListModel;

public interface OrderListView extends BaseView {
    void getOrderListSuccess(OrderListModel orderListModel);

    void cancelOrderSuccess(CodeModel codeModel);
}
