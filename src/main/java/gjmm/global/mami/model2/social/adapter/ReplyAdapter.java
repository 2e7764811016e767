/*
 * Shows a list of replies, giving each ReplyHolder the shared click listener. setList stores the
 * replies together with a position and the isBook flag. Every bind passes that stored position
 * alongside the reply's own index. With no list set there are no rows.
 */
package gjmm.global.mami.model2.social.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.social.holder.ReplyHolder;
import gjmm.global.mami.model2.social.model.ReplyBean;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class ReplyAdapter extends RecyclerView.Adapter<ReplyHolder> {
    private List<ReplyBean> list;
    private boolean isBook;
    /**
     * The same value for every row; only setList changes it.
     */
    private int position;
    private final CommentClickListener clickListener;

    public ReplyAdapter(CommentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setList(List<ReplyBean> list, int position, boolean isBook) {
        this.list = list;
        this.position = position;
        this.isBook = isBook;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReplyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reply_item, viewGroup, false);
        return new ReplyHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyHolder viewHolder, int i) {
        viewHolder.setData(list.get(i), position, i, isBook);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
