/*
 * Settings screen that combines three locally stored toggles, a server-backed personalization
 * switch, cache size display and clearing, and logout. The local toggles read and write Hawk keys
 * directly. The personalization switch is loaded with SetPresenter.setIndex (answered in getData),
 * and changes go out through updateSetStatus (answered in updateSuccess). Logout runs through
 * LoginPresenter.loginOut and completes in getCode, which wipes stored session values and notifies
 * other screens over LiveDataBus. Callbacks from LoginView and MySetView that this screen does not
 * need are left empty.
 */
package gjmm.global.mami.model2.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import com.orhanobut.hawk.Hawk;

import gjmm.global.comodule.asynctask.CleanGlideTask;
import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.book.PLMediaUtils;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.LoginModel2;
import gjmm.global.mami.model2.me.model.MySetModel;
import gjmm.global.mami.model2.me.presenter.LoginPresenter;
import gjmm.global.mami.model2.me.presenter.SetPresenter;
import gjmm.global.mami.model2.me.view.LoginView;
import gjmm.global.mami.model2.me.view.MySetView;
import gjmm.global.mami.utils.DataCleanManager;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.MySetBinding;

import java.io.File;

public class MySetActivity extends BaseActivity implements View.OnClickListener, LoginView, MySetView {
    private MySetBinding binding;
    /**
     * Created on the first confirmed clear and cancelled in onDestroy. While it is non-null, later
     * clears do not start another task.
     */
    private CleanGlideTask cleanGlideTask;
    private LoadingDialog loading;
    private LoginPresenter presenter;
    private SetPresenter setPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MySetActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MySetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        loading = new LoadingDialog(this);
        setPresenter = new SetPresenter(this, this);
        binding.back.setOnClickListener(this);
        binding.rlAbout.setOnClickListener(this);
        binding.tvLoginOut.setOnClickListener(this);
        binding.rlClear.setOnClickListener(this);
        binding.rlAccount.setOnClickListener(this);
        presenter = new LoginPresenter(this, this);
        if (isLogin()) {
            binding.tvLoginOut.setVisibility(View.VISIBLE);
        } else {
            binding.tvLoginOut.setVisibility(View.GONE);
        }
        // Each toggle defaults to off when its Hawk key has never been written. The listeners
        // below write every change back under the same key straight away.
        Boolean SwitchButton1 = Hawk.get("SwitchButton1", false);
        Boolean SwitchButton2 = Hawk.get("SwitchButton2", false);
        Boolean SwitchButton3 = Hawk.get("SwitchButton3", false);
        binding.switchMsg.setChecked(SwitchButton1);
        binding.switchPlay.setChecked(SwitchButton2);
        binding.switchDownload.setChecked(SwitchButton3);

        // Requests the server-side personalization state. getData detaches the listener attached
        // next while it applies that value, so loading the state does not send an update back to
        // the server.
        setPresenter.setIndex(token);
        binding.switchIndividuation.setOnCheckedChangeListener((view, isChecked) -> setPresenter.updateSetStatus(token, isChecked ? 1 : 0));

        binding.switchMsg.setOnCheckedChangeListener((view, isChecked) -> Hawk.put("SwitchButton1", isChecked));

        binding.switchPlay.setOnCheckedChangeListener((view, isChecked) -> Hawk.put("SwitchButton2", isChecked));

        binding.switchDownload.setOnCheckedChangeListener((view, isChecked) -> Hawk.put("SwitchButton3", isChecked));

