/*
 * Requests a book's text guide through service.textGuide and passes a successful response to the
 * view. HttpTool wraps the resulting observable, and only its onSuccess path reaches the view.
 */
package gjmm.global.mami.model2.book.presenter

import android.content.Context

import gjmm.global.comodule.http.HttpTool
import gjmm.global.mami.app.BasePresenter
import gjmm.global.mami.model2.book.model.TextGuideModel
import gjmm.global.mami.model2.book.view.TextGuideView

class TextGuidePresenter(context: Context, val view: TextGuideView) : BasePresenter<TextGuideView>(context){
    fun getData(token: String,                // 用户Token
                    book_id: Int             // 书ID
    )  {
        val observable = service.textGuide(token, book_id)
        HttpTool<TextGuideModel>(observable).handleResponse(object : HttpTool.ResponseListener<TextGuideModel> {
            override fun onSuccess(t: TextGuideModel) {
                view.textGuideData(t)
            }
            // Failures are swallowed: the view gets no callback and msg is discarded.
            override fun onFail(msg: String) { }
        })
    }
}
