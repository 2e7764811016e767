/*
 * Binds the views of the course_manage_activity layout, whose root is a RelativeLayout, to final
 * fields. inflate creates the layout and hands its root to bind. bind looks up every id in a fixed
 * order and then either builds a complete instance through the private constructor or throws,
 * naming the first id it could not find. Three fields are typed plain View, so bind accepts any
 * view class for those ids.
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

public final class CourseManageActivityBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts it to RelativeLayout, so a layout with another
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flCourse;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlCourseCenter;

  @NonNull
  public final RelativeLayout rlCourseMap;

  @NonNull
  public final RelativeLayout rlCourseTask;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCourseCenter;

  @NonNull
  public final TextView tvCourseMap;

  @NonNull
  public final TextView tvCourseTask;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View, so the lookups for these ids cannot fail on class. Callers that need a specific
   * subclass must cast it themselves.
   */
  @NonNull
  public final View vBotLine;

  @NonNull
  public final View vBotLine1;

  @NonNull
  public final View vBotLine2;

  /**
   * Reached only from bind, after every lookup is non-null. The parameter order matches the order
   * of the argument list in bind.
   */
  private CourseManageActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout flCourse, @NonNull LinearLayout llTab, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlCourseCenter, @NonNull RelativeLayout rlCourseMap,
      @NonNull RelativeLayout rlCourseTask, @NonNull TextView tvAdd,
      @NonNull TextView tvCourseCenter, @NonNull TextView tvCourseMap,
      @NonNull TextView tvCourseTask, @NonNull TextView tvTitle, @NonNull View vBotLine,
      @NonNull View vBotLine1, @NonNull View vBotLine2) {
    this.rootView = rootView;
    this.back = back;
    this.flCourse = flCourse;
    this.llTab = llTab;
    this.rl = rl;
    this.rlCourseCenter = rlCourseCenter;
    this.rlCourseMap = rlCourseMap;
    this.rlCourseTask = rlCourseTask;
    this.tvAdd = tvAdd;
    this.tvCourseCenter = tvCourseCenter;
    this.tvCourseMap = tvCourseMap;
    this.tvCourseTask = tvCourseTask;
    this.tvTitle = tvTitle;
    this.vBotLine = vBotLine;
    this.vBotLine1 = vBotLine1;
    this.vBotLine2 = vBotLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so no parent-derived layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent.
    // Attaching is done separately below, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.course_manage_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseManageActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Any break leaves this block with id still holding the resource id of the lookup that
    // returned null. The constructor call at the end is skipped in that case.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fl_course;
      // A found view of a different class than FrameLayout throws ClassCastException at this
      // assignment instead of being reported as missing.
      FrameLayout flCourse = ViewBindings.findChildViewById(rootView, id);
      if (flCourse == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_course_center;
      RelativeLayout rlCourseCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseCenter == null) {
        break missingId;
      }

      id = R.id.rl_course_map;
      RelativeLayout rlCourseMap = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseMap == null) {
        break missingId;
      }

      id = R.id.rl_course_task;
      RelativeLayout rlCourseTask = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseTask == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_course_center;
      TextView tvCourseCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCenter == null) {
        break missingId;
      }

      id = R.id.tv_course_map;
      TextView tvCourseMap = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseMap == null) {
        break missingId;
      }

      id = R.id.tv_course_task;
      TextView tvCourseTask = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTask == null) {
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

      // Runs only when all lookups succeeded, so the cast of rootView is the last check that can
      // fail.
      return new CourseManageActivityBinding((RelativeLayout) rootView, back, flCourse, llTab, rl,
          rlCourseCenter, rlCourseMap, rlCourseTask, tvAdd, tvCourseCenter, tvCourseMap,
          tvCourseTask, tvTitle, vBotLine, vBotLine1, vBotLine2);
    }
    // Turns the numeric id into its package:type/entry name for the message. For example, a
    // missing v_bot_line2 yields a message ending in ":id/v_bot_line2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
