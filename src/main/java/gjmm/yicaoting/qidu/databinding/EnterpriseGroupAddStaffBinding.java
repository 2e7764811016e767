/*
 * Binds the enterprise_group_add_staff layout, whose root is a LinearLayout, to eleven typed
 * public fields. inflate inflates the layout and passes the root to bind. bind looks up each view
 * by id in field order and constructs the binding only when none is missing; otherwise it throws,
 * naming the first missing id. The field types must match the layout: a view of another class
 * fails with ClassCastException when bind assigns it, not through the missing-view path.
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

public final class EnterpriseGroupAddStaffBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a LinearLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from id back, the only id here whose Java name and resource name are identical apart
   * from rl.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSelectAll;

  /**
   * Comes from ll_empty; like iv_empty and tv_empty, it is a distinct id that must be present even
   * if it is usually hidden.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlSelectAll;

  /**
   * Comes from staff_recycler and must be a RecyclerView in the layout.
   */
  @NonNull
  public final RecyclerView staffRecycler;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several parameters share a type (three ImageViews, four TextViews, two RelativeLayouts), so
   * the call in bind must keep this exact order or the fields would point at the wrong views.
   */
  private EnterpriseGroupAddStaffBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivSelectAll, @NonNull LinearLayout llEmpty,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlSelectAll,
      @NonNull RecyclerView staffRecycler, @NonNull TextView tvConfirm, @NonNull TextView tvEmpty,
      @NonNull TextView tvSelectAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.ivEmpty = ivEmpty;
    this.ivSelectAll = ivSelectAll;
    this.llEmpty = llEmpty;
    this.rl = rl;
    this.rlSelectAll = rlSelectAll;
    this.staffRecycler = staffRecycler;
    this.tvConfirm = tvConfirm;
    this.tvEmpty = tvEmpty;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseGroupAddStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseGroupAddStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; the addView below does the attaching so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.enterprise_group_add_staff, parent, false);
    // When this is true, parent must not be null, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseGroupAddStaffBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Eleven lookups in field order; for example, a layout that has back, iv_empty and
    // iv_select_all but lacks ll_empty stops at the fourth lookup, with id equal to R.id.ll_empty.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Ids here are snake_case while the fields are camel case, so iv_empty fills ivEmpty and
      // tv_select_all fills tvSelectAll.
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_select_all;
      RelativeLayout rlSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAll == null) {
        break missingId;
      }

      id = R.id.staff_recycler;
      // Throws ClassCastException if staff_recycler exists but is not a RecyclerView.
      RecyclerView staffRecycler = ViewBindings.findChildViewById(rootView, id);
      if (staffRecycler == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type throws ClassCastException
      // after all eleven lookups succeed.
      return new EnterpriseGroupAddStaffBinding((LinearLayout) rootView, back, ivEmpty, ivSelectAll,
          llEmpty, rl, rlSelectAll, staffRecycler, tvConfirm, tvEmpty, tvSelectAll, tvTitle);
    }
    // Reached only through a break, with id naming the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
