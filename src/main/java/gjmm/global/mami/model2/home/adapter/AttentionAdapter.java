/*
 * Shows a list of user entries in a RecyclerView. setList swaps in the whole list and redraws
 * every row. Each row is inflated from attention_item and filled by AttentionHolder.setData with
 * the user at its position. A null list counts as empty, so no rows appear until setList is
 * called.
 */
package gjmm.global.mami.model2.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.home.holder.AttentionHolder;
import gjmm.global.mami.model2.me.model.AttentionModel;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class AttentionAdapter extends RecyclerView.Adapter<AttentionHolder> {
    private List<AttentionModel.DataBean.UserBean> list;

    public void setList(List<AttentionModel.DataBean.UserBean> list) {
        // The caller's list is kept by reference, not copied, so later edits to it show only after
        // another notify call.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AttentionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.attention_item,parent,false);
        return new AttentionHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AttentionHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }
}
