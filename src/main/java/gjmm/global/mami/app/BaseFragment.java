/*
 * Fragment counterpart of the base activity: it keeps the attached Context in mContext, loads the
 * token and enterprise id from preferences in onCreate, reloads them on resume while the token is
 * empty, and routes permission results through PermissionUtils to its empty callbacks. mContext is
 * set in onAttach, which runs before onCreate, and cleared in onDetach, which runs after
 * onDestroy, so the lifecycle methods here can use it.
 */
package gjmm.global.mami.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.global.comodule.R;

import gjmm.global.comodule.permission.PermissionUtils;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.utils.Utils;

import java.util.List;

public class BaseFragment extends Fragment implements PermissionUtils.PermissionCallbacks {
    /**
     * Non-null only between onAttach and onDetach.
     */
    public Context mContext;
    public String token;
    public String enterprise_id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        token = PreferenceUtils.getString(mContext, "TOKEN");
        enterprise_id = PreferenceUtils.getString(mContext, "ownership_enterprise");
        liveDataBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both values reload only when the token is empty, so an empty enterprise id alongside a
        // non-empty token is not refreshed.
        if (TextUtils.isEmpty(token)) {
            token = PreferenceUtils.getString(mContext, "TOKEN");
            enterprise_id = PreferenceUtils.getString(mContext, "ownership_enterprise");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    public void liveDataBus() {

    }

    public void enteranim() {
        // Delayed 200 ms like the activity version; requireActivity throws if the fragment is no
        // longer attached when the delayed code runs.
        new Handler().postDelayed(() -> {
            requireActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
        }, 200);
    }

    public void outanim() {
        // Unlike enteranim, applied at once with no delay.
        requireActivity().overridePendingTransition(R.anim.in_from_left, R.anim.out_from_right);
    }

    @Override
    public void onDestroy() {
        Glide.get(mContext).clearMemory();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards to PermissionUtils with this fragment as the callback target.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> permissions) {

    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> permissions) {

    }

    public boolean isLogin() {
        return PreferenceUtils.getBoolean(mContext, "is_login");
    }

    /**
     * Same status-bar spacer sizing as in BaseActivity, using the attached context.
     */
    public void setTopHeight(View v) {
        v.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.width = Utils.getScreenWidth(mContext);
        layoutParams.height = Utils.getStatusBarHeight(mContext);
        v.setLayoutParams(layoutParams);
    }
}
