/*
 * Success callbacks the invite presenter calls for page data, the VIP result and the invite-code
 * result.
 */
package gjmm.global.mami.kotlin.invite

import gjmm.global.comodule.app.BaseView
import gjmm.global.mami.model2.me.model.CodeModel

interface InviteView : BaseView {

    fun getDataSuccess(model: InviteModel)
    fun getVipSuccess(model: CodeModel)
    fun inviteSuccess(model: CodeModel)
}
