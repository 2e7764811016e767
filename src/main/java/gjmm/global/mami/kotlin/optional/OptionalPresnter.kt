/*
 * Fetches optional data for a token through the service's optionalData call, then hands the model
 * to the view's getData when HttpTool reports success.
 */
package gjmm.global.mami.kotlin.optional

import android.content.Context

import gjmm.global.comodule.http.HttpTool
import gjmm.global.mami.app.BasePresenter

import rx.Observable

class OptionalPresnter(context : Context , val view : OptionalView) :
    BasePresenter<OptionalView>(context) {

    fun getData(token : String) {
        val observable : Observable<OptionalModel> = service.optionalData(token)
        HttpTool(observable)
            .handleResponse(object :

                HttpTool.ResponseListener<OptionalModel> {
                override fun onSuccess(data : OptionalModel) {
                    view.getData(data)
                }

                // Left empty, so a failed request leaves the view unchanged.
                override fun onFail(message : String?) {

                }


            })
    }

}
