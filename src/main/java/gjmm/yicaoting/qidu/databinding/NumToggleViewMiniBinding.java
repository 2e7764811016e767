/*
 * Binds the num_toggle_view_mini layout to typed fields, looking up the same three ids as
 * NumToggleViewBinding and so exposing the same field names. A RelativeLayout root holds two
 * ImageViews and a TextView; inflate creates the tree and passes the root to bind, which builds
 * the object only when all three are found and otherwise throws with the missing id's name.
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

public final class NumToggleViewMiniBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView numToggleViewMinustext;

  @NonNull
  public final TextView numToggleViewNumtv;

  @NonNull
  public final ImageView numToggleViewPlustv;

  /**
   * Private; bind calls it only after every lookup returned a view.
   */
  private NumToggleViewMiniBinding(@NonNull RelativeLayout rootView,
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
  public static NumToggleViewMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumToggleViewMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts; if
    // attachToParent is set, the root is then added to parent.
    View root = inflater.inflate(R.layout.num_toggle_view_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumToggleViewMiniBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The order is minus, number, plus; the first miss exits the block with id on that view, so
    // only that one is named even if more are absent.
    missingId: {
      id = R.id.num_toggle_view_minustext;
      ImageView numToggleViewMinustext = ViewBindings.findChildViewById(rootView, id);
      if (numToggleViewMinustext == null) {
        break missingId;
      }

      id = R.id.num_toggle_view_numtv;
      // The assignment carries a generic cast, so a non-TextView under num_toggle_view_numtv fails
      // with ClassCastException instead of the message below.
      TextView numToggleViewNumtv = ViewBindings.findChildViewById(rootView, id);
      if (numToggleViewNumtv == null) {
        break missingId;
      }

      id = R.id.num_toggle_view_plustv;
      ImageView numToggleViewPlustv = ViewBindings.findChildViewById(rootView, id);
      if (numToggleViewPlustv == null) {
        break missingId;
      }

      // Any root that is not a RelativeLayout throws ClassCastException here after the child
      // lookups have all passed.
      return new NumToggleViewMiniBinding((RelativeLayout) rootView, numToggleViewMinustext,
          numToggleViewNumtv, numToggleViewPlustv);
    }
    // getResourceName turns the failed numeric id into package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
