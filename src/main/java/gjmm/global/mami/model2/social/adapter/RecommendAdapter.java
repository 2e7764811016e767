/*
 * Feeds a recommend list in which the first row becomes a draft header when its DiscoverBean has
 * condition_id -1; every other row is a RecommendHolder. Items come in through setData and are
 * appended by addData, and each row can remove itself from the list through a callback. A
 * long-press menu callback tracks the one open menu, so opening another hides the previous one.
 */
package gjmm.global.mami.model2.social.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.social.holder.RecommendHolder;
import gjmm.global.mami.model2.social.holder.ReleaseDraftHolder;
import gjmm.global.mami.model2.social.model.DiscoverBean;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DiscoverBean> list;
    /**
     * The menu view most recently opened by a long press; the next one hides it first.
     */
    private View menu;
    private LayoutInflater inflater;
    private final boolean isShowMenu;
    public RecommendAdapter(boolean isShowMenu){
        super();
        this.isShowMenu = isShowMenu;
    }
    public void setData(List<DiscoverBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    public List<DiscoverBean> getList() {
        return list;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The draft header is inflated but never bound, because onBindViewHolder only fills
        // RecommendHolder rows.
        if(viewType==0){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_draft, parent, false);
            return new ReleaseDraftHolder(view);
        }else{
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            View itemView = inflater.inflate(R.layout.mami_recommend_item, parent, false);
            RecommendHolder holder = new RecommendHolder(itemView, (view, position) -> {
                // Removing at the reported position changes the same list that setData stored and
                // getList returns. The full redraw then renumbers the positions of the remaining
                // rows.
                list.remove(position);
                notifyDataSetChanged();
            }, isShowMenu);
            holder.setLongClickMenuListener(menu -> {
                if (this.menu != null)
                    this.menu.setVisibility(View.GONE);
                this.menu = menu;
            });
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof RecommendHolder)
            ((RecommendHolder) holder).setData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
    public DiscoverBean getItemData(int position){
        return list.get(position);
    }
    public void addData(List<DiscoverBean> list) {
        if (list != null && list.size() > 0) {
            // Appends to the list given to setData, so setData must first have received a list
            // that accepts additions. A null or empty batch is ignored.
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only asked for positions below getItemCount, so the list is non-empty here.
        if(position==0&&list.get(0).condition_id==-1){
            return 0;
        }
        return 1;
    }
}
