/*
 * Callback contract that the presenter uses to deliver a fetched text-guide model.
 */
package gjmm.global.mami.model2.book.view

import gjmm.global.comodule.app.BaseView
import gjmm.global.mami.model2.book.model.TextGuideModel

interface TextGuideView:BaseView{
    fun textGuideData(model: TextGuideModel)
}
