/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent hand each intent to the SDK, which calls
 * onReq or onResp, and both of those end the activity. Only a successful authorisation reply is
 * forwarded, to the screen whose name is stored in Hawk.
 */
package gjmm.yicaoting.qidu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import gjmm.global.comodule.constant.AppConstant;
import gjmm.global.mami.model2.me.activity.AccountCenterActivity;
import gjmm.global.mami.model2.me.activity.LoginActivity;

/**
 * 微信登录/分享回调: an authorised login hands its code, as the "unionid" extra, to the screen
 * that asked (Hawk "WXType"), which gets it in onNewIntent.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppConstant.WX_APP_ID, false);
        // handleIntent returns false when the intent carries nothing for the SDK. There is then no
        // callback to wait for, so the activity closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest delivery.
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
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp) {
            String type = Hawk.get("WXType");
            // Any WXType other than exactly "AccountCenterActivity", null included, sends the code
            // to LoginActivity.
            Intent intent = new Intent(this, "AccountCenterActivity".equals(type) ? AccountCenterActivity.class : LoginActivity.class);
            intent.putExtra("unionid", ((SendAuth.Resp) resp).code);
            // Back to the waiting screen itself, so that it gets onNewIntent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        // Runs for every reply, including failed or cancelled ones, so this screen never stays
        // open.
        finish();
    }
}
