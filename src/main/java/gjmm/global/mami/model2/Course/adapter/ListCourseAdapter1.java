/*
 * Shows one of two book lists in a RecyclerView, each row with a cover, name, title, author and a
 * close button. The adapter holds TaskDetailModel2 rows and CourseDetailModel2 rows in separate
 * fields. The is_map flag, set by whichever setter ran last, tells getItemCount and
 * onBindViewHolder which of the two to use, so the other list is kept but not drawn. Close taps
 * reach onCourseChangeListener as onDeleteClick or onDeleteClick1 according to the row type. The
 * listener is read at bind time, so set it before data arrives.
 */
package gjmm.global.mami.model2.Course.adapter;

import android.content.Context;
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

import gjmm.global.mami.model2.Course.Model.CourseDetailModel2;
import gjmm.global.mami.model2.Course.Model.TaskDetailModel2;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

/**
 * 适配器
 */
public class ListCourseAdapter1 extends RecyclerView.Adapter<ListCourseAdapter1.ListCourseHolder> {

    /**
     * Active while is_map is false; a null list yields zero rows.
     */
    private List<TaskDetailModel2> list;
    /**
     * Active while is_map is true; a null list yields zero rows.
     */
    private List<CourseDetailModel2> list1;

    private Context context;
    private onCourseChangeListener listener;
    /**
     * False selects list and true selects list1. Only setList and setList1 assign it, always to a
     * non-null value.
     */
    private Boolean is_map = false;


    /**
     * Stores the task rows, switches the adapter to them and redraws all rows.
     */
    public void setList(List<TaskDetailModel2> list) {
        this.list = list;
        is_map = false;
        notifyDataSetChanged();
    }

    /**
     * Stores the course rows, switches the adapter to them and redraws all rows, leaving the task
     * rows stored but unused.
     */
    public void setList1(List<CourseDetailModel2> list) {
        this.list1 = list;
        is_map = true;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ListCourseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_select_item, parent, false);
        return new ListCourseHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ListCourseHolder holder, int position) {
        // The branch mirrors getItemCount, so every position is valid for the list it indexes.
        if (!is_map){
            TaskDetailModel2 model = list.get(position);
            holder.setData(model,listener);
        }else {
            CourseDetailModel2 model = list1.get(position);
            holder.setData1(model,listener);
        }
    }

    @Override
    public int getItemCount() {
        if (!is_map){
            return list == null ? 0 : list.size();
        }else {
            return list1 == null ? 0 : list1.size();
        }

    }

    public void setListener(onCourseChangeListener listener){
        this.listener = listener;
    }

    public static class ListCourseHolder extends RecyclerView.ViewHolder {

        private ImageView iv_img;
        private TextView tv_name;
        private TextView tv_title;
        private TextView tv_author;
        private RelativeLayout rl_close;

        public ListCourseHolder(@NonNull View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_author = itemView.findViewById(R.id.tv_author);
            rl_close = itemView.findViewById(R.id.rl_close);

            // The width is the screen width divided by 4, then multiplied by 3, in integer steps.
            // For example, 720 px gives 180 * 3 = 540 px, and 722 px gives 540 px too. Inflating
            // with the parent is what makes getLayoutParams non-null here.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = Utils.getScreenWidth(itemView.getContext()) / 4 * 3;
            itemView.setLayoutParams(layoutParams);
        }

        /**
         * Loads the cover with a BookBorder transform and sets the text fields. The close click
         * handler is rebuilt on each bind, so a reused row deletes the model it currently shows.
         */
        public void setData(TaskDetailModel2 model,onCourseChangeListener listener){
            Glide.with(iv_img)
                    .load(model.image)
                    .apply(new RequestOptions().transform(new BookBorder()))
                    .into(iv_img);
            tv_name.setText(model.book_name);
            tv_title.setText(model.book_title);
            tv_author.setText(model.author);
            rl_close.setOnClickListener(v -> {
                listener.onDeleteClick(model);
            });
        }

        /**
         * Course-row counterpart of setData; the close button calls onDeleteClick1 with this
         * model.
         */
        public void setData1(CourseDetailModel2 model,onCourseChangeListener listener){
            Glide.with(iv_img)
                    .load(model.image)
                    .apply(new RequestOptions().transform(new BookBorder()))
                    .into(iv_img);
            tv_name.setText(model.book_name);
            tv_title.setText(model.book_title);
            tv_author.setText(model.author);
            rl_close.setOnClickListener(v -> {
                listener.onDeleteClick1(model);
            });
        }

    }

    /**
     * Delete callbacks, one per row type, so the caller can tell which list the removed row
     * belongs to.
     */
    public interface onCourseChangeListener{
        void onDeleteClick(TaskDetailModel2 model);
        void onDeleteClick1(CourseDetailModel2 model);
    }

}
