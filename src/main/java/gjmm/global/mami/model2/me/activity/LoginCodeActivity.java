/*
 * Collects a four-digit verification code for a phone number and submits it either as a login or,
 * when the isUpdatePhone extra is true, as a phone-number change. A hidden edit field receives
 * typed characters, which afterTextChanged moves into stringBuffer and mirrors into four display
 * boxes. Reaching four characters triggers the presenter call. LoginPresenter answers through
 * login and BindTelPresneter through success. A 60-second CountDownTimer, started on entry and
 * restarted on each resend, controls the resend button through its label text.
 */
package gjmm.global.mami.model2.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.book.PLMediaUtils;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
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
import gjmm.yicaoting.qidu.databinding.LoginCodeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证码
 */
public class LoginCodeActivity extends BaseActivity implements View.OnClickListener, LoginView, BindTelView {
    private LoginCodeBinding binding;
    private LoadingDialog loading;
    private LoginPresenter presenter;
    private String phone;
    private CountDownTimer timer;
    private List<TextView> textViewList;
    /**
     * Holds the code digits entered so far. Its length stays between 0 and 4 and indexes both
     * textViewList and the highlighted box.
     */
    private StringBuffer stringBuffer;
    private String tag = "";
    private String open_id = "";
    private BindTelPresneter bindTelPresneter;
    private boolean isUpdatePhone;

    /**
     * Packs the arguments as extras that initView reads back. tag and open_id are passed unchanged
     * to LoginPresenter.login, and isUpdatePhone decides which presenter receives the code.
     */
    public static void start(Context context, String phone, String tag, String open_id, boolean isUpdatePhone) {
        Intent intent = new Intent(context, LoginCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("tag", tag);
        intent.putExtra("open_id", open_id);
        intent.putExtra("isUpdatePhone", isUpdatePhone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        isUpdatePhone = getIntent().getBooleanExtra("isUpdatePhone", false);

        // getStringExtra returns null when an extra is absent, which replaces the empty defaults
        // of these fields.
        tag = getIntent().getStringExtra("tag");
        open_id = getIntent().getStringExtra("open_id");

        loading = new LoadingDialog(this);
        presenter = new LoginPresenter(this, this);
        bindTelPresneter = new BindTelPresneter(this, this);

        //获取手机号
        phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            // Only an 11-character number is reformatted, so 13812345678 shows as 138 1234 5678.
            // Any other length leaves tvPhone untouched.
            if (phone.length() == 11) {
                String formattedPhone = phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7, 11);
                binding.tvPhone.setText(formattedPhone);
            }
        }


        // Order matters here: index i of this list is the box for the i-th code digit, matching
        // positions 0 to 3 in setBg.
        textViewList = new ArrayList<>();
        stringBuffer = new StringBuffer();
        textViewList.add(binding.tvCode1);
        textViewList.add(binding.tvCode2);
        textViewList.add(binding.tvCode3);
        textViewList.add(binding.tvCode4);

        binding.ivBack.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
        //倒计时
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long s = millisUntilFinished / 1000;
                // s reaches 0 only on the last tick, where the plain resend label is shown.
                // onClick compares against exactly that label, so a resend is possible only once
                // the count reaches zero or onFinish runs.
                if (s > 0) {
                    binding.tvSend.setText("重新获取（" + s + "）");
                } else {
                    binding.tvSend.setText("重新获取");
                }
                binding.tvSend.setAlpha(0.45f);
            }

