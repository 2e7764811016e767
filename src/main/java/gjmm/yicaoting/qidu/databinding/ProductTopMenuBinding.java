/*
 * Binds the product_top_menu layout: a LinearLayout root holding an ImageView and eight
 * RelativeLayouts. Those eight are kept as separate fields, not as an array or list. Both inflate
 * overloads end in bind. bind looks up all nine children by id, ivClose first and then rl_0
 * through rl_7. It returns a complete instance, or throws at the first id that is missing.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

/**
 * A view binding for a layout resource file: {@code R.layout.product_top_menu}
 */
public final class ProductTopMenuBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * rl0 through rl7 are independent fields. Code that walks them by index has to list each one
   * itself, since the class offers no collection.
   */
  @NonNull
  public final RelativeLayout rl0;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final RelativeLayout rl7;

  /**
   * Private; instances exist only after bind has found all nine children.
   */
  private ProductTopMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rl0, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5,
      @NonNull RelativeLayout rl6, @NonNull RelativeLayout rl7) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rl0 = rl0;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rl7 = rl7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it hands back the inflated root. Attaching happens below
    // only on request.
    View root = inflater.inflate(R.layout.product_top_menu, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductTopMenuBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches below the root and returns null on no match. A view with this
      // id but another class throws ClassCastException at the assignment.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_0;
      RelativeLayout rl0 = ViewBindings.findChildViewById(rootView, id);
      if (rl0 == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl_4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl_5;
      RelativeLayout rl5 = ViewBindings.findChildViewById(rootView, id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl_6;
      RelativeLayout rl6 = ViewBindings.findChildViewById(rootView, id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.rl_7;
      RelativeLayout rl7 = ViewBindings.findChildViewById(rootView, id);
      if (rl7 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires a LinearLayout root.
      return new ProductTopMenuBinding((LinearLayout) rootView, ivClose, rl0, rl1, rl2, rl3, rl4,
          rl5, rl6, rl7);
    }
    // id names the first missing view. For example, if rl_5 is absent, ivClose and rl_0 to rl_4
    // pass, the seventh lookup fails, and rl_5 is reported even if rl_6 is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
