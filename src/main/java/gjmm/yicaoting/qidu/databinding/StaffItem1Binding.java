/*
 * Binds the staff_item1 layout, a RelativeLayout with an image, a line view and four text views,
 * to typed fields. The inflate overloads create the tree and pass its root to bind. bind resolves
 * each of the six children by id before constructing the instance, and throws naming the first one
 * it cannot find. It looks up iv_staff, staff_item_line, tv_name and tv_position just as
 * StaffItemBinding does, and differs only in looking up tv and tv_time instead of tv_edit.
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

public final class StaffItem1Binding implements ViewBinding {
  /**
   * Set from the view passed to bind through a cast, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStaff;

  @NonNull
  public final View staffItemLine;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTime;

  private StaffItem1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStaff,
      @NonNull View staffItemLine, @NonNull TextView tv, @NonNull TextView tvName,
      @NonNull TextView tvPosition, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivStaff = ivStaff;
    this.staffItemLine = staffItemLine;
    this.tv = tv;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation. addView does that below and only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.staff_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffItem1Binding bind(@NonNull View rootView) {
    int id;
    // id records each id before its search, so a break leaves the first missing one in it. For
    // example, if tv_time alone is absent, five lookups pass and the message names tv_time.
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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new StaffItem1Binding((RelativeLayout) rootView, ivStaff, staffItemLine, tv, tvName,
          tvPosition, tvTime);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
