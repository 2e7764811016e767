/*
 * Binds shop_main_item7, a ConstraintLayout root with no child views to look up, so bind only
 * wraps the root. inflate builds the layout and passes its root straight to bind.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import gjmm.yicaoting.qidu.R;

public final class ShopMainItem7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShopMainItem7Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMainItem7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMainItem7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout root; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.shop_main_item7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMainItem7Binding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation, so a null root throws
    // here instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new ShopMainItem7Binding((ConstraintLayout) rootView);
  }
}
