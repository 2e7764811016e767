/*
 * Holds typed references to the views of the course_statistics_activity layout, whose root is a
 * LinearLayout. A caller either inflates the layout through one of the two inflate overloads, both
 * of which end in bind, or passes an already inflated root straight to bind. bind looks up all
 * thirteen child views by ID in a fixed order. It either returns a binding holding every one of
 * them or throws on the first ID it cannot find, so a binding never exists with a null field.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

/**
 * Immutable after construction: every field is final and is set once by the private constructor,
 * which only bind calls.
 */
public final class CourseStatisticsActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed through getRoot as the LinearLayout it was
   * cast to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flStatistics;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RelativeLayout rlStaff;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvStaff;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBotLine;

  @NonNull
  public final View vBotLine1;

  @NonNull
  public final View vBotLine2;

  /**
   * Stores the views it is given without checking them; the null checks happen in bind before this
   * is called.
   */
  private CourseStatisticsActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout flStatistics, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlCourse, @NonNull RelativeLayout rlMap,
      @NonNull RelativeLayout rlStaff, @NonNull TextView tvCourse, @NonNull TextView tvMap,
      @NonNull TextView tvStaff, @NonNull TextView tvTitle, @NonNull View vBotLine,
      @NonNull View vBotLine1, @NonNull View vBotLine2) {
    this.rootView = rootView;
    this.back = back;
    this.flStatistics = flStatistics;
    this.rl = rl;
    this.rlCourse = rlCourse;
    this.rlMap = rlMap;
    this.rlStaff = rlStaff;
    this.tvCourse = tvCourse;
    this.tvMap = tvMap;
    this.tvStaff = tvStaff;
    this.tvTitle = tvTitle;
    this.vBotLine = vBotLine;
    this.vBotLine1 = vBotLine1;
    this.vBotLine2 = vBotLine2;
  }

  /**
   * Returns the same LinearLayout on every call, the one bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static CourseStatisticsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseStatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for it. Attachment is
    // always false here and is done by hand below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.course_statistics_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required ID under rootView in the order listed. rootView must be a LinearLayout,
   * or the cast when building the binding fails.
   */
  @NonNull
  public static CourseStatisticsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves id set to the ID that failed and jumps past the return to the
    // throw below, so only the first absent view is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fl_statistics;
      FrameLayout flStatistics = ViewBindings.findChildViewById(rootView, id);
      if (flStatistics == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_course;
      RelativeLayout rlCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlCourse == null) {
        break missingId;
      }

      id = R.id.rl_map;
      RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.rl_staff;
      RelativeLayout rlStaff = ViewBindings.findChildViewById(rootView, id);
      if (rlStaff == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_staff;
      TextView tvStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvStaff == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bot_line;
      View vBotLine = ViewBindings.findChildViewById(rootView, id);
      if (vBotLine == null) {
        break missingId;
      }

      id = R.id.v_bot_line1;
      View vBotLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vBotLine1 == null) {
        break missingId;
      }

      id = R.id.v_bot_line2;
      View vBotLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vBotLine2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new CourseStatisticsActivityBinding((LinearLayout) rootView, back, flStatistics, rl,
          rlCourse, rlMap, rlStaff, tvCourse, tvMap, tvStaff, tvTitle, vBotLine, vBotLine1,
          vBotLine2);
    }
    // Example: if back and fl_statistics are found but rl is not, id still holds R.id.rl here and
    // the message ends with the resource name in package:id/rl form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
