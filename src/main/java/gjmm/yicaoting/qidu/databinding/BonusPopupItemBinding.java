/*
 * Gives typed access to the eleven views of the bonus_popup_item layout under a LinearLayout root.
 * It uses the same eight IDs as BonusItemBinding (ivName, ll_currency, rl_left, tv_currency,
 * tv_date, tv_man, tv_name, tv_value) plus ivCheck, ivEnd and tvBtn. The inflate overloads hand
 * the root to bind, which checks all eleven IDs in a fixed order and throws a NullPointerException
 * naming the first missing one, so a returned binding always has every field set.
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
 * Instances are created only through bind, so each public final field refers to a view found under
 * the root at bind time.
 */
public final class BonusPopupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView tvBtn;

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

  private BonusPopupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivEnd, @NonNull ImageView ivName, @NonNull LinearLayout llCurrency,
      @NonNull RelativeLayout rlLeft, @NonNull TextView tvBtn, @NonNull TextView tvCurrency,
      @NonNull TextView tvDate, @NonNull TextView tvMan, @NonNull TextView tvName,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivEnd = ivEnd;
    this.ivName = ivName;
    this.llCurrency = llCurrency;
    this.rlLeft = rlLeft;
    this.tvBtn = tvBtn;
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

  @NonNull
  public static BonusPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; if attachToParent is true the view is added to
   * parent below, which fails when parent is null.
   */
  @NonNull
  public static BonusPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bonus_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusPopupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivCheck is checked first, so a layout missing both it and tvBtn reports ivCheck.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivName;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      // The IDs mix forms, such as ll_currency beside tvBtn; each must match the layout exactly
      // even though the field names are all camel case.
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

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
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

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown before any binding exists.
      return new BonusPopupItemBinding((LinearLayout) rootView, ivCheck, ivEnd, ivName, llCurrency,
          rlLeft, tvBtn, tvCurrency, tvDate, tvMan, tvName, tvValue);
    }
    // Example: if the first ten views are found but tv_value is absent, id is R.id.tv_value and
    // the message ends with id/tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
