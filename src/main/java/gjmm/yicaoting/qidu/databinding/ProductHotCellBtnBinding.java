/*
 * Binds the product_hot_cell_btn layout: a LinearLayout root holding a RelativeLayout, three
 * ImageViews and four TextViews. Every inflate overload funnels into bind. bind finds the eight
 * children by id one after another, in declaration order. It builds the instance only when none is
 * missing, so each public field is guaranteed non-null. A layout that drops any of these ids makes
 * bind throw instead of returning a partial object.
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

/**
 * A view binding for a layout resource file: {@code R.layout.product_hot_cell_btn}
 */
public final class ProductHotCellBtnBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so bind's cast requires the layout's top element to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout item0;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tvCname0;

  @NonNull
  public final TextView tvCname1;

  @NonNull
  public final TextView tvCname2;

  @NonNull
  public final TextView tvNotiNum;

  /**
   * Private, so every instance has passed all eight lookups in bind.
   */
  private ProductHotCellBtnBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout item0, @NonNull ImageView iv0, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull TextView tvCname0, @NonNull TextView tvCname1,
      @NonNull TextView tvCname2, @NonNull TextView tvNotiNum) {
    this.rootView = rootView;
    this.item0 = item0;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tvCname0 = tvCname0;
    this.tvCname1 = tvCname1;
    this.tvCname2 = tvCname2;
    this.tvNotiNum = tvNotiNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductHotCellBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductHotCellBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so inflate returns the root itself. Attaching to parent is done
    // explicitly below when requested.
    View root = inflater.inflate(R.layout.product_hot_cell_btn, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductHotCellBtnBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.item_0;
      // findChildViewById checks below the root only, and casts the match to the assigned type, so
      // a wrong view class throws ClassCastException.
      RelativeLayout item0 = ViewBindings.findChildViewById(rootView, id);
      if (item0 == null) {
        break missingId;
      }

      id = R.id.iv_0;
      // The three ImageViews and the three tv_cname TextViews are separate ids, each looked up on
      // its own. Removing any one of them from the layout fails the whole bind.
      ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.tv_cname_0;
      TextView tvCname0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCname0 == null) {
        break missingId;
      }

      id = R.id.tv_cname_1;
      TextView tvCname1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCname1 == null) {
        break missingId;
      }

      id = R.id.tv_cname_2;
      TextView tvCname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCname2 == null) {
        break missingId;
      }

      id = R.id.tv_noti_num;
      TextView tvNotiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiNum == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast fails if the root is not a
      // LinearLayout.
      return new ProductHotCellBtnBinding((LinearLayout) rootView, item0, iv0, iv1, iv2, tvCname0,
          tvCname1, tvCname2, tvNotiNum);
    }
    // id holds the first failure. For example, if iv_1 and tv_cname_2 are both missing, the first
    // two checks pass, iv_1 fails third, and only iv_1 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
