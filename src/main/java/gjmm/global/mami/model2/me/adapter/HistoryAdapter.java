/*
 * Lists learning-history books grouped under tag headers. A row shows a header only where its tag
 * differs from the row above, and a tap opens BookPlayActivity for that book. The adapter decides
 * header and top-gap visibility, and HistoryHolder fills the cover, the texts and the click
 * handler.
 */
package gjmm.global.mami.model2.me.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryHolder> {
    private Context context;
    /**
     * Books sharing a tag must be next to each other, since headers are placed by comparing each
     * row only with the one before it.
     */
    private List<BookHomeBean> list;

    public void setList(List<BookHomeBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item, parent, false);
        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder h, int position) {
        // A header appears at position 0 and wherever the tag changes from the previous row. For
        // tags A, A, B the headers show at positions 0 and 2. TextUtils.equals treats two null
        // tags as equal.
        if (position == 0 || !TextUtils.equals(list.get(position - 1).tag, list.get(position).tag)) {
            h.setData(list.get(position), true, list.get(position).tag);
        } else {
            h.setData(list.get(position), false, "");
        }

        // Both branches set visibility because holders are recycled and would otherwise keep the
        // gap from an earlier position.
        if (position == 0) {
            h.gap.setVisibility(View.VISIBLE);
        } else {
            h.gap.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class HistoryHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_name;
        TextView tv_des;
        TextView tv_time;
        TextView tv_tag;
        View rl_tag;
        View gap;
        View rl_book;

        public HistoryHolder(View view) {
            super(view);
            iv_pic = view.findViewById(R.id.iv_pic);
            tv_name = view.findViewById(R.id.tv_name);
            tv_des = view.findViewById(R.id.tv_des);
            tv_time = view.findViewById(R.id.tv_time);
            tv_tag = view.findViewById(R.id.tv_tag);
            rl_tag = view.findViewById(R.id.rl_tag);
            rl_book = view.findViewById(R.id.rl_book);
            gap = view.findViewById(R.id.gap);
        }

        public void setData(BookHomeBean book, boolean showTag, String tag) {
            // Glide loads the cover into iv_pic with the BookBorder transformation applied.
            Glide.with(iv_pic)
                    .load(book.image)
                    .apply(new RequestOptions().transform(new BookBorder()))
                    .into(iv_pic);
            tv_name.setText(book.book_name);
            tv_des.setText(book.book_title);
            tv_time.setText("已学:" + book.ratio);
            // Visibility is set in both cases so a recycled row does not keep the header of its
            // previous book.
            if (showTag) {
                rl_tag.setVisibility(View.VISIBLE);
                tv_tag.setText(tag);
            } else {
                rl_tag.setVisibility(View.GONE);
            }
            // A new listener is set on every bind so it holds the current book. Rapid repeat taps
            // are ignored.
            rl_book.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()){
                    return;
                }
                BookPlayActivity.start(itemView.getContext(), book.book_id, book.book_name, book.book_title);
            });

        }
    }
}
