/*
 * Gives typed access to the fifteen child views of the address_add layout and to its LinearLayout
 * root: four ImageViews, three EditTexts, two LinearLayouts, a RelativeLayout, a SwitchCompat and
 * four TextViews. Both inflate overloads end in bind, which resolves every id before it creates
 * the instance, so a caller never sees a partly filled binding. The instance only holds
 * references; it keeps no other state and registers no listeners.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of address_add. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class AddressAddBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout; it is the same view that was
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout cardPhone;

  @NonNull
  public final EditText etDetailsAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClearAddress;

  @NonNull
  public final ImageView ivClearName;

  @NonNull
  public final ImageView ivClearTel;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout rlDefault;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvProvinceCity;

  @NonNull
  public final TextView tvTitle;

  private AddressAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout cardPhone, @NonNull EditText etDetailsAddress, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ImageView ivClearAddress, @NonNull ImageView ivClearName,
      @NonNull ImageView ivClearTel, @NonNull LinearLayout llPhone,
      @NonNull RelativeLayout rlDefault, @NonNull SwitchCompat switchButton,
      @NonNull TextView tvAdd, @NonNull TextView tvDelete, @NonNull TextView tvProvinceCity,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.cardPhone = cardPhone;
    this.etDetailsAddress = etDetailsAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivClearAddress = ivClearAddress;
    this.ivClearName = ivClearName;
    this.ivClearTel = ivClearTel;
    this.llPhone = llPhone;
    this.rlDefault = rlDefault;
    this.switchButton = switchButton;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
    this.tvProvinceCity = tvProvinceCity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place getRoot() itself, for example as an activity's content view.
   */
  @NonNull
  public static AddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root rather than
    // parent; attaching, when asked for, is done on the next lines.
    View root = inflater.inflate(R.layout.address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressAddBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.back;
      // The variable's declared type fixes the cast applied to the generic result, so a view of
      // another class under a known id throws ClassCastException here instead of reaching the
      // break.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card_phone;
      LinearLayout cardPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.id.et_details_address;
      EditText etDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailsAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear_address;
      ImageView ivClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAddress == null) {
        break missingId;
      }

      id = R.id.iv_clear_name;
      ImageView ivClearName = ViewBindings.findChildViewById(rootView, id);
      if (ivClearName == null) {
        break missingId;
      }

      id = R.id.iv_clear_tel;
      ImageView ivClearTel = ViewBindings.findChildViewById(rootView, id);
      if (ivClearTel == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rl_default;
      RelativeLayout rlDefault = ViewBindings.findChildViewById(rootView, id);
      if (rlDefault == null) {
        break missingId;
      }

      id = R.id.switch_button;
      // The lookup is cast to the AppCompat SwitchCompat, so a framework Switch under
      // switch_button fails the cast rather than binding.
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvProvinceCity;
      TextView tvProvinceCity = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceCity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many neighbours share a type,
      // such as tvAdd and tvDelete, so a swap would still compile but bind the wrong view.
      return new AddressAddBinding((LinearLayout) rootView, back, cardPhone, etDetailsAddress,
          etName, etPhone, ivClearAddress, ivClearName, ivClearTel, llPhone, rlDefault,
          switchButton, tvAdd, tvDelete, tvProvinceCity, tvTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message shows
    // a readable id such as one ending in id/switch_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
