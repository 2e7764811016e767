/*
 * Binds the address list to MyAddressHolder rows, passing each row the current choice id and
 * whether it is the last row. The activity replaces the list with setData and empties it with
 * clear. It changes the selection with setChoice_id and then reads the result with
 * getChoiceAddress.
 */
package gjmm.global.mami.model2.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.address.holder.MyAddressHolder;
import gjmm.global.mami.model2.address.model.AddressInfo;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class MyAddressAdapter extends RecyclerView.Adapter<MyAddressHolder> {
    private List<AddressInfo> list;
    private Context context;
    private int choice_id;

    public MyAddressAdapter(Context context, int choice_id) {
        this.context = context;
        this.choice_id = choice_id;
    }

    public void setChoice_id(int choice_id) {
        this.choice_id = choice_id;
        notifyDataSetChanged();
    }

    /**
     * Linear scan that returns the first address whose id matches, or null when none does.
     */
    public AddressInfo getChoiceAddress() {
        for (AddressInfo a : list) {
            if (a.address_id == choice_id) {
                return a;
            }
        }
        return null;
    }

    public void setData(List<AddressInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Empties the list given to setData in place rather than replacing it; before any setData call
     * it does nothing.
     */
    public void clear() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyAddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyAddressHolder(LayoutInflater.from(context).inflate(R.layout.address_list_item, parent, false), context);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAddressHolder holder, int position) {
        // The last row gets false so its divider is hidden; with 3 items, only position 2 hides
        // viewLine.
        if (position == (list.size() - 1)) {
            holder.setData(list.get(position), choice_id, false);
        } else {
            holder.setData(list.get(position), choice_id, true);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
