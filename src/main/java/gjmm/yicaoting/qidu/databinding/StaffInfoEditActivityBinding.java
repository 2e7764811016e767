/*
 * Binds the staff_info_edit_activity layout, which holds a scroll view, five edit fields, a back
 * image, two RelativeLayouts, eleven text views and two plain views, to typed final fields. Both
 * inflate overloads build the tree and pass its root to bind. bind resolves twenty children one
 * after another and only then builds the instance through the private constructor. The first
 * absent id stops the search and raises an exception, so callers never hold a binding with an
 * unset field.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class StaffInfoEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final EditText editRole;

  @NonNull
  public final EditText editStaffName;

  @NonNull
  public final EditText editStaffPhone;

  @NonNull
  public final EditText editStaffPosition;

  @NonNull
  public final EditText editTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlRole;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSelectRole;

  @NonNull
  public final View vSelectTime;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private StaffInfoEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView contentScroll, @NonNull EditText editRole,
      @NonNull EditText editStaffName, @NonNull EditText editStaffPhone,
      @NonNull EditText editStaffPosition, @NonNull EditText editTime, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlRole, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvCommit, @NonNull TextView tvDel, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull View vSelectRole, @NonNull View vSelectTime) {
    this.rootView = rootView;
    this.contentScroll = contentScroll;
    this.editRole = editRole;
    this.editStaffName = editStaffName;
    this.editStaffPhone = editStaffPhone;
    this.editStaffPosition = editStaffPosition;
    this.editTime = editTime;
    this.ivBack = ivBack;
    this.rl = rl;
    this.rlRole = rlRole;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvCommit = tvCommit;
    this.tvDel = tvDel;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vSelectRole = vSelectRole;
    this.vSelectTime = vSelectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffInfoEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffInfoEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is added by addView below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.staff_info_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffInfoEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and each one records its id first. If tv_del is absent, fifteen
    // lookups succeed, the sixteenth breaks with id set to R.id.tv_del, and the last four ids are
    // never searched.
    missingId: {
      id = R.id.content_scroll;
      // findChildViewById searches below rootView for the id and returns null when no view has it.
      ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.edit_role;
      EditText editRole = ViewBindings.findChildViewById(rootView, id);
      if (editRole == null) {
        break missingId;
      }

      id = R.id.edit_staff_name;
      EditText editStaffName = ViewBindings.findChildViewById(rootView, id);
      if (editStaffName == null) {
        break missingId;
      }

      id = R.id.edit_staff_phone;
      EditText editStaffPhone = ViewBindings.findChildViewById(rootView, id);
      if (editStaffPhone == null) {
        break missingId;
      }

      id = R.id.edit_staff_position;
      EditText editStaffPosition = ViewBindings.findChildViewById(rootView, id);
      if (editStaffPosition == null) {
        break missingId;
      }

      id = R.id.edit_time;
      EditText editTime = ViewBindings.findChildViewById(rootView, id);
      if (editTime == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_role;
      RelativeLayout rlRole = ViewBindings.findChildViewById(rootView, id);
      if (rlRole == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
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

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_select_role;
      View vSelectRole = ViewBindings.findChildViewById(rootView, id);
      if (vSelectRole == null) {
        break missingId;
      }

      id = R.id.v_select_time;
      View vSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (vSelectTime == null) {
        break missingId;
      }

      // The null checks guarantee that every argument exists; the cast of rootView is the only
      // type check on the root itself.
      return new StaffInfoEditActivityBinding((LinearLayout) rootView, contentScroll, editRole,
          editStaffName, editStaffPhone, editStaffPosition, editTime, ivBack, rl, rlRole, tv1, tv2,
          tv3, tv4, tv5, tvCommit, tvDel, tvTip, tvTitle, vSelectRole, vSelectTime);
    }
    // Only reachable by break. getResourceName turns the recorded id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
