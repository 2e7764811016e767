/*
 * Shows collected goods in rank_list_item rows, each with the book name, collect count, a price
 * prefixed with "¥" and a bordered cover; tapping a row opens the book's details. In edit mode
 * every row shows a check icon whose image follows the item's isCheck flag. Taps on that icon are
 * handed with the row position to the registered MyItemClickView, and the adapter never changes
 * isCheck itself.
 */
package gjmm.global.mami.model2.shop.adapter;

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
import gjmm.global.mami.model2.book.activity.BookDetailsActivity;
import gjmm.global.mami.model2.shop.model.CollectGoodsListModel;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class CollectGoodsAdapter extends RecyclerView.Adapter<CollectGoodsAdapter.CollectGoodsHolder> {

    private List<CollectGoodsListModel.DataBean.ListBean> list;
    private MyItemClickView itemClickView;
    private boolean isEdit;

    /**
     * Replaces the list and the edit mode together so both take effect in a single redraw.
     */
    public void setList(List<CollectGoodsListModel.DataBean.ListBean> list, boolean isEdit) {
        this.list = list;
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public void setItemClickView(MyItemClickView itemClickView) {
        this.itemClickView = itemClickView;
    }

    /**
     * Toggling edit mode redraws every row, so each check icon is shown or hidden again.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CollectGoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_list_item, parent, false);
        return new CollectGoodsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CollectGoodsHolder holder, int position) {
        holder.setData(list.get(position), isEdit);
        // The position is captured when the row is bound. itemClickView is called without a null
        // check, so setItemClickView must run before a visible check icon can be tapped.
        holder.iv_check.setOnClickListener(view -> itemClickView.itemClick(holder.iv_check, position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class CollectGoodsHolder extends RecyclerView.ViewHolder {
        ImageView iv_check, iv_book;
        TextView tv_name, tv_content, tv_buy, tv_price;

        public CollectGoodsHolder(@NonNull View itemView) {
            super(itemView);
            iv_check = itemView.findViewById(R.id.iv_check);
            iv_book = itemView.findViewById(R.id.iv_book);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_buy = itemView.findViewById(R.id.tv_buy);
            tv_price = itemView.findViewById(R.id.tv_price);

        }

        public void setData(CollectGoodsListModel.DataBean.ListBean listBean, boolean isEdit) {
            tv_name.setText(listBean.book_name);
            tv_content.setText(listBean.collect_count);
            tv_price.setText("¥" + listBean.price);
            Glide.with(iv_book).load(listBean.image).apply(new RequestOptions().transform(new BookBorder())).into(iv_book);

            // The row's click listener is set again on every bind, so a recycled row opens the
            // book it currently shows.
            itemView.setOnClickListener(view -> {
                if (!Utils.isFastDoubleClick()) {
                    BookDetailsActivity.start(itemView.getContext(), listBean.book_id);
                }
            });

            // Outside edit mode the icon is GONE, so it takes no space and cannot be tapped.
            if (isEdit) {
                iv_check.setVisibility(View.VISIBLE);
                if (listBean.isCheck) {
                    iv_check.setImageResource(R.mipmap.book_select2);
                } else {
                    iv_check.setImageResource(R.mipmap.book_select1);
                }
            } else {
                iv_check.setVisibility(View.GONE);
            }
        }
    }
}
