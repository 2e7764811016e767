/*
 * Shows the chosen media as thumbnails loaded from string paths. Each thumbnail has a delete
 * button that reports its position to the listener.
 */
package gjmm.global.mami.model2.release.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.release.holder.SelectPhotoHolder;
import gjmm.global.mami.model2.release.view.MyItemClickListener;
import gjmm.global.mami.ui.RoundTransformation5;
import gjmm.yicaoting.qidu.R;

import java.util.List;

//选中数据
public class NewSelectPhotoAdapter extends RecyclerView.Adapter<SelectPhotoHolder> {
    private List<String> list;

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    private MyItemClickListener listener;

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public SelectPhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_select_photo_item, parent, false);
        return new SelectPhotoHolder(v);
    }

    @Override
    public void onBindViewHolder(SelectPhotoHolder holder, int position) {
        // Requesting 300 by 300 keeps the decoded size small whatever the source size.
        // RoundTransformation5 is applied on top of that.
        Glide.with(holder.iv_pic)
                .load(list.get(position))
                .override(300, 300)
                .apply(new RequestOptions().transform(new RoundTransformation5()))
                .into(holder.iv_pic);

        // Only the delete icon is clickable. The position it passes is the index into the list at
        // bind time.
        holder.iv_delete.setOnClickListener(view -> listener.onItemClick(view, position));
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing.
        return list == null ? 0 : list.size();
    }
}
