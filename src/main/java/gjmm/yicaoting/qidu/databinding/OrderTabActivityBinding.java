/*
 * Binds the order tab screen: a RelativeLayout root with an ImageView, a ViewPager, a
 * MagicIndicator, a second RelativeLayout and a TextView. inflate builds the order_tab_activity
 * layout and hands its root to bind. bind finds all five children before it builds the binding, or
 * throws NullPointerException naming the first ID it cannot find. The binding only holds
 * references; it does not connect the indicator to the pager or set any listener.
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

public final class OrderTabActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewPager orderPager;

  @NonNull
  public final MagicIndicator orderSlide;

  @NonNull
  public final RelativeLayout rlWifiNo;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; instances come only from bind, after all five lookups succeeded.
   */
  private OrderTabActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ViewPager orderPager, @NonNull MagicIndicator orderSlide,
      @NonNull RelativeLayout rlWifiNo, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.back = back;
    this.orderPager = orderPager;
    this.orderSlide = orderSlide;
    this.rlWifiNo = rlWifiNo;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTabActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own RelativeLayout root. parent only
    // supplies layout params, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.order_tab_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTabActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out here with id set to that child's ID, so no partly filled binding
    // is ever built.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.order_pager;
      ViewPager orderPager = ViewBindings.findChildViewById(rootView, id);
      if (orderPager == null) {
        break missingId;
      }

      id = R.id.order_slide;
      MagicIndicator orderSlide = ViewBindings.findChildViewById(rootView, id);
      if (orderSlide == null) {
        break missingId;
      }

      id = R.id.rl_wifi_no;
      RelativeLayout rlWifiNo = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiNo == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other view fails with ClassCastException, even
      // after all children were found.
      return new OrderTabActivityBinding((RelativeLayout) rootView, back, orderPager, orderSlide,
          rlWifiNo, tvTip);
    }
    // Example: a layout lacking order_slide stops at the third lookup. The message names
    // order_slide, and rl_wifi_no and tv_tip are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
