package gjmm.global.mami.kotlin.optional

import gjmm.global.comodule.app.BaseView

interface OptionalView : BaseView {


    /**
     * Receives the loaded optional data.
     */
    fun getData(model : OptionalModel)
}
