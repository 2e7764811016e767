/*
 * Lists experience records, each row showing type, createtime and experience. setList adopts the
 * first list it gets and appends every later list to it, which lets pages load one after another.
 */
package gjmm.global.mami.model2.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.me.model.VipExperienceInfo;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class VipExperienceAdapter extends RecyclerView.Adapter<VipExperienceAdapter.ExperienceHolder> {

    private List<VipExperienceInfo> list;

    /**
     * The first call keeps the caller's list itself. Later calls addAll into that same object, so
     * it must be modifiable and it grows in the caller's hands too. A null argument on a later
     * call throws at addAll. Example: a first page of 20 then a page of 10 calls
     * notifyItemRangeInserted(20, 10), so only the new rows are bound.
     */
    public void setList(List<VipExperienceInfo> list) {
        if (this.list == null) {
            this.list = list;
            notifyDataSetChanged();
        } else {
            // start is read before addAll, because it must be the index of the first appended
            // item.
            int start = this.list.size();
            this.list.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }

    @Override
    public ExperienceHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vip_experience_item, viewGroup, false);
        return new ExperienceHolder(view);
    }

    @Override
    public void onBindViewHolder(ExperienceHolder experienceHolder, final int position) {
        // list is non-null here, because getItemCount reports zero while it is null.
        experienceHolder.tv_title.setText(list.get(position).type);
        experienceHolder.tv_time.setText(list.get(position).createtime);
        experienceHolder.tv_value.setText(list.get(position).experience);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    static class ExperienceHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        TextView tv_time;
        TextView tv_value;

        public ExperienceHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_value = itemView.findViewById(R.id.tv_value);
        }
    }
}
