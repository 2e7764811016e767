/*
 * Gives typed access to the vip_pop_menu layout: two menu text views and two inner RelativeLayouts
 * under a RelativeLayout root. inflate produces the tree and delegates to bind, which searches for
 * the four children in declaration order. The holder is created only once each child is found;
 * otherwise a NullPointerException names the first absent id.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class VipPopMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView menu0;

  @NonNull
  public final TextView menu1;

  /**
   * Looked up among the root's descendants, so it is a separate container from the root even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout popMenuLayoutArrowroom;

  @NonNull
  public final RelativeLayout popMenuLayoutMain;

  private VipPopMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView menu0,
      @NonNull TextView menu1, @NonNull RelativeLayout popMenuLayoutArrowroom,
      @NonNull RelativeLayout popMenuLayoutMain) {
    this.rootView = rootView;
    this.menu0 = menu0;
    this.menu1 = menu1;
    this.popMenuLayoutArrowroom = popMenuLayoutArrowroom;
    this.popMenuLayoutMain = popMenuLayoutMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root is neither attached nor given parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPopMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // id is overwritten before each lookup, so after a break it identifies the view that came back
    // null. For example, a layout lacking both menu_1 and pop_menu_layout_main reports menu_1,
    // because that check comes first.
    missingId: {
      id = R.id.menu_0;
      TextView menu0 = ViewBindings.findChildViewById(rootView, id);
      if (menu0 == null) {
        break missingId;
      }

      id = R.id.menu_1;
      TextView menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.pop_menu_layout_arrowroom;
      RelativeLayout popMenuLayoutArrowroom = ViewBindings.findChildViewById(rootView, id);
      if (popMenuLayoutArrowroom == null) {
        break missingId;
      }

      id = R.id.pop_menu_layout_main;
      RelativeLayout popMenuLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (popMenuLayoutMain == null) {
        break missingId;
      }

      return new VipPopMenuBinding((RelativeLayout) rootView, menu0, menu1,
          popMenuLayoutArrowroom, popMenuLayoutMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
