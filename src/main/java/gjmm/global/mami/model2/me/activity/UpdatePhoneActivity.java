/*
 * Collects a new phone number and requests a verification code for it through LoginPresenter. The
 * number must be exactly 11 characters: the text watcher only changes the button's opacity, and
 * onClick checks the length again before requesting. A code-1 response opens LoginCodeActivity
 * with the number, and a "Success" value on the "UpdatePhone" LiveDataBus channel closes this
 * screen.
 */
package gjmm.global.mami.model2.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.LoginModel2;
import gjmm.global.mami.model2.me.presenter.LoginPresenter;
import gjmm.global.mami.model2.me.view.LoginView;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.UpdatePhoneBinding;

public class UpdatePhoneActivity extends BaseActivity implements View.OnClickListener, LoginView {
    private UpdatePhoneBinding binding;
    private LoginPresenter loginPresenter;
    private String base_str;
    public static void start(Context context){
        Intent starter=new Intent(context,UpdatePhoneActivity.class);
        context.startActivity(starter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=UpdatePhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView(){
        binding.ivBack.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        loginPresenter=new LoginPresenter(this,this);
        binding.editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With exactly 11 characters the button is fully opaque; otherwise it is faded to
                // 0.3 but stays clickable, so onClick has to repeat the length check.
                if (binding.editPhone.getText().toString().length()==11){
                    binding.tvLogin.setAlpha(1.0f);
                }else {
                    binding.tvLogin.setAlpha(0.3f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Read once here and sent with every code request.
        base_str=PreferenceUtils.getString(this, "base_str");
    }

    @Override
    public void getCode(CodeModel model) {
        // The server message is shown for every result; only code 1 moves on to LoginCodeActivity.
        ToastUtils2.show(UpdatePhoneActivity.this, model.msg);
        if (model.code == 1) {
            LoginCodeActivity.start(UpdatePhoneActivity.this, binding.editPhone.getText().toString(), "", "",true);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onClick(View v) {
        if (!Utils.isFastDoubleClick()){
            int id=v.getId();
            if (id==R.id.iv_back){
                finish();
            }else if (id==R.id.tv_login){
                // For example, a 10-character entry makes the tap do nothing, with no message.
                if (binding.editPhone.getText().toString().length()==11){
                    loginPresenter.getCode(binding.editPhone.getText().toString(),base_str);
                }
            }
        }
    }

    /**
     * No-op: this screen only uses the code request from LoginView.
     */
    @Override
    public void login(LoginModel2 model) {

    }

    @Override
    public void getImgCode(CodeModel model) {

    }
    @Override
    public void liveDataBus() {
        super.liveDataBus();
        // Closes once the phone change reports "Success"; UpdateBindTelActivity listens on the
        // same channel.
        LiveDataBus.get().with("UpdatePhone", String.class).observe(this,(key)->{
            if (key.equals("Success")){
                finish();
            }
        });
    }
}
