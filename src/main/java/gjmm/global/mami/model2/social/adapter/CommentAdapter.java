/*
 * Shows a list of comments and, once setNoMore(true) is called, one extra footer row after them.
 * The row count is the list size plus one for the footer. getItemViewType marks the last row as
 * the footer, and onCreateViewHolder and onBindViewHolder switch on that type to build and fill
 * either a CommentHolder or a NoMoreHolder. Each comment holder gets the click listener, the
 * isVideo and isBook flags, the author id and this adapter.
 */
package gjmm.global.mami.model2.social.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.social.holder.CommentHolder;
import gjmm.global.mami.model2.social.holder.NoMoreHolder;
import gjmm.global.mami.model2.social.model.CommentBean;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CommentBean> list;
    private final CommentClickListener clickListener;
    private boolean isVideo, isBook;
    private int author_id;
    /**
     * View type of the footer row. Comment rows use 1, so this value only has to differ from 1.
     */
    private final int TYPE_NO_MORE = 19;
    private boolean is_no_more;

    public CommentAdapter(boolean isVideo, CommentClickListener clickListener, boolean isBook) {
        this.isVideo = isVideo;
        this.isBook = isBook;
        this.clickListener = clickListener;
    }

    /**
     * Replaces the list and the author id together and redraws every row; the adapter keeps the
     * caller's list rather than a copy.
     */
    public void setList(List<CommentBean> list, int author_id) {
        this.list = list;
        this.author_id = author_id;
        notifyDataSetChanged();
    }

    public void setNoMore(boolean is_no_more) {
        this.is_no_more = is_no_more;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_NO_MORE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_more, parent, false);
            return new NoMoreHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_item, parent, false);
        return new CommentHolder(view, clickListener, isVideo);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NO_MORE) {
            ((NoMoreHolder) holder).setData("没有更多了哦");
        } else {
            ((CommentHolder) holder).setData(list.get(position), position, author_id, this, isBook);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type = 1;
        // Example: 3 comments with is_no_more true give 4 rows, and position 3 is the footer. With
        // a null or empty list the footer is the only row.
        if (is_no_more && position == getItemCount() - 1)
            type = TYPE_NO_MORE;
        return type;
    }

    @Override
    public int getItemCount() {
        int count = list == null ? 0 : list.size();
        count = is_no_more ? count + 1 : count;
        return count;
    }
}
