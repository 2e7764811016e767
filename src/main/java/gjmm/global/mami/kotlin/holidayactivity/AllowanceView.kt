/*
 * Receives AllowancePresenter results: the allowance response along with the passed-through text
 * and image, and the ticket result.
 */
package gjmm.global.mami.kotlin.holidayactivity

import gjmm.global.comodule.app.BaseView
import gjmm.global.mami.model2.me.model.CodeModel

interface AllowanceView:BaseView {
    fun getAllowance(model: AllowanceModel,des1:String,img:String)

    fun getTicket(model:CodeModel)
}
