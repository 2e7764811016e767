/*
 * Callbacks HolidayPresenter invokes with each successful reply, one per request it makes.
 */
package gjmm.global.mami.kotlin.holidayactivity

import gjmm.global.comodule.app.BaseView
import gjmm.global.mami.kotlin.seckill.SeckillListModel

interface HolidayView :BaseView{
    fun getTopData(model:HolidayModel)
    fun getGoodsData(model: HolidayGoodsModel)
    fun getSeckillGoods(model: SeckillListModel)
    fun shareData(model:ShareKtModel)

}
