/*
 * Base activity that styles the status bar for each screen, loads the saved token and enterprise
 * fields from preferences, tracks itself with the application, and wraps common keyboard,
 * transition-animation and runtime-permission handling. onCreate picks one of four status-bar
 * styles by the concrete class name, reads the stored values, registers the class name with MyApp
 * and then calls the liveDataBus hook. onResume refills any of the three values that is still
 * empty, and onDestroy unregisters from MyApp and clears Glide's memory cache. Permission results
 * go from onRequestPermissionsResult through PermissionUtils back into onPermissionDenied or
 * onPermissionGranted on this activity.
 */
package gjmm.global.mami.app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import gjmm.global.comodule.permission.PermissionUtils;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.picker.PermissionHintPopup;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class BaseActivity extends AppCompatActivity implements PermissionUtils.PermissionCallbacks {
    /**
     * Created lazily by closeInputKeyBoard on first use and reused after that.
     */
    private InputMethodManager inputMethodManager;
    /**
     * Read from preferences in onCreate and refilled in onResume while still empty; subclasses
     * read these public fields directly.
     */
    public String token;
    public String enterprise_id;
    public String enterprise_name;
    /**
     * Last popup passed to setPermissionHintPopup; it is dismissed when a permission result
     * arrives.
     */
    private PermissionHintPopup permissionHintPopup;
    /**
     * Request code handed to PermissionUtils for the go-to-settings dialog, so its result can be
     * told apart from ordinary permission requests.
     */
    private static final int PERMANENTLY_DENIED_REQUEST_CODE = 428;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getClass().toString() yields "class " plus the fully qualified name, so the endsWith
        // checks below match a suffix of the simple name; a subclass named ShopMainActivity, for
        // example, also takes the first branch.
        String actName = this.getClass().toString();
        Log.w("app_debug", "Activity Class = " + actName);
        // Fully transparent status bar, content drawn beneath it, dark icons, for screens whose
        // own header sits behind the bar.
        if (actName.endsWith("MainActivity") || actName.endsWith("VipActivity") || actName.endsWith("UserActivity") || actName.endsWith("VipExperienceActivity")) {
            Window window = getWindow();
            int statusColor = 0x00000000;
            window.setStatusBarColor(statusColor);
            // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // FLAG_TRANSLUCENT_STATUS cleared, which is why every branch does both.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (actName.endsWith("RankListActivity")) {
            // Same transparent full-screen layout but without LIGHT_STATUS_BAR, so the status-bar
            // icons stay light.
            Window window = getWindow();
            int statusColor = 0x00000000;
            window.setStatusBarColor(statusColor);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (actName.endsWith("OrderDetailsActivity") || actName.endsWith("CheckOutActivity") || actName.endsWith("ShopCartActivity")) {
            // Opaque status bar in the gap_color resource with dark icons; content starts below
            // the bar.
            Window window = getWindow();
            int statusColor = getColor(R.color.gap_color);
            window.setStatusBarColor(statusColor);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // Every other activity gets an opaque white bar with dark icons.
            Window window = getWindow();
            int statusColor = Color.WHITE;
            window.setStatusBarColor(statusColor);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        token = PreferenceUtils.getString(this, "TOKEN");
        enterprise_id = PreferenceUtils.getString(this, "ownership_enterprise");
        enterprise_name = PreferenceUtils.getString(this, "enterprise_name");
        ((MyApp) getApplication()).addActivityName(actName);
        // Called last, after token and enterprise fields are loaded, so overrides can already use
        // them.
        liveDataBus();
    }

    /**
     * Empty by default; subclasses override it to set up their event subscriptions.
     */
    public void liveDataBus() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only empty values are reloaded, so a token saved after this activity was created is
        // picked up on return, while a non-empty value is never refreshed here.
        if (TextUtils.isEmpty(token)) {
            token = PreferenceUtils.getString(this, "TOKEN");
        }
        if (TextUtils.isEmpty(enterprise_id)) {
            enterprise_id = PreferenceUtils.getString(this, "ownership_enterprise");
        }
        if (TextUtils.isEmpty(enterprise_name)) {
            enterprise_name = PreferenceUtils.getString(this, "enterprise_name");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Same styling as the first onCreate branch, for subclasses whose names are not in that list.
     */
    public void setImmersionBar() {
        Window window = getWindow();
        int statusColor = 0x00000000;
        window.setStatusBarColor(statusColor);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Sizes a placeholder view to full screen width and status-bar height and shows it, so content
     * under a transparent full-screen status bar starts below the bar. The view must already have
     * layout params.
     */
    public void setTopHeight(View v) {
        v.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.width = Utils.getScreenWidth(this);
        layoutParams.height = Utils.getStatusBarHeight(this);
        v.setLayoutParams(layoutParams);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Does nothing when no view has focus, since the window token comes from the focused view.
     */
    public void closeInputKeyBoard() {
        if (getCurrentFocus() != null) {
            if (inputMethodManager == null) {
                inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        ((MyApp) getApplication()).removeActivityName();
        // Clears Glide's in-memory image cache before the activity is torn down.
        Glide.get(this).clearMemory();
        super.onDestroy();
    }

    /**
     * Requests the slide-in-from-right transition after a 200 ms delay, posted on the calling
     * thread's looper.
     */
    public void enteranim() {
        new Handler().postDelayed(() -> {
            overridePendingTransition(com.global.comodule.R.anim.in_from_right, com.global.comodule.R.anim.out_from_left);
        }, 200);
    }

    /**
     * Reverse slide, in from the left and out to the right, also after 200 ms.
     */
    public void outanim() {
        new Handler().postDelayed(() -> {
            overridePendingTransition(com.global.comodule.R.anim.in_from_left, com.global.comodule.R.anim.out_from_right);
        }, 200);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back transition is requested after super.onBackPressed() has begun closing the
        // activity.
        outanim();
    }

    // 弹出软件盘
    public void showInput(EditText edit) {
        // Focus comes first because the keyboard is shown for the focused view; the flag value 1
        // is InputMethodManager.SHOW_IMPLICIT.
        edit.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(edit, 1);
    }

    public boolean isLogin() {
        // Login state comes only from the stored is_login flag.
        return PreferenceUtils.getBoolean(this, "is_login");
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> permissions) {

        // Only when the user has chosen never to be asked again is a dialog shown that points to
        // the settings screen, using the permanently-denied request code; ordinary denials lead to
        // nothing here.
        if (PermissionUtils.somePermissionsPermanentlyDenied(this, permissions)) {
            PermissionUtils.onPermissionsPermanentlyDenied(this,
                    "此功能必须要该权限，请在设置界面勾选",
                    "权限申请",
                    getString(android.R.string.ok),
                    getString(android.R.string.cancel),
                    PERMANENTLY_DENIED_REQUEST_CODE);
        }
    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> permissions) {

    }

    /**
     * Keeps a reference to the popup and shows it at once, sliding from the top, so it explains a
     * permission while the system dialog is open; onRequestPermissionsResult closes it.
     */
    public void setPermissionHintPopup(PermissionHintPopup permissionHintPopup) {
        this.permissionHintPopup = permissionHintPopup;
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .asCustom(permissionHintPopup)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing this makes PermissionUtils call onPermissionGranted or onPermissionDenied on
        // this activity.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

        // The hint popup is closed whatever the result.
        if (permissionHintPopup != null) {
            permissionHintPopup.dismiss();
        }
    }

    // 判断键盘是否显示
    public boolean isSoftShowing() {
        //获取当前屏幕的大小
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        // The keyboard counts as shown when the visible bottom lies above two-thirds of the decor
        // height: a height of 1920 gives 1920*2/3 = 1280, so a visible bottom of 1000 returns true
        // and 1800 returns false.
        return screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * Same styling as setImmersionBar.
     */
    public void setStatusBar() {
        Window window = getWindow();
        int statusColor = 0x00000000;
        window.setStatusBarColor(statusColor);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * isWhite true leaves out LIGHT_STATUS_BAR so the icons are drawn light; false keeps dark
     * icons.
     */
    public void setStatusBar(boolean isWhite) {
        Window window = getWindow();
        int statusColor = 0x00000000;
        window.setStatusBarColor(statusColor);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (isWhite) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
