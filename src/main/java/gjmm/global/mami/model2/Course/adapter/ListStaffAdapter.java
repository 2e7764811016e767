/*
 * Shows chosen staff members as small cards holding a name, a position and a close button. setList
 * replaces the data and redraws every card. A close tap passes that card's StaffInfoModel to
 * onStaffChangeListener.onDeleteClick. The listener is handed to each card when it is bound, so
 * setListener has to come first.
 */
package gjmm.global.mami.model2.Course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.enterprise.model.StaffInfoModel;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

/**
 * 适配器
 */
public class ListStaffAdapter extends RecyclerView.Adapter<ListStaffAdapter.ListStaffHolder> {

    /**
     * Card data; null is shown as an empty list.
     */
    private List<StaffInfoModel> list;
    private Context context;
    private onStaffChangeListener listener;


    public void setList(List<StaffInfoModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ListStaffHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_select_item2, parent, false);
        return new ListStaffHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ListStaffHolder holder, int position) {
        // The listener field is passed as it stands now, and the card's close handler keeps that
        // reference.
        StaffInfoModel model = list.get(position);
        holder.setData(model, listener);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setListener(onStaffChangeListener listener) {
        this.listener = listener;
    }

    public static class ListStaffHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_position;
        private RelativeLayout rl_close;

        public ListStaffHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_position = itemView.findViewById(R.id.tv_position);
            rl_close = itemView.findViewById(R.id.rl_close);

            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // The width is the screen width minus Utils.dip2px of 10, divided by three in integer
            // math. For example, a 1080 px screen where dip2px returns 30 gives (1080 - 30) / 3 =
            // 350 px per card.
            layoutParams.width = (Utils.getScreenWidth(itemView.getContext()) - Utils.dip2px(itemView.getContext(),10))/3;
            itemView.setLayoutParams(layoutParams);
        }

        /**
         * Fills the name and position. The close handler is replaced on every bind, so a recycled
         * card reports its current model.
         */
        public void setData(StaffInfoModel model,onStaffChangeListener listener) {
            tv_name.setText(model.name);
            tv_position.setText(model.position);
            rl_close.setOnClickListener(v -> {
                listener.onDeleteClick(model);
            });
        }
    }

    public interface onStaffChangeListener {
        void onDeleteClick(StaffInfoModel model);
    }

}
