/*
 * Binds the five child views of the holiday_coupon_item layout to non-null fields under a
 * ConstraintLayout root. inflate inflates the layout and passes its root to bind. bind looks up
 * ivCoupon, tvBtn, tvPrice, tvSymbol and tvTip in that order and throws a NullPointerException
 * naming the first id it cannot find. Otherwise the private constructor stores the views, and
 * getRoot returns the root.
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

import gjmm.yicaoting.qidu.R;

public final class HolidayCouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTip;

  private HolidayCouponItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoupon,
      @NonNull TextView tvBtn, @NonNull TextView tvPrice, @NonNull TextView tvSymbol,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivCoupon = ivCoupon;
    this.tvBtn = tvBtn;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the item's own root. parent only supplies
    // LayoutParams, and attaching happens afterwards only when asked, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.holiday_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayCouponItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup keeps it naming the view that failed; with tvPrice and tvTip
      // both absent, only tvPrice is reported.
      id = R.id.ivCoupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. The four
      // TextViews share one type, so their order here must follow the constructor's.
      return new HolidayCouponItemBinding((ConstraintLayout) rootView, ivCoupon, tvBtn, tvPrice,
          tvSymbol, tvTip);
    }
    // Gives the message the id's resource name, such as one ending in ":id/tvTip", rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
