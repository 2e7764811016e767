/*
 * Inflates after_sale_list_item, a LinearLayout-rooted layout, and holds nine typed child-view
 * references: two images, two linear containers and five text views. inflate hands the inflated
 * root to bind, which resolves the IDs one by one. It constructs the holder only when all nine are
 * found. The resulting object is immutable, and getRoot returns the LinearLayout for the caller to
 * attach or reuse.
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

public final class AfterSaleListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private AfterSaleListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llBtn, @NonNull LinearLayout llRight,
      @NonNull TextView tvExpire, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivTitle = ivTitle;
    this.llBtn = llBtn;
    this.llRight = llRight;
    this.tvExpire = tvExpire;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterSaleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorter form passes no parent, so the root is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterSaleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout params
    // from the parent without adding the view, so root is always the inflated LinearLayout.
    View root = inflater.inflate(R.layout.after_sale_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterSaleListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // The labeled block lets each failed lookup break out with id still set to the missing view;
    // only falling through every check reaches the return.
    missingId: {
      id = R.id.ivGoods;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException instead of the missing-view exception.
      return new AfterSaleListItemBinding((LinearLayout) rootView, ivGoods, ivTitle, llBtn, llRight,
          tvExpire, tvName, tvNum, tvPrice, tvTitle);
    }
    // For example, if tvName is absent while ivGoods through tvExpire are found, the break leaves
    // id equal to R.id.tvName and the later lookups are skipped. getResourceName then turns that
    // number into its package:type/name form, so the message ends in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
