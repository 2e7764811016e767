/*
 * Shows course comments in a RecyclerView, one row per CourseCommentDetail in the public list;
 * setList replaces the list and rebinds every row. Each row shows the author's name with level and
 * position appended when present, then the comment text. When comment_time is positive, it also
 * shows the string DateUtils.compareWithNow returns for that time.
 */
package gjmm.global.mami.model2.Course.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.Course.Model.CourseCommentModel;
import gjmm.global.mami.picker.DateUtils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class CourseCommentAdapter extends RecyclerView.Adapter<CourseCommentAdapter.CourseCommentHolder> {
    /**
     * The adapter reads this field directly, so callers that change it from outside must notify
     * RecyclerView themselves; setList does this.
     */
    public List<CourseCommentModel.CourseCommentDetail> list;
    private Context context;

    public void setList(List<CourseCommentModel.CourseCommentDetail> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public CourseCommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_comment_item, parent, false);
        CourseCommentHolder viewHolder = new CourseCommentHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CourseCommentHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setList, shows no rows.
        return list == null ? 0 : list.size();
    }

    public static class CourseCommentHolder extends RecyclerView.ViewHolder {
        public ImageView iv_head;
        public TextView tv_name;
        public TextView tv_content;
        public TextView tv_time;

        public CourseCommentHolder(@NonNull View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
        }

        public void setData(CourseCommentModel.CourseCommentDetail commentDetail) {
            // This text is overwritten below by a version that leaves out empty parts.
            tv_name.setText(commentDetail.name + " " + commentDetail.level_name + " " + commentDetail.position);
            String name_level_position = commentDetail.name;
            // Appends level_name and position only when non-empty. For example, name "A" with an
            // empty level_name and position "P" gives "A P".
            if (!TextUtils.isEmpty(commentDetail.level_name)) {
                name_level_position = name_level_position + " " + commentDetail.level_name;
            }
            if (!TextUtils.isEmpty(commentDetail.position)) {
                name_level_position = name_level_position + " " + commentDetail.position;
            }
            tv_name.setText(name_level_position);
            tv_content.setText(commentDetail.comment);
            // Zero or negative times show nothing, and clearing the text stops a recycled row from
            // keeping an earlier comment's time.
            if (commentDetail.comment_time > 0) {
                tv_time.setText(DateUtils.compareWithNow(commentDetail.comment_time));
            } else {
                tv_time.setText("");
            }
        }
    }
}
