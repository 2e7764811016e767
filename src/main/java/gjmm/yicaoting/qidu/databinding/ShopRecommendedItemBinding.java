/*
 * Wraps the shop_recommended_item layout in one object that holds typed references to its root
 * LinearLayout and 8 child views. inflate builds the tree and passes it to bind, which looks up
 * each id in order and throws a NullPointerException naming the first one absent, so no returned
 * binding holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of shop_recommended_item. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class ShopRecommendedItemBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ConstraintLayout, so the view with id ctl in this layout must be that class, or the
   * lookup fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ctl;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTagLeft;

  @NonNull
  public final ImageView ivTagRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewPeople;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind can create a binding, after every view has been null-checked.
   */
  private ShopRecommendedItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout ctl,
      @NonNull ImageView ivImg, @NonNull ImageView ivTagLeft, @NonNull ImageView ivTagRight,
      @NonNull TextView tvName, @NonNull TextView tvNewPeople, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.ivImg = ivImg;
    this.ivTagLeft = ivTagLeft;
    this.ivTagRight = ivTagRight;
    this.tvName = tvName;
    this.tvNewPeople = tvNewPeople;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopRecommendedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopRecommendedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the root for parent, while the add
    // stays under the flag below; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_recommended_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all 8 ids; lookups stop at the first missing
   * one.
   */
  @NonNull
  public static ShopRecommendedItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // A break leaves this block for the throw, with id set to the view that was not found.
    missingId: {
      id = R.id.ctl;
      ConstraintLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNewPeople;
      TextView tvNewPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPeople == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 8 views were found; a root of another class fails at this cast.
      return new ShopRecommendedItemBinding((LinearLayout) rootView, ctl, ivImg, ivTagLeft,
          ivTagRight, tvName, tvNewPeople, tvPrice, tvTitle);
    }
    // The resource name in package:type/entry form is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
