/*
 * Binds the dk_player_gesture layout, a FrameLayout root holding four required children, so
 * callers get typed references to a container, an image, a progress bar and a text view. The
 * inflate methods inflate the layout and pass the root to bind. bind checks each child in turn and
 * either builds the binding through the private constructor or throws naming the first missing id.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

/**
 * 滑动提示
 */
public final class DkPlayerGestureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout centerContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar proPercent;

  @NonNull
  public final TextView tvPercent;

  /**
   * Only bind calls this, after every argument has been checked for null, so the four public
   * fields are always set.
   */
  private DkPlayerGestureBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout centerContainer, @NonNull ImageView ivIcon,
      @NonNull ProgressBar proPercent, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.centerContainer = centerContainer;
    this.ivIcon = ivIcon;
    this.proPercent = proPercent;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkPlayerGestureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific LayoutParams and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkPlayerGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The manual addView below runs only for attachToParent
    // true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dk_player_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkPlayerGestureBinding bind(@NonNull View rootView) {
    // Each id is written before its lookup, so a failed lookup leaves id pointing at the missing
    // view for the error message.
    int id;
    missingId: {
      id = R.id.center_container;
      LinearLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pro_percent;
      ProgressBar proPercent = ViewBindings.findChildViewById(rootView, id);
      if (proPercent == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind is handed a root of another type.
      return new DkPlayerGestureBinding((FrameLayout) rootView, centerContainer, ivIcon, proPercent,
          tvPercent);
    }
    // For example, if pro_percent is absent, center_container and iv_icon pass, id equals
    // R.id.pro_percent, and the exception names that resource. tv_percent is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
