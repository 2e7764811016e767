/*
 * Binds the permission_hint_popup layout: a LinearLayout root holding a TextView, tvHiint, and a
 * plain View, viewTop. inflate builds the layout and passes its root to bind. bind finds both
 * children and builds the binding, or throws NullPointerException naming the first of the two IDs
 * it cannot find.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class PermissionHintPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHiint;

  /**
   * Typed as plain View, so any widget with the ID viewTop satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  private PermissionHintPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHiint,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvHiint = tvHiint;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionHintPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionHintPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the popup's LinearLayout as the returned view; attaching is done by hand below
    // when asked.
    View root = inflater.inflate(R.layout.permission_hint_popup, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionHintPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Example: if tvHiint is present but viewTop is absent, id equals R.id.viewTop when the block
    // exits, so the message names viewTop.
    missingId: {
      id = R.id.tvHiint;
      TextView tvHiint = ViewBindings.findChildViewById(rootView, id);
      if (tvHiint == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PermissionHintPopupBinding((LinearLayout) rootView, tvHiint, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
