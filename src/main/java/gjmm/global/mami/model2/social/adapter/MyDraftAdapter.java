/*
 * Lists draft items in rows built by MyDraftHolder and reports taps on each row's delete icon to
 * the MyItemClickView, along with the row position. setList replaces the list whole and redraws
 * every row. With no list set, the adapter shows nothing.
 */
package gjmm.global.mami.model2.social.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.app.MyItemClickView;
import gjmm.global.mami.model2.release.model.DraftModel;
import gjmm.global.mami.model2.social.holder.MyDraftHolder;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class MyDraftAdapter extends RecyclerView.Adapter<MyDraftHolder> {
    private List<DraftModel> list;
    private MyItemClickView itemClickView;

    public void setItemClickView(MyItemClickView itemClickView) {
        this.itemClickView = itemClickView;
    }

    public void setList(List<DraftModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyDraftHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_draft_item, viewGroup, false);
        return new MyDraftHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyDraftHolder viewHolder, int i) {
        viewHolder.setData(list.get(i));
        // The listener is reset on every bind, so it carries the position of the latest bind.
        // setItemClickView must have been called before any delete icon is tapped.
        viewHolder.iv_delete.setOnClickListener(view -> {
            itemClickView.itemClick(viewHolder.iv_delete, i);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
