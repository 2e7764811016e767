/*
 * A confirmation screen shown after an application has been submitted. The back icon, the resubmit
 * button and the hardware back key each post a string on the "ApplyForSuccessClick" LiveDataBus
 * channel and then finish. A listener on that channel can therefore tell a plain exit ("Back")
 * from a resubmit request ("Resubmit").
 */
package gjmm.global.mami.model2.enterprise.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.yicaoting.qidu.databinding.EnterpriseCommitSuccessActivityBinding;

public class EnterpriseApplySuccActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, EnterpriseApplySuccActivity.class);
        context.startActivity(intent);
    }

    private EnterpriseCommitSuccessActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EnterpriseCommitSuccessActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        // 返回按钮
        binding.ivBack.setOnClickListener(view -> {
            // setValue runs on the main thread here because click listeners run there, which
            // LiveData setValue requires.
            LiveDataBus.get().with("ApplyForSuccessClick").setValue("Back");
            finish();
        });

        // 重新提交按钮
        binding.tvResubmit.setOnClickListener(view -> {
            LiveDataBus.get().with("ApplyForSuccessClick").setValue("Resubmit");
            finish();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key posts the same "Back" value as the back icon, so both exits look
        // the same to the listener.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LiveDataBus.get().with("ApplyForSuccessClick").setValue("Back");
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
