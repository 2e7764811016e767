/*
 * Binds the enterprise_study_time layout, rooted in a ConstraintLayout, to 32 required child
 * views. These include a MonthCalendar and a WeekBar from the com.necer calendar library, image
 * views, and numbered groups of text views and plain background Views. Both inflate overloads
 * finish in bind, which looks up every id in field declaration order and gives up at the first one
 * that returns null. A binding therefore exists only when every view is present, and it holds only
 * references fixed at construction.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.necer.calendar.MonthCalendar;
import com.necer.view.WeekBar;

import gjmm.yicaoting.qidu.R;

public final class EnterpriseStudyTimeBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to it; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalendarLeft;

  @NonNull
  public final ImageView ivCalendarRight;

  /**
   * Typed to the library class: if the view under this id has another class, bind throws
   * ClassCastException at the assignment rather than taking the null path.
   */
  @NonNull
  public final MonthCalendar monthCalendar;

  @NonNull
  public final TextView tvDate;

  /**
   * tvDay1 to tvDay3 come from ids spelled tv_day1 to tv_day3, unlike the camelCase ids used by
   * the other fields.
   */
  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvMyAchievement;

  @NonNull
  public final TextView tvMyStudyData;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumValue;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  /**
   * Like the other View-typed fields below, this accepts any view class found under its id.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewCalendarBg;

  @NonNull
  public final View viewHint;

  @NonNull
  public final View viewHint2;

  @NonNull
  public final View viewNumBg;

  @NonNull
  public final View viewTimeBg;

  /**
   * Bound to R.id.weekBar and held alongside monthCalendar; both are library types, so that
   * library must be present for this class to load.
   */
  @NonNull
  public final WeekBar weekBar;

  /**
   * Takes every child in field declaration order. It is private and called only from bind after
   * all 32 lookups succeed, so no argument is null.
   */
  private EnterpriseStudyTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCalendarLeft, @NonNull ImageView ivCalendarRight,
      @NonNull MonthCalendar monthCalendar, @NonNull TextView tvDate, @NonNull TextView tvDay1,
      @NonNull TextView tvDay2, @NonNull TextView tvDay3, @NonNull TextView tvHint,
      @NonNull TextView tvHint2, @NonNull TextView tvMyAchievement,
      @NonNull TextView tvMyStudyData, @NonNull TextView tvNum, @NonNull TextView tvNumValue,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTag3,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal, @NonNull TextView tvTotalValue,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull TextView tvValue3,
      @NonNull View view, @NonNull View viewBg, @NonNull View viewBottomBg,
      @NonNull View viewCalendarBg, @NonNull View viewHint, @NonNull View viewHint2,
      @NonNull View viewNumBg, @NonNull View viewTimeBg, @NonNull WeekBar weekBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCalendarLeft = ivCalendarLeft;
    this.ivCalendarRight = ivCalendarRight;
    this.monthCalendar = monthCalendar;
    this.tvDate = tvDate;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.tvMyAchievement = tvMyAchievement;
    this.tvMyStudyData = tvMyStudyData;
    this.tvNum = tvNum;
    this.tvNumValue = tvNumValue;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.view = view;
    this.viewBg = viewBg;
    this.viewBottomBg = viewBottomBg;
    this.viewCalendarBg = viewCalendarBg;
    this.viewHint = viewHint;
    this.viewHint2 = viewHint2;
    this.viewNumBg = viewNumBg;
    this.viewTimeBg = viewTimeBg;
    this.weekBar = weekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseStudyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent and no attachment, no parent layout params are
    // created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseStudyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, which keeps the returned view the layout
    // root; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.enterprise_study_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing id throws even though the root may already
    // sit in parent.
    return bind(root);
  }

  @NonNull
  public static EnterpriseStudyTimeBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; after a break it holds the id that came back null.
    int id;
    // All 32 null checks break to the same error path; getting past the last check means all views
    // were found and a new binding is returned.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCalendarLeft;
      ImageView ivCalendarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarLeft == null) {
        break missingId;
      }

      id = R.id.ivCalendarRight;
      ImageView ivCalendarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarRight == null) {
        break missingId;
      }

      // Example: ivBack, ivCalendarLeft and ivCalendarRight are found but there is no
      // monthCalendar. id stays R.id.monthCalendar, no later lookup runs, and the exception names
      // that id.
      id = R.id.monthCalendar;
      MonthCalendar monthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (monthCalendar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The underscored ids begin here; a lookup under the camelCase spelling would not match
      // these.
      id = R.id.tv_day1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tvMyAchievement;
      TextView tvMyAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAchievement == null) {
        break missingId;
      }

      id = R.id.tvMyStudyData;
      TextView tvMyStudyData = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStudyData == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumValue;
      TextView tvNumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNumValue == null) {
        break missingId;
      }

      // tvTag1 to tvTag3, like the other numbered groups, are looked up separately, and each one
      // must exist on its own.
      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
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

      // Lookup by R.id.view; the result is a plain View, so only presence is checked, not class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBottomBg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.viewCalendarBg;
      View viewCalendarBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCalendarBg == null) {
        break missingId;
      }

      // viewHint and viewHint2 are separate ids; a layout that drops either one makes bind throw
      // even if the other is present.
      id = R.id.viewHint;
      View viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      id = R.id.viewHint2;
      View viewHint2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHint2 == null) {
        break missingId;
      }

      id = R.id.viewNumBg;
      View viewNumBg = ViewBindings.findChildViewById(rootView, id);
      if (viewNumBg == null) {
        break missingId;
      }

      id = R.id.viewTimeBg;
      View viewTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeBg == null) {
        break missingId;
      }

      // Final check: a null here means the other 31 views were all found, and id is R.id.weekBar
      // for the message.
      id = R.id.weekBar;
      WeekBar weekBar = ViewBindings.findChildViewById(rootView, id);
      if (weekBar == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters exactly. Many neighbours share the
      // TextView or View type, so swapping two of them would still compile.
      return new EnterpriseStudyTimeBinding((ConstraintLayout) rootView, ivBack, ivCalendarLeft,
          ivCalendarRight, monthCalendar, tvDate, tvDay1, tvDay2, tvDay3, tvHint, tvHint2,
          tvMyAchievement, tvMyStudyData, tvNum, tvNumValue, tvTag1, tvTag2, tvTag3, tvTitle,
          tvTotal, tvTotalValue, tvValue1, tvValue2, tvValue3, view, viewBg, viewBottomBg,
          viewCalendarBg, viewHint, viewHint2, viewNumBg, viewTimeBg, weekBar);
    }
    // getResourceName turns the int id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here, so no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
