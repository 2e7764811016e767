/*
 * Drives an expandable list of staff position groups, with each group's members underneath it.
 * Groups arrive as a list and members as a map keyed by the group's ID as a string, and setList
 * replaces both together. Every child count, child lookup and child view goes through that key. A
 * group row shows the name, the stored member count and an expand arrow. Groups other than ID 0
 * also get an edit button that opens the position management screen. Child rows reuse the staff
 * row layout with its edit button hidden.
 */
package gjmm.global.mami.model2.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import gjmm.global.mami.model2.enterprise.activity.StaffPositionManageActivity;
import gjmm.global.mami.model2.enterprise.model.StaffInfoModel;
import gjmm.global.mami.model2.enterprise.model.StaffPositionModel;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StaffPositionListAdapter extends BaseExpandableListAdapter {

    private List<StaffPositionModel.StaffGroupModel> groupList = new ArrayList<>();
    /**
     * Keys are String.valueOf(groupID), so for example a group with ID 5 finds its members under
     * "5".
     */
    private Map<String, List<StaffInfoModel>> childMap = new HashMap<>();

    public void setList(List<StaffPositionModel.StaffGroupModel> groupList, Map<String, List<StaffInfoModel>> childMap) {
        this.groupList = groupList;
        this.childMap = childMap;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groupList == null ? 0 : groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose key has no entry reports 0 children, so the list never asks that group for
        // a child.
        String groupName = String.valueOf(groupList.get(groupPosition).groupID);
        List<StaffInfoModel> list = childMap.get(groupName);
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Builds the same string key as getChildrenCount; the member list is taken to exist
        // because the list only asks for positions below that count.
        String groupName = String.valueOf(groupList.get(groupPosition).groupID);
        // This returns the single child at childPosition within the group's member list.
        return childMap.get(groupName).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so the list does not use them to
        // track groups across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused, so no state carries
        // over from another group's row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_position_item, parent, false);
        StaffPositionModel.StaffGroupModel bean = groupList.get(groupPosition);
        Context context = parent.getContext();
        // A group with groupCount 0 is always drawn collapsed; for example groupCount 0 with
        // isExpanded true still gets the right-pointing arrow.
        new StaffPositionListHolder(view).setData(groupList.get(groupPosition), bean.groupCount == 0 ? false : isExpanded, context);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_item, parent, false);
        StaffPositionModel.StaffGroupModel groupModel = groupList.get(groupPosition);
        String groupName = String.valueOf(groupList.get(groupPosition).groupID);
        StaffInfoModel bean = childMap.get(groupName).get(childPosition);

        new StaffPositionChildHolder(view).setData(bean);

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private static class StaffPositionListHolder {

        private ImageView iv_position_arrow;
        private LinearLayout ll_position;
        private TextView tv_position_name, tv_position_count;
        private TextView tv_position_edit;

        public StaffPositionListHolder(View view) {
            iv_position_arrow = view.findViewById(R.id.iv_position_arrow);
            ll_position = view.findViewById(R.id.ll_position);
            tv_position_name = view.findViewById(R.id.tv_position_name);
            tv_position_count = view.findViewById(R.id.tv_position_count);
            tv_position_edit = view.findViewById(R.id.tv_position_edit);
        }

        public void setData(StaffPositionModel.StaffGroupModel bean, boolean isExpanded, Context context) {
            tv_position_name.setText(bean.groupName);
            // The number shown is the stored groupCount, not the size of the member list in the
            // map; for example groupCount 3 shows "(3)".
            tv_position_count.setText("(" + bean.groupCount + ")");
            if (isExpanded) {
                iv_position_arrow.setImageResource(R.mipmap.arrow_down_gray);
            } else {
                iv_position_arrow.setImageResource(R.mipmap.arrow_right_gray);
            }
            // Group ID 0 gets no edit button; the click handler below is still attached, but it
            // cannot be reached while the view is gone.
            if (bean.groupID == 0) {
                tv_position_edit.setVisibility(View.GONE);
            } else {
                tv_position_edit.setVisibility(View.VISIBLE);
            }
            //编辑
            tv_position_edit.setOnClickListener(v -> {
                StaffPositionManageActivity.start(context, bean);
            });
        }
    }

    private static class StaffPositionChildHolder {
        private ImageView iv_staff;
        private TextView tv_name, tv_position, tv_edit;

        public StaffPositionChildHolder(View view) {
            iv_staff = view.findViewById(R.id.iv_staff);
            tv_name = view.findViewById(R.id.tv_name);
            tv_position = view.findViewById(R.id.tv_position);
            tv_edit = view.findViewById(R.id.tv_edit);
            // The edit button of the shared staff layout is hidden here because setData never
            // gives it a handler.
            tv_edit.setVisibility(View.GONE);
        }

        public void setData(StaffInfoModel bean) {
            tv_name.setText(bean.name);
            tv_position.setText(bean.position);
        }

    }
}
