/*
 * Shows recommended home items in a RecyclerView. setList replaces the whole list and redraws.
 * Each row is inflated from home_recommend_item and filled by HomeRecommendHolder.setData with the
 * item at its position, and a null list yields no rows.
 */
package gjmm.global.mami.model2.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.home.holder.HomeRecommendHolder;
import gjmm.global.mami.model2.home.model.HomeRecommendBean;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class HomeRecommendAdapter extends RecyclerView.Adapter<HomeRecommendHolder> {
    private List<HomeRecommendBean> list;

    public void setList(List<HomeRecommendBean> list) {
        // The caller's list is kept by reference, not copied.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeRecommendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.home_recommend_item,parent,false);
        return new HomeRecommendHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeRecommendHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }
}
