/*
 * Fetches the turntable data and sends a turntable click for a given token, and passes each
 * successful response to the matching TurntableView callback.
 */
package gjmm.global.mami.kotlin.holidayactivity

import android.content.Context

import gjmm.global.comodule.http.HttpTool
import gjmm.global.mami.app.BasePresenter

class TurntablePresenter(context: Context, val view: TurntableView) :
    BasePresenter<TurntableView>(context) {
    /**
     * The result arrives later through HttpTool's listener, so view.getData runs after this method
     * has returned.
     */
    fun getData(token: String) {
        val turntable = service.getTurntable(token)
        HttpTool(turntable).handleResponse(object: HttpTool.ResponseListener<TurntableModel>{
            override fun onSuccess(t: TurntableModel) {
                view.getData(t)
            }

            override fun onFail(msg: String?) {

            }
        })
    }
    /**
     * This follows the same flow as getData, but the ClickCallBack result goes to clickCallBack.
     */
    fun clickTurntable(token: String) {
        val observable = service.clickTurntable(token)
        HttpTool(observable).handleResponse(object : HttpTool.ResponseListener<ClickCallBack> {
            override fun onSuccess(t: ClickCallBack) {
                view.clickCallBack(t)
            }

            override fun onFail(msg: String?) {

            }
        })
    }
}
