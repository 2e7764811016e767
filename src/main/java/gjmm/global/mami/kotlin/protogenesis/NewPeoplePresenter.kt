/*
 * Sends the two requests. Each one wraps a service observable in HttpTool and passes a successful
 * reply straight to the view callback that matches it. onFail is empty in both, so on failure the
 * view gets no callback and its loading methods are never called.
 */
package gjmm.global.mami.kotlin.protogenesis

import android.content.Context

import gjmm.global.comodule.http.HttpTool
import gjmm.global.mami.app.BasePresenter
import gjmm.global.mami.model2.social.model.AllTypeItemModel

class NewPeoplePresenter(context: Context, val view: NewPeopleView) : BasePresenter<NewPeopleView>(context) {
    fun getHomeData(token: String) {
        val observable = service.getNewPeopleIndexData(token)
        HttpTool(observable).handleResponse(object : HttpTool.ResponseListener<NewPeopleHomeModel> {
            override fun onSuccess(t: NewPeopleHomeModel) {
                view.getHomeData(t)
            }

            override fun onFail(msg: String?) {
            }

        })
    }

    fun getNewPeople(type: Int, token: String) {
        val observable = service.getNewPeople(type, token)
        HttpTool(observable).handleResponse(object : HttpTool.ResponseListener<AllTypeItemModel> {
            override fun onSuccess(t: AllTypeItemModel) {
                // Passes the model on unchanged; the fragment checks model.code itself.
                view.getNewPeopleData(t)
            }

            override fun onFail(msg: String?) {
            }

        })
    }
}
