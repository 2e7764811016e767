/*
 * Binds the single-row region layout list_address_dialog, a LinearLayout root holding a tick
 * image, a region container and a region label. The inflate overloads build the tree and pass it
 * to bind. bind looks up the three children in order and throws a NullPointerException that names
 * the first one it cannot find.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class ListAddressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final RelativeLayout rlRegion;

  @NonNull
  public final TextView tvRegion;

  /**
   * Only reachable from bind after all three lookups succeed, so every field is non-null.
   */
  private ListAddressDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTick,
      @NonNull RelativeLayout rlRegion, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.rlRegion = rlRegion;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the view is attached separately below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_address_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAddressDialogBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the failed lookup's id, for example R.id.rl_region if the region
    // container is absent.
    missingId: {
      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.rl_region;
      RelativeLayout rlRegion = ViewBindings.findChildViewById(rootView, id);
      if (rlRegion == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the supplied tree is not a LinearLayout.
      return new ListAddressDialogBinding((LinearLayout) rootView, imgTick, rlRegion, tvRegion);
    }
    // Builds the message from the resource name of the first absent view in the order img_tick,
    // rl_region, tv_region.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
