/*
 * Binds the checkout_multiple_goods layout, whose root must be a RelativeLayout, to its img_room
 * LinearLayout child. inflate only creates the tree, optionally adds it to a parent, and delegates
 * to bind. bind looks up that one child and reuses the root as rlParent, so getRoot() and rlParent
 * return the same object.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class CheckoutMultipleGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout imgRoom;

  @NonNull
  public final RelativeLayout rlParent;

  private CheckoutMultipleGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout imgRoom, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.imgRoom = imgRoom;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutMultipleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutMultipleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root rather than the parent,
    // while the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.checkout_multiple_goods, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the view is added before bind, so
      // it stays attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutMultipleGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // img_room is the only lookup, so any missing-view message names it.
      id = R.id.img_room;
      LinearLayout imgRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgRoom == null) {
        break missingId;
      }

      // The root layout itself serves as rlParent.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      // The cast for rlParent above already fails with ClassCastException on a root of another
      // type, so by this line the cast succeeds.
      return new CheckoutMultipleGoodsBinding((RelativeLayout) rootView, imgRoom, rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
