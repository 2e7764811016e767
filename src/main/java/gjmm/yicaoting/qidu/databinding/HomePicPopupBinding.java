/*
 * Binds the home_pic_popup layout, rooted in a ConstraintLayout, holding two ImageViews and one
 * plain View found by id. Both inflate overloads inflate without attaching and pass the result to
 * bind. bind checks ids in the order ivClose, ivPic, viewClick and builds the object only if all
 * three exist.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class HomePicPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  /**
   * Held as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewClick;

  private HomePicPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPic, @NonNull View viewClick) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePicPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePicPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent, if given, only supplies layout params before the
    // manual addView.
    View root = inflater.inflate(R.layout.home_pic_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePicPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new HomePicPopupBinding((ConstraintLayout) rootView, ivClose, ivPic, viewClick);
    }
    // For example, with ivClose found and ivPic absent, the message names id/ivPic and viewClick
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
