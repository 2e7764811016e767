/*
 * Turns after-sale screen actions into requests: each method builds one request from its
 * arguments, wraps it in a new HttpTool and sends the parsed model to one AfterSaleView method.
 * The presenter keeps no state of its own beyond the view, so each call stands alone.
 */
package gjmm.global.mami.kotlin.aftersale

import android.content.Context

import gjmm.global.comodule.http.HttpTool
import gjmm.global.mami.app.BasePresenter
import gjmm.global.mami.model2.me.model.CodeModel

import java.util.HashMap

/**
 * Each call passes a service request to HttpTool and hands only a successful, typed model to the
 * matching AfterSaleView callback; a failed list load calls onError.
 */
class AfterSalePresenter(context: Context, val view: AfterSaleView) : BasePresenter<AfterSaleView>(context) {
    /**
     * status and page go straight into the request; the view gets getListData, or onError when
     * HttpTool reports failure, which the view may leave as its empty default.
     */
    fun getListData(token: String, status: Int, page: Int) {
        val data = service.getAfterSaleListData(token, status, page)
        HttpTool(data).handleResponse(object : HttpTool.ResponseListener<AfterSaleModel> {
            override fun onSuccess(model: AfterSaleModel) {
                view.getListData(model)
            }

            override fun onFail(msg: String?) {
                view.onError()
            }
        })
    }

    /**
     * Looks up by id and hands the ApplyForModel to view.getType.
     */
    fun getType(id: Int) {
        val type = service.getType(id)
        HttpTool(type).handleResponse(object : HttpTool.ResponseListener<ApplyForModel> {
            override fun onSuccess(model: ApplyForModel) {
                view.getType(model)
            }

            override fun onFail(msg: String?) {
            }
        })
    }

    /**
     * Sends back_id, type_id and goods_number together, then forwards the ApplyForIndexBean to
     * view.getApplyForIndex.
     */
    fun getApplyForIndex(token: String, back_id: Int, type_id: Int, goods_number: Int) {
        HttpTool(service.getApplyForIndex(token, back_id, type_id, goods_number)).handleResponse(object : HttpTool.ResponseListener<ApplyForIndexBean> {
            override fun onSuccess(model: ApplyForIndexBean) {
                view.getApplyForIndex(model)
            }

            override fun onFail(msg: String?) {

            }
        })
    }

    /**
     * map is passed through unchanged beside the named fields; the CodeModel reply goes to
     * view.commitSuccess.
     */
    fun commitApplyFor(token: String, back_id: Int, type_id: Int, reason: String, sub_goods_number: Int, sub_amount: String, desc: String, map: HashMap<String, String>) {
        val service1 = service
        HttpTool(service1.commitApplyFor(token, back_id, type_id, reason, sub_goods_number, sub_amount, desc, map)).handleResponse(object : HttpTool.ResponseListener<CodeModel> {
            override fun onSuccess(model: CodeModel) {
                view.commitSuccess(model)
            }

            override fun onFail(msg: String?) {

            }

        })
    }

    /**
     * Fetches one record by back_id; view.getDetails receives a model whose data holds buttons,
     * negotiation entries and the refund list.
     */
    fun getDetails(token: String, back_id: Int) {
        HttpTool(service.getApplyForDetails(token, back_id)).handleResponse(object : HttpTool.ResponseListener<ApplyForDetailsModel> {
            override fun onSuccess(model: ApplyForDetailsModel) {
                view.getDetails(model)
            }

            override fun onFail(msg: String?) {

            }
        })

    }

    /**
     * Posts message and map for record back_id; view.replySuccess gets the CodeModel.
     */
    fun reply(token: String, back_id: Int, message: String, map: HashMap<String, String>) {
        val service1 = service

        HttpTool(service1.reply(token, back_id, message, map)).handleResponse(object : HttpTool.ResponseListener<CodeModel> {
            override fun onSuccess(model: CodeModel) {
                view.replySuccess(model)
            }

            override fun onFail(msg: String?) {

            }
        })
    }

    /**
     * Deletes by back_id; only the success path reaches the view, through delSuccess.
     */
    fun delAfterSale(token: String, back_id: Int) {

        val data = service.delAfterSale(token, back_id)
        HttpTool(data).handleResponse(object : HttpTool.ResponseListener<CodeModel> {
            override fun onSuccess(model: CodeModel) {
                view.delSuccess(model)
            }

            override fun onFail(msg: String?) {
            }
        })
    }
}
