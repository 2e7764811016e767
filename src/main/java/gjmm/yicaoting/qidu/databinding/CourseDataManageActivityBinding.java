/*
 * Holds direct references to the views of the course_data_manage_activity layout, so callers read
 * them as fields instead of looking each one up by id. An instance comes from inflate, which
 * builds the layout and passes its root to bind, or from bind alone when the view tree already
 * exists. The private constructor is called only from bind. bind resolves every id under the given
 * root in one fixed order and either returns a fully populated instance or throws. No field of a
 * returned object is therefore null, and because every field is final, an instance keeps pointing
 * at the same views for its whole life.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import gjmm.yicaoting.qidu.R;

/**
 * Implements ViewBinding so that getRoot hands out the layout's top-level view. bind casts that
 * view to LinearLayout, so a layout whose root is another type fails with a ClassCastException.
 */
public final class CourseDataManageActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, which returns
   * this same object on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView botRecycler;

  @NonNull
  public final TextView chartTitle;

  @NonNull
  public final TextView chartTitle1;

  @NonNull
  public final ImageView ivCourseArrow;

  @NonNull
  public final ImageView ivStaffArrow;

  @NonNull
  public final ImageView ivTaskArrow;

  @NonNull
  public final ImageView ivTimeArrow;

  /**
   * Chart views from the charting library. Each field is the very object found under the root, so
   * data or styling set on it changes what the on-screen layout shows.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LineChart lineChart1;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final RelativeLayout rlStaff;

  @NonNull
  public final RelativeLayout rlTask;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvAverageTime;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvFinishCount;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonth1;

  @NonNull
  public final TextView tvStaffCount;

  @NonNull
  public final TextView tvStaffDesc;

  @NonNull
  public final TextView tvStaffTitle;

  @NonNull
  public final TextView tvTaskCount;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTimeCount;

  @NonNull
  public final TextView tvTimeDesc;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvUnfinishCount;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeek1;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The parameter order follows the lookup order in bind.
   */
  private CourseDataManageActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView botRecycler, @NonNull TextView chartTitle, @NonNull TextView chartTitle1,
      @NonNull ImageView ivCourseArrow, @NonNull ImageView ivStaffArrow,
      @NonNull ImageView ivTaskArrow, @NonNull ImageView ivTimeArrow,
      @NonNull LineChart lineChart, @NonNull LineChart lineChart1, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlCourse, @NonNull RelativeLayout rlStaff,
      @NonNull RelativeLayout rlTask, @NonNull RelativeLayout rlTime,
      @NonNull TextView tvAverageTime, @NonNull TextView tvCourseCount,
      @NonNull TextView tvCourseDesc, @NonNull TextView tvCourseTitle, @NonNull TextView tvDay,
      @NonNull TextView tvDay1, @NonNull TextView tvFinishCount, @NonNull TextView tvMonth,
      @NonNull TextView tvMonth1, @NonNull TextView tvStaffCount, @NonNull TextView tvStaffDesc,
      @NonNull TextView tvStaffTitle, @NonNull TextView tvTaskCount,
      @NonNull TextView tvTaskDesc, @NonNull TextView tvTaskTitle, @NonNull TextView tvTimeCount,
      @NonNull TextView tvTimeDesc, @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalCount, @NonNull TextView tvUnfinishCount,
      @NonNull TextView tvWeek, @NonNull TextView tvWeek1) {
    this.rootView = rootView;
    this.back = back;
    this.botRecycler = botRecycler;
    this.chartTitle = chartTitle;
    this.chartTitle1 = chartTitle1;
    this.ivCourseArrow = ivCourseArrow;
    this.ivStaffArrow = ivStaffArrow;
    this.ivTaskArrow = ivTaskArrow;
    this.ivTimeArrow = ivTimeArrow;
    this.lineChart = lineChart;
    this.lineChart1 = lineChart1;
    this.rl = rl;
    this.rlCourse = rlCourse;
    this.rlStaff = rlStaff;
    this.rlTask = rlTask;
    this.rlTime = rlTime;
    this.tvAverageTime = tvAverageTime;
    this.tvCourseCount = tvCourseCount;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDay = tvDay;
    this.tvDay1 = tvDay1;
    this.tvFinishCount = tvFinishCount;
    this.tvMonth = tvMonth;
    this.tvMonth1 = tvMonth1;
    this.tvStaffCount = tvStaffCount;
    this.tvStaffDesc = tvStaffDesc;
    this.tvStaffTitle = tvStaffTitle;
    this.tvTaskCount = tvTaskCount;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTimeCount = tvTimeCount;
    this.tvTimeDesc = tvTimeDesc;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
    this.tvUnfinishCount = tvUnfinishCount;
    this.tvWeek = tvWeek;
    this.tvWeek1 = tvWeek1;
  }

  /**
   * Returns the object bind received, already cast to LinearLayout, so callers need no cast of
   * their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. The root therefore
   * gets no layout params derived from a parent and stays detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static CourseDataManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDataManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the view. If attachToRoot were true, inflate would return parent
    // itself, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.course_data_manage_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here. The
    // view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assigns each lookup to a local of the field's exact type. The lookup's return type is generic,
   * so a view that has the right id but a different class throws ClassCastException at that
   * assignment rather than being reported as missing.
   */
  @NonNull
  public static CourseDataManageActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // The labeled block gives every check a single exit: any break skips the constructor call and
    // falls through to the error path below the block.
    missingId: {
      // id is set before each lookup, not after, so at any break it still names the lookup that
      // just returned null.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bot_recycler;
      RecyclerView botRecycler = ViewBindings.findChildViewById(rootView, id);
      if (botRecycler == null) {
        break missingId;
      }

      id = R.id.chart_title;
      TextView chartTitle = ViewBindings.findChildViewById(rootView, id);
      if (chartTitle == null) {
        break missingId;
      }

      id = R.id.chart_title1;
      TextView chartTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (chartTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_course_arrow;
      ImageView ivCourseArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseArrow == null) {
        break missingId;
      }

      id = R.id.iv_staff_arrow;
      ImageView ivStaffArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStaffArrow == null) {
        break missingId;
      }

      id = R.id.iv_task_arrow;
      ImageView ivTaskArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskArrow == null) {
        break missingId;
      }

      id = R.id.iv_time_arrow;
      ImageView ivTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeArrow == null) {
        break missingId;
      }

      // Example of the first-missing rule: if both lineChart and tv_week were absent, the break
      // here fires first and the error names only lineChart. tv_week is never looked up in that
      // case.
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.lineChart1;
      LineChart lineChart1 = ViewBindings.findChildViewById(rootView, id);
      if (lineChart1 == null) {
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

      id = R.id.rl_staff;
      RelativeLayout rlStaff = ViewBindings.findChildViewById(rootView, id);
      if (rlStaff == null) {
        break missingId;
      }

      id = R.id.rl_task;
      RelativeLayout rlTask = ViewBindings.findChildViewById(rootView, id);
      if (rlTask == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_average_time;
      TextView tvAverageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageTime == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView tvCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_course_desc;
      TextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_finish_count;
      TextView tvFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCount == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month1;
      TextView tvMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth1 == null) {
        break missingId;
      }

      id = R.id.tv_staff_count;
      TextView tvStaffCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffCount == null) {
        break missingId;
      }

      id = R.id.tv_staff_desc;
      TextView tvStaffDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffDesc == null) {
        break missingId;
      }

      id = R.id.tv_staff_title;
      TextView tvStaffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_count;
      TextView tvTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCount == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_count;
      TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      id = R.id.tv_time_desc;
      TextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_unfinish_count;
      TextView tvUnfinishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfinishCount == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_week1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed, so a missing view is
      // reported ahead of a wrong root type. Many arguments share the type TextView, so swapping
      // two of them would still compile but bind the wrong views.
      return new CourseDataManageActivityBinding((LinearLayout) rootView, back, botRecycler,
          chartTitle, chartTitle1, ivCourseArrow, ivStaffArrow, ivTaskArrow, ivTimeArrow, lineChart,
          lineChart1, rl, rlCourse, rlStaff, rlTask, rlTime, tvAverageTime, tvCourseCount,
          tvCourseDesc, tvCourseTitle, tvDay, tvDay1, tvFinishCount, tvMonth, tvMonth1,
          tvStaffCount, tvStaffDesc, tvStaffTitle, tvTaskCount, tvTaskDesc, tvTaskTitle,
          tvTimeCount, tvTimeDesc, tvTimeTitle, tvTitle, tvTotalCount, tvUnfinishCount, tvWeek,
          tvWeek1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form; for example, a missing tv_week1 produces a message ending in
    // ":id/tv_week1". If rootView's resources do not know the id, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
