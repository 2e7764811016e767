/*
 * Runs the main screen: a bottom tab bar that switches four fragments inside one container, a
 * bottom audio play bar driven by a shared media player, an in-app update check, and a QR scan
 * that needs camera permission. Every tab change goes through onTabSelected, which hides each
 * cached fragment and then adds or shows the chosen one, with two tabs requiring login. The update
 * flow goes from updateVersion to doDownLoad or to the SHA check in whether2showInstallDialog, and
 * then to the doInstall dialog, with the isApkExist and isShowInstall flags linking the steps. The
 * play bar reads and writes the static playlist state kept in PLMediaUtils, which the player
 * listeners, the playlist dialog and onClick all share and change.
 */
package gjmm.global.mami.model2.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mm.opensdk.utils.Log;

import gjmm.global.comodule.asynctask.AsyncTaskExecutor;
import gjmm.global.comodule.http.RetrofitClient;
import gjmm.global.comodule.permission.PermissionUtils;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.comodule.utils.StringUtils;
import gjmm.global.mami.api.AppApiService;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.Course.Fragment.MyTrainFragment;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.book.DownLoadManager;
import gjmm.global.mami.model2.book.MPLMediaPlayer;
import gjmm.global.mami.model2.book.PLMediaUtils;
import gjmm.global.mami.model2.book.activity.BookPlayActivity;
import gjmm.global.mami.model2.book.data.PlayListData;
import gjmm.global.mami.model2.book.dialog.PlayListClickListener;
import gjmm.global.mami.model2.book.dialog.PlayListDialog;
import gjmm.global.mami.model2.book.model.BookInfo;
import gjmm.global.mami.model2.home.fragment.HomeFragment;
import gjmm.global.mami.model2.home.model.NotiCountModel;
import gjmm.global.mami.model2.home.model.VersionUpdateModel;
import gjmm.global.mami.model2.home.presenter.VersionPresenter;
import gjmm.global.mami.model2.home.task.WriteFileTask;
import gjmm.global.mami.model2.home.view.DownLoadCallback;
import gjmm.global.mami.model2.home.view.VersionView;
import gjmm.global.mami.model2.me.activity.CustomScanActivity;
import gjmm.global.mami.model2.me.activity.LoginActivity;
import gjmm.global.mami.model2.me.dialog.VipPopup;
import gjmm.global.mami.model2.me.fragment.MeFragment;
import gjmm.global.mami.model2.me.model.LoginSuccessBean;
import gjmm.global.mami.model2.social.fragment.SocialHomeFragment;
import gjmm.global.mami.picker.PermissionHintPopup;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.ui.FrameAnimation;
import gjmm.global.mami.ui.MainTabBar;
import gjmm.global.mami.utils.ScanResultUtils;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements VersionView to receive the server version answer, and View.OnClickListener so that
 * clicks on the play, close, list and bar views registered in initBottomPlayBar all arrive in
 * onClick.
 */
public class MainActivity extends BaseActivity implements VersionView, View.OnClickListener {

    /**
     * Tab positions: 0 is the home tab, and videos_index 1 is the tab the goRelease event moves
     * the tab bar to.
     */
    private int home_index = 0;
    private int videos_index = 1;
    /**
     * Index of the visible tab. It starts at -1 so the first call to onTabSelected with 0 is not
     * dropped by its same-index check, and the tab bar is reset to it when a login-gated tab is
     * refused.
     */
    private int pageIndex = -1;
    public MainTabBar tabBar;

    /**
     * Created in checkVersion with this activity as both context and view.
     */
    private VersionPresenter presenter;

    boolean isApkExist = false;    //下载下来的更新包是否存在

    boolean isDoUpdate = false;     //确认更新并执行

    boolean isShowInstall = false;  //是否弹出了更新弹框，防止多次弹出

    /**
     * Installed versionCode. It stays 0 if the package lookup fails, and then any positive server
     * version counts as newer.
     */
    private int currentVersion;

    /**
     * Package URL from the server. doDownLoad sends no request while it is empty, and urlName, its
     * last path segment, names the local file in the app's external apk directory.
     */
    private String downloadUl;
    private String urlName;

    /**
     * Last accepted server answer, kept so the download callback can pass it to
     * whether2showInstallDialog after the request finishes.
     */
    VersionUpdateModel versionUpdateModel;


