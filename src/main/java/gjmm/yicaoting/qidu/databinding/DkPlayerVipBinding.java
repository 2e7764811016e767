/*
 * Binds the dk_player_vip layout, a FrameLayout root with one LinearLayout and two TextViews, all
 * required. Both inflate methods feed bind, which looks up the three children in order and returns
 * a filled binding or throws naming the first absent id.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

/**
 * 播放vip，和再次播放
 */
public final class DkPlayerVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout rePlay;

  @NonNull
  public final TextView tvBuyVip;

  @NonNull
  public final TextView tvTimeoutVip;

  /**
   * Private and reached only from bind, once all three views are known to be non-null.
   */
  private DkPlayerVipBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout rePlay,
      @NonNull TextView tvBuyVip, @NonNull TextView tvTimeoutVip) {
    this.rootView = rootView;
    this.rePlay = rePlay;
    this.tvBuyVip = tvBuyVip;
    this.tvTimeoutVip = tvTimeoutVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkPlayerVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkPlayerVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below instead of by the inflater. With attachToParent true and a
    // null parent, addView throws.
    View root = inflater.inflate(R.layout.dk_player_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkPlayerVipBinding bind(@NonNull View rootView) {
    // Set before each of the three lookups so that the error path reports the exact id that
    // failed.
    int id;
    missingId: {
      id = R.id.rePlay;
      LinearLayout rePlay = ViewBindings.findChildViewById(rootView, id);
      if (rePlay == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip;
      TextView tvBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVip == null) {
        break missingId;
      }

      id = R.id.tv_timeout_vip;
      TextView tvTimeoutVip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeoutVip == null) {
        break missingId;
      }

      // The cast to FrameLayout needs the passed root to be a FrameLayout, or it throws
      // ClassCastException.
      return new DkPlayerVipBinding((FrameLayout) rootView, rePlay, tvBuyVip, tvTimeoutVip);
    }
    // For example, if rePlay exists but tv_buy_vip does not, id holds R.id.tv_buy_vip and
    // tv_timeout_vip is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
