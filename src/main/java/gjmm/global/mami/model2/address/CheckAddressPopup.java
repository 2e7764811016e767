/*
 * Bottom-sheet popup that shows a titled region picker. onCreate sets the title, looks up the
 * province, city and district labels, and sets up the list with a fresh AddressTickAdapter. Those
 * views and the adapter are public so callers can fill the list and labels once the popup has been
 * built. The popup's height is capped at 80% of the screen.
 */
package gjmm.global.mami.model2.address;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;

import gjmm.global.mami.model2.address.adapter.AddressTickAdapter;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class CheckAddressPopup extends BottomPopupView {
	private final Context context;
	/**
	 * These public views and the adapter are assigned only in onCreate, so they stay null until
	 * the popup has been created.
	 */
	public TextView tv_city;
	public TextView tv_province;
	public TextView tv_district;
	public AddressTickAdapter adapter;

	public CheckAddressPopup(@NonNull Context context) {
		super(context);
		this.context = context;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		TextView tv_title = findViewById(R.id.tv_title);
		tv_title.setText("选择地区");
		tv_province = findViewById(R.id.tv_province);
		tv_city = findViewById(R.id.tv_city);
		tv_district = findViewById(R.id.tv_district);
		findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
		RecyclerView recycler_area = findViewById(R.id.recycler_area);
		adapter = new AddressTickAdapter();
		recycler_area.setHasFixedSize(true);
		recycler_area.setLayoutManager(new LinearLayoutManager(context));
		recycler_area.setAdapter(adapter);
	}

	@Override
	protected int getMaxHeight() {
		// Example: on a 2000-pixel-tall screen the cap is 1600; the cast drops any fraction.
		return (int) (Utils.getScreenHeight(context) * 0.8);
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.dialog_select_area;
	}
}
