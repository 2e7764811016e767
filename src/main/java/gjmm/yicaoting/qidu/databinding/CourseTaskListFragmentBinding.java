/*
 * Maps the course_task_list_fragment layout, whose root is a ConstraintLayout, onto nine typed
 * view fields. A caller inflates through one of the inflate overloads or supplies an existing root
 * to bind, and in both cases bind performs the lookups. The lookups run in a fixed order from
 * iv_empty to tv_top_3. The binding is returned only if all nine views exist; otherwise a
 * NullPointerException names the first ID not found.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

/**
 * Fields are final, non-null and fixed at construction.
 */
public final class CourseTaskListFragmentBinding implements ViewBinding {
  /**
   * The root view from bind, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTop0;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvTop2;

  @NonNull
  public final TextView tvTop3;

  private CourseTaskListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recycleView, @NonNull TextView tvEmpty, @NonNull TextView tvTop0,
      @NonNull TextView tvTop1, @NonNull TextView tvTop2, @NonNull TextView tvTop3) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.llTop = llTop;
    this.recycleView = recycleView;
    this.tvEmpty = tvEmpty;
    this.tvTop0 = tvTop0;
    this.tvTop1 = tvTop1;
    this.tvTop2 = tvTop2;
    this.tvTop3 = tvTop3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, which leaves the root unattached.
   */
  @NonNull
  public static CourseTaskListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTaskListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned root is this layout's ConstraintLayout, which
    // bind casts; the parent only informs the layout params.
    View root = inflater.inflate(R.layout.course_task_list_fragment, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all nine IDs.
   */
  @NonNull
  public static CourseTaskListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out of this block with id still set, skipping the return.
    missingId: {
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

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // tv_top_0 through tv_top_3 are four separate IDs, each checked and stored in its own field.
      id = R.id.tv_top_0;
      TextView tvTop0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop0 == null) {
        break missingId;
      }

      id = R.id.tv_top_1;
      TextView tvTop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1 == null) {
        break missingId;
      }

      id = R.id.tv_top_2;
      TextView tvTop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2 == null) {
        break missingId;
      }

      id = R.id.tv_top_3;
      TextView tvTop3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop3 == null) {
        break missingId;
      }

      // Runs only when all nine views were found.
      return new CourseTaskListFragmentBinding((ConstraintLayout) rootView, ivEmpty, llEmpty, llTop,
          recycleView, tvEmpty, tvTop0, tvTop1, tvTop2, tvTop3);
    }
    // Example: if ll_top and the views before it were found but recycle_view is absent, id holds
    // R.id.recycle_view and the exception message ends in its package:id/recycle_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
