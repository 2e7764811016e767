/*
 * Lists courses in a RecyclerView with a selection icon per row. Tapping the row opens
 * BookPlayActivity with the course's book_id, unless Utils.isFastDoubleClick returns true. Tapping
 * the rl_select area reports the row's position to the onChangeListener instead. Selection state
 * is read from each CourseDetailModel's is_select, so the caller updates the models and calls
 * setList to redraw the icons.
 */
package gjmm.global.mami.model2.Course.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.Course.Model.CourseDetailModel;
import gjmm.global.mami.model2.book.activity.BookPlayActivity;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class CourseSelectAdapter extends RecyclerView.Adapter<CourseSelectAdapter.CourseSelectHolder> {
    private List<CourseDetailModel> list;
    private Context context;
    /**
     * Passed to each holder at bind time, so setListener reaches only rows bound after it.
     */
    private onChangeListener listener;


    public void setList(List<CourseDetailModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public CourseSelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_cat_item1, parent, false);
        CourseSelectHolder viewHolder = new CourseSelectHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CourseSelectHolder holder, int position) {
        // Reads list.get(position) when tapped, using the position from bind time.
        holder.itemView.setOnClickListener(view ->
        {
            if (!Utils.isFastDoubleClick()) {
                Intent intent = new Intent(context, BookPlayActivity.class);
                intent.putExtra("book_id", list.get(position).book_id);
                context.startActivity(intent);
            }
        });
        holder.setData(list.get(position), position, listener);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setListener(onChangeListener listener) {
        this.listener = listener;
    }

    public static class CourseSelectHolder extends RecyclerView.ViewHolder {
        public View rl_parent;
        public RelativeLayout rl_select;
        public ImageView iv_select;
        public ImageView iv_img;
        public TextView tv_name;
        public TextView tv_des;


        public CourseSelectHolder(@NonNull View itemView) {
            super(itemView);
            rl_parent = itemView.findViewById(R.id.rl_parent);
            rl_select = itemView.findViewById(R.id.rl_select);
            iv_select = itemView.findViewById(R.id.iv_select);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_des = itemView.findViewById(R.id.tv_des);

        }

        public void setData(CourseDetailModel courseDetailModel, Integer position, onChangeListener listener) {
            Glide.with(iv_img).load(courseDetailModel.image).apply(new RequestOptions().transform(new BookBorder())).into(iv_img);
            tv_name.setText(courseDetailModel.book_name);
            tv_des.setText(courseDetailModel.book_title);

            // Only an is_select of 1 shows select_1; null, 0 or any other value shows select_0.
            // The null check comes first so a missing value is never unboxed.
            if (courseDetailModel.is_select != null && courseDetailModel.is_select == 1) {
                iv_select.setImageResource(R.mipmap.select_1);
            } else {
                iv_select.setImageResource(R.mipmap.select_0);
            }

            // rl_select has its own click listener, so taps on it go to this listener rather than
            // to the row handler that opens the book.
            rl_select.setOnClickListener(view ->
            {
                if (listener != null) {
                    listener.onSelectClick(position);
                }
            });
        }


    }

    /**
     * Callback with the tapped row's position; the adapter does not change is_select itself.
     */
    public interface onChangeListener {
        void onSelectClick(Integer postion);
    }
}
