/*
 * Binds update_tel, a LinearLayout with a back image and two TextViews, tv_mobile and tv_update.
 * inflate creates the tree, and bind resolves the views by id, returning a binding or throwing
 * with the name of the first id not found.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of update_tel. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class UpdateTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvUpdate;

  private UpdateTelBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView tvMobile, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.back = back;
    this.tvMobile = tvMobile;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params without attaching it. Attaching is
    // the caller's choice and happens before the lookups.
    View root = inflater.inflate(R.layout.update_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateTelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      // The id here is plain back, so the field is back rather than ivBack as in other layouts.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new UpdateTelBinding((LinearLayout) rootView, back, tvMobile, tvUpdate);
    }
    // Turns the failed id into its resource name for the message; with tv_mobile missing, the
    // message ends in id/tv_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
