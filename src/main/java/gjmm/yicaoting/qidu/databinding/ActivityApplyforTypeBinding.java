/*
 * Binds the activity_applyfor_type layout to typed, final references for its fourteen required
 * child views. Either inflate overload leads to bind, which can also be called directly on a tree
 * that already exists. bind looks up each id in a fixed order and builds the instance only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first id it could
 * not find. getRoot returns the bound LinearLayout, and the binding keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class ActivityApplyforTypeBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot; it holds the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlType1;

  @NonNull
  public final RelativeLayout rlType2;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Only bind calls this constructor, and only once every view was found, so every public field is
   * non-null.
   */
  private ActivityApplyforTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivGoods, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlType1, @NonNull RelativeLayout rlType2,
      @NonNull TextView tvDes1, @NonNull TextView tvDes2, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.back = back;
    this.ivGoods = ivGoods;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.llRight = llRight;
    this.rlType1 = rlType1;
    this.rlType2 = rlType2;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Supplies no parent, so the returned root is detached and must be attached by the caller, for
   * example as an activity's content view.
   */
  @NonNull
  public static ActivityApplyforTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyforTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. Passing true would make the inflater return parent instead
    // of the new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_applyfor_type, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root that is a LinearLayout containing all fourteen ids below it. Each call repeats
   * every lookup from scratch.
   */
  @NonNull
  public static ActivityApplyforTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the throw, with id left on the id that was missing.
    // Later ids are not checked, so a layout missing several views reports only the earliest one
    // in this order.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rlType1;
      RelativeLayout rlType1 = ViewBindings.findChildViewById(rootView, id);
      if (rlType1 == null) {
        break missingId;
      }

      id = R.id.rlType2;
      RelativeLayout rlType2 = ViewBindings.findChildViewById(rootView, id);
      if (rlType2 == null) {
        break missingId;
      }

      id = R.id.tvDes1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tvDes2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all children are found. A root of another type gives
      // a ClassCastException here rather than the NullPointerException below.
      return new ActivityApplyforTypeBinding((LinearLayout) rootView, back, ivGoods, ivIcon1,
          ivIcon2, llRight, rlType1, rlType2, tvDes1, tvDes2, tvName, tvNum, tvPrice, tvTitle1,
          tvTitle2);
    }
    // getResourceName gives a package:id/entry string. A layout lacking rlType2, for instance,
    // yields a message ending in id/rlType2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
