/*
 * Inflates the advert_activity layout and holds typed references to four of its descendant views
 * under a RelativeLayout root. Both inflate overloads end in bind, which looks each view up by ID
 * in a fixed order. It then either builds the immutable holder or throws naming the first ID it
 * could not find. Callers may also call bind directly on a view they inflated themselves.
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

public final class AdvertActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rlSkip;

  @NonNull
  public final TextView skipS;

  @NonNull
  public final ImageView startPageIv;

  /**
   * Private so that instances come only from bind after every lookup has succeeded, which is why
   * no field is ever null.
   */
  private AdvertActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBtn,
      @NonNull RelativeLayout rlSkip, @NonNull TextView skipS, @NonNull ImageView startPageIv) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.rlSkip = rlSkip;
    this.skipS = skipS;
    this.startPageIv = startPageIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's root rather than
    // the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.advert_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rl_skip;
      RelativeLayout rlSkip = ViewBindings.findChildViewById(rootView, id);
      if (rlSkip == null) {
        break missingId;
      }

      id = R.id.skip_s;
      TextView skipS = ViewBindings.findChildViewById(rootView, id);
      if (skipS == null) {
        break missingId;
      }

      id = R.id.start_page_iv;
      ImageView startPageIv = ViewBindings.findChildViewById(rootView, id);
      if (startPageIv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AdvertActivityBinding((RelativeLayout) rootView, llBtn, rlSkip, skipS,
          startPageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
