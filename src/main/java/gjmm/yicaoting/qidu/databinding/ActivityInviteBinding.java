/*
 * Inflates the activity_invite layout and wraps its RelativeLayout root together with ten typed
 * child views found under it. inflate creates the view tree and hands it to bind. bind checks each
 * required ID in turn and builds the binding only when all ten are present. Otherwise it throws a
 * NullPointerException naming the first ID that is missing.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final RecyclerView recyclerIcon;

  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after proving each view non-null, and it simply stores the references.
   */
  private ActivityInviteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopBg, @NonNull NestedScrollView nsl,
      @NonNull RecyclerView recyclerIcon, @NonNull RecyclerView recyclerTask, @NonNull TextView tv1,
      @NonNull TextView tvBtn, @NonNull TextView tvCode, @NonNull TextView tvCopy,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.nsl = nsl;
    this.recyclerIcon = recyclerIcon;
    this.recyclerTask = recyclerTask;
    this.tv1 = tv1;
    this.tvBtn = tvBtn;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only shapes the root's
    // LayoutParams, and the optional add is done separately below.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the return and falls through to the throw below.
    missingId: {
      // Assigning id ahead of the lookup keeps the failing ID available after a break.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.nsl;
      NestedScrollView nsl = ViewBindings.findChildViewById(rootView, id);
      if (nsl == null) {
        break missingId;
      }

      id = R.id.recyclerIcon;
      RecyclerView recyclerIcon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIcon == null) {
        break missingId;
      }

      id = R.id.recyclerTask;
      RecyclerView recyclerTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTask == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten lookups passed. The root must itself be a RelativeLayout, or the cast throws.
      return new ActivityInviteBinding((RelativeLayout) rootView, ivBack, ivTopBg, nsl,
          recyclerIcon, recyclerTask, tv1, tvBtn, tvCode, tvCopy, tvTitle);
    }
    // Example: if tvCode is absent but the five views checked before it exist, id is R.id.tvCode
    // and the message reports "<package>:id/tvCode"; views checked later are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
