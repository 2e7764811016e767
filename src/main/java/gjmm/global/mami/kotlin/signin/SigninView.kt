package gjmm.global.mami.kotlin.signin

import gjmm.global.comodule.app.BaseView
import gjmm.global.mami.app.BaseModel
import gjmm.global.mami.model2.social.model.ShareModel

/**
 * SigninPresenter calls these only with successful responses. Failed requests produce no call.
 */
interface SigninView : BaseView {
    fun getHomeData(model: SigninModel)
    fun signin(model: SigninSuccessModel)
    fun receiveAward(model: BaseModel)
    fun shareApp(model: ShareModel)
}
