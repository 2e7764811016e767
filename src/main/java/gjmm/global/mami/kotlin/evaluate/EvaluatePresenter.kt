/*
 * Sends the three evaluation requests and passes each parsed reply to the EvaluateView. Each
 * method gets an Observable from the inherited service and wraps it in HttpTool. On success it
 * calls the matching view method with the model type that its listener declares. onFail is empty
 * in all three methods, so a failed request produces no view callback and the screen keeps its
 * previous data.
 */
package gjmm.global.mami.kotlin.evaluate

import android.content.Context
import gjmm.global.comodule.http.HttpTool
import gjmm.global.mami.app.BasePresenter
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.global.mami.model2.shopping.model.OrderListModel
import rx.Observable

class EvaluatePresenter(context: Context,val view: EvaluateView):BasePresenter<EvaluateView>(context) {

    /**
     * The reply comes back as a CodeModel through evaluateSuccess. rating, images and
     * evaluation_language are forwarded unchanged.
     */
    fun evaluate(back_id:Int,token:String,rating:Int,images:String,evaluation_language:String){
        val ob: Observable<*> = service.evaluate(back_id, token, rating, images, evaluation_language)
        HttpTool(ob).handleResponse(object :HttpTool.ResponseListener<CodeModel>{
            override fun onSuccess(t: CodeModel) {
                view.evaluateSuccess(t)
            }
            override fun onFail(msg: String?) {

            }
        })
    }


    fun evaluateDetails(token: String, goods_id: Int, page:Int){
        val ob: Observable<*> = service.evaluateDetails(token, goods_id, page)
        HttpTool(ob).handleResponse(object :HttpTool.ResponseListener<EvaluateDetailsModel>{
            override fun onSuccess(t: EvaluateDetailsModel) {
                view.evaluateDetailsSuccess(t)
            }
            override fun onFail(msg: String?) {

            }
        })
    }

    fun evaluateGoods(order_id:Int,token:String){
        val ob: Observable<*> = service.evaluateGoods(order_id, token)
        HttpTool(ob).handleResponse(object :HttpTool.ResponseListener<OrderListModel>{
            override fun onSuccess(t: OrderListModel) {
                view.evaluateGoods(t)
            }

            override fun onFail(msg: String?) {

            }
        })
    }

}
