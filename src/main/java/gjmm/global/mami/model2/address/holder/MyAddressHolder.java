/*
 * Shows one saved address and wires its actions. The select icon hands the address id to
 * MyShippingAddressActivity, and the right-hand area opens AddAddressActivity to edit the address.
 * The two text buttons ask the row's own AddressPresenter to make the address the default or to
 * delete it. The holder is itself the presenter's AddressView, but its callbacks are empty, so the
 * row does not react to the presenter's results. setData runs on every bind and replaces all
 * listeners, so each click handler holds the address bound last.
 */
package gjmm.global.mami.model2.address.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.address.activity.AddAddressActivity;
import gjmm.global.mami.model2.address.activity.MyShippingAddressActivity;
import gjmm.global.mami.model2.address.model.AddressInfo;
import gjmm.global.mami.model2.address.model.AddressModel;
import gjmm.global.mami.model2.address.model.NewAddressModel;
import gjmm.global.mami.model2.address.presenter.AddressPresenter;
import gjmm.global.mami.model2.address.view.AddressView;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class MyAddressHolder extends RecyclerView.ViewHolder implements AddressView {
	private final View rl_right;
	private final TextView tv_default;
	private final TextView tv_province_city;
	private final TextView tv_address;
	private final TextView tv_name_phone;
	private final ImageView iv_select;
	private final View viewLine;
	private final TextView tvDelete;
	private final TextView tvSetDefault;
	private Context context;

	private final AddressPresenter presenter;
	public boolean isChoice;
	/**
	 * Set in setData from is_default and passed on to the edit screen.
	 */
	private boolean isDefault;

	public MyAddressHolder(View view, Context context) {
		super(view);
		this.context = context;
		rl_right = view.findViewById(R.id.rl_right);
		tv_default = view.findViewById(R.id.tv_default);
		tv_province_city = view.findViewById(R.id.tv_province_city);
		tv_address = view.findViewById(R.id.tv_address);
		tv_name_phone = view.findViewById(R.id.tv_name_phone);
		iv_select = view.findViewById(R.id.iv_select);
		viewLine = view.findViewById(R.id.viewLine);
		tvDelete = view.findViewById(R.id.tvDelete);
		tvSetDefault = view.findViewById(R.id.tvSetDefault);
		// Each holder builds its own presenter, bound to the row view's context.
		presenter = new AddressPresenter(view.getContext(), this);
	}

	public void setData(AddressInfo model, int choice_id, boolean isNotLast) {
		// Province, city and district names are joined with single spaces into one line.
		tv_province_city.setText(model.province_name + " " + model.city_name + " " + model.district_name);
		tv_address.setText(model.address);
		tv_name_phone.setText(model.consignee + " " + model.phone);
		if (isNotLast) {
			viewLine.setVisibility(View.VISIBLE);
		} else {
			viewLine.setVisibility(View.GONE);
		}
		// is_default 1 shows the default badge and hides the set-default button; any other value
		// shows the button instead.
		if (model.is_default == 1) {
			tv_default.setVisibility(View.VISIBLE);
			isDefault = true;
			tvSetDefault.setVisibility(View.GONE);
		} else {
			tvSetDefault.setVisibility(View.VISIBLE);
			tv_default.setVisibility(View.GONE);
			isDefault = false;
		}
		// A negative choice_id means browse mode: the select icon is neither shown nor changed
		// here, so it keeps whatever state it already had.
		if (choice_id >= 0) {
			iv_select.setVisibility(View.VISIBLE);
			if (choice_id == model.address_id) {
				isChoice = true;
				iv_select.setImageResource(R.mipmap.select_1);
			} else {
				isChoice = false;
				iv_select.setImageResource(R.mipmap.select_0);
			}
		}
		iv_select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Rapid repeat taps are filtered out by Utils.isFastDoubleClick. The context must
				// be a MyShippingAddressActivity, or the cast throws.
				if (!Utils.isFastDoubleClick()) {
					((MyShippingAddressActivity) context).choiceAddress(model.address_id);
				}
			}
		});

		rl_right.setOnClickListener(v -> {
			if (!Utils.isFastDoubleClick()) {
				// Opens the editor with isAdd set to false and the whole AddressInfo as an extra.
				// AddressInfo must therefore be Parcelable or Serializable for putExtra to accept
				// it.
				Intent intent = new Intent(context, AddAddressActivity.class);
				intent.putExtra("isAdd", false);
				intent.putExtra("isDefault", isDefault);
				intent.putExtra("addressInfo", model);
				context.startActivity(intent);
				((BaseActivity) context).enteranim();
			}

		});

		// Resends every field using the region ids, not the names, with 1 as the last argument to
		// mark this address as the default.
		tvSetDefault.setOnClickListener(v -> presenter.updateAddress(model.address_id, model.province, model.city,
				model.district, model.address, model.consignee, model.phone, 1));
		// Delete passes the address's is_default flag along with its id.
		tvDelete.setOnClickListener(v -> presenter.deleteAddress(model.address_id, model.is_default));
	}

	@Override
	public void requestSuccess(AddressModel model) {

	}

	@Override
	public void saveAddressSuccess(BaseModel model) {

	}

	@Override
	public void getRegionSuccess(NewAddressModel model) {

	}

	@Override
	public void deleteAddressSuccess(BaseModel model) {

	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}
}
