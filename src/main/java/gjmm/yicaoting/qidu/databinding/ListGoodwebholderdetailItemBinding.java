/*
 * Binds the two-text row layout list_goodwebholderdetail_item under a RelativeLayout root. inflate
 * builds the tree and bind resolves tv_a and then tv_b, throwing a NullPointerException naming the
 * first absent one.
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

public final class ListGoodwebholderdetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  private ListGoodwebholderdetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvA, @NonNull TextView tvB) {
    this.rootView = rootView;
    this.tvA = tvA;
    this.tvB = tvB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGoodwebholderdetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGoodwebholderdetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_goodwebholderdetail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGoodwebholderdetailItemBinding bind(@NonNull View rootView) {
    int id;
    // The break target: if tv_a is absent, id stays R.id.tv_a and tv_b is never looked up.
    missingId: {
      id = R.id.tv_a;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_b;
      TextView tvB = ViewBindings.findChildViewById(rootView, id);
      if (tvB == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a RelativeLayout.
      return new ListGoodwebholderdetailItemBinding((RelativeLayout) rootView, tvA, tvB);
    }
    // Builds the message from the full resource name of whichever of the two ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
