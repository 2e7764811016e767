/*
 * Lists published tasks for management in two modes: TaskDetailModel rows set by setList, or
 * TaskDetailModel2 rows set by setList1, which sets is_map. Each row has two buttons whose labels
 * and actions depend on status. Status 1 or 4 gives cancel and edit; every other status gives
 * re-publish and delete. A tap on the row itself calls onEditClick on the listener for the current
 * mode. Each mode uses its own listener interface, set separately, and a null listener makes the
 * matching taps do nothing.
 */
package gjmm.global.mami.model2.Course.adapter;

import android.content.Context;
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
import gjmm.global.mami.model2.Course.Model.TaskDetailModel2;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class CourseTaskListAdapter extends RecyclerView.Adapter<CourseTaskListAdapter.CourseTaskHolder> {
    private Context context;
    private List<TaskDetailModel> list;
    private List<TaskDetailModel2> list1;
    private onChangeListener listener;
    private onChangeListener1 listener1;
    /**
     * Chooses which list and which listener are used; only setList and setList1 change it.
     */
    private Boolean is_map = false;

    @NonNull
    @Override
    public CourseTaskHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Kept from the parent view; not used by the binding code below.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.task_list_item, viewGroup, false);
        return new CourseTaskHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseTaskHolder holder, int i) {
        // The row listener reads is_map and the listener fields when the tap happens, and looks up
        // the row by the position captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick()) {
                if (!is_map) {
                    if (listener != null) {
                        // A row tap goes straight to the edit callback, whatever the status,
                        // including rows whose buttons offer re-publish and delete.
                        listener.onEditClick(list.get(i));
                    }
                }else {
                    if (listener1 != null) {
                        listener1.onEditClick(list1.get(i));
                    }
                }
            }
        });
        if (!is_map) {
            // The listener passed here is captured by the button lambdas, so a listener set after
            // binding reaches those buttons only once the row is bound again.
            holder.setData(list.get(i), listener);
        }else {
            holder.setData1(list1.get(i),listener1);
        }
    }

    @Override
    public int getItemCount() {
        if (!is_map) {
            // A null list counts as empty in either mode.
            return list != null ? list.size() : 0;
        }else {
            return list1 != null ? list1.size() : 0;
        }
    }


    public void setList(List<TaskDetailModel> list) {
        this.list = list;
        is_map = false;
        notifyDataSetChanged();
    }

    /**
     * Switches to map mode, so rows and row taps now use list1 and listener1.
     */
    public void setList1(List<TaskDetailModel2> list) {
        this.list1 = list;
        is_map = true;
        notifyDataSetChanged();
    }

    public static class CourseTaskHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_name;
        TextView tv_staff_count;
        TextView tv_time;
        TextView tv_status;
        TextView tv_edit0;
        TextView tv_edit1;

        public CourseTaskHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            tv_name = view.findViewById(R.id.tv_name);
            tv_staff_count = view.findViewById(R.id.tv_staff_count);
            tv_time = view.findViewById(R.id.tv_time);
            tv_status = view.findViewById(R.id.tv_status);
            tv_edit0 = view.findViewById(R.id.tv_edit0);
            tv_edit1 = view.findViewById(R.id.tv_edit1);
        }

        /**
         * Sets the card text and the two button labels, then wires the buttons so that each one's
         * action matches the label set for the same status.
         */
        public void setData(TaskDetailModel model, onChangeListener listener) {
            //图片
            Glide.with(iv_img).load(model.image).apply(new RequestOptions().transform(new BookBorder())).into(iv_img);
            //书的名称
            tv_name.setText(model.book_name);
            //部门人员数量
            tv_staff_count.setText(model.staff_count + "人");
            //时间
            tv_time.setText(model.startdate + "-" + model.enddate);
            // Only statuses 1, 2 and 4 have their own labels; any other value, for example 0, 3 or
            // 5, is shown as expired with re-publish and delete buttons.
            if (model.status == 1) {
                tv_status.setText("进行中");
                tv_edit0.setText("取消任务");
                tv_edit1.setText("编辑任务");
            }else if (model.status==2) {
                tv_status.setText("已完成");
                tv_edit0.setText("重新发布");
                tv_edit1.setText("删除任务");
            }else  if (model.status==4) {
                tv_status.setText("未开始");
                tv_edit0.setText("取消任务");
                tv_edit1.setText("编辑任务");
            }else {
                tv_status.setText("已过期");
                tv_edit0.setText("重新发布");
                tv_edit1.setText("删除任务");
            }

            // The first button cancels active or pending tasks (status 1 or 4) and re-publishes
            // all others, matching its label.
            tv_edit0.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (model.status == 1||model.status == 4) {
                    if (listener != null) {
                        listener.onCancelClick(model);
                    }
                } else {
                    if (listener != null) {
                        listener.onRestClick(model);
                    }
                }
            });

            // The second button edits active or pending tasks and deletes all others.
            tv_edit1.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (model.status == 1||model.status == 4) {
                    if (listener != null) {
                        listener.onEditClick(model);
                    }
                } else {
                    if (listener != null) {
                        listener.onDeleteClick(model);
                    }
                }
            });

        }

        /**
         * Same rules as setData, but for TaskDetailModel2, whose title is taken from name instead
         * of book_name.
         */
        public void setData1(TaskDetailModel2 model, onChangeListener1 listener) {
            //图片
            Glide.with(iv_img).load(model.image).apply(new RequestOptions().transform(new BookBorder())).into(iv_img);
            //书的名称
            tv_name.setText(model.name);
            //部门人员数量
            tv_staff_count.setText(model.staff_count + "人");
            //时间
            tv_time.setText(model.startdate + "-" + model.enddate);
            if (model.status == 1) {
                tv_status.setText("进行中");
                tv_edit0.setText("取消任务");
                tv_edit1.setText("编辑任务");
            }else if (model.status==2) {
                tv_status.setText("已完成");
                tv_edit0.setText("重新发布");
                tv_edit1.setText("删除任务");
            }else  if (model.status==4) {
                tv_status.setText("未开始");
                tv_edit0.setText("取消任务");
                tv_edit1.setText("编辑任务");
            }else {
                tv_status.setText("已过期");
                tv_edit0.setText("重新发布");
                tv_edit1.setText("删除任务");
            }

            tv_edit0.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (model.status == 1||model.status == 4) {
                    if (listener != null) {
                        listener.onCancelClick(model);
                    }
                } else {
                    if (listener != null) {
                        listener.onRestClick(model);
                    }
                }
            });

            tv_edit1.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (model.status == 1||model.status == 4) {
                    if (listener != null) {
                        listener.onEditClick(model);
                    }
                } else {
                    if (listener != null) {
                        listener.onDeleteClick(model);
                    }
                }
            });

        }
    }
    /**
     * Callbacks for the list mode. Cancel and edit are sent for status 1 or 4, re-publish and
     * delete for other statuses, and edit is also sent on a row tap.
     */
    public interface onChangeListener {
        void onCancelClick(TaskDetailModel model);

        void onEditClick(TaskDetailModel model);

        void onDeleteClick(TaskDetailModel model);

        void onRestClick(TaskDetailModel model);
    }
    /**
     * The same four callbacks for map-mode rows, taking TaskDetailModel2.
     */
    public interface onChangeListener1 {
        void onCancelClick(TaskDetailModel2 model);

        void onEditClick(TaskDetailModel2 model);

        void onDeleteClick(TaskDetailModel2 model);

        void onRestClick(TaskDetailModel2 model);
    }

    /**
     * Does not redraw: row taps use the new listener at once, but buttons already bound keep the
     * old one until rebound.
     */
    public void setListener(onChangeListener listener) {
        this.listener = listener;
    }
    public void setListener1(onChangeListener1 listener) {
        this.listener1 = listener;
    }
}
