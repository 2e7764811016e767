/*
 * Binds the checkout_activity layout, rooted in a RelativeLayout, to thirty-six typed child views:
 * five ImageViews, two LinearLayouts, ten RelativeLayouts and nineteen TextViews. inflate creates
 * the tree unattached, optionally adds it to a parent, then delegates to bind. bind resolves each
 * id in a fixed order and builds the binding only if every view is found. On the first missing
 * view it throws a NullPointerException carrying that id's resource name, so every public field of
 * a returned binding is non-null.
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

public final class CheckoutActivityBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot(), which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * back, isAli, isRule, isSeleteGift and isWx are the five ImageViews, bound from ids back,
   * is_ali, isRule, isSeleteGift and is_wx; id spellings mix snake_case and camelCase, so a field
   * name is not always its id spelled the same way.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView isAli;

  @NonNull
  public final ImageView isRule;

  @NonNull
  public final ImageView isSeleteGift;

  @NonNull
  public final ImageView isWx;

  /**
   * llAddressNotice and llGoods are the two LinearLayout children, bound from ll_address_notice
   * and ll_goods.
   */
  @NonNull
  public final LinearLayout llAddressNotice;

  @NonNull
  public final LinearLayout llGoods;

  /**
   * payAli through rlVip are the ten RelativeLayout children; payAli and payWx come from pay_ali
   * and pay_wx, and the rl-prefixed ones come from a mix of snake_case and camelCase ids.
   */
  @NonNull
  public final RelativeLayout payAli;

  @NonNull
  public final RelativeLayout payWx;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBonus;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final RelativeLayout rlFreight;

  @NonNull
  public final RelativeLayout rlMysteryBox;

  @NonNull
  public final RelativeLayout rlSubtract;

  @NonNull
  public final RelativeLayout rlVip;

  /**
   * The fields from here to tvVip are the nineteen TextView children, each looked up by bind under
   * its own id.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvAddressNotice;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBonus1;

  @NonNull
  public final TextView tvBonus2;

  @NonNull
  public final TextView tvBonusState;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvNoaddress;

  @NonNull
  public final TextView tvPriceGoods;

  @NonNull
  public final TextView tvProvinceCity;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitTip;

  @NonNull
  public final TextView tvSubtract;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so instances come only from bind, which passes each view only after its lookup
   * returned non-null. Many parameters share a type, so a swapped argument in the call in bind
   * would still compile; the order here must match that call.
   */
  private CheckoutActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView isAli, @NonNull ImageView isRule, @NonNull ImageView isSeleteGift,
      @NonNull ImageView isWx, @NonNull LinearLayout llAddressNotice,
      @NonNull LinearLayout llGoods, @NonNull RelativeLayout payAli, @NonNull RelativeLayout payWx,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlBonus,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlCoin,
      @NonNull RelativeLayout rlFreight, @NonNull RelativeLayout rlMysteryBox,
      @NonNull RelativeLayout rlSubtract, @NonNull RelativeLayout rlVip, @NonNull TextView tv,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressLabel,
      @NonNull TextView tvAddressNotice, @NonNull TextView tvAmount, @NonNull TextView tvBonus1,
      @NonNull TextView tvBonus2, @NonNull TextView tvBonusState, @NonNull TextView tvCoin,
      @NonNull TextView tvDefault, @NonNull TextView tvFreight, @NonNull TextView tvNamePhone,
      @NonNull TextView tvNoaddress, @NonNull TextView tvPriceGoods,
      @NonNull TextView tvProvinceCity, @NonNull TextView tvSubmit, @NonNull TextView tvSubmitTip,
      @NonNull TextView tvSubtract, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.back = back;
    this.isAli = isAli;
    this.isRule = isRule;
    this.isSeleteGift = isSeleteGift;
    this.isWx = isWx;
    this.llAddressNotice = llAddressNotice;
    this.llGoods = llGoods;
    this.payAli = payAli;
    this.payWx = payWx;
    this.rlAddress = rlAddress;
    this.rlBonus = rlBonus;
    this.rlBottom = rlBottom;
    this.rlCoin = rlCoin;
    this.rlFreight = rlFreight;
    this.rlMysteryBox = rlMysteryBox;
    this.rlSubtract = rlSubtract;
    this.rlVip = rlVip;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressNotice = tvAddressNotice;
    this.tvAmount = tvAmount;
    this.tvBonus1 = tvBonus1;
    this.tvBonus2 = tvBonus2;
    this.tvBonusState = tvBonusState;
    this.tvCoin = tvCoin;
    this.tvDefault = tvDefault;
    this.tvFreight = tvFreight;
    this.tvNamePhone = tvNamePhone;
    this.tvNoaddress = tvNoaddress;
    this.tvPriceGoods = tvPriceGoods;
    this.tvProvinceCity = tvProvinceCity;
    this.tvSubmit = tvSubmit;
    this.tvSubmitTip = tvSubmitTip;
    this.tvSubtract = tvSubtract;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that inflate produced or bind received.
    return rootView;
  }

  @NonNull
  public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout params come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root and not the parent; a
    // given parent still contributes layout params.
    View root = inflater.inflate(R.layout.checkout_activity, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. The view is added before bind runs, so if
      // bind throws, the view stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Worked case: if back and is_ali are present but isRule is absent, id equals R.id.isRule at
    // the break, and none of the later lookups run.
    missingId: {
      // Lookups run top to bottom in this fixed order, and only the first absent view is reported
      // even when several are absent.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The layout id is_ali maps to field isAli; the field name does not depend on how the id is
      // spelled.
      id = R.id.is_ali;
      ImageView isAli = ViewBindings.findChildViewById(rootView, id);
      if (isAli == null) {
        break missingId;
      }

      id = R.id.isRule;
      ImageView isRule = ViewBindings.findChildViewById(rootView, id);
      if (isRule == null) {
        break missingId;
      }

      id = R.id.isSeleteGift;
      ImageView isSeleteGift = ViewBindings.findChildViewById(rootView, id);
      if (isSeleteGift == null) {
        break missingId;
      }

      id = R.id.is_wx;
      ImageView isWx = ViewBindings.findChildViewById(rootView, id);
      if (isWx == null) {
        break missingId;
      }

      id = R.id.ll_address_notice;
      LinearLayout llAddressNotice = ViewBindings.findChildViewById(rootView, id);
      if (llAddressNotice == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.pay_ali;
      RelativeLayout payAli = ViewBindings.findChildViewById(rootView, id);
      if (payAli == null) {
        break missingId;
      }

      id = R.id.pay_wx;
      RelativeLayout payWx = ViewBindings.findChildViewById(rootView, id);
      if (payWx == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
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

      id = R.id.rlCoin;
      RelativeLayout rlCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlCoin == null) {
        break missingId;
      }

      id = R.id.rlFreight;
      RelativeLayout rlFreight = ViewBindings.findChildViewById(rootView, id);
      if (rlFreight == null) {
        break missingId;
      }

      id = R.id.rlMysteryBox;
      RelativeLayout rlMysteryBox = ViewBindings.findChildViewById(rootView, id);
      if (rlMysteryBox == null) {
        break missingId;
      }

      id = R.id.rlSubtract;
      RelativeLayout rlSubtract = ViewBindings.findChildViewById(rootView, id);
      if (rlSubtract == null) {
        break missingId;
      }

      id = R.id.rlVip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_address_notice;
      TextView tvAddressNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNotice == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // tvBonus1 and tvBonus2 are separate required views, each with its own lookup and its own
      // failure point.
      id = R.id.tvBonus1;
      TextView tvBonus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus1 == null) {
        break missingId;
      }

      id = R.id.tvBonus2;
      TextView tvBonus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus2 == null) {
        break missingId;
      }

      id = R.id.tv_bonus_state;
      TextView tvBonusState = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusState == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
        break missingId;
      }

      // tv_noaddress maps to tvNoaddress, with the lower-case a kept in the field name.
      id = R.id.tv_noaddress;
      TextView tvNoaddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNoaddress == null) {
        break missingId;
      }

      id = R.id.tv_price_goods;
      TextView tvPriceGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGoods == null) {
        break missingId;
      }

      id = R.id.tv_province_city;
      TextView tvProvinceCity = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceCity == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit_tip;
      TextView tvSubmitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTip == null) {
        break missingId;
      }

      id = R.id.tvSubtract;
      TextView tvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtract == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only after all thirty-six lookups succeed. The root cast can still throw
      // ClassCastException if the layout root is another type; that is a different failure from
      // the NullPointerException below.
      return new CheckoutActivityBinding((RelativeLayout) rootView, back, isAli, isRule,
          isSeleteGift, isWx, llAddressNotice, llGoods, payAli, payWx, rlAddress, rlBonus, rlBottom,
          rlCoin, rlFreight, rlMysteryBox, rlSubtract, rlVip, tv, tvAddress, tvAddressLabel,
          tvAddressNotice, tvAmount, tvBonus1, tvBonus2, tvBonusState, tvCoin, tvDefault,
          tvFreight, tvNamePhone, tvNoaddress, tvPriceGoods, tvProvinceCity, tvSubmit, tvSubmitTip,
          tvSubtract, tvVip);
    }
    // getResourceName turns the int id into a package:id/name string, so the message names the
    // layout id, for example ending in id/isRule, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, matching the non-null
    // declaration of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
