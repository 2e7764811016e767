/*
 * These are the callbacks TurntablePresenter uses to hand loaded and click results to the screen.
 */
package gjmm.global.mami.kotlin.holidayactivity

import gjmm.global.comodule.app.BaseView

interface TurntableView: BaseView {
    fun getData(model: TurntableModel)
    fun clickCallBack(model: ClickCallBack)
}
