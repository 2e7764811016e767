/*
 * Shows per-staff statistics in a single list. CoursePresenter fetches them when the view is
 * created and again on each resume. staffStatisticSuccess replaces the list contents and toggles a
 * fixed empty message.
 */
package gjmm.global.mami.model2.Course.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.model2.Course.adapter.StaffStatisticsAdapter;
import gjmm.global.mami.model2.Course.presenter.CoursePresenter;
import gjmm.global.mami.model2.enterprise.interfaces.StaffStatisticInterface;
import gjmm.global.mami.model2.enterprise.model.StaffStatisticData;
import gjmm.global.mami.model2.enterprise.model.StaffStatisticInfo;
import gjmm.global.mami.model2.enterprise.model.StaffStatisticModel;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.yicaoting.qidu.databinding.RecycleViewBinding;

import java.util.ArrayList;
import java.util.List;

public class StaffStatisticsFragment extends BaseFragment implements StaffStatisticInterface {

    RecycleViewBinding binding;
    private List<StaffStatisticData> list;
    private StaffStatisticsAdapter adapter;
    private RecyclerView recyclerView;
    private CoursePresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInctanceState) {
        binding = RecycleViewBinding.inflate(getLayoutInflater());
        initView();
        return binding.getRoot();
    }

    /**
     * 每次界面显示重新刷新列表
     */
    @Override
    public void onResume() {
        super.onResume();
        //重新请求接口
        presenter.staffStatistics(token, enterprise_id);
    }

    /**
     * Sets up the list and adapter, creates the presenter and issues the first fetch. The
     * presenter exists before onResume needs it, because onCreateView runs earlier.
     */
    private void initView() {
        recyclerView = binding.recycleView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new StaffStatisticsAdapter();
        recyclerView.setAdapter(adapter);
        list = new ArrayList<>();
        presenter = new CoursePresenter(mContext, this);
        presenter.staffStatistics(token, enterprise_id);
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }


    @Override
    public void staffStatisticSuccess(StaffStatisticModel model) {
        // Code 1 means success: the field list is cleared and refilled, so the adapter keeps
        // receiving the same list object. On any other code the previous data stays on screen and
        // a non-empty server message is toasted.
        if (model.code == 1) {
            list.clear();
            list.addAll(model.data);
            adapter.setList(list);
            if (list.size() == 0) {
                binding.llEmpty.setVisibility(View.VISIBLE);
                binding.tvEmpty.setText("暂无相关成员统计");
            } else {
                binding.llEmpty.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(model.msg)) {
                ToastUtils2.show(mContext, model.msg);
            }
        }
    }

    /**
     * Left empty; only the summary statistics callback updates this screen.
     */
    @Override
    public void staffStatisticInfoSuccess(StaffStatisticInfo model) {

    }
}
