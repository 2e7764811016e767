/*
 * Shows staff grouped by position in an expandable list, with a button to add a group. initView
 * builds the adapter and click handlers, creates the presenter and requests the groups, and
 * onResume requests them again. staffPositionListSuccess copies the groups into groupList and
 * indexes each group's staff in childMap under its id as a string. The child click handler uses
 * both structures to find the tapped staff member and open the edit screen with that record.
 */
package gjmm.global.mami.model2.enterprise.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.model2.enterprise.activity.EnterpriseAddGroupActivity;
import gjmm.global.mami.model2.enterprise.activity.StaffInfoEditActivity;
import gjmm.global.mami.model2.enterprise.adapter.StaffPositionListAdapter;
import gjmm.global.mami.model2.enterprise.interfaces.StaffPositionInterface;
import gjmm.global.mami.model2.enterprise.model.StaffInfoModel;
import gjmm.global.mami.model2.enterprise.model.StaffPositionModel;
import gjmm.global.mami.model2.enterprise.presenter.EnterprisePresenter;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.databinding.FragmentStaffPositionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StaffPositionFragment extends BaseFragment implements StaffPositionInterface {
    FragmentStaffPositionBinding binding;
    private ExpandableListView listView;
    private StaffPositionListAdapter adapter;
    private TextView tv_add;
    //分组数据
    private List<StaffPositionModel.StaffGroupModel> groupList = new ArrayList<>();
    /**
     * Keyed by String.valueOf(groupID). It must stay in step with groupList, because child clicks
     * are resolved through the group's id.
     */
    private Map<String, List<StaffInfoModel>> childMap = new HashMap<>();
    private EnterprisePresenter presenter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentStaffPositionBinding.inflate(getLayoutInflater());
        initView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.staffPositionList(token, enterprise_id);
    }

    public void initView() {
        listView = binding.listPosition;
        tv_add = binding.tvAdd;
        adapter = new StaffPositionListAdapter();
        listView.setAdapter(adapter);
        //分组点击事件列表
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning false leaves the click unhandled, so the list performs its default
                // expand or collapse.
                return false;
            }
        });
        //子类点击事件,传递列表(员工)
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                // Rapid repeat taps are ignored, but the click is still reported as consumed.
                if (!Utils.isFastDoubleClick()) {
                    String group_id = String.valueOf(groupList.get(i).groupID);
                    // i is the group position and i1 the child position. If two groups share a
                    // groupID, both find the later group's staff here.
                    StaffInfoModel info = childMap.get(group_id).get(i1);
                    StaffInfoEditActivity.start(mContext, info, 2);
                }
                return true;
            }
        });
        binding.tvAdd.setOnClickListener(view -> {
            //添加分组
            EnterpriseAddGroupActivity.start(mContext);
        });
        // These are reassigned before the presenter exists, so no reply can have filled them yet.
        // The adapter receives them only through setList.
        groupList = new ArrayList<>();
        childMap = new HashMap<>();

        presenter = new EnterprisePresenter(mContext, this);
        presenter.staffPositionList(token, enterprise_id);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void staffPositionListSuccess(StaffPositionModel model) {
        if (model.code == 1) {
            groupList.clear();
            // model.data must be non-null. The existing list object is refilled in place, not
            // replaced.
            groupList.addAll(model.data);
            childMap.clear();

            for (int i = 0; i < groupList.size(); i++) {
                StaffPositionModel.StaffGroupModel model2 = groupList.get(i);
                // A duplicate groupID overwrites the earlier entry, and a null groupID is stored
                // under the key "null".
                childMap.put(String.valueOf(model2.groupID), model2.groupStaffs);
            }
            adapter.setList(groupList, childMap);
        } else {
            // Other codes keep the previous groups on screen.
            if (!TextUtils.isEmpty(model.msg)) {
                ToastUtils2.show(mContext, model.msg);
            }
        }
    }
}
