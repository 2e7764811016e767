/*
 * Binds the num_toggle_view layout, a RelativeLayout root holding two ImageViews and a TextView,
 * to typed fields. inflate builds the tree and hands the root to bind, which resolves the three
 * children by id and either constructs the binding or throws, naming the first id it could not
 * find.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class NumToggleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView numToggleViewMinustext;

  @NonNull
  public final TextView numToggleViewNumtv;

  @NonNull
  public final ImageView numToggleViewPlustv;

  /**
   * Reached only through bind, after all three lookups have succeeded.
   */
  private NumToggleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView numToggleViewMinustext, @NonNull TextView numToggleViewNumtv,
      @NonNull ImageView numToggleViewPlustv) {
    this.rootView = rootView;
    this.numToggleViewMinustext = numToggleViewMinustext;
    this.numToggleViewNumtv = numToggleViewNumtv;
    this.numToggleViewPlustv = numToggleViewPlustv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout rather than the parent; attaching, when asked for,
    // happens in the next step through addView.
    View root = inflater.inflate(R.layout.num_toggle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumToggleViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the error path with id still set to the view it sought, so the
    // constructor below is skipped.
    missingId: {
      id = R.id.num_toggle_view_minustext;
      ImageView numToggleViewMinustext = ViewBindings.findChildViewById(rootView, id);
      if (numToggleViewMinustext == null) {
        break missingId;
      }

      id = R.id.num_toggle_view_numtv;
      // Typed as TextView through a generic cast, so a differently typed view under this id throws
      // ClassCastException rather than the missing-view exception.
      TextView numToggleViewNumtv = ViewBindings.findChildViewById(rootView, id);
      if (numToggleViewNumtv == null) {
        break missingId;
      }

      id = R.id.num_toggle_view_plustv;
      ImageView numToggleViewPlustv = ViewBindings.findChildViewById(rootView, id);
      if (numToggleViewPlustv == null) {
        break missingId;
      }

      // The cast of the root fails for any root type other than RelativeLayout, even when every
      // child was found.
      return new NumToggleViewBinding((RelativeLayout) rootView, numToggleViewMinustext,
          numToggleViewNumtv, numToggleViewPlustv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
