/*
 * Lists the user's saved shipping addresses and, when opened with a choice id, lets the user pick
 * one and hands its fields back to the caller. initView builds the adapter with the incoming id
 * and asks the presenter for the list. requestSuccess, the AddressView callback, then fills the
 * adapter or shows the empty state. An EditAddress event on the LiveDataBus reruns the same load,
 * and the add buttons open AddAddressActivity. Row picks reach choiceAddress through
 * MyAddressHolder, which casts its context to this activity.
 */
package gjmm.global.mami.model2.address.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.address.adapter.MyAddressAdapter;
import gjmm.global.mami.model2.address.model.AddressInfo;
import gjmm.global.mami.model2.address.model.AddressModel;
import gjmm.global.mami.model2.address.model.NewAddressModel;
import gjmm.global.mami.model2.address.presenter.AddressPresenter;
import gjmm.global.mami.model2.address.view.AddressView;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.MyAddressBinding;

public class MyShippingAddressActivity extends BaseActivity implements View.OnClickListener, AddressView {
	private MyAddressAdapter adapter;
	private AddressPresenter presenter;
	/**
	 * Latches after the first pick, so repeated taps while finishing neither set the result again
	 * nor call finish twice.
	 */
	private boolean isChoice = false;
	private MyAddressBinding binding;
	LoadingDialog loading;

	/**
	 * Opens without a choice id, so the adapter gets -1 and rows skip the select-icon setup.
	 */
	public static void start(Context context) {
		context.startActivity(new Intent(context, MyShippingAddressActivity.class));
	}

	/**
	 * The chosen address comes back to the caller's onActivityResult under request code 24.
	 */
	public static void start(Activity activity, int choice_address_id) {
		Intent intent = new Intent(activity, MyShippingAddressActivity.class);
		intent.putExtra("choice_address_id", choice_address_id);
		activity.startActivityForResult(intent, 24);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = MyAddressBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initView();
	}

	public void initView() {
		loading = new LoadingDialog(this);
		presenter = new AddressPresenter(this, this);
		// -1 marks browse mode; MyAddressHolder only shows its select icon for ids of 0 or more.
		int choice_id = getIntent().getIntExtra("choice_address_id", -1);
		adapter = new MyAddressAdapter(this, choice_id);
		binding.back.setOnClickListener(this);
		binding.tvAdd.setOnClickListener(this);
		binding.llAdd.setOnClickListener(this);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setAdapter(adapter);
		// The dialog stays up until requestSuccess dismisses it.
		loading.show();
		adapter.clear();
		presenter.getMyAddressList(token);
	}

	@Override
	public void liveDataBus() {
		super.liveDataBus();
		// Any EditAddress post, whatever its string, clears the list and reloads it with the same
		// steps as initView.
		LiveDataBus.get().with("EditAddress", String.class).observe(this, edit -> {
			loading.show();
			adapter.clear();
			presenter.getMyAddressList(token);
		});
	}

	public void choiceAddress(int id) {
		Log.w("jinroh", "-----------choiceAddress------------" + id);
		if (!isChoice) {
			isChoice = true;
			// Setting the id on the adapter first lets getChoiceAddress find the matching row in
			// the loaded list. If no row matches, finish still runs but no result is set.
			adapter.setChoice_id(id);
			AddressInfo addressInfo = adapter.getChoiceAddress();
			if (addressInfo != null) {
				// Each extra copies one field of the chosen address; is_default keeps its int
				// form, where MyAddressHolder treats 1 as the default.
				Intent intent = new Intent();
				intent.putExtra("choice_address_id", addressInfo.address_id);
				intent.putExtra("is_default", addressInfo.is_default);
				intent.putExtra("province", addressInfo.province_name);
				Log.w("jinroh", "-----------choiceAddress------------" + addressInfo.province_name);
				intent.putExtra("city", addressInfo.city_name);
				intent.putExtra("district", addressInfo.district_name);
				intent.putExtra("address", addressInfo.address);
				intent.putExtra("consignee", addressInfo.consignee);
				intent.putExtra("phone", addressInfo.phone);
				setResult(RESULT_OK, intent);
			}
			finish();
			outanim();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.back) {
			finish();
			outanim();
		} else if (id == R.id.llAdd || id == R.id.tvAdd) {
			Intent intent = new Intent(this, AddAddressActivity.class);
			intent.putExtra("isAdd", true);
			// With no rows loaded, the first new address is flagged as default.
			if (adapter.getItemCount() == 0) {
				intent.putExtra("isDefault", true);
			}
			startActivity(intent);
			enteranim();
		}
	}

	@Override
	public void saveAddressSuccess(BaseModel model) {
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

	@Override
	public void requestSuccess(AddressModel model) {
		loading.dismiss();
		// Only code 1 with data is handled; any other response only dismisses the dialog and
		// leaves the list as it was.
		if (model.code == 1 && model.data != null) {
			if (model.data.list != null && model.data.list.size() > 0) {
				binding.rlNoData.setVisibility(View.GONE);
				binding.recyclerView.setVisibility(View.VISIBLE);
				adapter.setData(model.data.list);
				// The inline add row appears only below five addresses: with 4 it shows, with 5 or
				// more it is hidden. tvAdd is never hidden here.
				if (model.data.list.size() < 5) {
					binding.llAdd.setVisibility(View.VISIBLE);
				} else {
					binding.llAdd.setVisibility(View.GONE);
				}
				binding.rlParent.setBackgroundColor(getResources().getColor(R.color.gap_color));
			} else {
				// An empty or null list switches to the empty state and loads the server-supplied
				// empty_img with Glide.
				adapter.clear();
				binding.llAdd.setVisibility(View.GONE);
				binding.recyclerView.setVisibility(View.GONE);
				binding.rlNoData.setVisibility(View.VISIBLE);
				binding.rlParent.setBackgroundColor(getResources().getColor(com.global.comodule.R.color.white));
				Glide.with(binding.ivEmpty).load(model.data.empty_img).into(binding.ivEmpty);
			}
		}
	}

	@Override
	public void getRegionSuccess(NewAddressModel model) {
	}
}
