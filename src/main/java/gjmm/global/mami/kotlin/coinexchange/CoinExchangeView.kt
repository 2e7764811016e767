/*
 * Success callbacks from the presenter: the coin list, the detail records and the redemption
 * result.
 */
package gjmm.global.mami.kotlin.coinexchange

import gjmm.global.comodule.app.BaseView
import gjmm.global.mami.app.BaseModel

interface CoinExchangeView : BaseView{
    fun getHome(model: CoinExchangeModel)
    fun getMyCoinListDetails(model: CoinListDetailsModel)
    fun exchange(model: BaseModel)
}