            @Override
            public void onFinish() {
                binding.tvSend.setText("重新获取");
                binding.tvSend.setAlpha(1f);
            }
        }.start();


        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field below fires this watcher again with empty text, and this
                // check turns that second call into a no-op.
                if (!editable.toString().equals("")) {
                    // Once the buffer is full, further input is ignored until a delete frees a
                    // slot.
                    if (stringBuffer.length() > 3) {
                        binding.edit.setText("");
                        return;
                    }
                    // Appends no more than the number of free slots, so pasting 123456 into an
                    // empty buffer keeps 1234 and drops the rest.
                    stringBuffer.append(editable, 0, Math.min(editable.length(), 4 - stringBuffer.length()));
                    binding.edit.setText("");
                    // Submission fires each time the buffer reaches four. If the login fails, the
                    // buffer stays full, so the user must delete a digit and retype it to send
                    // again.
                    if (stringBuffer.length() == 4) {

                        loading.show();
                        if (!isUpdatePhone) {
                            presenter.login(phone, stringBuffer.toString(), tag, open_id);
                        } else {
                            // token is inherited from BaseActivity and is not set in this class.
                            bindTelPresneter.updatePhone(token, phone, stringBuffer.toString());
                        }


                    }
                    // Each filled box gets its digit, and setBg(i + 1) highlights the next empty
                    // box. With four digits the last call is setBg(4), which leaves every box
                    // gray.
                    for (int i = 0; i < stringBuffer.length(); i++) {
                        textViewList.get(i).setText("" + stringBuffer.charAt(i));
                        setBg(i + 1);
                    }
                }
            }
        });
        binding.edit.setOnKeyListener((v, keyCode, event) -> {
            // Handles delete on key-down only, so one press removes one digit rather than two.
            // Returning true consumes the key even when the buffer is empty.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (stringBuffer.length() > 0) {
                    stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                    // After the delete, the length equals the index of the freed box, which is
                    // cleared and highlighted as the next one to fill.
                    textViewList.get(stringBuffer.length()).setText("");
                    setBg(stringBuffer.length());
                }
                return true;
            }
            return false;
        });

        // This value is sent with the phone to presenter.getCode when the user asks for a new
        // code.
        base_str = PreferenceUtils.getString(this, "base_str");
    }

    private String base_str;

    @Override
    public void onClick(View v) {
        // Drops the click when Utils.isFastDoubleClick reports true.
        if (Utils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.iv_back:
                // Shows the same confirmation as the hardware back key in onKeyDown. Confirming
                // finishes the activity.
                new TipsDialog(this, "点击返回 将中断登录，确定返回？", null, "取消", "确定", new TipsDialogClick() {
                    @Override
                    public void clickCancel(TipsDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickConfirm(TipsDialog dialog) {
                        finish();
                    }
                }).show();
                break;

            case R.id.tv_send:
                if (binding.tvSend.getText().toString().equals("重新获取")) {
                    // Requests a new code and restarts the countdown, which dims the button again
                    // and shows the remaining seconds.
                    presenter.getCode(phone, base_str);
                    timer.start();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the binding after the activity is
        // gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    //更改背景
    public void setBg(int position) {
        // Every box is reset to gray first, so at most one box is black. Positions outside 0 to 3
        // leave all four gray.
        binding.tvCode1.setBackgroundResource(R.drawable.border_5_gray);
        binding.tvCode2.setBackgroundResource(R.drawable.border_5_gray);
        binding.tvCode3.setBackgroundResource(R.drawable.border_5_gray);
        binding.tvCode4.setBackgroundResource(R.drawable.border_5_gray);
        switch (position) {
            case 0:
                binding.tvCode1.setBackgroundResource(R.drawable.border_5_black);
                break;

            case 1:
                binding.tvCode2.setBackgroundResource(R.drawable.border_5_black);
                break;


            case 2:
                binding.tvCode3.setBackgroundResource(R.drawable.border_5_black);
                break;


            case 3:
                binding.tvCode4.setBackgroundResource(R.drawable.border_5_black);
                break;
        }
    }

    @Override
    public void getCode(CodeModel codeModel) {

    }

    @Override
    public void getImgCode(CodeModel codeModel) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void login(LoginModel2 loginModel) {
        // Dismisses the dialog opened when the fourth digit was entered, whatever the result.
        loading.dismiss();

        // Only code 1 with non-null data stores the session. Any other response just shows the
        // server message and keeps the screen open for another try.
        if (loginModel.code == 1) {
            if (loginModel.data != null) {
                // kf_user_id and kf_user_name are read back by MessageActivity.openChat to build
                // the customer-service user info.
                PreferenceUtils.putString(LoginCodeActivity.this, "kf_user_id", loginModel.data.id);
                PreferenceUtils.putString(LoginCodeActivity.this, "TOKEN", loginModel.data.token);
                PreferenceUtils.putString(LoginCodeActivity.this, "kf_user_name", loginModel.data.nickname);
                PreferenceUtils.putBoolean(LoginCodeActivity.this, "is_login", true);
                PreferenceUtils.putString(LoginCodeActivity.this, "enterprise_name", loginModel.data.enterprise_name);
                PreferenceUtils.putString(LoginCodeActivity.this, "ownership_enterprise", loginModel.data.ownership_enterprise);
                PreferenceUtils.putString(LoginCodeActivity.this, "kf_user_mobile", loginModel.data.mobile);

                LiveDataBus.get().with("Login").setValue("LoginSuccess");
                // is_vip of 1 means VIP. Any other value clears both the stored flag and the
                // shared PLMediaUtils.isVip.
                if (loginModel.data.is_vip == 1) {
                    PreferenceUtils.putBoolean(LoginCodeActivity.this, "IS_VIP", true);
                    PLMediaUtils.isVip = true;
                } else {
                    PreferenceUtils.putBoolean(LoginCodeActivity.this, "IS_VIP", false);
                    PLMediaUtils.isVip = false;
                }
                finish();
                // The user bean is posted only when it carries an image, and only after finish has
                // been requested.
                if (!TextUtils.isEmpty(loginModel.data.img)) {
                    LiveDataBus.get().with("LoginSuccessBean").setValue(loginModel.data);
                }
            }
        }

        // Shown on success and failure alike.
        ToastUtils2.show(LoginCodeActivity.this, loginModel.msg);

    }

    @Override
    public void isBindTel(IsBindTelModel isBindTelModel) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercepts back so that leaving needs confirmation. Other keys fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new TipsDialog(this, "点击返回 将中断登录，确定返回？", null, "取消", "确定", new TipsDialogClick() {
                @Override
                public void clickCancel(TipsDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void clickConfirm(TipsDialog dialog) {
                    finish();
                }
            }).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives the updatePhone result. The screen closes whether or not the change succeeded, and
     * only code 1 posts the UpdatePhone event.
     */
    @Override
    public void success(CodeModel codeModel) {
        loading.dismiss();
        ToastUtils2.show(LoginCodeActivity.this, codeModel.msg);
        if (codeModel.code == 1) {
            LiveDataBus.get().with("UpdatePhone").setValue("Success");
        }
        finish();
    }
}
