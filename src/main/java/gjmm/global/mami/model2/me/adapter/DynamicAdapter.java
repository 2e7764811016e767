/*
 * Feeds MyDynamicModel list entries into a RecyclerView, picking the row layout from the view type
 * and binding data only into DynamicHolder rows.
 */
package gjmm.global.mami.model2.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.me.holder.Dynamic2Holder;
import gjmm.global.mami.model2.me.holder.DynamicHolder;
import gjmm.global.mami.model2.me.model.MyDynamicModel;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class DynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MyDynamicModel.DataBean.ListBean> list;

    public void setList(List<MyDynamicModel.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 inflates dynamic_item with a DynamicHolder. Any other value inflates
        // dynamic_item2 with a Dynamic2Holder.
        if (viewType == 0){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamic_item, parent, false);
            return new DynamicHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamic_item2, parent, false);
            return new Dynamic2Holder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int i) {
        // Only DynamicHolder rows get setData with the position and the item. A Dynamic2Holder is
        // left as it was inflated.
        if (h instanceof DynamicHolder){
            ((DynamicHolder)h).setData(i,list.get(i));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, so each row is created through the dynamic_item branch.
        return 0;
    }


}
