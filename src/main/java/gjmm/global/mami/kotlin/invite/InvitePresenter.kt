/*
 * Requests invite-page, VIP and invite-code data from `service` and hands each successful result
 * to the InviteView. Each method wraps the returned observable in HttpTool and passes a listener
 * whose onSuccess calls exactly one view method. The onFail bodies are empty, so after a failure
 * the view gets no callback and the message is dropped.
 */
package gjmm.global.mami.kotlin.invite

import android.content.Context
import gjmm.global.comodule.http.HttpTool
import gjmm.global.comodule.utils.PreferenceUtils
import gjmm.global.mami.app.BasePresenter
import gjmm.global.mami.model2.me.model.CodeModel

class InvitePresenter(context: Context, view: InviteView) : BasePresenter<InviteView>(context) {

    val context: Context
    val view: InviteView

    /**
     * Keeps the constructor arguments so the listeners can still reach the view when a response
     * arrives.
     */
    init {
        this.context = context
        this.view = view
    }

    fun getData(token: String, link: String) {
        val observable = service.getInviteData(token, link)
        HttpTool(observable)
                .handleResponse(object : HttpTool.ResponseListener<InviteModel> {
                    override fun onSuccess(t: InviteModel) {
                        view.getDataSuccess(t)
                    }

                    override fun onFail(msg: String) {
                    }

                })
    }

    fun getVip(token: String, link: String) {
        val observable = service.getVip(token, link)
        HttpTool(observable)
                .handleResponse(object : HttpTool.ResponseListener<CodeModel> {
                    override fun onSuccess(t: CodeModel) {
                        view.getVipSuccess(t)
                    }

                    override fun onFail(msg: String) {
                    }

                })
    }

    fun inviteCodeCommit(code: String) {
        val context = context
        // Unlike the other requests, the token is read from the preference stored under "TOKEN"
        // rather than passed in, so callers supply only the code.
        val observable = service.inviteCodeCommit(PreferenceUtils.getString(context, "TOKEN"), code)
        HttpTool(observable)
                .handleResponse(object : HttpTool.ResponseListener<CodeModel> {
                    override fun onSuccess(t: CodeModel) {
                        view.inviteSuccess(t)
                    }

                    override fun onFail(msg: String) {

                    }

                })
    }

    /**
     * Reports through the same getDataSuccess as getData, so the view cannot tell which of the two
     * requests produced the InviteModel.
     */
    fun newInvitePage(token: String, link: String) {
        val observable = service.newInvitePage(token, link)
        HttpTool(observable)
                .handleResponse(object : HttpTool.ResponseListener<InviteModel> {
                    override fun onSuccess(t: InviteModel) {
                        view.getDataSuccess(t)
                    }

                    override fun onFail(msg: String) {
                    }

                })
    }
}
