/*
 * Binds the activity_after_sale_details layout, whose root is a LinearLayout, to typed references
 * for its fourteen required children. These are two image views, two LinearLayout containers and
 * ten text views. Its ids are written in camelCase, such as ivGoods, and each field has the same
 * name as its id. inflate produces the tree and passes it to bind. bind fetches the fourteen views
 * in a fixed order and returns a binding only if none is missing. On the first absent id it stops
 * and throws with that id's resource name.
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

public final class ActivityAfterSaleDetailsBinding implements ViewBinding {
  /**
   * The root itself; it is not looked up by id and is available only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivGoods;

  /**
   * llBtn and llProgress are exposed as whole LinearLayout containers, so the code that uses them
   * works with their children directly.
   */
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView tvAfterSaleCode;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityAfterSaleDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivGoods, @NonNull LinearLayout llBtn, @NonNull LinearLayout llProgress,
      @NonNull TextView tvAfterSaleCode, @NonNull TextView tvCause, @NonNull TextView tvCopy,
      @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvOrderCode, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.ivGoods = ivGoods;
    this.llBtn = llBtn;
    this.llProgress = llProgress;
    this.tvAfterSaleCode = tvAfterSaleCode;
    this.tvCause = tvCause;
    this.tvCopy = tvCopy;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderCode = tvOrderCode;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater only borrows parent's layout parameters. The
    // root is added manually when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_after_sale_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Lookups go in field order, back first and tvTitle last. For example, with tvCopy and tvPrice
    // both missing, the loop breaks at tvCopy, the seventh lookup, and the message names tvCopy;
    // tvPrice is never checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      // The found view is cast to the field's type on assignment, so a view of another class with
      // this id throws ClassCastException, not the missing-view error.
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.tvAfterSaleCode;
      TextView tvAfterSaleCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleCode == null) {
        break missingId;
      }

      id = R.id.tvCause;
      TextView tvCause = ViewBindings.findChildViewById(rootView, id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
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

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOrderCode;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fourteen views were found; the root is cast to LinearLayout and throws
      // ClassCastException if it is another kind of view.
      return new ActivityAfterSaleDetailsBinding((LinearLayout) rootView, back, ivGoods, llBtn,
          llProgress, tvAfterSaleCode, tvCause, tvCopy, tvDes, tvName, tvNum, tvOrderCode, tvPrice,
          tvTime, tvTitle);
    }
    // id still holds the id whose lookup broke out of the block; getResourceName expands it to its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
