/*
 * Binds order_des_activity: a LinearLayout root with twenty-nine child views, namely one
 * ImageView, three btn TextViews, one LinearLayout, five RelativeLayouts and nineteen tv
 * TextViews. Either inflate overload turns the layout resource into a view tree and passes it to
 * bind. bind fetches every child by id in field order and builds the binding through the private
 * constructor only when all of them are present. Callers then read the public final fields
 * directly, and no field changes after construction.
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
 * Holds the views of order_des_activity. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class OrderDesActivityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.back; a view with that id that is not an ImageView makes the implicit cast in
   * bind throw ClassCastException before the null check runs.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  /**
   * Filled from ll_goods, because snake_case ids in R.id become camelCase field names here.
   */
  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final RelativeLayout rlBonus;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFreight;

  @NonNull
  public final RelativeLayout rlLogisticsSn;

  @NonNull
  public final RelativeLayout rlSubtract;

  @NonNull
  public final TextView tvAddressDes;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvBonusState;

  @NonNull
  public final TextView tvCopyLogisticsSn;

  /**
   * Filled from tv_copy_onder_sn; tvOnderSn below likewise maps to tv_onder_sn, with the same
   * spelling as the id.
   */
  @NonNull
  public final TextView tvCopyOnderSn;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvLogisticsCompany;

  @NonNull
  public final TextView tvLogisticsSn;

  @NonNull
  public final TextView tvLogisticsTime;

  @NonNull
  public final TextView tvOnderSn;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPriceGoods;

  @NonNull
  public final TextView tvSubtract;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDes;

  /**
   * Private, so instances come only from bind, which has already checked each of the twenty-nine
   * views; the constructor stores them without further checks.
   */
  private OrderDesActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btn1, @NonNull TextView btn2, @NonNull TextView btn3,
      @NonNull LinearLayout llGoods, @NonNull RelativeLayout rlBonus,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlFreight,
      @NonNull RelativeLayout rlLogisticsSn, @NonNull RelativeLayout rlSubtract,
      @NonNull TextView tvAddressDes, @NonNull TextView tvAddressName,
      @NonNull TextView tvBonusState, @NonNull TextView tvCopyLogisticsSn,
      @NonNull TextView tvCopyOnderSn, @NonNull TextView tvDealTime, @NonNull TextView tvDownTime,
      @NonNull TextView tvEdit, @NonNull TextView tvFreight, @NonNull TextView tvLogisticsCompany,
      @NonNull TextView tvLogisticsSn, @NonNull TextView tvLogisticsTime,
      @NonNull TextView tvOnderSn, @NonNull TextView tvPayMoney, @NonNull TextView tvPayType,
      @NonNull TextView tvPriceGoods, @NonNull TextView tvSubtract, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleDes) {
    this.rootView = rootView;
    this.back = back;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.llGoods = llGoods;
    this.rlBonus = rlBonus;
    this.rlBottom = rlBottom;
    this.rlFreight = rlFreight;
    this.rlLogisticsSn = rlLogisticsSn;
    this.rlSubtract = rlSubtract;
    this.tvAddressDes = tvAddressDes;
    this.tvAddressName = tvAddressName;
    this.tvBonusState = tvBonusState;
    this.tvCopyLogisticsSn = tvCopyLogisticsSn;
    this.tvCopyOnderSn = tvCopyOnderSn;
    this.tvDealTime = tvDealTime;
    this.tvDownTime = tvDownTime;
    this.tvEdit = tvEdit;
    this.tvFreight = tvFreight;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvLogisticsSn = tvLogisticsSn;
    this.tvLogisticsTime = tvLogisticsTime;
    this.tvOnderSn = tvOnderSn;
    this.tvPayMoney = tvPayMoney;
    this.tvPayType = tvPayType;
    this.tvPriceGoods = tvPriceGoods;
    this.tvSubtract = tvSubtract;
    this.tvTitle = tvTitle;
    this.tvTitleDes = tvTitleDes;
  }

  /**
   * Narrows the View that ViewBinding declares to LinearLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the returned tree stays detached for the caller to place.
   */
  @NonNull
  public static OrderDesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout parameters, and
    // attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.order_des_activity, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the fresh root means a layout lacking any expected id fails right here
    // rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static OrderDesActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // A break from any check leaves this block with id still holding the failing lookup; the
    // return inside it is reached only when all twenty-nine views were found.
    missingId: {
      // Checks run in field order, so when several views are absent the report names the earliest
      // one, e.g. with both btn2 and tv_title missing it names btn2.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      // llGoods is the only child looked up as a LinearLayout; the root's own type is checked
      // separately by the cast at the end.
      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.rl_bonus;
      RelativeLayout rlBonus = ViewBindings.findChildViewById(rootView, id);
      if (rlBonus == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // Ids already spelled in camelCase, such as rlFreight here and rlSubtract, tvFreight and
      // tvSubtract below, appear verbatim in R.id, so renaming one in the layout changes the
      // constant this line needs.
      id = R.id.rlFreight;
      RelativeLayout rlFreight = ViewBindings.findChildViewById(rootView, id);
      if (rlFreight == null) {
        break missingId;
      }

      id = R.id.rl_logistics_sn;
      RelativeLayout rlLogisticsSn = ViewBindings.findChildViewById(rootView, id);
      if (rlLogisticsSn == null) {
        break missingId;
      }

      id = R.id.rlSubtract;
      RelativeLayout rlSubtract = ViewBindings.findChildViewById(rootView, id);
      if (rlSubtract == null) {
        break missingId;
      }

      id = R.id.tv_address_des;
      TextView tvAddressDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDes == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_bonus_state;
      TextView tvBonusState = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusState == null) {
        break missingId;
      }

      id = R.id.tv_copy_logistics_sn;
      TextView tvCopyLogisticsSn = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLogisticsSn == null) {
        break missingId;
      }

      id = R.id.tv_copy_onder_sn;
      TextView tvCopyOnderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOnderSn == null) {
        break missingId;
      }

      id = R.id.tv_deal_time;
      TextView tvDealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTime == null) {
        break missingId;
      }

      id = R.id.tv_down_time;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_logistics_company;
      TextView tvLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.tv_logistics_sn;
      TextView tvLogisticsSn = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsSn == null) {
        break missingId;
      }

      id = R.id.tv_logistics_time;
      TextView tvLogisticsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsTime == null) {
        break missingId;
      }

      id = R.id.tv_onder_sn;
      TextView tvOnderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOnderSn == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_price_goods;
      TextView tvPriceGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGoods == null) {
        break missingId;
      }

      id = R.id.tvSubtract;
      TextView tvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtract == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_title_des is the last check; getting past it means every field argument below is
      // non-null.
      id = R.id.tv_title_des;
      TextView tvTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDes == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a wrong root type throws
      // ClassCastException only when every id is present.
      return new OrderDesActivityBinding((LinearLayout) rootView, back, btn1, btn2, btn3, llGoods,
          rlBonus, rlBottom, rlFreight, rlLogisticsSn, rlSubtract, tvAddressDes, tvAddressName,
          tvBonusState, tvCopyLogisticsSn, tvCopyOnderSn, tvDealTime, tvDownTime, tvEdit, tvFreight,
          tvLogisticsCompany, tvLogisticsSn, tvLogisticsTime, tvOnderSn, tvPayMoney, tvPayType,
          tvPriceGoods, tvSubtract, tvTitle, tvTitleDes);
    }
    // getResourceName turns the int back into package:id/name text, so a missing tv_title yields a
    // message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException keeps the @NonNull return of bind truthful instead of handing
    // back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
