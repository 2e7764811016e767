/*
 * Sends an enterprise application request, built by the base presenter's service, through
 * HttpTool. On success the returned BaseModel is passed to the view's applyForSuccess.
 */
package gjmm.global.mami.kotlin.enterprise.presenter

import android.content.Context
import gjmm.global.comodule.http.HttpTool
import gjmm.global.mami.app.BaseModel
import gjmm.global.mami.app.BasePresenter
import gjmm.global.mami.kotlin.enterprise.view.EnterpriseView

class EnterprisePresenter(context: Context, val view: EnterpriseView) : BasePresenter<EnterpriseView>(context) {

    fun enterpriseApplyFor(
        token: String,
        again: String,
        enterprise_name: String,
        contact_person: String,
        contact_number: String,
        consultation_content: String
    ) {
        // The arguments go to the service in the same order as this method's parameters.
        HttpTool(service.enterpriseApplyFor(
            token,
            again,
            enterprise_name,
            contact_person,
            contact_number,
            consultation_content
        )).handleResponse(object : HttpTool.ResponseListener<BaseModel> {
            override fun onSuccess(t: BaseModel) {
                view.applyForSuccess(t)
            }

            override fun onFail(msg: String?) {

            }

        })
    }
}
