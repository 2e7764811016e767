/*
 * Binds shop_main_item4: a ConstraintLayout root holding a LinearLayout, a RelativeLayout and a
 * RecyclerView, all required. inflate builds the tree and passes its root to bind. bind looks the
 * three children up by id in declaration order, then either returns the binding or throws, naming
 * the first id it could not resolve.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class ShopMainItem4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final RelativeLayout moreHot;

  @NonNull
  public final RecyclerView rvHot;

  private ShopMainItem4Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llHot,
      @NonNull RelativeLayout moreHot, @NonNull RecyclerView rvHot) {
    this.rootView = rootView;
    this.llHot = llHot;
    this.moreHot = moreHot;
    this.rvHot = rvHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMainItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMainItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.shop_main_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMainItem4Binding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and leaves id at its last assigned value; for example, id
    // is rvHot if only the list is missing.
    missingId: {
      id = R.id.llHot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.moreHot;
      RelativeLayout moreHot = ViewBindings.findChildViewById(rootView, id);
      if (moreHot == null) {
        break missingId;
      }

      id = R.id.rvHot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ShopMainItem4Binding((ConstraintLayout) rootView, llHot, moreHot, rvHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