        try {
            long roomCacheSize = 0;
            long appCacheSize = 0;
            // The databases folder counts in full toward the total (as roomCacheSize2), unlike the
            // cache and files folders below.
            File roomCache = new File("/data/data/" + getPackageName() + "/databases");
            long roomCacheSize2 = DataCleanManager.getFolderSize(roomCache);
            long appCacheSize2 = DataCleanManager.getFolderSize(getCacheDir());
            // Only bytes beyond a fixed threshold count for the cache folder. For example, a
            // 30,000,000-byte cache adds 30,000,000 − 29,948,807 = 51,193 bytes, and anything at
            // or under the threshold adds 0.
            if (appCacheSize2 > 29948807) {
                appCacheSize = appCacheSize2 - 29948807;
            } else {
                appCacheSize = 0;
            }
            long FilesSize = DataCleanManager.getFolderSize(getFilesDir());
            // The files folder is trimmed the same way against its own threshold. For example, a
            // 25,000,000-byte folder adds 0. Its excess is stored in roomCacheSize.
            if (FilesSize > 25242027) {
                roomCacheSize = FilesSize - 25242027;
            } else {
                roomCacheSize = 0;
            }
            String formatSize;
            // The external cache folder is added in full, and only when external storage is
            // mounted.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                long extCache = DataCleanManager.getFolderSize(getExternalCacheDir());
                formatSize = DataCleanManager.getFormatSize(roomCacheSize2 + appCacheSize + roomCacheSize + extCache);
            } else {
                formatSize = DataCleanManager.getFormatSize(roomCacheSize2 + appCacheSize + roomCacheSize);
            }
            // An empty formatted string leaves the label's existing text in place. An exception
            // during measurement is printed and also leaves the label unchanged.
            if (formatSize.length() > 0) {
                binding.tvCache.setText(formatSize);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_about:
                AboutActivity.start(this);
                break;
            case R.id.rl_account:
                // The account row opens login for logged-out users and the account center
                // otherwise.
                if (!isLogin()) {
                    LoginActivity.start(this);
                } else {
                    AccountCenterActivity.start(this);
                }
                break;
            case R.id.rl_clear:
                new TipsDialog(this, "您确定清除缓存吗？", null, "取消", "确定", new TipsDialogClick() {
                    @Override
                    public void clickCancel(TipsDialog tipsDialog) {
                        tipsDialog.dismiss();
                    }

                    @Override
                    public void clickConfirm(TipsDialog tipsDialog) {
                        // The loading dialog closes and the label resets to 0.0B after a fixed
                        // 1000 ms delay. That timing does not depend on when the clearing calls or
                        // the Glide task actually finish.
                        loading.show();
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            DataCleanManager.cleanExternalCache(MySetActivity.this);
                        }
                        DataCleanManager.cleanInternalCache(MySetActivity.this);
                        DataCleanManager.cleanDatabases(MySetActivity.this);
                        DataCleanManager.cleanFiles(MySetActivity.this);
                        // Only the first confirmed clear in this activity's lifetime starts a
                        // Glide clean task, because the field is reset only in onDestroy.
                        if (cleanGlideTask == null) {
                            cleanGlideTask = new CleanGlideTask(MySetActivity.this);
                            cleanGlideTask.execute();
                        }
                        new Handler().postDelayed(() -> {
                            loading.dismiss();
                            binding.tvCache.setText("0.0B");
                            ToastUtils2.show(getApplicationContext(), "已清除");
                        }, 1000);
                    }
                }).show();
                break;
            case R.id.tv_loginOut:
                new TipsDialog(this, "您确定退出吗？", null, "取消", "确定", new TipsDialogClick() {
                    @Override
                    public void clickCancel(TipsDialog tipsDialog) {
                        tipsDialog.dismiss();
                    }

                    @Override
                    public void clickConfirm(TipsDialog tipsDialog) {
                        // This handler does not dismiss the dialog itself. A successful logout is
                        // handled in getCode, which finishes the activity.
                        presenter.loginOut(token);
                    }
                }).show();
                break;
        }
    }

    @Override
    public void getCode(CodeModel codeModel) {
        // Only code 1 clears the session. It resets the stored user id, login flag, token,
        // enterprise fields and VIP flag, then pauses the shared player and clears the in-memory
        // VIP flag. Last, it posts LoginOutSuccess on the Login channel so observers can react
        // before the screen closes.
        if (codeModel.code == 1) {
            PreferenceUtils.putInt(this, "kf_user_id", 0);
            PreferenceUtils.putBoolean(this, "is_login", false);
            PreferenceUtils.putString(this, "TOKEN", "");
            PreferenceUtils.putString(this, "enterprise_name", "");
            PreferenceUtils.putString(this, "ownership_enterprise", "");
            PreferenceUtils.putBoolean(this, "IS_VIP", false);
            PLMediaUtils.isVip = false;
            PLMediaUtils.getMediaPlayer(this).pause();
            LiveDataBus.get().with("Login").setValue("LoginOutSuccess");
            Hawk.put("isShowInvitePopup", false);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a Glide clean that may still be running, with interruption allowed, so it does
        // not outlive the activity.
        if (cleanGlideTask != null) {
            cleanGlideTask.cancel(true);
            cleanGlideTask = null;
        }

    }

    @Override
    public void getData(MySetModel mySetModel) {
        if (mySetModel.code == 1) {
            // Detaching the listener first keeps setChecked from calling updateSetStatus and
            // echoing the server value back. The same lambda is then reattached. A data value of 1
            // means on, and any other value means off.
            binding.switchIndividuation.setOnCheckedChangeListener(null);
            binding.switchIndividuation.setChecked(mySetModel.data == 1);
            binding.switchIndividuation.setOnCheckedChangeListener((view, isChecked) -> setPresenter.updateSetStatus(token, isChecked ? 1 : 0));
        }
    }


    @Override
    public void updateSuccess(CodeModel codeModel) {
        if (codeModel.code == 1) {
            // A successful update posts RefreshHomeData on the RefreshHome channel so that
            // observers reload the home data.
            LiveDataBus.get().with("RefreshHome").setValue("RefreshHomeData");
        }
    }

    @Override
    public void getImgCode(CodeModel codeModel) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void login(LoginModel2 loginModel) {

    }

    @Override
    public void showLoading() {

    }

}
