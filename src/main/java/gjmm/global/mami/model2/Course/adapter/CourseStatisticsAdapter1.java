/*
 * Shows one of three lists in the same row layout: TaskDetailModel, TaskDetailModel3 or
 * NodeInfoModel. Each setter stores its own list and switches show_list, so the list set last is
 * the one displayed while the other two stay in memory. getItemCount and onBindViewHolder both
 * branch on show_list so that the row count and the bound data come from the same list. The three
 * bind methods fill in name, a summary line, dates, a status label, the ratio text and a progress
 * bar taken from the ratio.
 */
package gjmm.global.mami.model2.Course.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.Course.Model.NodeInfoModel;
import gjmm.global.mami.model2.Course.Model.TaskDetailModel;
import gjmm.global.mami.model2.Course.Model.TaskDetailModel3;
import gjmm.global.mami.model2.Course.activity.CourseStatisticsDetailActivity;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class CourseStatisticsAdapter1 extends RecyclerView.Adapter<CourseStatisticsAdapter1.CourseStatisticsHolder> {
    private Context context;
    private List<TaskDetailModel> list;
    private List<TaskDetailModel3> list1;
    private List<NodeInfoModel> list2;
    /**
     * 0显示list，1显示list1，2显示list2
     */
    private int show_list = 0;

    /**
     * Switches the display to this list even when another list was shown before; calling setList1
     * or setList2 later switches it away again.
     */
    public void setList(List<TaskDetailModel> list) {
        this.list = list;
        show_list = 0;
        notifyDataSetChanged();
    }
    public void setList1(List<TaskDetailModel3> list) {
        this.list1 = list;
        show_list = 1;
        notifyDataSetChanged();
    }
    public void setList2(List<NodeInfoModel> list) {
        this.list2 = list;
        show_list = 2;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CourseStatisticsHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Saved for the click handler in list mode 0, which opens the detail screen with it.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.course_statistics_item1, viewGroup, false);
        return new CourseStatisticsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseStatisticsHolder holder, int i) {
        // Clears the listener first so that a view recycled from mode 0 stays unclickable when it
        // shows a mode 1 or mode 2 row.
        holder.itemView.setOnClickListener(null);
        if (show_list==0) {
            TaskDetailModel model = list.get(i);
            // Only rows of the first list are clickable; each tap opens statistics for that
            // course, and quick double taps are ignored.
            holder.itemView.setOnClickListener(v -> {
                if (!Utils.isFastDoubleClick()) {
                    CourseStatisticsDetailActivity.start(context, model.course_id);
                }
            });

            holder.setData(model);
        }else if (show_list==1){
            holder.setData1(list1.get(i));
        }else {
            holder.setData2(list2.get(i));
        }
    }

    @Override
    public int getItemCount() {
        if (show_list==0){
            return list == null ? 0 : list.size();
        }else if (show_list==1){
            return list1 == null ? 0 : list1.size();
        }else {
            // Like onBindViewHolder, every value other than 0 and 1 reads list2.
            return list2 == null ? 0 : list2.size();
        }
    }

    public static class CourseStatisticsHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_name;
        TextView tv_staff_count;
        TextView tv_time;
        TextView tv_status;
        ProgressBar progressBar;
        TextView tv_ration;

        public CourseStatisticsHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            tv_name = view.findViewById(R.id.tv_name);
            tv_staff_count = view.findViewById(R.id.tv_staff_count);
            tv_time = view.findViewById(R.id.tv_time);
            tv_status = view.findViewById(R.id.tv_status);
            progressBar = view.findViewById(R.id.progress_bar);
            tv_ration = view.findViewById(R.id.tv_ration);
        }

        /**
         * Unlike the other adapter, status 1 here always shows the plain in-progress label, and
         * the ratio appears separately in tv_ration.
         */
        public void setData(TaskDetailModel model) {
            //图片
            Glide.with(iv_img).load(model.image).apply(new RequestOptions().transform(new BookBorder())).into(iv_img);
            //书的名称
            if (!TextUtils.isEmpty(model.book_name)) {
                tv_name.setText(model.book_name);
            } else {
                tv_name.setText(model.name);
            }

            //标签
            tv_staff_count.setText("已学习完人数:"+model.present_count+"/"+model.staff_count);
            //时间
            if (!TextUtils.isEmpty(model.startdate) || !TextUtils.isEmpty(model.enddate)) {
                tv_time.setText(model.startdate + "-" + model.enddate);
            } else {
                tv_time.setText(model.time);
            }
            if (model.status == 0) {
                tv_status.setText("未参加");
            } else if (model.status == 1) {
                tv_status.setText("进行中");
            } else if (model.status == 2) {
                tv_status.setText("已完成");
            } else if (model.status == 3) {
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
                tv_status.setText("");
            }
            tv_ration.setText(model.ratio);

            // The bar value comes from the ratio with "%" removed and parsed as an integer; for
            // example "45%" becomes 45.
            String ration = model.ratio.replace("%", "");
            progressBar.setProgress(Integer.valueOf(ration));

        }

        /**
         * Fills the row from a TaskDetailModel3, with effective study time in place of the staff
         * count.
         */
        public void setData1(TaskDetailModel3 model) {
            //图片
            Glide.with(iv_img).load(model.image).apply(new RequestOptions().transform(new BookBorder())).into(iv_img);
            //书的名称
            tv_name.setText(model.book_name);

            //标签
            String v_time = model.traintime!=null&&model.traintime>=60?String.valueOf(model.traintime/60)+"分钟":"0";
            tv_staff_count.setText("有效学时"+v_time);
            //时间
            if (!TextUtils.isEmpty(model.startdate) || !TextUtils.isEmpty(model.enddate)) {
                tv_time.setText(model.startdate + "-" + model.enddate);
            } else {
                tv_time.setText(model.time);
            }
            if (model.status == 0) {
                tv_status.setText("未参加");
            } else if (model.status == 1) {
                tv_status.setText("进行中");
            } else if (model.status == 2) {
                tv_status.setText("已完成");
            } else if (model.status == 3) {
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
                tv_status.setText("");
            }
            tv_ration.setText(model.ratio);

            String ration = model.ratio.replace("%", "");
            progressBar.setProgress(Integer.valueOf(ration));

        }

        /**
         * Fills the row from a NodeInfoModel, showing stage progress instead of a staff or time
         * summary.
         */
        public void setData2(NodeInfoModel model){
            //图片
            Glide.with(iv_img).load(model.image).apply(new RequestOptions().transform(new BookBorder())).into(iv_img);
            //书的名称
            tv_name.setText(model.book_name);

            //标签
            String current_step = model.current_step+"/"+model.node_num;
            tv_staff_count.setText("学习关卡 "+current_step);
            //时间

            tv_time.setText(model.startdate + "-" + model.enddate);

            if (model.status == 0) {
                tv_status.setText("未参加");
            } else if (model.status == 1) {
                tv_status.setText("进行中");
            } else if (model.status == 2) {
                tv_status.setText("已完成");
            } else if (model.status == 3) {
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
                tv_status.setText("");
            }
            tv_ration.setText(model.ratio);

            String ration = model.ratio.replace("%", "");
            progressBar.setProgress(Integer.valueOf(ration));

        }
    }
}
