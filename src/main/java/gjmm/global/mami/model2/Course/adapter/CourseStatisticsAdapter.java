/*
 * Shows TaskDetailModel entries as book cards and decides what a tap does from the training state
 * of the row. The setList overloads replace the list and some display flags, then redraw every
 * row. setMyTrain and setIsMap only store flags without redrawing; the click handler reads them
 * when a tap happens, so a change applies to the next tap. The Context saved in onCreateViewHolder
 * is the one every click handler uses to show toasts and start activities.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.Course.Model.TaskDetailModel;
import gjmm.global.mami.model2.Course.activity.CourseStatisticsDetailActivity;
import gjmm.global.mami.model2.Course.activity.NodeInfoActivity;
import gjmm.global.mami.model2.book.activity.BookPlayActivity;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class CourseStatisticsAdapter extends RecyclerView.Adapter<CourseStatisticsAdapter.CourseStatisticsHolder> {
    private Context context;
    private List<TaskDetailModel> list;
    private boolean showStatus = false;
    private boolean showTitle = false;
    /**
     * 判断页面是否是我参加的培训
     */
    private boolean myTrain = true;
    /**
     * 是否是地图页面
     */
    private boolean isMap = false;

    public void setList(List<TaskDetailModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    /**
     * Updates showStatus but leaves showTitle at its previous value.
     */
    public void setList(List<TaskDetailModel> list,boolean showStatus) {
        this.list = list;
        this.showStatus = showStatus;
        notifyDataSetChanged();
    }
    public void setList(List<TaskDetailModel> list,boolean showStatus,boolean showTitle) {
        this.list = list;
        this.showStatus = showStatus;
        this.showTitle = showTitle;
        notifyDataSetChanged();
    }

    /**
     * Needs no redraw, because the click lambda reads this field at tap time rather than at bind
     * time.
     */
    public void setMyTrain(boolean myTrain) {
        this.myTrain = myTrain;
    }

    public void setIsMap(boolean isMap) {
        this.isMap = isMap;
    }

    @NonNull
    @Override
    public CourseStatisticsHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Kept for the click handlers, so taps only work after at least one holder has been
        // created, which is always true for a visible row.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.course_statistics_item, viewGroup, false);
        return new CourseStatisticsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseStatisticsHolder holder, int i) {
        TaskDetailModel model = list.get(i);
        // A new listener is set on every bind, replacing the one a recycled view kept from its
        // previous row.
        holder.itemView.setOnClickListener(v -> {
            // Drops the second of two quick taps so the same screen is not opened twice.
            if (!Utils.isFastDoubleClick()) {
                if (myTrain) {
                    // The checks run in this order: status 5, 4 and 2 each show a toast, and
                    // status 3 shows one unless unfinished is 1. Every other case opens content,
                    // for example status 3 with unfinished 1, status 0 or status 1.
                    if (model.status == 5) {
                        ToastUtils2.show(context, "培训时间已过期");
                    } else if (model.status == 4) {
                        ToastUtils2.show(context, "培训未开始");
                    } else if (model.status == 2) {
                        ToastUtils2.show(context, "培训已完成");
                    } else if (model.status == 3 && model.unfinished != 1) {
                        ToastUtils2.show(context, "培训已过期");
                    } else {
                        // Outside the map page the book player opens with the book and course ids;
                        // on the map page the node screen opens with the row id.
                        if (!isMap) {
                            BookPlayActivity.start(context, model.book_id, model.course_id, model.book_name, model.book_title);
                        }else {
                            NodeInfoActivity.start(context,model.id);
                        }
                    }
                } else {
                    // When the page is not the user's own training, every tap opens course
                    // statistics by course_id, whatever the status.
                    CourseStatisticsDetailActivity.start(context, model.course_id);
                }
            }
        });

        holder.setData(model,showStatus,showTitle);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setList is called.
        return list == null ? 0 : list.size();
    }

    public static class CourseStatisticsHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_name;
        TextView tv_staff_count;
        TextView tv_time;
        TextView tv_status;

        public CourseStatisticsHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            tv_name = view.findViewById(R.id.tv_name);
            tv_staff_count = view.findViewById(R.id.tv_staff_count);
            tv_time = view.findViewById(R.id.tv_time);
            tv_status = view.findViewById(R.id.tv_status);
        }

        /**
         * Each text falls back to a second field when the first is empty, so one layout serves
         * rows with and without book data.
         */
        public void setData(TaskDetailModel model,boolean showStatus,boolean showTitle) {
            //图片
            Glide.with(iv_img).load(model.image).apply(new RequestOptions().transform(new BookBorder())).into(iv_img);
            //书的名称
            if (!TextUtils.isEmpty(model.book_name)) {
                tv_name.setText(model.book_name);
            } else {
                tv_name.setText(model.name);
            }

            //标签
            if (!TextUtils.isEmpty(model.book_title)) {
                tv_staff_count.setText(model.book_title);
            } else {
                tv_staff_count.setText(model.des);
            }

            // If either date is non-empty both are joined as "start-end"; only when both are empty
            // is the free-form time text used.
            if (!TextUtils.isEmpty(model.startdate) || !TextUtils.isEmpty(model.enddate)) {
                tv_time.setText(model.startdate + "-" + model.enddate);
            } else {
                tv_time.setText(model.time);
            }
            if (model.status == 0) {
                tv_status.setText("未参加");
            } else if (model.status == 1) {
                // Status 1 shows the progress ratio, such as "目前进度45%", unless the ratio is
                // exactly "0%", which shows the plain in-progress label.
                if (!"0%".equals(model.ratio)){
                    tv_status.setText("目前进度"+ model.ratio);
                }else {
                    tv_status.setText("进行中");
                }
            } else if (model.status == 2) {
                tv_status.setText("已完成");
            } else if (model.status == 3) {
                // Status 3 is split by unfinished: 1 means not finished, any other value means
                // expired.
                if (model.unfinished == 1) {
                    tv_status.setText("未完成");
                } else {
                    tv_status.setText("已过期");
                }
            } else if (model.status == 4) {
                tv_status.setText("未开始");
            } else if (model.status == 5) {
                tv_status.setText("已过期");
            } else {
                // An unknown status clears the text so a recycled view does not keep the label of
                // its previous row.
                tv_status.setText("");
            }
        }

    }
}
