/*
 * Requests the page data and sends a flip request through the service from BasePresenter. Each
 * successfully parsed response goes to the view's matching callback, getData or clickBean.
 */
package gjmm.global.mami.kotlin.holidayactivity

import android.content.Context
import gjmm.global.comodule.http.HttpTool
import gjmm.global.mami.app.BasePresenter

class RollingOverPresenter(context: Context,val view: RollingOverView):BasePresenter<RollingOverView>(context) {
    fun getData(token:String,link:String?){
        val obser=service.roollingOverData(token,link);
        HttpTool(obser).handleResponse(object : HttpTool.ResponseListener<RollingOverModel> {
            override fun onSuccess(t: RollingOverModel) {
                view.getData(t)
            }

            // Failures are ignored, so after a failed request the view gets no call at all.
            override fun onFail(msg: String?) {
            }
        })
    }
    /**
     * Unlike getData, link is non-null here; flip_id goes to the service unchanged.
     */
    fun clickRoollingOver(token: String,link: String, flip_id: Int){
        val obser=service.clickRoollingOver(token,link,flip_id);
        HttpTool(obser).handleResponse(object : HttpTool.ResponseListener<ClickBean> {
            override fun onSuccess(t: ClickBean) {
                view.clickBean(t)
            }

            override fun onFail(msg: String?) {
            }
        })
    }
}
