/*
 * Sends the coin-exchange network requests and passes each parsed result to the view given to the
 * constructor. Each method wraps one service call in HttpTool with a listener whose onSuccess
 * calls the matching view callback. The three detail methods all deliver a CoinListDetailsModel to
 * getMyCoinListDetails, so the view gets them through one callback and cannot tell them apart by
 * type. Failures are dropped, except in exchangeGoods, which shows the message as a toast.
 */
package gjmm.global.mami.kotlin.coinexchange

import android.content.Context

import gjmm.global.comodule.http.HttpTool
import gjmm.global.mami.app.BaseModel
import gjmm.global.mami.app.BasePresenter
import gjmm.global.mami.utils.ToastUtils2

class CoinExchangePresenter(private val context: Context, val view: CoinExchangeView) : BasePresenter<CoinExchangeView>(context) {

    fun coinList(token: String) {
        HttpTool(service.coinList(token)).handleResponse(object : HttpTool.ResponseListener<CoinExchangeModel> {
            override fun onSuccess(t: CoinExchangeModel) {
                view.getHome(t)
            }

            // The failure is dropped and the view gets no callback.
            override fun onFail(msg: String?) {
            }

        })
    }

    fun exchangeListDetails(token: String) {
        HttpTool(service.exchangeListDetails(token)).handleResponse(object : HttpTool.ResponseListener<CoinListDetailsModel> {
            override fun onSuccess(t: CoinListDetailsModel) {
                view.getMyCoinListDetails(t)
            }
            override fun onFail(msg: String?) {
            }

        })
    }
    fun conversionListDetails(token: String) {
        HttpTool(service.conversionListDetails(token)).handleResponse(object : HttpTool.ResponseListener<CoinListDetailsModel> {
            override fun onSuccess(t: CoinListDetailsModel) {
                view.getMyCoinListDetails(t)
            }

            override fun onFail(msg: String?) {
            }

        })
    }
    fun signinDetails(token: String) {
        HttpTool(service.signinDetails(token)).handleResponse(object : HttpTool.ResponseListener<CoinListDetailsModel> {
            override fun onSuccess(t: CoinListDetailsModel) {
                view.getMyCoinListDetails(t)
            }

            override fun onFail(msg: String?) {
            }

        })
    }

    fun exchangeGoods(token: String,exchange_id:Int) {
        HttpTool(service.exchangeGoods(token,exchange_id)).handleResponse(object : HttpTool.ResponseListener<BaseModel> {
            override fun onSuccess(t: BaseModel) {
                view.exchange(t)
            }

            override fun onFail(msg: String?) {
                // msg may be null and is passed to ToastUtils2 unchanged.
                ToastUtils2.show(context, msg)
            }

        })
    }
}
