/*
 * Binds the look_more layout, whose single referenced view is its own LinearLayout root. inflate
 * builds it and passes the root to bind, which needs no child lookups.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gjmm.yicaoting.qidu.R;

public final class LookMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClick;

  private LookMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClick) {
    this.rootView = rootView;
    this.llClick = llClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.look_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llClick is the root itself rather than a child, so llClick and getRoot() return the same
    // object, and a listener set on one is set on the other. A root that is not a LinearLayout
    // throws ClassCastException here.
    LinearLayout llClick = (LinearLayout) rootView;

    return new LookMoreBinding((LinearLayout) rootView, llClick);
  }
}
