/*
 * Shows the enterprise's staff list and lets it be filtered by level. initView creates the
 * presenter with this fragment as its callback and requests the list, and onResume requests it
 * again. The reply reaches staffListSuccess, which rebuilds one list of all staff and three lists
 * by level. refreshStaffAdapter then chooses which of those lists the adapter shows.
 */
package gjmm.global.mami.model2.enterprise.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.model2.enterprise.activity.EnterpriseInviteActivity;
import gjmm.global.mami.model2.enterprise.activity.StaffInfoEditActivity;
import gjmm.global.mami.model2.enterprise.adapter.StaffListAdapter;
import gjmm.global.mami.model2.enterprise.interfaces.StaffManageInterface;
import gjmm.global.mami.model2.enterprise.model.StaffInfoModel;
import gjmm.global.mami.model2.enterprise.model.StaffModel;
import gjmm.global.mami.model2.enterprise.presenter.EnterprisePresenter;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.yicaoting.qidu.databinding.FragmentStaffBinding;

import java.util.ArrayList;
import java.util.List;

public class StaffFragment extends BaseFragment implements StaffManageInterface {

    FragmentStaffBinding binding;
    private RecyclerView recyclerView;
    private TextView tv_add, tv_add1;
    private StaffListAdapter adapter;
    //员工管理接口
    private EnterprisePresenter presenter;
    /**
     * list0 holds all staff; list1, list2 and list3 hold staff of level 3, 2 and 1, in that
     * reversed order. They are created once and refilled in place.
     */
    private List<StaffInfoModel> list0, list1, list2, list3;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentStaffBinding.inflate(getLayoutInflater());
        initView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter is set in initView, which runs from onCreateView before onResume, so it is
        // non-null here; the list is fetched again on every resume.
        presenter.staffList(token, enterprise_id);
    }

    private void initView() {
        recyclerView = binding.staffRecycler;
        tv_add = binding.tvAdd;
        tv_add1 = binding.tvAdd1;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new StaffListAdapter(0);
        recyclerView.setAdapter(adapter);

        list0 = new ArrayList<>();
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();

        tv_add.setOnClickListener(view -> EnterpriseInviteActivity.start(mContext));//邀请员工
        tv_add1.setOnClickListener(view -> StaffInfoEditActivity.start(mContext, 0));//添加
        presenter = new EnterprisePresenter(mContext, this);
        presenter.staffList(token, enterprise_id);
    }

    /**
     * Filter id 1 shows list3 (level 1), 2 shows list2, 3 shows list1 (level 3), and any other
     * value shows all staff. The comparisons unbox id, so it must not be null.
     */
    public void refreshStaffAdapter(Integer id) {
        if (id == 1) {
            adapter.setList(list3);
        } else if (id == 2) {
            adapter.setList(list2);
        } else if (id == 3) {
            adapter.setList(list1);
        } else {
            adapter.setList(list0);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void staffListSuccess(StaffModel model) {
        // Only code 1 replaces the lists; any other code keeps the current display and only shows
        // a toast if msg is non-empty.
        if (model.code == 1) {
            list0.clear();
            list1.clear();
            list2.clear();
            list3.clear();
            // data must be non-null here. Example: levels 3, null, 1 give list0 all three entries,
            // list1 and list3 one each, and list2 none.
            for (int i = 0; i < model.data.size(); i++) {
                StaffInfoModel infoModel = model.data.get(i);
                list0.add(infoModel);
                if (infoModel.level == null) continue;
                if (infoModel.level == 3) {
                    list1.add(infoModel);
                } else if (infoModel.level == 2) {
                    list2.add(infoModel);
                } else if (infoModel.level == 1) {
                    list3.add(infoModel);
                }
            }
            // A successful reply always resets the display to all staff, whatever filter was
            // chosen last.
            adapter.setList(list0);
        } else {
            if (!TextUtils.isEmpty(model.msg)) {
                ToastUtils2.show(mContext, model.msg);
            }
        }
    }

}
