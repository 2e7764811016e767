/*
 * Sends each request through service wrapped in an HttpTool and forwards a successful reply
 * unchanged to the matching HolidayView callback. The four calls are independent and keep no state
 * between them, so replies may arrive in any order. Every onFail is empty, so on failure the view
 * is never called back.
 */
package gjmm.global.mami.kotlin.holidayactivity

import android.content.Context
import gjmm.global.comodule.app.BaseView
import gjmm.global.comodule.http.HttpTool
import gjmm.global.mami.app.BasePresenter
import gjmm.global.mami.kotlin.seckill.SeckillListModel

class HolidayPresenter(context: Context, private val view: HolidayView) :BasePresenter<BaseView>(context){

    fun getTop(token:String?, link:String?){
        HttpTool(service.getTop(token, link)).handleResponse(object :HttpTool.ResponseListener<HolidayModel>{
            override fun onSuccess(t: HolidayModel) {
                view.getTopData(t)
            }

            override fun onFail(msg: String?) {
            }

        })
    }

    /**
     * page and type pass straight through; paging decisions stay with the caller, which compares
     * page with pagecount.
     */
    fun getGoods(link: String?, page: Int, type: Int, token: String){
        HttpTool(service.getGoods(link, page, type, token)).handleResponse(object :HttpTool.ResponseListener<HolidayGoodsModel>{
            override fun onSuccess(t: HolidayGoodsModel) {

                view.getGoodsData(t)
            }

            override fun onFail(msg: String?) {

            }

        })
    }

    fun getSeckillGoods(link:String?, type:Int){
        HttpTool(service.getSeckillGoods(link, type)).handleResponse(object :HttpTool.ResponseListener<SeckillListModel>{
            override fun onSuccess(t: SeckillListModel) {

                view.getSeckillGoods(t)
            }

            override fun onFail(msg: String?) {

            }

        })
    }

    /**
     * Unlike getTop, token and link must be non-null here.
     */
    fun getShareData(token: String, link: String){
        HttpTool(service.getShareData(token, link)).handleResponse(object :HttpTool.ResponseListener<ShareKtModel>{
            override fun onSuccess(t: ShareKtModel) {
                view.shareData(t)
            }

            override fun onFail(msg: String?) {

            }

        })
    }

}
