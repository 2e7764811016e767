/*
 * Runs the launch flow: styles the status bar, then either goes straight on or first shows the
 * privacy terms. If the stored is_welcome flag is true, it starts the SDKs and requests the
 * advert. Otherwise PrivacyPresenter fetches the terms, and either the dialog's confirm or a reply
 * that needs no dialog leads to initWelcome. initWelcome does the same work and stores the flag.
 * Both advert callbacks start MainActivity and finish this screen; getAdvert also stacks
 * AdvertActivity on top when the advert is switched on.
 */
package gjmm.global.mami.model2.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.global.comodule.R;

import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.home.dialog.PrivacyBack;
import gjmm.global.mami.model2.home.dialog.PrivacyDialog;
import gjmm.global.mami.model2.home.model.AdvertModel;
import gjmm.global.mami.model2.home.model.PrivacyInfo;
import gjmm.global.mami.model2.home.model.PrivacyModel;
import gjmm.global.mami.model2.home.presenter.AdvertPresenter;
import gjmm.global.mami.model2.home.presenter.PrivacyPresenter;
import gjmm.global.mami.model2.home.view.AdvertView;
import gjmm.global.mami.model2.home.view.PrivacyView;

public class WelcomeActivity extends Activity implements PrivacyView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // A white status bar with dark icons. The colour takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the translucent flag cleared.
        window.setStatusBarColor(Color.WHITE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//允许内容延伸到刘海区域
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        // "is_welcome" is written by initWelcome through PreferenceUtils.
        SharedPreferences sp = getApplicationContext().getSharedPreferences("yct", MODE_PRIVATE);
        boolean iswelcome = sp.getBoolean("is_welcome", false);
        if (iswelcome) {
            // On later launches the SDKs start at once, with no privacy request.
            MyApp.getApp().initSDK();
            open();
        } else {
            PrivacyPresenter privacyPresenter = new PrivacyPresenter(this, this);
            privacyPresenter.getPrivacy();
        }
    }

    private void open() {
        AdvertPresenter advertPresenter = new AdvertPresenter(this, new AdvertView() {
            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void getAdvert(AdvertModel model) {
                // MainActivity starts before the advert screen, so the advert sits on top and
                // closing it returns to MainActivity.
                Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
                // The advert opens only when code is 1 and is_open is 1. The whole model travels
                // as an intent extra, so AdvertModel must be Serializable or Parcelable.
                if (model.code == 1 && model.data.is_open == 1) {
                    Intent intent1 = new Intent(WelcomeActivity.this, AdvertActivity.class);
                    intent1.putExtra("AdvertModel", model);
                    startActivity(intent1);
                }
                finish();
            }

            @Override
            public void onFail() {
                Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
                finish();
            }
        });
        advertPresenter.getAdvert();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getPrivacyOK(PrivacyModel model) {
        // The dialog appears only for code 1 with data and is_show 1. Every other reply goes
        // straight to initWelcome.
        if (model.code == 1 && model.data != null && model.data.is_show == 1) {
            showPrivacyDialog(model.data);
        } else {
            initWelcome();
        }
    }

    @Override
    public void getPrivacyFailed() {

    }

    private void showPrivacyDialog(PrivacyInfo privacyInfo) {
        PrivacyDialog dialog = new PrivacyDialog(this, privacyInfo);
        dialog.setPrivacyBack(new PrivacyBack() {

            @Override
            public void confirm() {
                // Dismissed before moving on, because this activity finishes once the advert
                // request answers.
                dialog.dismiss();
                initWelcome();
            }

            @Override
            public void openUrl(String url) {
                // Opens the terms page on top, leaving the dialog and this activity in place.
                SimpleWebActivity.start(WelcomeActivity.this, url);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
            }

            @Override
            public void doubleFalse() {
                // Closes this screen without setting is_welcome, so the terms are asked for again
                // on the next launch.
                finish();
            }
        });

        dialog.show();
    }

    private void initWelcome() {
        MyApp.getApp().initSDK();
        open();
        // The flag is stored after open has sent its request, so it affects only later launches.
        PreferenceUtils.putBoolean(this, "is_welcome", true);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
