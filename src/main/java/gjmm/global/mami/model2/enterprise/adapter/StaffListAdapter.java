/*
 * Shows staff members in a RecyclerView in one of three modes fixed at construction: view only,
 * editable, or picking staff. The mode picks the row layout in onCreateViewHolder and decides
 * which views the holder looks up. It also decides what setData wires: an edit button that calls
 * onEditClick with the member, or a select area that calls selectClick with the row position.
 * Tapping anywhere on a row opens the staff edit screen for that member, and fast double taps are
 * ignored. The list is replaced whole through setList, which rebinds every row.
 */
package gjmm.global.mami.model2.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.enterprise.activity.StaffInfoEditActivity;
import gjmm.global.mami.model2.enterprise.model.StaffInfoModel;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.StaffListHolder> {

    private List<StaffInfoModel> list;
    private Context context;

    private Integer type;//0 只能查看、1 可编辑、2 选择人员

    public StaffListAdapter(Integer type) {
        this.type = type;
    }

    public void setList(List<StaffInfoModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StaffListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is kept so that the row click handler can start the edit screen
        // later.
        context = parent.getContext();
        View view;
        // Mode 2 uses the select layout, which has a select area and icon but no edit button;
        // modes 0 and 1 share the plain staff row layout.
        if (type == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_select_item, parent, false);
            return new StaffListHolder(view, type);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_item, parent, false);
            return new StaffListHolder(view, type);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull StaffListHolder holder, int position) {
        // The handler captures the position at bind time, so it depends on setList's full refresh
        // to rebind rows whenever the list changes.
        holder.itemView.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick())
                StaffInfoEditActivity.start(context, list.get(position), 1);
        });
        holder.setData(list.get(position), type, listener, position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private onStaffChangeListener listener;

    public void setListener(onStaffChangeListener listener) {
        this.listener = listener;
    }

    //编辑回调/选择回调
    public interface onStaffChangeListener {
        void onEditClick(StaffInfoModel model);

        void selectClick(Integer position);
    }

    public static class StaffListHolder extends RecyclerView.ViewHolder {

        private ImageView iv_staff;
        private TextView tv_name, tv_position, tv_edit;
        private RelativeLayout rl_select;//选择人员布局
        private ImageView iv_select;//选择会员图标

        public StaffListHolder(@NonNull View itemView, Integer type) {
            super(itemView);
            // Only the views of the chosen layout are looked up and the rest stay null, so setData
            // must be called with the same mode the holder was built with.
            if (type == 2) {//选择人员
                iv_staff = itemView.findViewById(R.id.iv_staff);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_position = itemView.findViewById(R.id.tv_position);
                rl_select = itemView.findViewById(R.id.rl_select);
                iv_select = itemView.findViewById(R.id.iv_select);
            } else {
                iv_staff = itemView.findViewById(R.id.iv_staff);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_position = itemView.findViewById(R.id.tv_position);
                tv_edit = itemView.findViewById(R.id.tv_edit);
            }
        }

        public void setData(StaffInfoModel model, Integer type, onStaffChangeListener listener, Integer position) {
            tv_name.setText(model.name);
            tv_position.setText(model.position);

            if (type == 0) {//仅查看
                tv_edit.setVisibility(View.GONE);
            } else if (type == 1) {//可编辑
                //编辑点击
                tv_edit.setVisibility(View.VISIBLE);
                // The edit click hands the bound model straight to the listener, so a listener has
                // to be set before rows are shown in mode 1.
                tv_edit.setOnClickListener(v -> {
                    listener.onEditClick(model);
                });
            } else if (type == 2) {//选择人员
              // Only a flag of exactly 1 counts as selected; for example isSelect 0 or null both
              // show the select_0 icon.
              if (model.isSelect != null && model.isSelect == 1){
                  iv_select.setImageResource(R.mipmap.select_1);
              } else {
                  iv_select.setImageResource(R.mipmap.select_0);
              }
                //选择
                rl_select.setOnClickListener(v -> {
                    // Only the row position is reported, so the receiver has to look the member up
                    // in its own copy of the list.
                    listener.selectClick(position);
                });
            }
        }
    }

}
