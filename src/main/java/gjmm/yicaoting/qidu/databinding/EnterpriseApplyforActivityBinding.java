/*
 * Binds the enterprise_applyfor_activity layout. inflate turns it into a view tree and passes the
 * root to bind. bind finds four EditText fields, the ImageView ivBack and the TextView tvBtn by
 * id, then builds the binding around the LinearLayout root. Callers read typed inputs such as
 * editTel straight from the fields. A layout missing any of the six ids throws from bind before an
 * instance exists.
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
 * Holds the views of enterprise_applyfor_activity. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class EnterpriseApplyforActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four EditText fields come from ids edit_des, edit_name, edit_tel and edit_user_name. This
   * class reads no text from them and applies no checks to it.
   */
  @NonNull
  public final EditText editDes;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editTel;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBtn;

  private EnterpriseApplyforActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editDes, @NonNull EditText editName, @NonNull EditText editTel,
      @NonNull EditText editUserName, @NonNull ImageView ivBack, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.editDes = editDes;
    this.editName = editName;
    this.editTel = editTel;
    this.editUserName = editUserName;
    this.ivBack = ivBack;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseApplyforActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root is returned detached even when parent is given, and parent
   * then only shapes the root's layout params.
   */
  @NonNull
  public static EnterpriseApplyforActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enterprise_applyfor_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in the order the fields are declared, and the first null ends the block. So a
   * layout missing both edit_tel and tvBtn reports edit_tel.
   */
  @NonNull
  public static EnterpriseApplyforActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_des;
      EditText editDes = ViewBindings.findChildViewById(rootView, id);
      if (editDes == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_tel;
      EditText editTel = ViewBindings.findChildViewById(rootView, id);
      if (editTel == null) {
        break missingId;
      }

      id = R.id.edit_user_name;
      EditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      // ivBack and tvBtn use camel-case ids, unlike the edit_ ids above. The R.id names must match
      // the layout exactly.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      return new EnterpriseApplyforActivityBinding((LinearLayout) rootView, editDes, editName,
          editTel, editUserName, ivBack, tvBtn);
    }
    // getResourceName turns the failing int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
