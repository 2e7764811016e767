/*
 * Binds shop_main_item6: a ConstraintLayout root holding a LinearLayout, a RecyclerView and four
 * text views for day, hour, minute and second. inflate builds the tree and calls bind, which
 * resolves the six children by id in a fixed order. The first absent child ends the lookups, and
 * its resource name goes into the thrown exception. A layout missing several views therefore
 * reports only the earliest one.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class ShopMainItem6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSeckill;

  @NonNull
  public final RecyclerView rvSec;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  /**
   * Private; the only call site is bind, after all six lookups have succeeded.
   */
  private ShopMainItem6Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llSeckill,
      @NonNull RecyclerView rvSec, @NonNull TextView tvDay, @NonNull TextView tvHour,
      @NonNull TextView tvMinute, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.llSeckill = llSeckill;
    this.rvSec = rvSec;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMainItem6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMainItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent. When attachToParent is true, parent must
    // be non-null, since the view is added by hand below.
    View root = inflater.inflate(R.layout.shop_main_item6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMainItem6Binding bind(@NonNull View rootView) {
    int id;
    // For example, if tvHour and tvSecond were both missing, the chain breaks at tvHour and the
    // message names that id.
    missingId: {
      id = R.id.llSeckill;
      LinearLayout llSeckill = ViewBindings.findChildViewById(rootView, id);
      if (llSeckill == null) {
        break missingId;
      }

      id = R.id.rvSec;
      RecyclerView rvSec = ViewBindings.findChildViewById(rootView, id);
      if (rvSec == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws if bind was given a root of another type.
      return new ShopMainItem6Binding((ConstraintLayout) rootView, llSeckill, rvSec, tvDay, tvHour,
          tvMinute, tvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
