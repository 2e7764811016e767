/*
 * Binds the course_statistics_item1 layout, rooted in a RelativeLayout, to ten typed view fields.
 * Both inflate overloads funnel into bind, which can also be handed a root inflated elsewhere.
 * bind checks the ten IDs one at a time in a fixed order and returns a fully populated binding
 * when all are present. Otherwise it throws, naming the first absent ID.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

/**
 * All fields are final and non-null once bind returns, so code reading them needs no null checks.
 */
public final class CourseStatisticsItem1Binding implements ViewBinding {
  /**
   * The root view given to bind, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRation;

  @NonNull
  public final TextView tvStaffCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBotLine;

  /**
   * Private, so bind and its lookups are the only way to create an instance.
   */
  private CourseStatisticsItem1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivTime, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvName, @NonNull TextView tvRation,
      @NonNull TextView tvStaffCount, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull View vBotLine) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivTime = ivTime;
    this.progressBar = progressBar;
    this.rlParent = rlParent;
    this.tvName = tvName;
    this.tvRation = tvRation;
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
   * Inflates without a parent, so layout params declared on the root element are not applied.
   */
  @NonNull
  public static CourseStatisticsItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseStatisticsItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call so the returned View is the item root itself,
    // which bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.course_statistics_item1, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any View whose subtree holds the ten IDs, but the root itself must be a
   * RelativeLayout because of the cast at the end.
   */
  @NonNull
  public static CourseStatisticsItem1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the constructor call and leaves id at the value whose
    // lookup returned null.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tv_ration;
      TextView tvRation = ViewBindings.findChildViewById(rootView, id);
      if (tvRation == null) {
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

      // Reached only after all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new CourseStatisticsItem1Binding((RelativeLayout) rootView, ivImg, ivTime, progressBar,
          rlParent, tvName, tvRation, tvStaffCount, tvStatus, tvTime, vBotLine);
    }
    // Turns the numeric ID into its resource name for the message; for example, an absent
    // progress_bar gives a name in package:id/progress_bar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
