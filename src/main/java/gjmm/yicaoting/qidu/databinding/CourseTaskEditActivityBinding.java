/*
 * Binds the course_task_edit_activity layout, which has a RelativeLayout root, to fourteen typed
 * fields, two of them RecyclerViews. The inflate overloads create the hierarchy and hand its root
 * to bind, and bind may also be used alone on an existing root. bind resolves the fourteen IDs in
 * a fixed order, from iv_back through tv_title, and constructs the binding only if every one is
 * found. The first failure ends the lookups and raises a NullPointerException carrying that ID's
 * resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

/**
 * Each public field is final and non-null, set once through the private constructor.
 */
public final class CourseTaskEditActivityBinding implements ViewBinding {
  /**
   * The layout root, held privately and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl0;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTime1;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvStaffCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views already verified by bind and stores them as given.
   */
  private CourseTaskEditActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recycler1, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rl0, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlTime1, @NonNull TextView tvCommit, @NonNull TextView tvDel,
      @NonNull TextView tvStaffCount, @NonNull TextView tvTime, @NonNull TextView tvTime1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.recycler1 = recycler1;
    this.rl = rl;
    this.rl0 = rl0;
    this.rl1 = rl1;
    this.rlTime = rlTime;
    this.rlTime1 = rlTime1;
    this.tvCommit = tvCommit;
    this.tvDel = tvDel;
    this.tvStaffCount = tvStaffCount;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the RelativeLayout that bind cast rootView to, the same instance on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created detached and its XML layout params are not
   * applied.
   */
  @NonNull
  public static CourseTaskEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTaskEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here so inflate returns the layout root; the parent, if given, is
    // still used to generate layout params for that root.
    View root = inflater.inflate(R.layout.course_task_edit_activity, parent, false);
    // When true, the root is added as the parent's last child via addView, so parent must be
    // non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view tree must contain all fourteen IDs, and its root must be a RelativeLayout.
   */
  @NonNull
  public static CourseTaskEditActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup, break leaves this block with id naming the absent view, so the code after
    // the block runs only on failure.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // The IDs rl_0 and rl_1 map to the fields rl0 and rl1; the rl lookup above uses a different
      // ID.
      id = R.id.rl_0;
      RelativeLayout rl0 = ViewBindings.findChildViewById(rootView, id);
      if (rl0 == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_time1;
      RelativeLayout rlTime1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTime1 == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_staff_count;
      TextView tvStaffCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All lookups succeeded here, but the cast can still fail with ClassCastException if
      // rootView is some other ViewGroup.
      return new CourseTaskEditActivityBinding((RelativeLayout) rootView, ivBack, recycler,
          recycler1, rl, rl0, rl1, rlTime, rlTime1, tvCommit, tvDel, tvStaffCount, tvTime, tvTime1,
          tvTitle);
    }
    // getResourceName gives the ID's name, for example package:id/tv_commit when tv_commit is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
