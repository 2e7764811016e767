/*
 * Extends BaseView with one callback that is handed the BaseModel result.
 */
package gjmm.global.mami.kotlin.enterprise.view

import gjmm.global.comodule.app.BaseView
import gjmm.global.mami.app.BaseModel

interface EnterpriseView : BaseView {
    /**
     * 申请企业成功
     */
    fun applyForSuccess(mData: BaseModel)

}