    private ImageView iv_loading;
    private View iv_close;
    private ImageView iv_play;
    private TextView tv_progress, tv_name;
    private ImageView iv_book;
    /**
     * Player taken from PLMediaUtils in initMediaPlayer. The play button, the playlist dialog and
     * the login events all drive this one instance.
     */
    private MPLMediaPlayer mMediaPlayer;
    /**
     * Frame animation on iv_loading. It is started when a resume is far from the player position
     * and paused by the info listener.
     */
    private FrameAnimation loadingAnimation;
    private View rl_play_bar, rl_name, iv_play_list;
    /**
     * Created on first use by showPlayListDialog and reused after that. It is null until then,
     * which the player callbacks check before they refresh it.
     */
    private PlayListDialog playListDialog;


    /**
     * Hide all tab fragments
     *
     * @param transaction The transaction.
     */
    private void hideFragment(@NonNull FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (socialFragment != null) {
            transaction.hide(socialFragment);
        }
        if (trainFragment != null) {
            transaction.hide(trainFragment);
        }
        if (meFragment != null) {
            transaction.hide(meFragment);
        }
    }

    /**
     * Starts this activity from any context and plays the enter animation only when the caller is
     * a BaseActivity, which is where enteranim is declared.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);

        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).enteranim();
        }
    }


    /**
     * Cached tab fragments, filled lazily by onTabSelected or from re-attached instances by
     * onAttachFragment. A null field means that tab has not been added yet.
     */
    HomeFragment homeFragment;
    SocialHomeFragment socialFragment;
    MyTrainFragment trainFragment;
    MeFragment meFragment;


    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        if (homeFragment == null && fragment instanceof HomeFragment) {
            homeFragment = (HomeFragment) fragment;
        }
        if (socialFragment == null && fragment instanceof SocialHomeFragment) {
            socialFragment = (SocialHomeFragment) fragment;
            socialFragment.setPositionListener(new SocialHomeFragment.positionListener() {
                @Override
                public void onSelectChange(int index) {
                    // Passes true to the tab bar only when the social fragment reports inner
                    // position 1, and false for any other position.
                    tabBar.refreshVideoTab(index == 1);
                }
            });
        }

        if (meFragment == null && fragment instanceof MeFragment) {
            meFragment = (MeFragment) fragment;
        }
        if (trainFragment == null && fragment instanceof MyTrainFragment) {
            trainFragment = (MyTrainFragment) fragment;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initCreate();

        initBottomPlayBar();
        initMediaPlayer();
        Unicorn.initSdk();

        checkVersion();
    }


