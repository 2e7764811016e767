/*
 * Shows region names as a single-select list in which the row whose region_id equals myId shows a
 * tick. The caller swaps in a new list with setRegionList or moves the tick with setTick, and each
 * call redraws every row. Row taps are passed, with the bound position, to the listener set
 * through setOnRecyclerViewListener. The adapter never moves the tick on its own.
 */
package gjmm.global.mami.model2.address.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.app.OnRecyclerClickListener;
import gjmm.global.mami.model2.me.model.RegionInfo;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;
import java.util.List;

public class AddressTickAdapter extends RecyclerView.Adapter {
	private OnRecyclerClickListener onRecyclerClickListener;
	private List<RegionInfo> regionList = new ArrayList<>();
	/**
	 * Region id that gets the tick; it is 0 until a setter runs.
	 */
	private int myId;

	public void setRegionList(List<RegionInfo> regionList, int myId) {
		this.regionList = regionList;
		this.myId = myId;
		notifyDataSetChanged();
	}

	public void setTick(int myId) {
		this.myId = myId;
		notifyDataSetChanged();
	}

	public void setOnRecyclerViewListener(OnRecyclerClickListener onRecyclerViewListener) {
		this.onRecyclerClickListener = onRecyclerViewListener;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.list_address_dialog, null);
		return new AddressTickHolder(v);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		AddressTickHolder addressTickHolder = (AddressTickHolder) holder;
		// Stored so onClick can report which row was tapped.
		addressTickHolder.position = position;
		addressTickHolder.tv_region.setText(regionList.get(position).region_name);
		if (regionList.get(position).region_id == myId) {
			addressTickHolder.img_tick.setVisibility(View.VISIBLE);
		} else {
			addressTickHolder.img_tick.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemCount() {
		// setRegionList accepts null, and a null list counts as empty.
		return regionList == null ? 0 : regionList.size();
	}

	class AddressTickHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		public RelativeLayout rl_region;
		public ImageView img_tick;//是否选中
		public TextView tv_region;
		public int position;

		public AddressTickHolder(View itemView) {
			super(itemView);
			rl_region = itemView.findViewById(R.id.rl_region);
			tv_region = itemView.findViewById(R.id.tv_region);
			img_tick = itemView.findViewById(R.id.img_tick);
			rl_region.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// Without a listener, taps are ignored.
			if (onRecyclerClickListener != null) {
				onRecyclerClickListener.onRecyclerViewClick(position, v);
			}
		}
	}

}
