/*
 * Binds shop_main_item2: a ConstraintLayout root holding an RvProgressView from the
 * gjmm.global.mami.ui package and a RecyclerView. inflate creates the tree and passes its root to
 * bind. bind resolves the progress view first and the list second, so if both are missing, the
 * exception names the progress view.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.global.mami.ui.RvProgressView;
import gjmm.yicaoting.qidu.R;

public final class ShopMainItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RvProgressView rvProgressView;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Private, so instances come only from bind, which has already checked that both children are
   * non-null.
   */
  private ShopMainItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RvProgressView rvProgressView, @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.rvProgressView = rvProgressView;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMainItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMainItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root and parent only lends layout params.
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.shop_main_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMainItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvProgressView;
      RvProgressView rvProgressView = ViewBindings.findChildViewById(rootView, id);
      if (rvProgressView == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      return new ShopMainItem2Binding((ConstraintLayout) rootView, rvProgressView, rvType);
    }
    // Reached only through break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
