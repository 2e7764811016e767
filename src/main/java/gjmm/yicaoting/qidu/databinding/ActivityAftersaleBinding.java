/*
 * Binds the activity_aftersale layout, whose root is a RelativeLayout, to typed references for
 * four required children. These are a back image view, a ViewPager, a MagicIndicator and a
 * RelativeLayout. inflate builds the tree and always ends in bind. bind checks the four ids in
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import gjmm.yicaoting.qidu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAftersaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewPager orderPager;

  /**
   * Typed as the MagicIndicator library view, so the layout must declare that class under
   * order_slide, or the lookup's cast fails.
   */
  @NonNull
  public final MagicIndicator orderSlide;

  @NonNull
  public final RelativeLayout rlWifiNo;

  private ActivityAftersaleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ViewPager orderPager, @NonNull MagicIndicator orderSlide,
      @NonNull RelativeLayout rlWifiNo) {
    this.rootView = rootView;
    this.back = back;
    this.orderPager = orderPager;
    this.orderSlide = orderSlide;
    this.rlWifiNo = rlWifiNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAftersaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; delegates to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAftersaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the manual addView below runs only when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_aftersale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAftersaleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Four lookups in order back, order_pager, order_slide, rl_wifi_no. For example, if
    // order_pager is absent, the second lookup breaks out and the message names order_pager, even
    // if later ids are also missing.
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

      // Every lookup passed; the cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityAftersaleBinding((RelativeLayout) rootView, back, orderPager, orderSlide,
          rlWifiNo);
    }
    // The saved id is expanded to its package:id/name string and appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
