/*
 * Callbacks AfterSalePresenter fires, one per successful request, plus onError for a failed list
 * load.
 */
package gjmm.global.mami.kotlin.aftersale

import gjmm.global.comodule.app.BaseView
import gjmm.global.mami.model2.me.model.CodeModel

interface AfterSaleView : BaseView {
    fun getListData(model: AfterSaleModel)
    /**
     * The empty default lets implementers ignore list failures.
     */
    fun onError() {}
    fun getType(model: ApplyForModel)
    fun getApplyForIndex(model: ApplyForIndexBean)
    fun commitSuccess(model: CodeModel)
    fun getDetails(model: ApplyForDetailsModel)
    fun replySuccess(model: CodeModel)
    fun delSuccess(model: CodeModel)
}
