/*
 * Binds the account_center layout, a LinearLayout root, to typed references for its nine required
 * children: image views, row layouts and text views. Both inflate forms end in bind, so a binding
 * never exists with a view missing. bind checks the ids in a fixed order and stops at the first
 * one not found, throwing with that id's resource name. Each lookup's result is also cast to the
 * field's type, so a view of another class under the same id throws ClassCastException rather than
 * NullPointerException.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class AccountCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All fields are final and set once in the constructor from views found in rootView's subtree.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final RelativeLayout rlBindphone;

  @NonNull
  public final RelativeLayout rlDestroyCount;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView tvBindphone;

  @NonNull
  public final TextView tvQqBind;

  @NonNull
  public final TextView tvWxBind;

  private AccountCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivQq, @NonNull ImageView ivWx, @NonNull RelativeLayout rlBindphone,
      @NonNull RelativeLayout rlDestroyCount, @NonNull RelativeLayout rlWx,
      @NonNull TextView tvBindphone, @NonNull TextView tvQqBind, @NonNull TextView tvWxBind) {
    this.rootView = rootView;
    this.back = back;
    this.ivQq = ivQq;
    this.ivWx = ivWx;
    this.rlBindphone = rlBindphone;
    this.rlDestroyCount = rlDestroyCount;
    this.rlWx = rlWx;
    this.tvBindphone = tvBindphone;
    this.tvQqBind = tvQqBind;
    this.tvWxBind = tvWxBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; if attachToParent is true, the code attaches the
    // view itself. In that case a null parent would fail at addView.
    View root = inflater.inflate(R.layout.account_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountCenterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // The ids are tried in declaration order. For example, if both rl_destroyCount and tv_wx_bind
    // are absent, the exception names rl_destroyCount, because it is the fifth lookup and
    // tv_wx_bind is the ninth.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.rl_bindphone;
      RelativeLayout rlBindphone = ViewBindings.findChildViewById(rootView, id);
      if (rlBindphone == null) {
        break missingId;
      }

      id = R.id.rl_destroyCount;
      RelativeLayout rlDestroyCount = ViewBindings.findChildViewById(rootView, id);
      if (rlDestroyCount == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.tv_bindphone;
      TextView tvBindphone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindphone == null) {
        break missingId;
      }

      id = R.id.tv_qq_bind;
      TextView tvQqBind = ViewBindings.findChildViewById(rootView, id);
      if (tvQqBind == null) {
        break missingId;
      }

      id = R.id.tv_wx_bind;
      TextView tvWxBind = ViewBindings.findChildViewById(rootView, id);
      if (tvWxBind == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded; the root must itself be a LinearLayout or
      // this cast throws.
      return new AccountCenterBinding((LinearLayout) rootView, back, ivQq, ivWx, rlBindphone,
          rlDestroyCount, rlWx, tvBindphone, tvQqBind, tvWxBind);
    }
    // getResourceName gives the full package:id/name form of the id, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
