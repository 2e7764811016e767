/*
 * Collects a company application: company name, contact name, contact phone and free-text content.
 * A submit tap is ignored if it comes too soon after the last one. Otherwise the fields are
 * checked one at a time, the loading dialog is shown and presenter.commitApply is called with the
 * inherited token. The reply comes back through commitApplySuccess, which opens
 * EnterpriseCommitSuccessActivity on code 1 and otherwise shows the server message. onCreate also
 * lays the content out behind a transparent status bar and sizes the top image to the screen
 * width.
 */
package gjmm.global.mami.model2.enterprise.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.kotlin.enterprise.activity.EnterpriseCommitSuccessActivity;
import gjmm.global.mami.model2.enterprise.interfaces.EnterpriseInterface;
import gjmm.global.mami.model2.enterprise.presenter.EnterprisePresenter;
import gjmm.global.mami.utils.StringCheckUtils;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class EnterpriseApplyActivity extends BaseActivity implements EnterpriseInterface {

    public static void start(Context context) {
        Intent intent = new Intent(context, EnterpriseApplyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterprise_apply_activity);

        // The translucent-status flag is cleared and the system-bar-background flag is added so
        // that setStatusBarColor takes effect; the layout flags then let the content extend under
        // the bar.
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        // draw content behind the transparent status bar
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        initView();
    }

    private void initView() {
        loadding = new LoadingDialog(this);
        ImageView iv_top = findViewById(R.id.iv_top);
        // The cast requires iv_top's parent to be a LinearLayout, otherwise a ClassCastException
        // is thrown here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_top.getLayoutParams();
        layoutParams.width = Utils.getScreenWidth(this);
        // The height is the screen width divided by whatever Utils.getScale returns for "375*238".
        // The params are edited in place during onCreate, before the first layout pass reads them.
        layoutParams.height = (int) (layoutParams.width / Utils.getScale("375*238"));
        ImageView backView = findViewById(R.id.back);
        backView.setOnClickListener(v -> {
            // isFastDoubleClick drops a second tap that arrives too quickly, so one burst of taps
            // cannot finish or submit twice.
            if (!Utils.isFastDoubleClick()) {
                finish();
                outanim();
            }
        });
        TextView nextBtn = findViewById(R.id.commit);
        nextBtn.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick()) {
                commitData();
            }
        });
        et_name = findViewById(R.id.edit_enterprise_name);
        et_contact_name = findViewById(R.id.edit_contac_name);
        et_contact_phone = findViewById(R.id.edit_contact_phone);
        et_content = findViewById(R.id.edit_content);
    }

    private EnterprisePresenter presenter;

    /**
     * 保存提交
     */
    private void commitData() {
        String name = et_name.getText().toString().trim();
        String contact_name = et_contact_name.getText().toString().trim();
        // The phone number is not trimmed, so checkPhone receives the text exactly as typed.
        String contact_phone = et_contact_phone.getText().toString();
        String content = et_content.getText().toString().trim();

        // The checks run in order and stop at the first failure, showing only that field's toast;
        // no request is made until all of them pass.
        if (TextUtils.isEmpty(name)) {
            ToastUtils2.show(this, "请输入公司名称");
            return;
        }
        if (TextUtils.isEmpty(contact_name)) {
            ToastUtils2.show(this, "请输入您的姓名");
            return;
        }
        if (TextUtils.isEmpty(contact_phone)) {
            ToastUtils2.show(this, "请输入您的手机号");
            return;
        }
        if (!StringCheckUtils.checkPhone(contact_phone)) {
            ToastUtils2.show(this, "请输入正确的手机号");
            return;
        }
        loadding.show();
        // A new presenter is created for each submission, and it reports back to this activity as
        // the EnterpriseInterface.
        presenter = new EnterprisePresenter(this, this);
        presenter.commitApply(token, name, contact_name, contact_phone, content, 0);

    }

    private String enterprise_name;
    private String contact_name;
    private String contact_phone;
    private String consultation_content;
    private EditText et_name, et_contact_name, et_contact_phone, et_content;

    @Override
    public void showLoading() {

    }

    LoadingDialog loadding;

    @Override
    public void hideLoading() {

    }

    @Override
    public void commitApplySuccess(BaseModel model) {
        loadding.dismiss();
        // Code 1 is success; any other code shows the server message, and does so only when that
        // message is non-empty.
        if (model.code == 1) {
            EnterpriseCommitSuccessActivity.start(this);
        } else {
            if (!TextUtils.isEmpty(model.msg)) {
                ToastUtils2.show(this, model.msg);
            }
        }
    }
}
