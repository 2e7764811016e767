/*
 * Lists books in a popup, each row showing the book's first cover image, rounded by
 * RoundTransformation5, and its title. Row taps go to the MyItemClickView set through
 * setItemClickView, with the tapped view and its position, and the caller maps that position back
 * to its own list. Rows whose book has no images are shown blank and ignore taps.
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

import gjmm.global.mami.app.MyItemClickView;
import gjmm.global.mami.model2.me.model.BooksBean;
import gjmm.global.mami.ui.RoundTransformation5;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class CollectPopupAdapter extends RecyclerView.Adapter<CollectPopupAdapter.Holder> {

    /**
     * Must be set before a row with images is tapped, because the row listener calls it directly.
     */
    private MyItemClickView itemClickView;

    public void setItemClickView(MyItemClickView itemClickView) {
        this.itemClickView = itemClickView;
    }

    private List<BooksBean> list;

    public void setList(List<BooksBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_books_item, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Only a book with at least one image gets a cover, title and click listener; a null or
        // empty image list takes the else branch.
        if (list.get(position).book_img != null && list.get(position).book_img.size() > 0) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.transform(new RoundTransformation5());
            Glide.with(holder.iv_pic).load(list.get(position).book_img.get(0)).apply(requestOptions).into(holder.iv_pic);
            holder.tv_name.setText(list.get(position).title);
            holder.itemView.setOnClickListener(v -> {
                itemClickView.itemClick(v, position);
            });
        } else {
            // Clearing the image, the text and the listener stops a recycled holder from showing,
            // or reacting for, the book it displayed before.
            Glide.with(holder.iv_pic).clear(holder.iv_pic);
            holder.tv_name.setText("");
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Only caches the two views; all binding happens in the adapter.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_name;

        public Holder(@NonNull View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
