/*
 * Runs the account deletion screen. On creation it asks DestoryCountPresenter for the notice, and
 * the reply in getSuccess fills in the title, the list of terms, the agreement link and whether
 * deletion may go ahead. Submitting needs the agreement ticked, a server flag allowing it and a
 * confirmation dialog before the presenter sends the request. A successful reply in sendSuccess
 * opens MainActivity and clears the stored login data. The presenter answers through the
 * DestoryCountView methods, and the token it is given is inherited from BaseActivity.
 */
package gjmm.global.mami.model2.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.global.comodule.R;
import com.orhanobut.hawk.Hawk;
import com.qiyukf.unicorn.api.Unicorn;

import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.book.PLMediaUtils;
import gjmm.global.mami.model2.home.activity.ArticleActivity;
import gjmm.global.mami.model2.home.activity.MainActivity;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.model2.me.adapter.AccuntCancelAdapter;
import gjmm.global.mami.model2.me.model.CauseModel;
import gjmm.global.mami.model2.me.model.LogOutModel;
import gjmm.global.mami.model2.me.presenter.DestoryCountPresenter;
import gjmm.global.mami.model2.me.view.DestoryCountView;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.databinding.ActivityDistroycountBinding;

public class DestroyCountActivity extends BaseActivity implements DestoryCountView, View.OnClickListener {

    private ActivityDistroycountBinding binding;
    DestoryCountPresenter presenter;
    /**
     * Holds the agreement checkbox state. Each tap on ivCheck flips it and swaps the icon.
     */
    private boolean isCheck=false;
    private AccuntCancelAdapter adapter;
    /**
     * link, isCanContinue and errorTip are set only by a successful getSuccess. Until then
     * isCanContinue is 0, so a submit is refused.
     */
    private String link;
    private int isCanContinue;
    private String errorTip;

    public static void start(Context context){
        context.startActivity(new Intent(context,DestroyCountActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityDistroycountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView(){
        presenter=new DestoryCountPresenter(this,this);
        // The toolbar back button closes the screen and plays the exit animation from outanim.
        binding.back.setOnClickListener(
                v->{
                    finish();
                    outanim();
                });
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter=new AccuntCancelAdapter();
        binding.recycler.setAdapter(adapter);
        // Requests the notice text; the reply arrives in getSuccess.
        presenter.getTip(token);
        binding.tvCommit.setOnClickListener(this);
        binding.ivCheck.setOnClickListener(this);
        binding.tvService.setOnClickListener(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSuccess(LogOutModel model) {
      // The screen is updated only for a reply with code 1 and non-null data. Any other reply
      // leaves it as it was.
      if(model.code==1&&model.data!=null){
         binding.tvTitleHint.setText(model.data.big_title);
         link=model.data.link;
         isCanContinue=model.data.is_can_continue;
         errorTip=model.data.error_tip;
         adapter.setList(model.data.content);
      }
    }

    @Override
    public void getCause(CauseModel model) {

    }

    @Override
    public void sendSuccess(LogOutModel model) {
        ToastUtils2.show(getApplicationContext(),model.msg);
        // The server message is shown as a toast whatever the code. On code 1, MainActivity is
        // started first, then logout clears the session and finishes this screen, so the user
        // lands on MainActivity.
        if(model.code==1){
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_from_left);
            logout();
        }
    }

    @Override
    public void onClick(View v) {
        if(!Utils.isFastDoubleClick()){
            switch (v.getId()){
                case gjmm.yicaoting.qidu.R.id.iv_back:
                    finish();

                    break;
                case gjmm.yicaoting.qidu.R.id.iv_check:
                    isCheck=!isCheck;
                    if(isCheck){
                        binding.ivCheck.setImageResource(gjmm.yicaoting.qidu.R.mipmap.select_1);
                    }else{
                        binding.ivCheck.setImageResource(gjmm.yicaoting.qidu.R.mipmap.select_0);
                    }
                    break;
                case gjmm.yicaoting.qidu.R.id.tv_commit:
                    // Three checks run in order: the agreement is ticked, the server's
                    // is_can_continue equals 1, and the user confirms in the dialog. Only then is
                    // sendDestoryCount called with the token.
                    if(isCheck){
                        if(isCanContinue==1){
                            TipsDialog dialog=new TipsDialog(this,"确定无误提交注销","注销账号后无法恢复，请您知悉","再想想", "确定", new TipsDialogClick() {
                                @Override
                                public void clickCancel(TipsDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void clickConfirm(TipsDialog dialog) {
                                    dialog.dismiss();
                                    presenter.sendDestoryCount(token);
                                }
                            });
                            dialog.show();
                        }else {
                            ToastUtils2.show(this,errorTip);
                        }

                    }else {
                        ToastUtils2.show(this,"请同意注销协议");
                    }
                    break;
                case gjmm.yicaoting.qidu.R.id.tv_service:
                    // Opens the agreement page at the link received in getSuccess.
                    Intent intent = new Intent(DestroyCountActivity.this, ArticleActivity.class);
                    intent.putExtra("url",link);
                    startActivity(intent);
                    break;
            }
        }
    }

    private void logout(){
        //退出后清除kf_user_id
        PreferenceUtils.putInt(this,"kf_user_id",0);
        PreferenceUtils.putBoolean(this, "is_login",false);
        PreferenceUtils.putString(this,"TOKEN","");
        PreferenceUtils.putBoolean(this, "IS_VIP", false);
        PreferenceUtils.putString(this,"ownership_enterprise","");
        PreferenceUtils.putString(this,"enterprise_name","");
        PLMediaUtils.isVip = false;
        Hawk.remove("MyIndexTopModel");
        Unicorn.logout();
        finish();
        outanim();
    }
}
