/*
 * Shows the currently bound phone number passed in the "mobile" extra and opens
 * UpdatePhoneActivity to change it. It watches the "UpdatePhone" channel on LiveDataBus and closes
 * on "Success", the same signal UpdatePhoneActivity observes, so both screens close on that event.
 */
package gjmm.global.mami.model2.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.UpdateTelBinding;

public class UpdateBindTelActivity extends BaseActivity implements View.OnClickListener {
    private UpdateTelBinding binding;
    public static void start(Context context,String phone){
        Intent starter=new Intent(context,UpdateBindTelActivity.class);
        starter.putExtra("mobile",phone);
        context.startActivity(starter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=UpdateTelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void  initView(){
        binding.back.setOnClickListener(this);
        binding.tvUpdate.setOnClickListener(this);
        String stringExtra = getIntent().getStringExtra("mobile");
        binding.tvMobile.setText(stringExtra);

    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by Utils.isFastDoubleClick are ignored, so a quick second tap does not
        // start UpdatePhoneActivity twice.
        if (!Utils.isFastDoubleClick()){
            int id=v.getId();
            if (id==R.id.back){
                finish();
            }else if (id==R.id.tv_update){
                UpdatePhoneActivity.start(UpdateBindTelActivity.this);
            }
        }
    }

    @Override
    public void liveDataBus() {
        super.liveDataBus();
        // The observer is registered with this activity as its owner; any value other than
        // "Success" is ignored.
        LiveDataBus.get().with("UpdatePhone", String.class).observe(this,(key)->{
            if (key.equals("Success")){
                finish();
            }
        });
    }
}
