/*
 * Fetches allowance data and requests tickets for an allowance screen. Each method wraps one call
 * on the inherited service in HttpTool and, in onSuccess, passes the decoded model to the
 * AllowanceView given at construction. getAllowance uses the token the caller supplies, while
 * allowanceGetTicket reads its token from preferences.
 */
package gjmm.global.mami.kotlin.holidayactivity

import android.content.Context
import gjmm.global.comodule.http.HttpTool
import gjmm.global.comodule.utils.PreferenceUtils
import gjmm.global.mami.app.BasePresenter
import gjmm.global.mami.model2.me.model.CodeModel

class AllowancePresenter:BasePresenter<AllowanceView>{
    val context:Context
    val view:AllowanceView

    constructor(context: Context,view:AllowanceView):super(context){
        this.context=context
        this.view=view
    }

    /**
     * des1 and img are not sent with the request; they are handed unchanged to the view together
     * with the response.
     */
    fun getAllowance(link:String,token:String,des1:String,img:String){

        HttpTool(service.getAllowance(link,token)).handleResponse(object :HttpTool.ResponseListener<AllowanceModel>{
            override fun onSuccess(t: AllowanceModel) {
               view.getAllowance(t,des1,img)
            }

            override fun onFail(msg: String?) {

            }

        })

    }

    fun allowanceGetTicket(link: String,type_id:Int,coupons_allowance:String){


        // The token is read from the "TOKEN" preference at the moment of the call instead of being
        // passed in.
        HttpTool(service.allowanceGetTicket(link, PreferenceUtils.getString(context,"TOKEN"),type_id,coupons_allowance)).handleResponse(object :HttpTool.ResponseListener<CodeModel>{
            override fun onSuccess(t: CodeModel) {
                view.getTicket(t)
            }

            override fun onFail(msg: String?) {

            }
        })
    }

}
