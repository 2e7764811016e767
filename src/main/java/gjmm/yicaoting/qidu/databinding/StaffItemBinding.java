/*
 * Binds the staff_item layout's root RelativeLayout and five children (an image, a line view and
 * three text views) to typed fields. The inflate overloads build the tree and hand its root to
 * bind. bind resolves the children in order and constructs the instance only when all are found;
 * otherwise it throws naming the first missing id.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class StaffItemBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout must have a RelativeLayout at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStaff;

  @NonNull
  public final View staffItemLine;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private StaffItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStaff,
      @NonNull View staffItemLine, @NonNull TextView tvEdit, @NonNull TextView tvName,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivStaff = ivStaff;
    this.staffItemLine = staffItemLine;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by the explicit addView below, and a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.staff_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so if tv_edit is missing the break leaves id at
    // R.id.tv_edit, and tv_name and tv_position are never searched.
    missingId: {
      id = R.id.iv_staff;
      ImageView ivStaff = ViewBindings.findChildViewById(rootView, id);
      if (ivStaff == null) {
        break missingId;
      }

      id = R.id.staff_item_line;
      View staffItemLine = ViewBindings.findChildViewById(rootView, id);
      if (staffItemLine == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new StaffItemBinding((RelativeLayout) rootView, ivStaff, staffItemLine, tvEdit, tvName,
          tvPosition);
    }
    // Only a break reaches here. The id is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
