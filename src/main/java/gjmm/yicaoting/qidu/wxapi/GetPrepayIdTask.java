package gjmm.yicaoting.qidu.wxapi;

import android.content.Context;
import android.os.AsyncTask;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import gjmm.global.comodule.constant.AppConstant;

/**
 * 调起微信支付: builds the pay request from the order the server signed and sends it to WeChat;
 * the result comes back to WXPayEntryActivity.
 */
public class GetPrepayIdTask extends AsyncTask<Void, Void, PayReq> {
    /**
     * WeChat pay merchant id: a placeholder, the real id goes in for a release build.
     */
    private static final String PARTNER_ID = "wx_partner_id_placeholder";

    private final Context context;
    private final String sign, noncestr, timestamp, prepayid;

    public GetPrepayIdTask(Context context, String sign, String noncestr, String timestamp, String prepayid) {
        this.context = context.getApplicationContext();
        this.sign = sign;
        this.noncestr = noncestr;
        this.timestamp = timestamp;
        this.prepayid = prepayid;
    }

    @Override
    protected PayReq doInBackground(Void... params) {
        PayReq req = new PayReq();
        req.appId = AppConstant.WX_APP_ID;
        req.partnerId = PARTNER_ID;
        req.prepayId = prepayid;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = noncestr;
        req.timeStamp = timestamp;
        req.sign = sign;
        return req;
    }

    @Override
    protected void onPostExecute(PayReq req) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppConstant.WX_APP_ID, false);
        api.registerApp(AppConstant.WX_APP_ID);
        api.sendReq(req);
    }
}
