/*
 * Runs the phone-number login screen and the WeChat login entry. For phone login, a text watcher
 * enables the login button through its alpha, and a tap strips the spaces from the number. Once
 * the terms are agreed, LoginPresenter.getCode requests a code, and a successful reply opens
 * LoginCodeActivity. WeChat login sends an SDK auth request, and its result returns through
 * onNewIntent with a unionid that BindTelPresneter checks. A bound account is stored in
 * PreferenceUtils and announced as LoginSuccess on the LiveDataBus. An unbound one switches the
 * screen into a bind-phone mode, tracked by isLogin, where the phone flow carries loginType and
 * open_id along.
 */
package gjmm.global.mami.model2.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.book.PLMediaUtils;
import gjmm.global.mami.model2.home.activity.ArticleActivity;
import gjmm.global.mami.model2.me.PhoneNumberTextWatcher;
import gjmm.global.mami.model2.me.dialog.ServiceAndPrivacyTipsDialog;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.IsBindTelModel;
import gjmm.global.mami.model2.me.model.LoginModel2;
import gjmm.global.mami.model2.me.presenter.BindTelPresneter;
import gjmm.global.mami.model2.me.presenter.LoginPresenter;
import gjmm.global.mami.model2.me.view.BindTelView;
import gjmm.global.mami.model2.me.view.LoginView;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.LoginBinding;

