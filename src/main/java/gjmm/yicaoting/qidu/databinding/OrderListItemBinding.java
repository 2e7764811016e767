/*
 * Binds the views of one order list row: a LinearLayout root with three TextViews named btn1 to
 * btn3, three LinearLayouts and six more TextViews. The fields are filled once and never
 * reassigned, so callers read them without repeating ID lookups. Callers either inflate the
 * order_list_item layout, which ends in bind, or call bind on a view they already hold. bind finds
 * every child before it builds the object. An instance therefore exists only when all twelve
 * children were found; otherwise bind throws NullPointerException naming the first ID it could not
 * find.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class OrderListItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; it is the same view that bind received, after the
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTotalNumbers;

  /**
   * Private, so bind is the only caller, and each argument has passed its null check before it
   * gets here.
   */
  private OrderListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull LinearLayout llGoods,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llTime, @NonNull TextView tvAmount,
      @NonNull TextView tvEndTime, @NonNull TextView tvShopName, @NonNull TextView tvStatus,
      @NonNull TextView tvSymbol, @NonNull TextView tvTotalNumbers) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.llGoods = llGoods;
    this.llOrder = llOrder;
    this.llTime = llTime;
    this.tvAmount = tvAmount;
    this.tvEndTime = tvEndTime;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvSymbol = tvSymbol;
    this.tvTotalNumbers = tvTotalNumbers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false: the root gets no container
    // layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. With true, LayoutInflater would return the parent rather than the row's
    // own root, and bind would then search and cast the wrong view. The parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.order_list_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID that failed,
    // which skips the constructor call. The code after the block runs only on that path.
    missingId: {
      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_total_numbers;
      TextView tvTotalNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumbers == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a LinearLayout, for example when bind is handed a child of the row
      // instead of its root.
      return new OrderListItemBinding((LinearLayout) rootView, btn1, btn2, btn3, llGoods, llOrder,
          llTime, tvAmount, tvEndTime, tvShopName, tvStatus, tvSymbol, tvTotalNumbers);
    }
    // Example: if btn1 and btn2 are found but btn3 is not, id still equals R.id.btn3, and the
    // message ends with a name of the form package:id/btn3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
