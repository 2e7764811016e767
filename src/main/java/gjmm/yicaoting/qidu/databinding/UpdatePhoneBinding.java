/*
 * Binds update_phone: an EditText, a back image and a TextView under a LinearLayout root. inflate
 * builds the tree, and bind fetches the three views in field order. It stops at the first missing
 * id and throws with its name.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of update_phone. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class UpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLogin;

  private UpdatePhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText editPhone,
      @NonNull ImageView ivBack, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.ivBack = ivBack;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds to parent only when asked. A true flag with a null parent throws at addView before bind
    // runs.
    View root = inflater.inflate(R.layout.update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      // Here the field ivBack comes from the id iv_back. Field names follow the ids with
      // underscores dropped and the next letter capitalised.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast assumes the layout's root is a LinearLayout.
      return new UpdatePhoneBinding((LinearLayout) rootView, editPhone, ivBack, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
