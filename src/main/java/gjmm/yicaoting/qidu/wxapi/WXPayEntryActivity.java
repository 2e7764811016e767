package gjmm.yicaoting.qidu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import gjmm.global.comodule.constant.AppConstant;
import gjmm.global.mami.app.MyApp;

/**
 * 微信支付回调: leaves the outcome in MyApp.wx_pay_sta (1 paid, 2 cancelled, 3 failed) for the
 * paying screen to read when it resumes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppConstant.WX_APP_ID, false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                MyApp.wx_pay_sta = 1;
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                MyApp.wx_pay_sta = 2;
            } else {
                MyApp.wx_pay_sta = 3;
            }
        }
        finish();
    }
}
