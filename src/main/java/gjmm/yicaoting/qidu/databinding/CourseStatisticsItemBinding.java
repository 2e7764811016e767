/*
 * Gives typed access to the eight required views of the course_statistics_item layout, whose root
 * is a RelativeLayout. inflate creates the views and passes the root to bind, and bind can also be
 * called on its own. bind finds the views one by one in declared order and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first absent ID.
 * Compared with the item1 binding, this layout has no progress bar and no tvRation view.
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

/**
 * Fields are final and are assigned only in the private constructor.
 */
public final class CourseStatisticsItemBinding implements ViewBinding {
  /**
   * The root passed to bind, as cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStaffCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBotLine;

  private CourseStatisticsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivTime, @NonNull RelativeLayout rlParent, @NonNull TextView tvName,
      @NonNull TextView tvStaffCount, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull View vBotLine) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivTime = ivTime;
    this.rlParent = rlParent;
    this.tvName = tvName;
    this.tvStaffCount = tvStaffCount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vBotLine = vBotLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static CourseStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the item root, not the parent, comes back for bind; the
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.course_statistics_item, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws instead of returning null when a view is absent, so callers never see a partly filled
   * binding.
   */
  @NonNull
  public static CourseStatisticsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, and breaking out keeps it for the error message.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_staff_count;
      TextView tvStaffCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_bot_line;
      View vBotLine = ViewBindings.findChildViewById(rootView, id);
      if (vBotLine == null) {
        break missingId;
      }

      return new CourseStatisticsItemBinding((RelativeLayout) rootView, ivImg, ivTime, rlParent,
          tvName, tvStaffCount, tvStatus, tvTime, vBotLine);
    }
    // Example: with tv_status absent, the chain of checks stops there, later IDs such as tv_time
    // are never looked up, and the message names tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
