/*
 * Binds the history_tab_activity layout, rooted in a RelativeLayout, to five required views: a
 * MagicIndicator from the magicindicator library, a back image, a RelativeLayout, a text view and
 * a ViewPager. inflate builds the tree and passes its root to bind, which looks each view up by
 * ID. An instance is created only if all five are found.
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
import androidx.viewpager.widget.ViewPager;

import gjmm.yicaoting.qidu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HistoryTabActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's MagicIndicator, so the view with ID history_slide must be that class or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final MagicIndicator historySlide;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlWifiNo;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final ViewPager viewPager;

  private HistoryTabActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator historySlide, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlWifiNo, @NonNull TextView tvClear, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.historySlide = historySlide;
    this.ivBack = ivBack;
    this.rlWifiNo = rlWifiNo;
    this.tvClear = tvClear;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryTabActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root's layout parameters from XML are not
    // resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryTabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_tab_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryTabActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the error path can name it.
    int id;
    missingId: {
      id = R.id.history_slide;
      MagicIndicator historySlide = ViewBindings.findChildViewById(rootView, id);
      if (historySlide == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_wifi_no;
      RelativeLayout rlWifiNo = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiNo == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException for a
      // root that is not a RelativeLayout.
      return new HistoryTabActivityBinding((RelativeLayout) rootView, historySlide, ivBack,
          rlWifiNo, tvClear, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
