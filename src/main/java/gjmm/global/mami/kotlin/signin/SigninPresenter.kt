/*
 * Makes the sign-in screen's four service calls and hands each result to the matching SigninView
 * method. Each method gets a request from the inherited service, wraps it in HttpTool and supplies
 * a typed listener. Only onSuccess calls the view; the onFail bodies are empty. The class keeps no
 * state between calls, so the methods have no required order.
 */
package gjmm.global.mami.kotlin.signin

import android.content.Context
import gjmm.global.comodule.http.HttpTool
import gjmm.global.mami.app.BaseModel
import gjmm.global.mami.app.BasePresenter
import gjmm.global.mami.model2.social.model.ShareModel

class SigninPresenter(context: Context, val view: SigninView) : BasePresenter<SigninView>(context) {
    fun getSigninPageData(token: String) {
        val model = service.getSigninPageData(token)

        // The listener's type argument fixes what onSuccess receives, here SigninModel for
        // view.getHomeData.
        HttpTool(model).handleResponse(object : HttpTool.ResponseListener<SigninModel> {
            override fun onFail(msg: String?) {
            }

            override fun onSuccess(t: SigninModel) {
                view.getHomeData(t)
            }
        })
    }

    /**
     * is_replenish is passed to service.signin as given; nothing here checks it.
     */
    fun signin(token: String, is_replenish: String) {
        val model = service.signin(token, is_replenish)

        HttpTool(model).handleResponse(object : HttpTool.ResponseListener<SigninSuccessModel> {
            override fun onFail(msg: String?) {
            }

            override fun onSuccess(t: SigninSuccessModel) {
                view.signin(t)
            }
        })
    }

    fun receiveAward(token: String, taskId: Int) {
        val model = service.receiveAward(token, taskId)

        HttpTool(model).handleResponse(object : HttpTool.ResponseListener<BaseModel> {
            override fun onFail(msg: String?) {
            }

            override fun onSuccess(t: BaseModel) {
                view.receiveAward(t)
            }
        })
    }

    /**
     * Unlike the other three, shareApp takes no token.
     */
    fun shareApp() {
        val model = service.shareApp()

        HttpTool(model).handleResponse(object : HttpTool.ResponseListener<ShareModel> {
            override fun onFail(msg: String?) {
            }

            override fun onSuccess(t: ShareModel) {
                view.shareApp(t)
            }
        })
    }
}