/**
 * @Description 登录页面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, LoginView, BindTelView {
    /**
     * Set by the agreement toggle or the terms dialog. Code requests and WeChat login are blocked
     * until it is true.
     */
    private boolean isAgree = false;
    private LoginPresenter presenter;
    private BindTelPresneter bindTelPresneter;
    private String phone, base_str;
    private LoginBinding binding;
    /**
     * Empty for plain phone login. The WeChat flow fills it from the unionid, it is passed on to
     * LoginCodeActivity, and leaving bind mode clears it again.
     */
    private String open_id = "";
    /**
     * Empty for phone login and set to wx_id when the WeChat button is tapped. It travels with the
     * unionid check and the code screen, and leaving bind mode clears it.
     */
    private String loginType = "";
    private LoadingDialog loadingDialog;
    /**
     * True in the normal login layout. False in bind-phone mode, after WeChat returns an account
     * with no phone. The back button and back key use it to choose between closing the screen and
     * leaving bind mode.
     */
    private boolean isLogin = true;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        regToWx();
        loadingDialog = new LoadingDialog(this);
        bindTelPresneter = new BindTelPresneter(this, this);
        binding.ivBack.setOnClickListener(this);
        binding.tvHelp.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.ivAgree.setOnClickListener(this);
        binding.tvService.setOnClickListener(this);
        binding.tvProvince.setOnClickListener(this);
        binding.editClear.setOnClickListener(this);
        binding.loginWx.setOnClickListener(this);
        // The WeChat options are shown only when the app is installed. Otherwise they stay as the
        // layout defines them.
        IWXAPI api = MyApp.getApp().getWXApi();
        if (api.isWXAppInstalled()) {
            binding.tvOther.setVisibility(View.VISIBLE);
            binding.llOther.setVisibility(View.VISIBLE);
            binding.loginWx.setVisibility(View.VISIBLE);
        }
        presenter = new LoginPresenter(this, this);

        binding.editPhone.addTextChangedListener(new PhoneNumberTextWatcher(binding.editPhone, () -> {
            // Accepts 11 characters typed without spaces, or the 13-character spaced form. Alpha 1
            // versus 0.3 is the button's only enabled state, and the tv_login branch of onClick
            // checks for alpha == 1.
            if ((binding.editPhone.getText().toString().length() == 11 && !binding.editPhone.getText().toString().contains(" ")) ||
                    (binding.editPhone.getText().toString().length() == 13 && binding.editPhone.getText().toString().contains(" "))) {
                binding.tvLogin.setAlpha((float) 1);
            } else {
                binding.tvLogin.setAlpha((float) 0.3);
            }
        }));
        // Read once here and sent with every code request.
        base_str = PreferenceUtils.getString(this, "base_str");
    }

    public void regToWx() {

    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps on any of these views are dropped before the switch.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {

            case R.id.iv_back:
                // In bind mode the back button does not close the screen. It restores the hidden
                // views, clears the WeChat identity and sets isLogin back to true, the same steps
                // as onKeyDown.
                if (isLogin) {
                    finish();
                    outanim();
                } else {
                    binding.tvHelp.setVisibility(View.VISIBLE);
                    binding.rlCheck.setVisibility(View.VISIBLE);
                    binding.llOther.setVisibility(View.VISIBLE);
                    binding.tvOther.setVisibility(View.VISIBLE);
                    open_id = "";
                    loginType = "";
                    binding.ivBack.setImageResource(R.mipmap.close);
                    isLogin = !isLogin;
                }

                break;
            case R.id.tv_help:
                Intent help = new Intent();
                help.putExtra("id", 8);
                help.putExtra("title", "登录注册帮助");
                help.setClass(this, ArticleActivity.class);
                startActivity(help);
                break;
            case R.id.tv_service://服务协议
                Intent intent = new Intent();
                intent.putExtra("id", 6);
                intent.putExtra("title", "服务协议");
                intent.setClass(this, ArticleActivity.class);
                startActivity(intent);
                break;
            case R.id.edit_clear:
                binding.editPhone.setText("");
                break;
            case R.id.tv_province://隐私政策
                Intent intent1 = new Intent();
                intent1.putExtra("id", 7);
                intent1.putExtra("title", "隐私政策");
                intent1.setClass(this, ArticleActivity.class);
                startActivity(intent1);
                break;
            case R.id.iv_agree:
                if (isAgree) {
                    isAgree = false;
                    binding.ivAgree.setImageResource(R.mipmap.login_agree_0);
                } else {
                    isAgree = true;
                    binding.ivAgree.setImageResource(R.mipmap.login_agree_1);
                }
                break;
            case R.id.tv_login://点击登录/注册
                if (binding.tvLogin.getAlpha() == 1) {
                    String p = binding.editPhone.getText().toString();
                    // Removes the two spaces of the 13-character form: "123 4567 8901" gives 123 +
                    // 4567 + 8901 = "12345678901". The 11-character form is used as typed.
                    if (p.length() == 13) {
                        phone = p.substring(0, 3) + p.substring(4, 8) + p.substring(9, 13);
                    } else {
                        phone = p;
                    }
                    if (isAgree) {
                        presenter.getCode(phone, base_str);
                    } else {
                        // Accepting in the dialog only ticks the agreement. The user must tap
                        // login again to request the code.
                        ServiceAndPrivacyTipsDialog serviceAndPrivacyTipsDialog = new ServiceAndPrivacyTipsDialog(this, () -> {
                            isAgree = true;
                            binding.ivAgree.setImageResource(R.mipmap.login_agree_1);
                        });
                        serviceAndPrivacyTipsDialog.show();
                    }
                }

                break;
            case R.id.login_wx:
                if (isAgree) {
                    // Set before the request, so that onNewIntent and then the code screen know
                    // the identity came from WeChat.
                    loginType = "wx_id";
                    loadingDialog.show();
                    // Stores a marker naming this screen under WXType in Hawk, then sends the SDK
                    // auth request.
                    Hawk.put("WXType", "LoginActivity");
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_gjmm";
                    IWXAPI api = MyApp.getApp().getWXApi();
                    api.sendReq(req);
                } else {
                    ServiceAndPrivacyTipsDialog serviceAndPrivacyTipsDialog = new ServiceAndPrivacyTipsDialog(this, () -> {
                        isAgree = true;
                        binding.ivAgree.setImageResource(R.mipmap.login_agree_1);
                    });
                    serviceAndPrivacyTipsDialog.show();
                }

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen dismisses the spinner from the WeChat request, so it does not
        // stay up when the user returns without a result.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void success(CodeModel codeModel) {

    }

    @Override
    public void getCode(CodeModel codeModel) {
        // Opens the code screen only on code 1 with an 11-digit phone, passing loginType and
        // open_id so a WeChat bind continues there. The message is shown in every case.
        if (codeModel.code == 1) {
            if (phone != null && phone.length() == 11) {
                LoginCodeActivity.start(this, phone, loginType, open_id, false);
            }
        }
        ToastUtils2.show(this, codeModel.msg);
    }

    @Override
    public void getImgCode(CodeModel codeModel) {

    }

    @Override
    public void login(LoginModel2 loginModel2) {
        // On code 1 with data, saves the session keys, posts LoginSuccess before writing the VIP
        // flag, then closes. Code 1 with null data, or any other code, only shows the message.
        if (loginModel2.code == 1) {
            if (loginModel2.data != null) {
                PreferenceUtils.putString(this, "kf_user_id", loginModel2.data.id);
                PreferenceUtils.putString(this, "TOKEN", loginModel2.data.token);
                PreferenceUtils.putString(this, "ownership_enterprise", loginModel2.data.ownership_enterprise);
                PreferenceUtils.putString(this, "kf_user_name", loginModel2.data.nickname);
                PreferenceUtils.putString(this, "enterprise_name", loginModel2.data.enterprise_name);
                PreferenceUtils.putBoolean(this, "is_login", true);
                LiveDataBus.get().with("Login").setValue("LoginSuccess");
                if (loginModel2.data.is_vip == 1) {
                    PreferenceUtils.putBoolean(this, "IS_VIP", true);
                    PLMediaUtils.isVip = true;
                } else {
                    PreferenceUtils.putBoolean(this, "IS_VIP", false);
                    PLMediaUtils.isVip = false;
                }
                finish();
            } else {
                ToastUtils2.show(this, loginModel2.msg);
            }
        } else {
            ToastUtils2.show(this, loginModel2.msg);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void liveDataBus() {
        super.liveDataBus();
        // Finishes on any LoginSuccess post, whether it comes from login, from isBindTel or from
        // another screen, so a login completed elsewhere also closes this one.
        LiveDataBus.get().with("Login", String.class).observe(this, s -> {
            Log.e("TAG", "liveDataBus: LoginActivity刷新");
            if (s.equals("LoginSuccess")) {
                finish();//登陆成功，关闭
            }
        });
    }

    //微信登录回调
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent returns the callback's intent carrying
        // unionid, not the launch intent.
        setIntent(intent);
        // The unionid becomes open_id and is checked together with the loginType set when the
        // WeChat button was tapped.
        String unionid = getIntent().getStringExtra("unionid");
        open_id = unionid;
        bindTelPresneter.isBindTel(loginType, unionid);
    }

    @Override
    public void isBindTel(IsBindTelModel isBindTelModel) {
        // Dismisses the spinner whatever the reply code is.
        loadingDialog.dismiss();
        if (isBindTelModel.code == 1) {//返回成功
            // An unbound account is recognised only by this exact message text. The screen then
            // hides help, the agreement row and the other-login options, leaving just the phone
            // entry for binding.
            if (isBindTelModel.msg.equals("未绑定手机号")) {
                ToastUtils2.show(this, "请先绑定手机号");
                isLogin = false;
                binding.tvHelp.setVisibility(View.GONE);
                binding.rlCheck.setVisibility(View.GONE);
                binding.llOther.setVisibility(View.GONE);
                binding.tvOther.setVisibility(View.GONE);
                binding.ivBack.setImageResource(R.mipmap.back_login);

            } else {//已绑定
                // Saves the same keys as login(), but here the VIP flag is written before
                // LoginSuccess is posted. Null data leaves the screen open with nothing shown.
                if (isBindTelModel.data != null) {
                    PreferenceUtils.putString(this, "kf_user_id", isBindTelModel.data.id);
                    PreferenceUtils.putString(this, "TOKEN", isBindTelModel.data.token);
                    PreferenceUtils.putString(this, "enterprise_name", isBindTelModel.data.enterprise_name);
                    PreferenceUtils.putString(this, "ownership_enterprise", isBindTelModel.data.ownership_enterprise);
                    PreferenceUtils.putString(this, "kf_user_name", isBindTelModel.data.nickname);
                    PreferenceUtils.putBoolean(this, "is_login", true);

                    if (isBindTelModel.data.is_vip == 1) {
                        PreferenceUtils.putBoolean(this, "IS_VIP", true);
                        PLMediaUtils.isVip = true;

                    } else {
                        PreferenceUtils.putBoolean(this, "IS_VIP", false);
                        PLMediaUtils.isVip = false;

                    }
                    LiveDataBus.get().with("Login").setValue("LoginSuccess");
                    finish();

                }

            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // In bind mode the back key undoes that mode like the back button, and returns true to
        // consume the key. In normal mode the key falls through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            //点击返回键
            if (!isLogin) {
                binding.tvHelp.setVisibility(View.VISIBLE);
                binding.rlCheck.setVisibility(View.VISIBLE);
                binding.llOther.setVisibility(View.VISIBLE);
                binding.tvOther.setVisibility(View.VISIBLE);
                open_id = "";
                loginType = "";
                binding.ivBack.setImageResource(R.mipmap.close);
                isLogin = !isLogin;
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

}
