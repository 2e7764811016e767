/*
 * Gives typed access to the two text views of a turntable_name_item layout, tvGift and tvUser,
 * built either by inflating that layout through inflate or by wrapping an existing tree with bind.
 * bind looks both views up by id, tvGift first, and throws naming the first one missing, so a
 * returned binding always holds both.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class TurntableNameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvUser;

  private TurntableNameItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGift,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.tvGift = tvGift;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TurntableNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurntableNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.turntable_name_item, parent, false);
    // With attachToParent true, parent must not be null; the view is added by hand because inflate
    // was told not to attach, which keeps root as the item's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurntableNameItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tvGift;
      // If tvGift and tvUser are both missing, only tvGift is reported, since the lookup stops at
      // the first miss.
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Casting rootView assumes the item layout's root is a ConstraintLayout; another root type
      // throws ClassCastException here.
      return new TurntableNameItemBinding((ConstraintLayout) rootView, tvGift, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
