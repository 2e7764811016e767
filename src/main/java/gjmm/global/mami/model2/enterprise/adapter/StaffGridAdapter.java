/*
 * Backs a grid of chosen staff members, each cell showing a name and a position plus a close area
 * that reports its member to a delete listener. The owner supplies the list through setList, which
 * redraws the grid. The owner must register a listener with setListener before any close area is
 * tapped. The adapter itself never removes items; removal is left to whoever handles the callback.
 */
package gjmm.global.mami.model2.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gjmm.global.mami.model2.enterprise.model.StaffInfoModel;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class StaffGridAdapter extends BaseAdapter {

    private Context context;
    private List<StaffInfoModel> list;

    public void setList(List<StaffInfoModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the model's own id rather than the position, so a row id stays with its staff
        // member; when no list has been set the id is 0.
        return list == null ? 0 : list.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StaffGridHolder holder;
        // A recycled cell reuses the holder stored in its tag, so the findViewById lookups run
        // only once for each inflated cell.
        if (convertView == null) {
            holder = new StaffGridHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_select_item1, null);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_position = convertView.findViewById(R.id.tv_position);
            holder.rl_close = convertView.findViewById(R.id.rl_close);
            convertView.setTag(holder);
        } else {
            holder = (StaffGridHolder) convertView.getTag();
        }
        StaffInfoModel bean = list.get(position);
        holder.tv_name.setText(bean.name);
        holder.tv_position.setText(bean.position);
        // The click handler is replaced on every bind, so a recycled cell reports the member it
        // shows now rather than the one it was first built for.
        holder.rl_close.setOnClickListener(v -> {
            listener.onDeleteClick(bean);
        });

        return convertView;
    }

    private onStaffChangeListener listener;

    public void setListener(onStaffChangeListener listener) {
        this.listener = listener;
    }

    //删除回调
    public interface onStaffChangeListener {
        void onDeleteClick(StaffInfoModel model);
    }

    public static class StaffGridHolder {

        private TextView tv_name, tv_position;
        private RelativeLayout rl_close;

    }
}
