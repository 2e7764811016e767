/*
 * Callbacks through which EvaluatePresenter returns the result of each of its three requests, in
 * addition to those inherited from BaseView.
 */
package gjmm.global.mami.kotlin.evaluate

import gjmm.global.comodule.app.BaseView
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.global.mami.model2.shopping.model.OrderListModel

interface EvaluateView:BaseView {

    fun evaluateSuccess(model: CodeModel)

    fun evaluateDetailsSuccess(model:gjmm.global.mami.kotlin.evaluate.EvaluateDetailsModel)

    fun evaluateGoods(model:OrderListModel)

}
