/*
 * Binds the views of the enterprise_course_statistics_activity layout to 28 typed public fields
 * plus a private ConstraintLayout root. Both inflate overloads inflate that layout and then call
 * bind, and bind is the only code that calls the private constructor. bind looks the views up one
 * at a time in a fixed order and stops at the first one that is missing. The field types set what
 * each view in the layout must be: a view of another class fails with ClassCastException when bind
 * assigns it. The fields are final and set once, so a single instance holds the same views for its
 * whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;

import gjmm.global.mami.kotlin.enterprise.custom.SegmentedRingView;
import gjmm.yicaoting.qidu.R;

public final class EnterpriseCourseStatisticsActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPinglun;

  /**
   * Filled from id ll_tab; fields whose ids use underscores take camel-case names, so recycleView
   * comes from recycle_view and vBotLine from v_bot_line.
   */
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The view with id ringView must be a SegmentedRingView or a subclass of it, or the assignment
   * in bind fails.
   */
  @NonNull
  public final SegmentedRingView ringView;

  /**
   * The three numbered sets (rl_status, tv_status and v_bot_line, each with 1 and 2) are nine
   * separate ids, and each one must be present in the layout.
   */
  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RelativeLayout rlStatus1;

  @NonNull
  public final RelativeLayout rlStatus2;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvPinglun;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final View vBotLine;

  @NonNull
  public final View vBotLine1;

  @NonNull
  public final View vBotLine2;

  /**
   * The view with id vPage must be a ViewPager, because bind assigns it to a variable of that
   * type.
   */
  @NonNull
  public final ViewPager vPage;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewTopBg;

  /**
   * The view with id xTab must be an XTabLayout from the com.androidkun.xtablayout library.
   */
  @NonNull
  public final XTabLayout xTab;

  /**
   * Most of these parameters share the type TextView or View, so swapping two of them in the call
   * from bind would still compile but would bind fields to the wrong views; the argument order
   * there must match this list.
   */
  private EnterpriseCourseStatisticsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivPinglun, @NonNull LinearLayout llTab,
      @NonNull RecyclerView recycleView, @NonNull SegmentedRingView ringView,
      @NonNull RelativeLayout rlStatus, @NonNull RelativeLayout rlStatus1,
      @NonNull RelativeLayout rlStatus2, @NonNull TextView tvCourseName,
      @NonNull TextView tvPinglun, @NonNull TextView tvStatus, @NonNull TextView tvStatus1,
      @NonNull TextView tvStatus2, @NonNull TextView tvType1, @NonNull TextView tvType2,
      @NonNull TextView tvType3, @NonNull TextView tvValue1, @NonNull TextView tvValue2,
      @NonNull TextView tvValue3, @NonNull View vBotLine, @NonNull View vBotLine1,
      @NonNull View vBotLine2, @NonNull ViewPager vPage, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View viewTopBg, @NonNull XTabLayout xTab) {
    // Each assignment copies the reference bind found; nothing here checks or changes the views.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPinglun = ivPinglun;
    this.llTab = llTab;
    this.recycleView = recycleView;
    this.ringView = ringView;
    this.rlStatus = rlStatus;
    this.rlStatus1 = rlStatus1;
    this.rlStatus2 = rlStatus2;
    this.tvCourseName = tvCourseName;
    this.tvPinglun = tvPinglun;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.vBotLine = vBotLine;
    this.vBotLine1 = vBotLine1;
    this.vBotLine2 = vBotLine2;
    this.vPage = vPage;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewTopBg = viewTopBg;
    this.xTab = xTab;
  }

  /**
   * Returns the same root that bind received, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseCourseStatisticsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseCourseStatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when asked, attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.enterprise_course_statistics_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 28 lookups in field order; the results reach the constructor only if every lookup returns
   * a non-null view.
   */
  @NonNull
  public static EnterpriseCourseStatisticsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Example: if the layout has every view up to tv_status but lacks tv_status1, the twelfth
    // lookup returns null and breaks here with id equal to R.id.tv_status1, and the remaining 16
    // lookups are skipped.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPinglun;
      ImageView ivPinglun = ViewBindings.findChildViewById(rootView, id);
      if (ivPinglun == null) {
        break missingId;
      }

      // The Java name and the resource id differ in style from here on, so renaming an id in the
      // layout means editing the R.id reference here, not only the field.
      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.ringView;
      // If a view with this id exists but is not a SegmentedRingView, this line throws
      // ClassCastException instead of taking the missing-view path.
      SegmentedRingView ringView = ViewBindings.findChildViewById(rootView, id);
      if (ringView == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rl_status1;
      RelativeLayout rlStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus1 == null) {
        break missingId;
      }

      id = R.id.rl_status2;
      RelativeLayout rlStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus2 == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvPinglun;
      TextView tvPinglun = ViewBindings.findChildViewById(rootView, id);
      if (tvPinglun == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tvType1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tvType2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tvType3;
      TextView tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tvValue3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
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

      id = R.id.vPage;
      // Same rule for vPage: a wrong type throws here, not below.
      ViewPager vPage = ViewBindings.findChildViewById(rootView, id);
      if (vPage == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.xTab;
      // The last lookup; once it succeeds, all 28 views are known to be non-null.
      XTabLayout xTab = ViewBindings.findChildViewById(rootView, id);
      if (xTab == null) {
        break missingId;
      }

      // The cast requires the root of the view passed in to be a ConstraintLayout; a root of any
      // other type throws ClassCastException after every lookup has succeeded.
      return new EnterpriseCourseStatisticsActivityBinding((ConstraintLayout) rootView, ivBack,
          ivPinglun, llTab, recycleView, ringView, rlStatus, rlStatus1, rlStatus2, tvCourseName,
          tvPinglun, tvStatus, tvStatus1, tvStatus2, tvType1, tvType2, tvType3, tvValue1, tvValue2,
          tvValue3, vBotLine, vBotLine1, vBotLine2, vPage, view1, view2, view3, viewTopBg, xTab);
    }
    // Only reached through a break, with id naming the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
