/*
 * Lists staff training statistics, each row showing a name, a position and the training time in
 * minutes. Tapping a row opens StaffStatisticsDetailActivity with that row's StaffStatisticData,
 * unless Utils.isFastDoubleClick filters the tap. setList swaps the data and redraws every row.
 * The only other state is the context taken from the parent when a holder is created.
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

import gjmm.global.mami.model2.Course.activity.StaffStatisticsDetailActivity;
import gjmm.global.mami.model2.enterprise.model.StaffStatisticData;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

/**
 * 员工培训统计adapter
 */
public class StaffStatisticsAdapter extends RecyclerView.Adapter<StaffStatisticsAdapter.StaffStatisticsHolder> {

    /**
     * Row data; null gives zero rows.
     */
    private List<StaffStatisticData> list;
    /**
     * Set from the parent in onCreateViewHolder and used to start the detail screen.
     */
    private Context context;


    @NonNull
    @Override
    public StaffStatisticsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_item1, parent, false);
        return new StaffStatisticsHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull StaffStatisticsHolder holder, int position) {
        // The row's data is looked up again in list at tap time, using the position captured when
        // the row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick()){
                StaffStatisticsDetailActivity.start(context,list.get(position));
            }
        });
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<StaffStatisticData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public static class StaffStatisticsHolder extends RecyclerView.ViewHolder {

        private ImageView iv_staff;
        private TextView tv_name;
        private TextView tv_position;
        private TextView tv_time;

        public StaffStatisticsHolder(@NonNull View itemView) {
            super(itemView);
            iv_staff = itemView.findViewById(R.id.iv_staff);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_position = itemView.findViewById(R.id.tv_position);
            tv_time = itemView.findViewById(R.id.tv_time);
        }

        /**
         * Fills the name, position and time text views from the given data.
         */
        public void setData(StaffStatisticData data) {
            tv_name.setText(data.name);
            tv_position.setText(data.position);
            // traintime is shown as whole minutes by integer division by 60, so 150 shows "2分钟".
            // Values below 60 show "0分钟".
            if (data.traintime>=60){
                tv_time.setText(String.valueOf(data.traintime/60)+"分钟");
            }else {
                tv_time.setText("0分钟");
            }
        }
    }
}
