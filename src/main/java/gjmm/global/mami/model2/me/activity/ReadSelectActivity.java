/*
 * Shows the reading-type options fetched from ReadTypePresenter and saves the one chosen in the
 * adapter. onCreate requests the list right away, and getSuccess fills the adapter only when the
 * code is 1. Confirm sends adapter.getReadType(), and setSuccess then closes the screen with the
 * exit animation whatever the result code.
 */
package gjmm.global.mami.model2.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.me.adapter.ReadSelectAdapter;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.ReadTypeData;
import gjmm.global.mami.model2.me.presenter.ReadTypePresenter;
import gjmm.global.mami.model2.me.view.ReadTypeView;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.UpdateReadTypeBinding;

public class ReadSelectActivity extends BaseActivity implements ReadTypeView, View.OnClickListener {

    private ReadTypePresenter presenter;
    private ReadSelectAdapter adapter;
    /**
     * The enter animation plays only when the caller is a BaseActivity; any other context just
     * starts the activity.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context,ReadSelectActivity.class));
        if (context instanceof BaseActivity){
            ((BaseActivity) context).enteranim();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpdateReadTypeBinding binding = UpdateReadTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReadSelectAdapter();
        binding.recyclerView.setAdapter(adapter);
        presenter = new ReadTypePresenter(this,this);
        presenter.getReadType(token);
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getSuccess(ReadTypeData data) {
        if (data.code==1){
            adapter.setList(data.data);
        }
    }

    @Override
    public void setSuccess(CodeModel data) {
        // Closes for every save response, without checking data.code.
        finish();
        outanim();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                finish();
                outanim();
                break;
            case R.id.tv_confirm:
                presenter.setReadType(token,adapter.getReadType());
                break;
        }
    }
}
