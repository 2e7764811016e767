/*
 * Lists names in a RecyclerView, each with a two-state icon whose state comes from a parallel
 * select_list; setList swaps both lists and rebinds every row. Tapping a row's icon only reports
 * its position to the listener set with setListener. The adapter does not change select_list
 * itself, so the caller must update the states and call setList again to refresh the icons.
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

import gjmm.yicaoting.qidu.R;

import java.util.List;

public class CourseChangeAdapter extends RecyclerView.Adapter<CourseChangeAdapter.CourseChangeHolder> {
    private List<String> list;
    /**
     * Parallel to list: entry i is the state of name i, where 0 means unselected and anything else
     * selected. It must be at least as long as list, since getItemCount counts only list.
     */
    private List<Integer> select_list;
    private Context context;
    private onSelectListener listener;

    @Override
    public CourseChangeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_change_item, parent, false);
        CourseChangeHolder viewHolder = new CourseChangeHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CourseChangeHolder holder, int position) {
        // The listener is handed over at bind time, so a listener set later reaches only rows
        // bound after that.
        holder.setData(list.get(position), select_list.get(position), position, listener);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<String> list, List<Integer> select_list) {
        this.list = list;
        this.select_list = select_list;
        notifyDataSetChanged();
    }

    public static class CourseChangeHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ImageView iv_select;

        public CourseChangeHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_select = itemView.findViewById(R.id.iv_select);
        }

        public void setData(String name, Integer selectstate, Integer position, onSelectListener listener) {
            tv_name.setText(name);
            // Unboxes the Integer, so a null state throws NullPointerException.
            if (selectstate == 0) {
                iv_select.setImageResource(R.mipmap.select_0);
            } else {
                iv_select.setImageResource(R.mipmap.select_1);
            }

            // Uses the position from bind time; setList rebinds every row, which refreshes it.
            iv_select.setOnClickListener(view ->
            {
                if (listener != null) {
                    listener.onSelectClick(position);
                }
            });
        }
    }

    public void setListener(onSelectListener listener) {
        this.listener = listener;
    }

    public interface onSelectListener {
        void onSelectClick(Integer postion);
    }
}
