/*
 * Lists book search results, with each row showing a cover, the book name and its title. Tapping a
 * row opens the book's play screen. Covers load through Glide with the BookBorder transform
 * applied. A tap passes the book's id, name and title to BookPlayActivity.start. With no list set
 * there are no rows.
 */
package gjmm.global.mami.model2.social.adapter;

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
import gjmm.global.mami.model2.social.model.BookSearchResultModel;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchResultHolder> {
    private List<BookSearchResultModel.DataBean.BookListBean> list;

    public void setList(List<BookSearchResultModel.DataBean.BookListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchResultHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_result_book_item, viewGroup, false);
        return new SearchResultHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultHolder viewHolder, int i) {
        // Loading into a recycled ImageView replaces the request started for that view's previous
        // row, so an older cover load does not land in the new row.
        Glide.with(viewHolder.iv_img).load(list.get(i).image)
                .apply(new RequestOptions().transform(new BookBorder()))
                .into(viewHolder.iv_img);
        viewHolder.tv_name.setText(list.get(i).book_name);
        viewHolder.tv_des.setText(list.get(i).book_title);
        // The click reads the list again at the bound index, so the book opened is whatever sits
        // at that position in the current list. Fast repeat taps are dropped by
        // Utils.isFastDoubleClick.
        viewHolder.itemView.setOnClickListener(view -> {
            if (!Utils.isFastDoubleClick()) {
                BookPlayActivity.start(viewHolder.itemView.getContext(), list.get(i).book_id, list.get(i).book_name, list.get(i).book_title);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the row views once per inflated row, so each bind reuses them without searching the
     * layout again.
     */
    public static class SearchResultHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_name, tv_des, tv_look;

        public SearchResultHolder(@NonNull View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_des = itemView.findViewById(R.id.tv_des);
            tv_look = itemView.findViewById(R.id.tv_look);
        }
    }
}
