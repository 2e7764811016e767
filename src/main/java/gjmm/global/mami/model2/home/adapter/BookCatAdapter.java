/*
 * Feeds one RecyclerView from one of two book lists, chosen by the type flag. setList fills the
 * BookInfo list used in mode 0, and setList1 fills the album list and switches to mode 1.
 * getItemCount and onBindViewHolder read the same flag, so the row count and the bound rows come
 * from the same list. A tap opens ArticleActivity with a page address in mode 0, or
 * BookPlayActivity with the book id in mode 1. Both modes ignore fast repeated taps.
 */
package gjmm.global.mami.model2.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.book.activity.BookPlayActivity;
import gjmm.global.mami.model2.book.model.BookInfo;
import gjmm.global.mami.model2.home.activity.ArticleActivity;
import gjmm.global.mami.model2.home.model.BookAlbumModel;
import gjmm.global.mami.model2.social.holder.BookCatHolder;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class BookCatAdapter extends RecyclerView.Adapter<BookCatHolder> {
    private List<BookInfo> list;
    private List<BookAlbumModel.BookBean> list1;
    /**
     * Starts at 0 and only setList1 changes it, to 1. Nothing here sets it back, so after setList1
     * the album list stays the one shown even if setList is called later.
     */
    private int type = 0;
    /**
     * Taken from the parent in onCreateViewHolder and used by the click listeners to start
     * activities.
     */
    private Context context;

    public void setList(List<BookInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends a page of items and notifies only the new range, which starts at the old size. For
     * example, 10 rows plus 5 new ones notifies positions 10 to 14. setList must have been given a
     * list that accepts addAll first.
     */
    public void addList(List<BookInfo> list) {
        int l = this.list.size();
        this.list.addAll(list);
        notifyItemRangeInserted(l, list.size());
    }

    public void setList1(List<BookAlbumModel.BookBean> list) {
        type = 1;
        this.list1 = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BookCatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_cat_item, parent, false);
        return new BookCatHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BookCatHolder holder, int position) {
        if (type == 0) {
            holder.setData(list.get(position));
            // The listener captures the bound position and looks the book up in list again when
            // tapped.
            holder.itemView.setOnClickListener(v -> {
                if (!Utils.isFastDoubleClick()) {
                    Intent intent = new Intent(context, ArticleActivity.class);
                    // Uses the item's own link when it has one; otherwise it builds an audio page
                    // address from book_id.
                    if (!TextUtils.isEmpty(list.get(position).link)) {
                        intent.putExtra("url", list.get(position).link);
                    } else {
                        intent.putExtra("url", "https://qidu.example" + "/api/book/book/audio?id=" + list.get(position).book_id);
                    }
                    context.startActivity(intent);
                }
            });
        } else {
            holder.setData1(list1.get(position));
            holder.itemView.setOnClickListener(v -> {
                if (!Utils.isFastDoubleClick()) {
                    Intent intent = new Intent(context, BookPlayActivity.class);
                    intent.putExtra("book_id", list1.get(position).book_id);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (type == 0) {
            return list == null ? 0 : list.size();
        } else {
            return list1 == null ? 0 : list1.size();
        }
    }
}
