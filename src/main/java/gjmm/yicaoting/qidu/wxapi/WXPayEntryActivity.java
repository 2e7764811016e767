package gjmm.yicaoting.qidu.wxapi;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import gjmm.global.mami.app.MyApp;

/**
 * 微信支付回调: leaves the outcome in MyApp.wx_pay_sta (1 paid, 2 cancelled, 3 failed) for the
 * paying screen to read when it resumes. The intent handling is WXEntryActivity's.
 */
public class WXPayEntryActivity extends WXEntryActivity {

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
