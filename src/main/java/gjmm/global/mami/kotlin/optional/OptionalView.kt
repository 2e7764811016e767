package gjmm.global.mami.kotlin.optional

import gjmm.global.comodule.app.BaseView

interface OptionalView : BaseView {


    /**
     * Receives the loaded optional data; the model may be null.
     */
    fun getData(model : OptionalModel?)
}
