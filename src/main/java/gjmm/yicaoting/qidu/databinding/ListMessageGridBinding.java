/*
 * Binds the grid cell layout list_message_grid under a LinearLayout root, made of an image, a
 * plain View named gap and three text views. inflate builds the tree from the layout and passes it
 * to bind. bind resolves the five children in order and throws a NullPointerException naming the
 * first absent id, so every reference in an instance is non-null.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class ListMessageGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under the gap id is accepted without a cast failure.
   */
  @NonNull
  public final View gap;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvRed;

  /**
   * Private, so only bind constructs instances, and it does so after all five lookups succeed.
   */
  private ListMessageGridBinding(@NonNull LinearLayout rootView, @NonNull View gap,
      @NonNull ImageView ivImg, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tvRed) {
    this.rootView = rootView;
    this.gap = gap;
    this.ivImg = ivImg;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvRed = tvRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMessageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMessageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; the view is attached below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_message_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMessageGridBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup's id, so the error after the block reports the view
    // that broke out.
    missingId: {
      id = R.id.gap;
      View gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ListMessageGridBinding((LinearLayout) rootView, gap, ivImg, tv0, tv1, tvRed);
    }
    // For example, a missing tv_1 yields a message ending in id/tv_1, because the tv_0 lookup
    // before it already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
