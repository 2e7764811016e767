/*
 * Binds shop_main_item5, a ConstraintLayout root with one required RecyclerView. inflate creates
 * the layout and passes its root to bind. bind fetches the list by id and throws with its resource
 * name if it is absent; bind also works on a root inflated elsewhere.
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

import gjmm.yicaoting.qidu.R;

public final class ShopMainItem5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerRankList;

  private ShopMainItem5Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerRankList) {
    this.rootView = rootView;
    this.recyclerRankList = recyclerRankList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMainItem5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMainItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflation, so the root itself comes back for bind; attaching below requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.shop_main_item5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMainItem5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerRankList;
      RecyclerView recyclerRankList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRankList == null) {
        break missingId;
      }

      return new ShopMainItem5Binding((ConstraintLayout) rootView, recyclerRankList);
    }
    // Reached only when the lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
