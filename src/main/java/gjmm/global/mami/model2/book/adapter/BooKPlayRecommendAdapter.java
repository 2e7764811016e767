/*
 * Shows recommended books (BookMore) as cover-and-title tiles. Each bind loads the cover through
 * Glide with the BookBorder transform and copies the book's id, name and title into the holder.
 * The click listener, set once in the holder constructor, reads those values at tap time. A tap
 * that passes Utils.isFastDoubleClick either switches the book inside a running BookPlayActivity
 * or starts a new one.
 */
package gjmm.global.mami.model2.book.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.book.activity.BookPlayActivity;
import gjmm.global.mami.model2.book.model.BookMore;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class BooKPlayRecommendAdapter extends RecyclerView.Adapter<BooKPlayRecommendAdapter.BooKPlayRecommendHolder> {

    private List<BookMore> data;

    /**
     * Swaps in a new list by reference and redraws all tiles. A null list shows none.
     */
    public void setData(List<BookMore> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public BooKPlayRecommendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_play_recommend_item, parent, false);
        return new BooKPlayRecommendHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BooKPlayRecommendHolder holder, int position) {
        // Copied onto the holder so the listener created in the constructor acts on the book last
        // bound to this holder, not on the book it was first created for.
        holder.book_id = data.get(position).book_id;
        Glide.with(holder.iv_img).load(data.get(position).image)
                .apply(new RequestOptions().transform(new BookBorder()))
                .into(holder.iv_img);
        holder.tv_name.setText(data.get(position).book_name);

        holder.book_name = data.get(position).book_name;
        holder.book_title = data.get(position).book_title;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * One holder per tile. Its id, name and title fields are rewritten on every bind and read only
     * by the click listener.
     */
    static class BooKPlayRecommendHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_name;
        View rl_book;

        String book_name;
        String book_title;

        int book_id;

        public BooKPlayRecommendHolder(@NonNull View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_name = itemView.findViewById(R.id.tv_name);
            rl_book = itemView.findViewById(R.id.rl_book);

            rl_book.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that come too soon after the previous one are ignored, so a double tap
                    // does not open the player twice.
                    if (!Utils.isFastDoubleClick()) {
                        // Inside BookPlayActivity, newBook(book_id, false) loads the book into the
                        // current screen instead of stacking a second player. From any other
                        // context, start opens the player with the id, name and title.
                        if (itemView.getContext() instanceof BookPlayActivity) {
                            ((BookPlayActivity) itemView.getContext()).newBook(book_id,false);
                        } else {
                            BookPlayActivity.start(itemView.getContext(), book_id, book_name, book_title);
                        }
                    }
                }
            });
        }
    }
}
