/*
 * Wraps the my_train_activity layout: a back image, an empty-state group, a list, two
 * RelativeLayout rows, five selectable text views and two plain line views. inflate creates a
 * detached root, attaches it if asked, and defers to bind. bind resolves fourteen ids strictly in
 * order and stops at the first failure. The binding keeps the cast root, so getRoot and the public
 * fields all refer to one inflated tree.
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

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of my_train_activity. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class MyTrainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCourseTask;

  @NonNull
  public final RelativeLayout rlMapTask;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSelect0;

  @NonNull
  public final TextView tvSelect1;

  @NonNull
  public final TextView tvSelect2;

  @NonNull
  public final TextView tvSelect3;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * vBotLine and vBotLine1 are typed as plain View, so the layout may use any view class for
   * v_bot_line and v_bot_line1. Every other field requires the exact widget type its lookup is
   * assigned to.
   */
  @NonNull
  public final View vBotLine;

  @NonNull
  public final View vBotLine1;

  /**
   * Private and called only from bind, after every lookup has returned non-null. The constructor
   * itself performs no checks.
   */
  private MyTrainActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlCourseTask, @NonNull RelativeLayout rlMapTask,
      @NonNull TextView tvEmpty, @NonNull TextView tvSelect0, @NonNull TextView tvSelect1,
      @NonNull TextView tvSelect2, @NonNull TextView tvSelect3, @NonNull TextView tvSelectAll,
      @NonNull View vBotLine, @NonNull View vBotLine1) {
    this.rootView = rootView;
    this.back = back;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.rlCourseTask = rlCourseTask;
    this.rlMapTask = rlMapTask;
    this.tvEmpty = tvEmpty;
    this.tvSelect0 = tvSelect0;
    this.tvSelect1 = tvSelect1;
    this.tvSelect2 = tvSelect2;
    this.tvSelect3 = tvSelect3;
    this.tvSelectAll = tvSelectAll;
    this.vBotLine = vBotLine;
    this.vBotLine1 = vBotLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTrainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment. The root is then created without LayoutParams derived
    // from a container, and the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTrainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind casts.
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.my_train_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTrainActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      // Fourteen lookups follow in this order. Each one sets id first, so at any break id
      // identifies exactly the lookup that returned null.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The id is recycler_view while the field is recyclerView. The constant must track the
      // layout's android:id, not the Java field name.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_course_task;
      RelativeLayout rlCourseTask = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseTask == null) {
        break missingId;
      }

      id = R.id.rl_map_task;
      RelativeLayout rlMapTask = ViewBindings.findChildViewById(rootView, id);
      if (rlMapTask == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // tv_select_0 to tv_select_3 and tv_select_all are separate ids, each checked on its own.
      // Removing one from the layout fails the whole bind, not just that field.
      id = R.id.tv_select_0;
      TextView tvSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect0 == null) {
        break missingId;
      }

      id = R.id.tv_select_1;
      TextView tvSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect1 == null) {
        break missingId;
      }

      id = R.id.tv_select_2;
      TextView tvSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_select_3;
      TextView tvSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect3 == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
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

      // The root cast comes last, so a layout whose top element is not a LinearLayout throws
      // ClassCastException only after all children were found.
      return new MyTrainActivityBinding((LinearLayout) rootView, back, ivEmpty, llEmpty,
          recyclerView, rlCourseTask, rlMapTask, tvEmpty, tvSelect0, tvSelect1, tvSelect2,
          tvSelect3, tvSelectAll, vBotLine, vBotLine1);
    }
    // Example: everything up to tv_select_2 resolves, but tv_select_3 is absent. id equals
    // R.id.tv_select_3, the message names it, and tv_select_all and both line views are not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
