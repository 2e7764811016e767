/*
 * Binds the enterprise_member_manage layout, whose root is a ConstraintLayout, to three required
 * children: a back image, an add text view and a plain top background View. inflate creates the
 * tree and always routes it through bind. bind looks each id up in turn and throws on the first
 * one missing, so a returned binding never has null fields.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class EnterpriseMemberManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final View viewTopBg;

  private EnterpriseMemberManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvAdd, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAdd = tvAdd;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned view as the inflated layout
    // root; parent still shapes its layout params, and attaching requires parent to be non-null.
    View root = inflater.inflate(R.layout.enterprise_member_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseMemberManageBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path can name it. Example: if ivBack and tvAdd exist
    // but viewTopBg does not, id ends as R.id.viewTopBg.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      // Typed as plain View, so any view class under this id passes; only its presence is checked.
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout root has another type.
      return new EnterpriseMemberManageBinding((ConstraintLayout) rootView, ivBack, tvAdd,
          viewTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
