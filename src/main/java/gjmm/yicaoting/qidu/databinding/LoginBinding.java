/*
 * Binds the login screen layout: a RelativeLayout root holding a phone EditText with a clear
 * image, an agreement image in a check container, back and WeChat-named images, and several text
 * views. inflate builds the tree from R.layout.login and passes it to bind. bind looks up all
 * thirteen children in a fixed order and throws a NullPointerException that names the first one it
 * cannot find. An instance therefore exists only when all thirteen were found with their declared
 * types.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editClear;

  /**
   * The only editable view here; bind requires an EditText or a subclass under edit_phone, and
   * anything else throws ClassCastException.
   */
  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llOther;

  /**
   * Bound as a plain ImageView under the login_wx id; its behaviour is set by callers, not here.
   */
  @NonNull
  public final ImageView loginWx;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvService;

  /**
   * Private, so only bind creates instances, after all thirteen lookups succeed; the fields are
   * final and fixed to one view tree.
   */
  private LoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView editClear,
      @NonNull EditText editPhone, @NonNull ImageView ivAgree, @NonNull ImageView ivBack,
      @NonNull LinearLayout llOther, @NonNull ImageView loginWx, @NonNull RelativeLayout rlCheck,
      @NonNull TextView tvHelp, @NonNull TextView tvLogin, @NonNull TextView tvOther,
      @NonNull TextView tvProvince, @NonNull TextView tvRead, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.editClear = editClear;
    this.editPhone = editPhone;
    this.ivAgree = ivAgree;
    this.ivBack = ivBack;
    this.llOther = llOther;
    this.loginWx = loginWx;
    this.rlCheck = rlCheck;
    this.tvHelp = tvHelp;
    this.tvLogin = tvLogin;
    this.tvOther = tvOther;
    this.tvProvince = tvProvince;
    this.tvRead = tvRead;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root so callers can pass it to setContentView or add it to a
    // container without a cast.
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived LayoutParams and starts
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    // The break target: each null lookup leaves id pointing at the failed view and skips the rest
    // of the lookups.
    missingId: {
      id = R.id.edit_clear;
      // Lookups follow the order edit_clear, edit_phone, iv_agree, iv_back, ll_other, login_wx,
      // rl_check, then the tv_ ids, so when several views are absent the earliest one in this
      // order is reported.
      ImageView editClear = ViewBindings.findChildViewById(rootView, id);
      if (editClear == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_other;
      // Searches descendants of the root and takes the first match, so a duplicated ll_other id
      // binds the copy found first in child order.
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.login_wx;
      ImageView loginWx = ViewBindings.findChildViewById(rootView, id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a RelativeLayout, even when
      // all children were found.
      return new LoginBinding((RelativeLayout) rootView, editClear, editPhone, ivAgree, ivBack,
          llOther, loginWx, rlCheck, tvHelp, tvLogin, tvOther, tvProvince, tvRead, tvService);
    }
    // For example, if tv_province is absent, every lookup before it succeeded and the message ends
    // in id/tv_province.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
