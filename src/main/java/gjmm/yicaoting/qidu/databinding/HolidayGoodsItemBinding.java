/*
 * Turns the holiday_goods_item layout into an object whose final fields point at its eight
 * id-tagged child views, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, which finds each child by id in a fixed order and only then calls the private
 * constructor. The one-argument inflate passes a null parent and does no attaching. Instances
 * share no state and are fixed once built: the views they hold are whichever ones bind found in
 * the tree it was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class HolidayGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addCart;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivTagLeft;

  @NonNull
  public final ImageView ivTagRight;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvAddBooklist;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so the only instances are those bind returns after all eight lookups have found a
   * view.
   */
  private HolidayGoodsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView addCart,
      @NonNull ImageView ivGoods, @NonNull ImageView ivTagLeft, @NonNull ImageView ivTagRight,
      @NonNull LinearLayout llTag, @NonNull TextView tvAddBooklist, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.addCart = addCart;
    this.ivGoods = ivGoods;
    this.ivTagLeft = ivTagLeft;
    this.ivTagRight = ivTagRight;
    this.llTag = llTag;
    this.tvAddBooklist = tvAddBooklist;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params.
    // Attaching is done by addView below, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.holiday_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayGoodsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addCart;
      ImageView addCart = ViewBindings.findChildViewById(rootView, id);
      if (addCart == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ivTagLeft;
      ImageView ivTagLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTagLeft == null) {
        break missingId;
      }

      id = R.id.ivTagRight;
      ImageView ivTagRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTagRight == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tvAddBooklist;
      TextView tvAddBooklist = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBooklist == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new HolidayGoodsItemBinding((LinearLayout) rootView, addCart, ivGoods, ivTagLeft,
          ivTagRight, llTag, tvAddBooklist, tvName, tvPrice);
    }
    // getResourceName gives the package:type/entry form. So if addCart and ivGoods are found but
    // ivTagLeft is absent, the message ends in id/ivTagLeft and no later id is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
