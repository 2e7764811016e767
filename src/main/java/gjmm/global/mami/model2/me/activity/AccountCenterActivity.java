/*
 * Shows the account's bound phone and its WX and QQ link state, and lets the user change them.
 * initView asks AccountCenterPresenter for the account, and accountCenter writes the result into
 * the views. The bind buttons' text then doubles as state, because onClick reads it to choose
 * between unbinding and binding. Binding WX sends a WX auth request and continues in onNewIntent
 * with the returned unionid. Each BindTelView success with code 1, and each Success posted on the
 * UpdatePhone bus, re-requests the account so the screen refreshes.
 */
package gjmm.global.mami.model2.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.me.model.AccountCenterModel;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.IsBindTelModel;
import gjmm.global.mami.model2.me.presenter.AccountCenterPresenter;
import gjmm.global.mami.model2.me.presenter.BindTelPresneter;
import gjmm.global.mami.model2.me.view.AccountCenterView;
import gjmm.global.mami.model2.me.view.BindTelView;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.AccountCenterBinding;

public class AccountCenterActivity  extends BaseActivity implements View.OnClickListener, AccountCenterView, BindTelView {
    private AccountCenterBinding binding;
    private AccountCenterPresenter presenter;
    private BindTelPresneter bindTelPresneter;
    /**
     * Null until accountCenter runs, so it is still null if the phone row is tapped before the
     * first load.
     */
    private String mobile;
    /**
     * Empty until onNewIntent copies the unionid extra into it.
     */
    private String open_id = "";
    public static void start(Context context) {
        Intent intent = new Intent(context, AccountCenterActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccountCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        binding.rlBindphone.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.tvWxBind.setOnClickListener(this);
        binding.tvQqBind.setOnClickListener(this);
        binding.rlDestroyCount.setOnClickListener(this);
        presenter = new AccountCenterPresenter(this, this);
        bindTelPresneter = new BindTelPresneter(this, this);
        presenter.accountCenter(token);
        // The WX row is hidden when the WX app is absent, so its bind button can only be tapped
        // when the app is installed.
        if (!MyApp.getApp().getWXApi().isWXAppInstalled()){
            binding.rlWx.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (Utils.isFastDoubleClick())return;
        switch (v.getId()) {
            case R.id.rl_bindphone:
                UpdateBindTelActivity.start(this,mobile);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.rl_destroyCount:
                DestroyCountActivity.start(this);
                break;
            case R.id.tv_wx_bind:
                // The label set by accountCenter is the bind state: 解绑 means linked, so this
                // unbinds; any other label starts a new link.
                if (binding.tvWxBind.getText().toString().equals("解绑")){
                    bindTelPresneter.clearBind(token, "wx");
                }else {
                    Hawk.put("WXType", "AccountCenterActivity");
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_gjmm";
                    // The bind step is finished in onNewIntent, which sends the unionid extra as
                    // wx_id.
                    MyApp.getApp().getWXApi().sendReq(req);
                }
                break;

            case R.id.tv_qq_bind:
                if (binding.tvQqBind.getText().toString().equals("解绑")){
                    bindTelPresneter.clearBind(token, "qq");
                }else {
                    bindTelPresneter.bindOther(token, "qq_id", open_id);
                }
                break;
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent below reads the new unionid extra rather
        // than the launch intent's.
        setIntent(intent);
        open_id = getIntent().getStringExtra("unionid");
        bindTelPresneter.bindOther(token, "wx_id", open_id);
    }
    @Override
    public void accountCenter(AccountCenterModel accountCenterModel) {
        // Any code other than 1, or missing data, leaves every view and the mobile field as they
        // were.
        if (accountCenterModel.code == 1) {
            if (accountCenterModel.data != null) {
                mobile = accountCenterModel.data.mobile;
                binding.tvBindphone.setText(accountCenterModel.data.mobile);
                // isEmpty treats both a null and an empty id as unlinked, which shows 绑定 in white
                // on gold; a linked id shows 解绑 in grey on a border.
                if (!TextUtils.isEmpty(accountCenterModel.data.wx_id)){
                    binding.tvWxBind.setText("解绑");
                    binding.tvWxBind.setBackgroundResource(R.drawable.border_50_b9);
                    binding.tvWxBind.setTextColor(getResources().getColor(R.color.text_color_66));
                }else {
                    binding.tvWxBind.setText("绑定");
                    binding.tvWxBind.setBackgroundResource(R.drawable.sharp_50_gold);
                    binding.tvWxBind.setTextColor(getResources().getColor(com.global.comodule.R.color.white));
                }
                if (!TextUtils.isEmpty(accountCenterModel.data.qq_id)){
                    binding.tvQqBind.setText("解绑");
                    binding.tvQqBind.setBackgroundResource(R.drawable.border_50_b9);
                    binding.tvQqBind.setTextColor(getResources().getColor(R.color.text_color_66));
                }else {
                    binding.tvQqBind.setText("绑定");
                    binding.tvQqBind.setBackgroundResource(R.drawable.sharp_50_gold);
                    binding.tvQqBind.setTextColor(getResources().getColor(com.global.comodule.R.color.white));
                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    @Override
    public void isBindTel(IsBindTelModel isBindTelModel) {

    }
    @Override
    public void success(CodeModel codeModel) {
        // A code of 1 reloads the account so the button labels, and with them onClick's choice,
        // match the server.
        if (codeModel.code == 1) {
            presenter.accountCenter(token);
        }
    }
    @Override
    public void liveDataBus() {
        super.liveDataBus();
        // Observed with this activity as the lifecycle owner; only the exact string Success
        // triggers a reload.
        LiveDataBus.get().with("UpdatePhone", String.class).observe(this, s->{
            if (s.equals("Success")){
                presenter.accountCenter(token);

            }
        });
    }
}
