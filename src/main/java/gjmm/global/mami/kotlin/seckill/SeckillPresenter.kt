package gjmm.global.mami.kotlin.seckill

import android.content.Context
import gjmm.global.comodule.http.HttpTool
import gjmm.global.mami.app.BasePresenter

class SeckillPresenter(context: Context, private val view: SeckillView) : BasePresenter<SeckillView>(context) {
    fun getIndex() {
        // The response is cast to SeckillIndexModel. A failure is handed to onError.
        HttpTool(service.index).handleResponse(object : HttpTool.ResponseListener<Any> {
            override fun onSuccess(o: Any) {
                view.getIndex(o as SeckillIndexModel)
            }

            override fun onFail(msg: String) {
                view.onError()
            }
        })
    }

    fun getData(cat_id: String, type: Int, page: Int) {
        // The response is cast to SeckillListModel. A failure is handed to onError.
        HttpTool(service.getData(cat_id, type, page)).handleResponse(object : HttpTool.ResponseListener<Any> {
            override fun onSuccess(o: Any) {
                view.getData(o as SeckillListModel)
            }

            override fun onFail(msg: String) {
                view.onError()
            }
        })

    }
}
