/*
 * Adds two callbacks to BaseView; the presenter uses them to deliver the home reply and the
 * category reply.
 */
package gjmm.global.mami.kotlin.protogenesis

import gjmm.global.comodule.app.BaseView
import gjmm.global.mami.model2.social.model.AllTypeItemModel

interface NewPeopleView:BaseView {
    fun getHomeData(model:NewPeopleHomeModel)
    fun getNewPeopleData(model:AllTypeItemModel)
}
