/*
 * Binds the checkout_goods_item layout, rooted in a RelativeLayout, to one ImageView and four
 * TextViews. inflate builds the tree without attaching, optionally adds it to a parent, and passes
 * it to bind. bind resolves iv_book, tv_name, tvNewPeople, tv_num and tv_price in that order and
 * builds the binding only when all five are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class CheckoutGoodsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewPeople;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so only bind creates instances. Four TextView parameters share a type, so their order
   * must match the call in bind.
   */
  private CheckoutGoodsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBook,
      @NonNull TextView tvName, @NonNull TextView tvNewPeople, @NonNull TextView tvNum,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.tvName = tvName;
    this.tvNewPeople = tvNewPeople;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.checkout_goods_item, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, and the row is added before bind
      // can throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutGoodsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tvNewPeople is a camelCase id among snake_case ones; fields are camelCase either way.
      id = R.id.tvNewPeople;
      TextView tvNewPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPeople == null) {
        break missingId;
      }

      // Example: a row missing both tv_num and tv_price fails here at tv_num, because the lookups
      // stop at the first null.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass; a root of another type throws
      // ClassCastException here.
      return new CheckoutGoodsItemBinding((RelativeLayout) rootView, ivBook, tvName, tvNewPeople,
          tvNum, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
