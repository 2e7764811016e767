/*
 * Callbacks for index and list responses; onError does nothing unless overridden.
 */
package gjmm.global.mami.kotlin.seckill

import gjmm.global.comodule.app.BaseView

interface SeckillView : BaseView {
    fun getIndex(model: SeckillIndexModel)
    fun getData(model: SeckillListModel)
    fun onError() {}
}
