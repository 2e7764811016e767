/*
 * RecyclerView adapter for a row of category tabs built from ClassifyBean items. curr holds the id
 * of the selected tab, and each bind passes it to SearchBarHolder, which highlights the tab whose
 * id matches. Tab clicks go to the ISearchView given to the constructor. setData and setCurr both
 * redraw every item, because a change of selection restyles both the old tab and the new one.
 */
package gjmm.global.mami.model2.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.search.holder.SearchBarHolder;
import gjmm.global.mami.model2.search.view.ISearchView;
import gjmm.global.mami.model2.shop.model.ClassifyBean;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class SearchBarAdapter extends RecyclerView.Adapter{
    private List<ClassifyBean> data;
    /**
     * Holds a ClassifyBean id, not a position. It is 0 until setCurr is called, so no tab is
     * highlighted unless some item has id 0.
     */
    private int curr = 0;
    private ISearchView clickView;

    public SearchBarAdapter(ISearchView view){
        this.clickView = view;
    }

    public void setData(List<ClassifyBean> data){
        this.data = data;
        this.notifyDataSetChanged();
    }

    public void setCurr(int id){
        this.curr = id;
        this.notifyDataSetChanged();
    }

    public int getCurr(){
        return curr;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_parent_tabview,null);
        return new SearchBarHolder(view,clickView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        SearchBarHolder holder = (SearchBarHolder)viewHolder;
        // Requires that setData was given a non-null list whenever getItemCount reported items.
        holder.setData(data.get(i),curr);
    }

    @Override
    public int getItemCount() {
        return null == data ? 0 : data.size();
    }
}
