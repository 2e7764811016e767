/*
 * Shows a grid of stickers. Each cell loads its sticker's stickers_url through Glide. A tap passes
 * the cell's current position to the MyItemClickListener given to setListener. The caller can look
 * that position up in getPathList to get the sticker.
 */
package gjmm.global.mami.model2.release.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gjmm.global.mami.model2.release.holder.TagsHolder;
import gjmm.global.mami.model2.release.model.StickersModel;
import gjmm.global.mami.model2.release.view.MyItemClickListener;
import gjmm.yicaoting.qidu.R;

import java.util.List;

/**
 * Grid of the stickers that can be put on a photo; a tap reports the sticker's position.
 */
public class TagsAdapter extends RecyclerView.Adapter<TagsHolder> {
    /**
     * Null until setPathList is called, and the count is 0 meanwhile. The adapter keeps the
     * caller's list instead of a copy.
     */
    private List<StickersModel.DataBean.StickersListBean> pathList;
    private MyItemClickListener listener;

    public void setPathList(List<StickersModel.DataBean.StickersListBean> pathList) {
        this.pathList = pathList;
        notifyDataSetChanged();
    }

    public List<StickersModel.DataBean.StickersListBean> getPathList() {
        return pathList;
    }

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TagsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tags_item, parent, false);
        return new TagsHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TagsHolder holder, int position) {
        // Only stickers_url is used to draw a cell.
        Glide.with(holder.iv_tag).load(pathList.get(position).stickers_url).into(holder.iv_tag);
        holder.iv_tag.setOnClickListener(view -> {
            // The position is read when the tap happens, so it can be NO_POSITION (-1) for a row
            // being removed.
            if (listener != null) listener.onItemClick(view, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid.
        return pathList == null ? 0 : pathList.size();
    }
}