    /**
     * init create
     */
    private void initCreate() {
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.tabBar);
        tabBar.setTabBar();
        tabBar.setTabOnClickListener(this::onTabSelected);
        tabBar.setSelectedTabItem(home_index);
    }


    /**
     * 检测版本更新
     */
    private void checkVersion() {
        presenter = new VersionPresenter(this, this);
        try {
            currentVersion = this.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        PLMediaUtils.isVip = PreferenceUtils.getBoolean(this, "IS_VIP", false);
        Log.w("jinroh", "MainActivity  PLMediaUtils.isVip  " + PLMediaUtils.isVip);

        presenter.updateVersion();
        Log.w("jinroh", "MainActivity-----------presenter.updateVersion()------------");
    }


    @Override
    protected void onResume() {
        // Checks again on every resume whether a navigation bar is present and stores the result
        // on the shared app object.
        super.onResume();
        MyApp.getApp().isNavigationBarExist = Utils.isNavigationBarExist(this);

    }

    /**
     * True for 2000 ms after a first back press. A second press inside that window finishes the
     * activity.
     */
    private boolean isExit;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isExit) {
                isExit = true;
                ToastUtils2.show(getApplicationContext(), "再按一次关闭晨光阅读");
                // The Handler is created on the main thread and clears the flag after 2000 ms,
                // which closes the window for the double press.
                new Handler().postDelayed(() -> isExit = false, 2000L);
            } else {
                finish();
            }
            return true;
        } //降低音量
        else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return false;
        }
        //增加音量
        else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return false;
        }
        return true;

    }


    /**
     * 切换tab
     *
     * @param index tab index
     */
    public void onTabSelected(int index) {
        if (index == pageIndex) return;

        if (!isLogin() && (index == 1 || index == 2)) {
            tabBar.setSelectedTabItem(pageIndex);
            LoginActivity.start(this);
            return;
        }


        //重置fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);

        // An index outside 0 to 3 only hides everything, and it still becomes pageIndex.
        switch (index) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.main_tabs_content, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                if (socialFragment == null) {
                    socialFragment = new SocialHomeFragment();
                    transaction.add(R.id.main_tabs_content, socialFragment);

                    // The listener is attached when the fragment is created (a restored one gets it
                    // in onAttachFragment). The tab bar's video tab is refreshed depending on
                    // whether the inner position is 1.
                    socialFragment.setPositionListener(new SocialHomeFragment.positionListener() {
                        @Override
                        public void onSelectChange(int index) {
                            tabBar.refreshVideoTab(index == 1);

                        }
                    });
                } else {
                    transaction.show(socialFragment);
                }
                break;
            case 2:
                if (trainFragment == null) {
                    trainFragment = new MyTrainFragment();
                    transaction.add(R.id.main_tabs_content, trainFragment);
                } else {
                    transaction.show(trainFragment);
                }
                break;
            case 3:
                if (meFragment == null) {
                    meFragment = new MeFragment();
                    transaction.add(R.id.main_tabs_content, meFragment);

                } else {
                    transaction.show(meFragment);
                }
                break;
        }

        pageIndex = index;

        // commitAllowingStateLoss lets the switch run even after the activity state has been
        // saved. The cost is that the change can be lost if the activity is later restored from
        // that state.
        transaction.commitAllowingStateLoss();
        // A logged-out user can only get here for tabs 0 and 3. Audio that is playing at that
        // point is paused with pause2.
        if (!isLogin()) {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause2();
            }
        }
    }

    @Override
    public void liveDataBus() {
        super.liveDataBus();
        LiveDataBus.get().with("Login", String.class).observe(this, msg -> {
            android.util.Log.e("TAG", "liveDataBus: MainActivity刷新");
            if (msg.equals("LoginSuccess")) {
                token = PreferenceUtils.getString(this, "TOKEN");
            } else if (msg.equals("LoginOutSuccess")) {
                token = "";
                // Both calls are made: setSelectedTabItem updates the tab bar and onTabSelected
                // swaps the fragment.
                tabBar.setSelectedTabItem(home_index);
                onTabSelected(home_index);
            } else if (msg.equals("None")) {
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause2();
                }
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                }
            }
        });
        LiveDataBus.get().with("LoginSuccessBean", LoginSuccessBean.class).observe(this, bean -> {
            if ( bean!=null &&!TextUtils.isEmpty(bean.img)) {
                showImgPopup(bean.img);
            }
        });
        LiveDataBus.get().with("goRelease", String.class).observe(this, msg -> {
            // Only the tab bar selection is changed here. This observer calls no fragment switch.
            tabBar.setSelectedTabItem(videos_index);
        });
    }

    @Override
    public void updateVersion(VersionUpdateModel model) {
        Log.w("jinroh", "已获取服务端app版本信息！");
        if (model.code == 1) {
            if (null != model.data && null != model.data.request_result) {
                versionUpdateModel = model;
                // Dots are removed before parsing, so "2.1.0" becomes 210 and is compared as a
                // plain integer with currentVersion. A value that is not numeric after stripping
                // throws NumberFormatException here.
                int modelVersion = Integer.parseInt(model.data.request_result.version_code.replaceAll("\\.", ""));

                Log.w("jinroh", "update_open " + model.data.request_result.update_open);
                Log.w("jinroh", "update_need " + model.data.request_result.need);
                Log.w("jinroh", "modelVersion " + model.data.request_result.version_code);
                Log.w("jinroh", "currentVersion " + currentVersion);
                if ((1 == model.data.request_result.update_open)
                        && (1 == model.data.request_result.need)
                        && (modelVersion > currentVersion)) {
                    Log.w("jinroh", "准备更新版本...");
                    downloadUl = model.data.request_result.url;

                    update_content = model.data.request_result.content;

                    // Takes everything after the last slash: for a url ending in /app-1.apk,
                    // urlName is app-1.apk. The name is saved as version_name, and version_name is
                    // set to empty when no update applies.
                    urlName = downloadUl.substring(downloadUl.lastIndexOf("/") + 1, model.data.request_result.url.length());
                    PreferenceUtils.putString(this, "version_name", urlName);

                    // A file that already exists is reused and not downloaded again, but
                    // whether2showInstallDialog still checks it against the SHA before it is
                    // offered for install.
                    File file = new File(getExternalFilesDir("apk"), urlName);
                    if (!file.exists()) {
                        doDownLoad(file);
                    } else {

                        isApkExist = true;
                        whether2showInstallDialog(versionUpdateModel);
                        // A stored package that failed the hash check was deleted and is being
                        // downloaded again, so the dialog may still be offered once it arrives.
                        if (!file.exists()) {
                            isShowInstall = false;
                        }
                    }


                } else {
                    Log.w("jinroh", "无需更新版本！");
                    PreferenceUtils.putString(this, "version_name", "");
                }


                // is_gray 1 turns the whole window gray. A saturation-0 color matrix is set as the
                // paint of a hardware layer on the decor view, and that paint filters everything
                // drawn inside the window.
                if (model.data.request_result.is_gray == 1) {
                    // 获取顶级窗口的 DecorView
                    View decorView = getWindow().getDecorView();

                    // 创建一个 Paint 对象
                    Paint paint = new Paint();

                    // 创建一个 ColorMatrix 对象
                    ColorMatrix colorMatrix = new ColorMatrix();

                    // 设置灰度值
                    colorMatrix.setSaturation(0);

                    // 创建一个 ColorMatrixColorFilter 对象
                    ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);

                    // 设置 Paint 的颜色过滤器
                    paint.setColorFilter(colorMatrixColorFilter);

                    // 将 DecorView 的层类型设置为硬件加速
                    decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                }
            }
        }
    }

    /**
     * Release notes from the server. They are set before any download so doInstall can show them.
     */
    private String update_content;


    /**
     * 是否弹出安装更新弹窗
     *
     * @param model version info
     */
    private void whether2showInstallDialog(VersionUpdateModel model) {

        Log.w("jinroh", "准备弹出安装更新弹窗...");
        if (!isShowInstall) {
            isShowInstall = true;

            File file = new File(getExternalFilesDir("apk"), urlName);
            if (!Utils.apkVerifyWithSHA(file, model.data.request_result.sha)) {
                file.delete();
                doDownLoad(file);
            } else {
                try {

                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the provider declared for the app, or getUriForFile
                    // throws, and the catch below then logs the failure.
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(), "gjmm.yicaoting.qidu.fileProvider", file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    doInstall(intent, model);
                } catch (Exception e) {
                    Log.w("jinroh", "安装失败" + e.getMessage());
                }
            }

        }

    }


    /**
     * 下载apk
     *
     * @param file file
     */
    private void doDownLoad(File file) {
        Log.w("jinroh", "准备下载APK...");

        AppApiService appApiService = RetrofitClient.createApi("https://app.example", AppApiService.class, this);
        if (!StringUtils.isEmpty(downloadUl)) {

            appApiService.downloadFileWithDynamicUrlAsync(downloadUl).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful() && response.body() != null) {

                        WriteFileTask writeFileTask = new WriteFileTask(response.body(), file);
                        writeFileTask.setDownLoadCallback(new DownLoadCallback() {
                            @Override
                            public void getProgress(int progress) {
                                Log.w("jinroh", "下载APK..." + progress);
                            }

                            @Override
                            public void downLoadOK() {
                                isApkExist = true;

                                if (!isShowInstall) {
                                    whether2showInstallDialog(versionUpdateModel);
                                }
                            }
                        });
                        AsyncTaskExecutor.executeAsyncTask(writeFileTask, new String[0]);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        }
    }


    /**
     * Returns early when the activity is finishing or destroyed, because a dialog cannot be shown
     * on a window that is gone. Close only dismisses. The download button dismisses the dialog and
     * starts the install intent. isDoUpdate is set as soon as the dialog is built.
     */
    public void doInstall(Intent intent, VersionUpdateModel data) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        isDoUpdate = true;
        Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LinearLayout.inflate(this, R.layout.need_update_dialog2, null);
        TextView need_update_dialog2_subtitle = view.findViewById(R.id.need_update_dialog2_subtitle);
        TextView need_update_dialog2_content = view.findViewById(R.id.need_update_dialog2_content);
        need_update_dialog2_content.setText(update_content);
        need_update_dialog2_subtitle.setText(data.data.request_result.title);
        RxView.clicks(view.findViewById(R.id.iv_close)).subscribe(v -> dialog.dismiss());

        RxView.clicks(view.findViewById(R.id.need_update_dialog2_downloadbtn)).subscribe(v -> {
            dialog.dismiss();
            startActivity(intent);
        });

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Shows the image URL in a VipPopup that is destroyed on dismiss and not moved up for the
     * keyboard. Each call builds a new popup.
     */
    public void showImgPopup(String imgUrl) {

        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .asCustom(new VipPopup(MainActivity.this,imgUrl))
                .show();
    }

    /**
     * 底部播放条
     */
    private void initBottomPlayBar() {
        iv_book = findViewById(R.id.iv_book);
        rl_play_bar = findViewById(R.id.rl_play_bar);
        iv_play = findViewById(R.id.iv_play);
        iv_loading = findViewById(R.id.iv_loading);
        rl_name = findViewById(R.id.rl_name);

        iv_play.setOnClickListener(this);
        rl_play_bar.setOnClickListener(this);
        iv_close = findViewById(R.id.iv_close);
        iv_book = findViewById(R.id.iv_book);
        tv_progress = findViewById(R.id.tv_progress);
        tv_name = findViewById(R.id.tv_name);
        iv_play_list = findViewById(R.id.iv_play_list);
        iv_play_list.setOnClickListener(this);
        iv_close.setOnClickListener(this);


        loadingAnimation = new FrameAnimation(iv_loading, getRes(R.array.audio_loading), 20, true);
    }

    /**
     * 获取播放动画
     *
     * @param id array resource id
     * @return frame resource ids
     */
    private int[] getRes(int id) {
        TypedArray ta = getResources().obtainTypedArray(id); //获得资源数组
        int count = ta.length();//得到数组的长度
        int[] resId = new int[count];//动态建立数组
        for (int i = 0; i < count; i++) { //循环遍历数组
            resId[i] = ta.getResourceId(i, -1);//得到数组中对应的值
        }
        ta.recycle();
        return resId;
    }

    /**
     * 底部播放栏
     */
    private void setBottomPlayBarBook() {
        tv_name.setText(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).book_name);

        RequestOptions requestOptions = new RequestOptions().transform(new BookBorder());
        Glide.with(iv_book).load(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).image).apply(requestOptions).into(iv_book);
        tv_progress.setText(Utils.getHMS(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration) + "/" + Utils.getHMS(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).totalDuration));
    }

    /**
     * Last play state reported by the info listener. It is compared with the dialog's state so the
     * dialog is refreshed only when the two differ.
     */
    private boolean isPlaying = false;

    /**
     * These VersionView callbacks do nothing here: the version request shows no loading state, and
     * notification counts are not used on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getNotiCountSucc(NotiCountModel model) {

    }

    /**
     * 初始化播放器
     */
    @SuppressLint("SetTextI18n")
    public void initMediaPlayer() {
        mMediaPlayer = PLMediaUtils.getMediaPlayer(getApplicationContext());
        // Replaces the static playlist with the stored one, which is null if nothing was saved.
        // The size check below keeps the bar hidden in that case.
        PLMediaUtils.mPlayListData = (PlayListData) Hawk.get("playListData");
        if (PLMediaUtils.mPlayListData != null && PLMediaUtils.mPlayListData.playList.size() > 0) {
            rl_play_bar.setVisibility(View.VISIBLE);
            setBottomPlayBarBook();
        }

        mMediaPlayer.setBottomPlayListener(new MPLMediaPlayer.BottomPlayListener() {
            @Override
            public void onPause() {
                iv_play.setImageResource(R.mipmap.book_pause);
                iv_close.setVisibility(View.VISIBLE);

            }

            @Override
            public void showBottomPlayBar() {
                rl_play_bar.setVisibility(View.VISIBLE);
                setBottomPlayBarBook();
            }

            @Override
            public void hideBottomPlayBar() {
                rl_play_bar.setVisibility(View.GONE);
            }


            @Override
            public void onCompletion() {
                // Count type 2 skips the refresh on completion. For any other type, the bar and
                // the dialog are redrawn for the entry now at position.
                if (PLMediaUtils.getCountType() != 2) {
                    if (iv_book == null) return;
                    tv_name.setText(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).book_name);
                    tv_progress.setText(Utils.getHMS(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration) + "/" + Utils.getHMS(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).totalDuration));

                    RequestOptions requestOptions = new RequestOptions().transform(new BookBorder());
                    Glide.with(iv_book).load(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).image).apply(requestOptions).into(iv_book);

                    if (playListDialog != null) {
                        playListDialog.setData();
                    }

                }
            }
        });

        mMediaPlayer.setOnSeekCompleteListener(new PLOnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                // Seeks started in onClick depend on this: playback starts once the seek lands, at
                // the stored speed. A speed of 0 is treated as unset and replaced by 1.
                mMediaPlayer.start();
                if (MyApp.getApp().playSpeed == 0F) {
                    MyApp.getApp().playSpeed = 1F;
                }
                mMediaPlayer.setPlaySpeed(MyApp.getApp().playSpeed);
            }
        });
        mMediaPlayer.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int errorCode, Object extra) {
                // Each code gets its own toast, and -4 also starts playback again. Any unlisted
                // code shows the general failure toast.
                switch (errorCode) {
                    case -4:
                        ToastUtils2.show(MainActivity.this, "拖动失败");
                        mMediaPlayer.start();

                        break;
                    case -2:
                        ToastUtils2.show(MainActivity.this, "播放器打开失败");

                        break;
                    case -3:
                        ToastUtils2.show(MainActivity.this, "网络异常");

                        break;

                    case -2008:
                        ToastUtils2.show(MainActivity.this, "播放器已销毁");

                        break;
                    case -5:
                        ToastUtils2.show(MainActivity.this, "预加载失败");

                        break;
                    case -1:
                        ToastUtils2.show(MainActivity.this, "未知错误");
                        break;

                    default:
                        ToastUtils2.show(MainActivity.this, "播放失败");

                        break;
                }
                return false;
            }
        });


        // Each event is first passed to the player's onInfo with the current book id. Nothing runs
        // while the playlist is empty.
        mMediaPlayer.setOnInfoListener((what, extra, extraData) -> {
            if (PLMediaUtils.mPlayListData.playList.size() <= 0) return;
            mMediaPlayer.onInfo(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).book_id, what, extra);
            switch (what) {
                case 702:  //缓冲结束
                    loadingAnimation.pauseAnimation();
                    iv_loading.setVisibility(View.GONE);

                    break;
                case 10005: //开始播放
                    iv_loading.setVisibility(View.GONE);
                    loadingAnimation.pauseAnimation();
                    isPlaying = true;
                    // VIP playback is never capped. The bar shows the play state and
                    // position/duration, and both are saved into the current entry so playback can
                    // resume from there later.
                    if (PLMediaUtils.isVip) {

                        iv_play.setImageResource(R.mipmap.book_play);
                        iv_close.setVisibility(View.GONE);
                        tv_progress.setText(Utils.getHMS(extra) + "/" + Utils.getHMS(mMediaPlayer.getDuration()));
                        PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).totalDuration = mMediaPlayer.getDuration();
                        PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration = extra;
                    } else {
                        // Non-VIP playback stops once the position reaches limitDuration. With
                        // limitDuration 60000 and a start event at 61000, the player pauses, the
                        // saved position goes back to 0 so the next start begins at the top, and
                        // the bar reads 00:00 over the total.
                        if (extra >= PLMediaUtils.limitDuration) {
                            mMediaPlayer.pause();
                            PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration = 0;
                            tv_progress.setText("00:00/" + Utils.getHMS(mMediaPlayer.getDuration()));
                            // The upgrade toast is shown only when the is_login preference is
                            // true.
                            if (Boolean.valueOf(PreferenceUtils.getBoolean(this, "is_login"))) {
                                ToastUtils2.show(this, "开通晨光阅读     VIP解锁所有音视频");
                            }
                        } else {
                            iv_play.setImageResource(R.mipmap.book_play);
                            iv_close.setVisibility(View.GONE);
                            tv_progress.setText(Utils.getHMS(extra) + "/" + Utils.getHMS(mMediaPlayer.getDuration()));
                            PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).totalDuration = mMediaPlayer.getDuration();
                            PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration = extra;
                        }
                    }
                    // The dialog is refreshed only when its play state differs from this
                    // activity's, so repeated start events do not redraw it.
                    if (playListDialog != null && isPlaying != playListDialog.isPlaying()) {
                        playListDialog.setPlaying(isPlaying);
                        playListDialog.setData();

                    }
                    break;
                case 565:
                    // This event only starts the player again.
                    mMediaPlayer.start();
                    break;

                case 30008:  //音乐暂停
                    isPlaying = false;
                    iv_play.setImageResource(R.mipmap.book_pause);
                    if (playListDialog != null && isPlaying != playListDialog.isPlaying()) {
                        playListDialog.setPlaying(isPlaying);
                        playListDialog.setData();

                    }
                    break;
            }
        });
    }


    /**
     * Builds the dialog once and reuses it. setData before show refreshes it from the current
     * playlist state.
     */
    private void showPlayListDialog() {
        if (playListDialog == null) {
            playListDialog = new PlayListDialog(this, new PlayListClickListener() {
                @Override
                public void clickBook(BookInfo info, int position) {
                    // Tapping the current entry toggles play and pause. Any other entry pauses the
                    // player, becomes the current position, updates the bar, and is prepared from
                    // its own saved position.
                    if (PLMediaUtils.mPlayListData.position == position) {
                        if (mMediaPlayer.isPlaying()) {
                            mMediaPlayer.pause();
                        } else {
                            mMediaPlayer.start();
                        }
                        playListDialog.setData();
                    } else {
                        mMediaPlayer.pause();
                        PLMediaUtils.mPlayListData.position = position;

                        tv_name.setText(PLMediaUtils.mPlayListData.playList.get(position).book_name);

                        RequestOptions requestOptions = new RequestOptions().transform(new BookBorder());
                        Glide.with(iv_book).load(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).image).apply(requestOptions).into(iv_book);

                        tv_progress.setText(Utils.getHMS(PLMediaUtils.mPlayListData.playList.get(position).playDuration) + "/" + Utils.getHMS(PLMediaUtils.mPlayListData.playList.get(position).totalDuration));

                        BookInfo downloadBookInfo = DownLoadManager.getDownloadBookInfo(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).book_id, false);

                        // An entry with audio_download_tag 3 whose mp3 exists in the download
                        // directory plays from that local file. Otherwise, including when the file
                        // has been removed, the remote audio url is used.
                        if (downloadBookInfo != null && downloadBookInfo.audio_download_tag == 3) {
                            File file = new File(getExternalFilesDir("download"), downloadBookInfo.book_id + ".mp3");
                            if (file.exists()) {
                                try {
                                    mMediaPlayer.setDataSource(Uri.fromFile(file).toString());
                                    mMediaPlayer.setPlaySpeed(MyApp.getApp().playSpeed);
                                    // Automatic codec choice, accurate seek and a start position
                                    // equal to the saved playDuration let the new source resume
                                    // where it stopped. prepareAsync then loads it without
                                    // blocking the UI thread.
                                    AVOptions options = new AVOptions();
                                    options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_AUTO);
                                    options.setInteger(AVOptions.KEY_ACCURATE_SEEK, 1);
                                    options.setInteger(AVOptions.KEY_START_POSITION, (int) PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration);
                                    mMediaPlayer.setAVOptions(options);

                                    mMediaPlayer.prepareAsync();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    mMediaPlayer.setDataSource(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).audio);
                                    mMediaPlayer.setPlaySpeed(MyApp.getApp().playSpeed);
                                    AVOptions options = new AVOptions();
                                    options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_AUTO);
                                    options.setInteger(AVOptions.KEY_ACCURATE_SEEK, 1);
                                    options.setInteger(AVOptions.KEY_START_POSITION, (int) PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration);
                                    mMediaPlayer.setAVOptions(options);

                                    mMediaPlayer.prepareAsync();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            try {
                                mMediaPlayer.setDataSource(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).audio);
                                mMediaPlayer.setPlaySpeed(MyApp.getApp().playSpeed);
                                AVOptions options = new AVOptions();
                                options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_AUTO);
                                options.setInteger(AVOptions.KEY_ACCURATE_SEEK, 1);
                                options.setInteger(AVOptions.KEY_START_POSITION, (int) PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration);
                                mMediaPlayer.setAVOptions(options);
                                mMediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void clickClear() {
                    mMediaPlayer.clear();
                }
            });
        }
        playListDialog.setData();
        playListDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play:

                // Pausing needs no checks. Starting requires login and, for a non-VIP user, trial
                // time left; without it the detail screen opens instead.
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                } else {
                    if (!isLogin()) {
                        LoginActivity.start(this);
                        return;
                    }
                    // 非VIP且试听已结束时进入播放详情页
                    if (!PLMediaUtils.isVip && (PLMediaUtils.limitDuration == 0 || mMediaPlayer.getCurrentPosition() >= PLMediaUtils.limitDuration)) {
                        BookInfo current = PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position);
                        BookPlayActivity.start(this, current.book_id, current.book_name, current.book_title);
                        return;
                    }
                    // An empty data source means nothing has been loaded into the player yet, so
                    // the current entry is loaded from the start. Otherwise the player resumes by
                    // seeking to the saved position, and onSeekComplete starts it.
                    if (TextUtils.isEmpty(mMediaPlayer.getDataSource())) {
                        tv_name.setText(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).book_name);

                        RequestOptions requestOptions = new RequestOptions().transform(new BookBorder());
                        Glide.with(iv_book).load(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).image).apply(requestOptions).into(iv_book);

                        BookInfo info = DownLoadManager.getDownloadBookInfo(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).book_id, false);

                        if (info != null && info.audio_download_tag == 3) {
                            File file = new File(getExternalFilesDir("download"), info.book_id + ".mp3");
                            if (file.exists()) {
                                try {
                                    mMediaPlayer.setDataSource(Uri.fromFile(file).toString());
                                    mMediaPlayer.setPlaySpeed(MyApp.getApp().playSpeed);
                                    AVOptions options = new AVOptions();
                                    options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_AUTO);
                                    options.setInteger(AVOptions.KEY_ACCURATE_SEEK, 1);
                                    options.setInteger(AVOptions.KEY_START_POSITION, (int) PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration);
                                    mMediaPlayer.setAVOptions(options);
                                    mMediaPlayer.prepareAsync();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    // The spinner shows only when resuming far from the player's
                                    // position. With playDuration 90000 and the player at 0, the
                                    // gap of 90000 exceeds 2000, so the animation plays until the
                                    // info listener hides it.
                                    if (PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration > 2000 && Math.abs(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration - mMediaPlayer.getCurrentPosition()) > 2000) {
                                        iv_loading.setVisibility(View.VISIBLE);
                                        loadingAnimation.play();
                                    }
                                    mMediaPlayer.setDataSource(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).audio);
                                    mMediaPlayer.setPlaySpeed(MyApp.getApp().playSpeed);
                                    AVOptions options = new AVOptions();
                                    options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_AUTO);
                                    options.setInteger(AVOptions.KEY_ACCURATE_SEEK, 1);
                                    options.setInteger(AVOptions.KEY_START_POSITION, (int) PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration);
                                    mMediaPlayer.setAVOptions(options);
                                    mMediaPlayer.prepareAsync();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {

                            try {
                                if (PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration > 2000 && Math.abs(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration - mMediaPlayer.getCurrentPosition()) > 2000) {
                                    iv_loading.setVisibility(View.VISIBLE);
                                    loadingAnimation.play();
                                }

                                mMediaPlayer.setDataSource(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).audio);
                                mMediaPlayer.setPlaySpeed(MyApp.getApp().playSpeed);
                                AVOptions options = new AVOptions();
                                options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_AUTO);
                                options.setInteger(AVOptions.KEY_ACCURATE_SEEK, 1);
                                options.setInteger(AVOptions.KEY_START_POSITION, (int) PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration);
                                mMediaPlayer.setAVOptions(options);
                                mMediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (!PLMediaUtils.isVip && mMediaPlayer.getCurrentPosition() >= PLMediaUtils.limitDuration) {
                        mMediaPlayer.seekTo(0);
                    } else {
                        // Seeking here instead of calling start leaves it to the seek listener to
                        // start playback at the stored speed.
                        mMediaPlayer.seekTo(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration);
                    }

                }
                // Also runs after a pause, so the stored speed is set again on every press that
                // reaches this point.
                mMediaPlayer.setPlaySpeed(MyApp.getApp().playSpeed);


                break;
            case R.id.iv_close:
                // Only hides the bar. Playback is not stopped here.
                rl_play_bar.setVisibility(View.GONE);
                break;
            case R.id.rl_play_bar:
                // Opens the detail screen for the current entry and passes false and the current
                // play state. What these flags do is decided by BookPlayActivity.
                boolean isPlay = mMediaPlayer.isPlaying();
                BookInfo book = PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position);

                BookPlayActivity.start(this, book.book_id, book.book_name, book.book_title, false, isPlay);

                break;
            case R.id.iv_play_list:
                showPlayListDialog();
                break;
        }
    }

    /**
     * Request code for the camera permission request made in scan.
     */
    private final int REQUEST_CAMERA_PERMISSION = 1;

    /**
     * Opens the scanner at once when camera permission is already held. Otherwise it shows a hint
     * popup and requests the permission with REQUEST_CAMERA_PERMISSION.
     */
    public void scan() {
        if (PermissionUtils.hasPermissions(this, Manifest.permission.CAMERA)) {
            startScan();
        } else {
            setPermissionHintPopup(new PermissionHintPopup(this, "允许晨光阅读 使用相机吗？\n使用于扫码识别"));
            PermissionUtils.executePermissionsRequest(this,
                    new String[]{Manifest.permission.CAMERA},
                    REQUEST_CAMERA_PERMISSION);
        }
    }

    private void startScan() {
        // Uses the ZXing integrator with the custom capture activity, orientation unlocked and a
        // prompt in the viewfinder. The result comes back through onActivityResult.
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        intentIntegrator.setOrientationLocked(false);

        intentIntegrator.setPrompt("将二维码放入框内，即可自动扫描");
        intentIntegrator.setCaptureActivity(CustomScanActivity.class);
        intentIntegrator.initiateScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for requests that are not scans, and those go to super.
        // A scan with null contents, such as a cancelled one, is ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() != null) {
                ScanResultUtils.doScanResult(this, result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


}
