/*
 * RecyclerView adapter that shows ClassifyBean categories as cells inflated from search_cat_grid,
 * each bound through SearchCatHolder. The list comes from setData and is dropped by clearData,
 * which then redraws the view.
 */
package gjmm.global.mami.model2.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.search.holder.SearchCatHolder;
import gjmm.global.mami.model2.shop.model.ClassifyBean;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ClassifyBean> list;
    /**
     * Only stores the reference. No notify call is made here, unlike in clearData.
     */
    public void setData(List<ClassifyBean> list){
        this.list=list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_cat_grid,viewGroup,false);
        return new SearchCatHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        SearchCatHolder holder=(SearchCatHolder)viewHolder;
        holder.setData(list.get(i));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which lets clearData simply drop the reference.
        return list==null?0:list.size();
    }

    public void clearData(){
        if(list!=null){
            list=null;
        }
        // Runs even when the list was already null, so the view is always refreshed to show
        // nothing.
        notifyDataSetChanged();
    }
}
