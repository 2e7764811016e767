/*
 * Gives typed access to the eight views of the bonus_item layout under its LinearLayout root: one
 * ImageView, a LinearLayout, a RelativeLayout and five TextViews. inflate inflates the layout and
 * passes the root to bind. bind resolves every ID in declaration order and constructs the binding
 * only once all eight are found; the first absent ID is reported in a NullPointerException.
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

/**
 * Fields are public and final, set once by the constructor; the root stays private and is reached
 * through getRoot.
 */
public final class BonusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private BonusItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivName,
      @NonNull LinearLayout llCurrency, @NonNull RelativeLayout rlLeft,
      @NonNull TextView tvCurrency, @NonNull TextView tvDate, @NonNull TextView tvMan,
      @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivName = ivName;
    this.llCurrency = llCurrency;
    this.rlLeft = rlLeft;
    this.tvCurrency = tvCurrency;
    this.tvDate = tvDate;
    this.tvMan = tvMan;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form passes a null parent and false, so the root is neither attached nor
   * given a parent's layout params.
   */
  @NonNull
  public static BonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because parent.addView is called directly
   * on it.
   */
  @NonNull
  public static BonusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bonus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in a fixed order, so if several IDs are missing only the earliest, starting
      // with ivName, appears in the error.
      id = R.id.ivName;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ll_currency;
      LinearLayout llCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llCurrency == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new BonusItemBinding((LinearLayout) rootView, ivName, llCurrency, rlLeft, tvCurrency,
          tvDate, tvMan, tvName, tvValue);
    }
    // id still holds the last ID tried, because each break follows the assignment of id for that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
