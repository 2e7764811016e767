/*
 * Binds the shop_main_item1 layout, a ConstraintLayout root whose one required child is a Banner
 * imported from com.youth.banner. inflate builds the tree and passes its root to bind. bind finds
 * the banner by id, or throws with the name of the missing resource.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import gjmm.yicaoting.qidu.R;

public final class ShopMainItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerTop;

  private ShopMainItem1Binding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerTop) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMainItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMainItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root for bind; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.shop_main_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMainItem1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerTop;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails with ClassCastException.
      return new ShopMainItem1Binding((ConstraintLayout) rootView, bannerTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
