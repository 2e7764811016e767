/*
 * Shows a ranked book list. setList replaces the rows, and onBindViewHolder passes each book with
 * its position to BookListHolder. The holder draws the cover with a BookBorder transform, plus the
 * name, author and want_look text, and puts rank badges on the first three positions. Tapping a
 * row opens BookPlayActivity with the book's id, name and title, ignoring fast repeated taps.
 */
package gjmm.global.mami.model2.home.adapter;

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
import gjmm.global.mami.model2.home.model.BookHomeBean;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class BookListAdapter extends RecyclerView.Adapter<BookListAdapter.BookListHolder> {
    private List<BookHomeBean> list;

    public void setList(List<BookHomeBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BookListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_list_item, parent, false);
        return new BookListHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BookListHolder holder, int position) {
        holder.setData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up its five views once when created, so each bind only sets data on them.
     */
    public class BookListHolder extends RecyclerView.ViewHolder {
        ImageView ivGoods, ivNum;
        TextView tvName, tvAuthor, tvNum;

        public BookListHolder(@NonNull View itemView) {
            super(itemView);
            ivGoods = itemView.findViewById(R.id.ivGoods);
            ivNum = itemView.findViewById(R.id.ivNum);
            tvName = itemView.findViewById(R.id.tvName);
            tvAuthor = itemView.findViewById(R.id.tvAuthor);
            tvNum = itemView.findViewById(R.id.tvNum);
        }

        public void setData(BookHomeBean b, int position) {
            // The badge depends only on the adapter position, not on any field of the book, so the
            // order of the list given to setList decides the ranking. For example, the book at
            // index 1 always gets the second badge.
            switch (position) {
                case 0:
                    ivNum.setImageResource(R.mipmap.book_list_1);
                    break;
                case 1:
                    ivNum.setImageResource(R.mipmap.book_list_2);
                    break;
                case 2:
                    ivNum.setImageResource(R.mipmap.book_list_3);
                    break;
                default:
                    // recycled holders may still carry a top-3 badge
                    ivNum.setImageDrawable(null);
                    ivNum.setBackground(null);
                    break;
            }
            // A fresh options object on each bind applies the BookBorder transform to the cover
            // that Glide loads.
            RequestOptions options = new RequestOptions();
            options.transform(new BookBorder());
            Glide.with(ivGoods).load(b.image).apply(options).into(ivGoods);
            tvName.setText(b.book_name);
            tvAuthor.setText(b.author);
            tvNum.setText(b.want_look);
            // The listener is replaced on every bind and captures this bind's book b, so a
            // recycled row opens the book it now shows.
            itemView.setOnClickListener(v -> {
                if (!Utils.isFastDoubleClick()) {
                    BookPlayActivity.start(itemView.getContext(), b.book_id,b.book_name,b.book_title);
                }
            });
        }
    }
}
