/*
 * Binds the views of the buy_book_dialog layout to typed fields, rooted at a RelativeLayout. Both
 * inflate overloads inflate the layout and then delegate to bind. bind looks up each required
 * child by id in declaration order and stops at the first absent one. An instance exists only when
 * every lookup succeeded, so callers can use each public field without a null check. getRoot
 * returns the root for use as the dialog's content view or for attaching elsewhere.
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

import gjmm.global.mami.ui.ToggleNumView_mini;
import gjmm.yicaoting.qidu.R;

public final class BuyBookDialogBinding implements ViewBinding {
  /**
   * Held privately; callers reach it only through getRoot, which returns the same RelativeLayout
   * that bind received after the cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivBook;

  /**
   * A view type from the gjmm.global.mami.ui package. The layout's view with id numView must be
   * this class or a subclass, because the generic lookup result is cast on assignment in bind.
   */
  @NonNull
  public final ToggleNumView_mini numView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  private BuyBookDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ImageView ivBook, @NonNull ToggleNumView_mini numView, @NonNull TextView tv,
      @NonNull TextView tvBuy, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.close = close;
    this.ivBook = ivBook;
    this.numView = numView;
    this.tv = tv;
    this.tvBuy = tvBuy;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyBookDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyBookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below, so the same path serves both detached
    // and attached use. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.buy_book_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyBookDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order close, iv_book, numView, tv, tv_buy, tvDes, tvName, tv_price,
    // tvTip. Each sets id first, so a break leaves id pointing at the first view that was not
    // found.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.numView;
      // A view with this id but of an unrelated class fails here with ClassCastException, not with
      // the missing-view exception below.
      ToggleNumView_mini numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast requires the layout's
      // top element to be a RelativeLayout.
      return new BuyBookDialogBinding((RelativeLayout) rootView, close, ivBook, numView, tv, tvBuy,
          tvDes, tvName, tvPrice, tvTip);
    }
    // Reports the absent view by its resource name. The exception is a NullPointerException, so
    // callers catching it must use that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
