/*
 * Shows course or map task statistics as one list with four filter tabs. The is_map flag is stored
 * in the arguments and read back in onCreate. It picks both the presenter request (mapStatistics
 * or courseStatistics) and the empty-state texts. The request is made in initView and again in
 * every onResume. courseTaskSuccess rebuilds four lists from a CourseTaskModel (one with every
 * task, three split by status) and shows the selected one. refreshTab only swaps which list the
 * adapter shows and moves the tab highlight, so changing tabs sends no request.
 */
package gjmm.global.mami.model2.Course.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.model2.Course.Interface.CourseInterface;
import gjmm.global.mami.model2.Course.Model.CourseModel;
import gjmm.global.mami.model2.Course.Model.CourseModel2;
import gjmm.global.mami.model2.Course.Model.CourseTaskModel;
import gjmm.global.mami.model2.Course.Model.TaskDetailModel;
import gjmm.global.mami.model2.Course.adapter.CourseStatisticsAdapter1;
import gjmm.global.mami.model2.Course.presenter.CoursePresenter;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.CourseTaskListFragmentBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CourseStatisticsFragment extends BaseFragment implements View.OnClickListener, CourseInterface {

    /**
     * Read by both refreshTab and courseTaskSuccess, and any value outside 0 to 2 is treated as
     * the last tab.
     */
    private int select_tab = 0; //0:全部，1：进行中，2：已完成，3：已过期
    private CourseTaskListFragmentBinding binding;
    private RecyclerView recyclerView;
    private CourseStatisticsAdapter1 adapter;
    private CoursePresenter presenter;
    /**
     * list0 holds every task of the last successful load, and list1, list2 and list3 split the
     * same task objects by status. They are created once in initView and afterwards only cleared
     * and refilled.
     */
    private List<TaskDetailModel> list0,list1,list2,list3;
    /**
     * Four empty-state texts, indexed by tab number and chosen in initView from is_map.
     */
    private String[] empty_list;
    private Boolean is_map = false; //是否是地图

    public CourseStatisticsFragment() {
    }

    public CourseStatisticsFragment(Boolean is_map) {
        this.is_map = is_map;
        // Kept in the arguments, which the system hands back to the fragment it re-creates.
        Bundle args = new Bundle();
        args.putBoolean("is_map", is_map);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The flag is restored here, before onCreateView runs initView, which uses it to choose
        // the texts and the request.
        is_map = requireArguments().getBoolean("is_map");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CourseTaskListFragmentBinding.inflate(getLayoutInflater());
        // initView reads binding, so it must run after inflation.
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.tvTop0.setOnClickListener(this);
        binding.tvTop1.setOnClickListener(this);
        binding.tvTop2.setOnClickListener(this);
        binding.tvTop3.setOnClickListener(this);
        adapter = new CourseStatisticsAdapter1();
        recyclerView = binding.recycleView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        if(is_map) {
            empty_list = new String[]{"暂无相关地图统计","暂无进行中的地图统计","暂无已完成的地图统计","暂无已过期的地图统计"};
        }else {
            empty_list = new String[]{"暂无相关课程统计","暂无进行中的课程统计","暂无已完成的课程统计","暂无已过期的课程统计"};
        }
        list0 = new ArrayList<>();
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        // This fragment is passed as the CourseInterface, and its courseTaskSuccess handles the
        // CourseTaskModel that fills the tabs.
        presenter = new CoursePresenter(mContext,this);
        if(is_map) {
            presenter.mapStatistics(token, enterprise_id);
        }else {
            presenter.courseStatistics(token, enterprise_id);
        }
    }

    @Override
    public void onResume() {
        // Requests the statistics again each time the fragment resumes, so changes made while it
        // was in the background appear.
        super.onResume();
        if(is_map) {
            presenter.mapStatistics(token, enterprise_id);
        }else {
            presenter.courseStatistics(token, enterprise_id);
        }
    }

    /**
     * Switches the visible tab: resets the old tab to white, highlights the new one, hands its
     * list to the adapter and shows the empty view when that list has no tasks. A tab equal to
     * select_tab does nothing. For example, going from 1 to 3 whitens tvTop1, highlights tvTop3
     * and shows list3, or empty_list[3] if list3 is empty. Any tab value other than 0, 1 or 2 is
     * handled as tab 3.
     */
    public void refreshTab(int tab) {
        if (tab != select_tab) {
            if(select_tab == 0){
                binding.tvTop0.setBackground(Utils.getRoundRectDrawable(50, Color.WHITE));
            }else if(select_tab == 1){
                binding.tvTop1.setBackground(Utils.getRoundRectDrawable(50, Color.WHITE));
            }else if(select_tab == 2){
                binding.tvTop2.setBackground(Utils.getRoundRectDrawable(50, Color.WHITE));
            }else{
                binding.tvTop3.setBackground(Utils.getRoundRectDrawable(50, Color.WHITE));
            }
            if(tab == 0){
                binding.tvTop0.setBackground(Utils.getRoundRectDrawable(50, 0xffEBC294));
                adapter.setList(list0);
                if(list0.size() == 0){
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.tvEmpty.setText(empty_list[0]);
                }else {
                    binding.llEmpty.setVisibility(View.GONE);
                }
            }else if(tab == 1){
                binding.tvTop1.setBackground(Utils.getRoundRectDrawable(50, 0xffEBC294));
                adapter.setList(list1);
                if(list1.size() == 0){
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.tvEmpty.setText(empty_list[1]);
                }else {
                    binding.llEmpty.setVisibility(View.GONE);
                }
            }else if(tab == 2){
                binding.tvTop2.setBackground(Utils.getRoundRectDrawable(50, 0xffEBC294));
                adapter.setList(list2);
                if(list2.size() == 0){
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.tvEmpty.setText(empty_list[2]);
                }else {
                    binding.llEmpty.setVisibility(View.GONE);
                }
            }else{
                binding.tvTop3.setBackground(Utils.getRoundRectDrawable(50, 0xffEBC294));
                adapter.setList(list3);
                if(list3.size() == 0){
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.tvEmpty.setText(empty_list[3]);
                }else {
                    binding.llEmpty.setVisibility(View.GONE);
                }
            }
            // Stored last, because the reset above needs the previous value to find the old tab.
            select_tab = tab;
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that Utils.isFastDoubleClick flags are ignored, so a quick second tap does not
        // switch tabs again.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_top_0:
                refreshTab(0);
                break;
            case R.id.tv_top_1:
                refreshTab(1);
                break;
            case R.id.tv_top_2:
                refreshTab(2);
                break;
            case R.id.tv_top_3:
                refreshTab(3);
                break;
        }
    }

    @Override
    public void courseTaskSuccess(CourseTaskModel courseTaskModel) {
        // Only code 1 rebuilds the lists; any other code leaves the previous lists and view
        // unchanged and shows msg when it is not empty.
        if(courseTaskModel.code == 1) {
            // Cleared first so a reload replaces the previous tasks instead of adding to them.
            list0.clear();
            list1.clear();
            list2.clear();
            list3.clear();
            for (int i = 0;i < courseTaskModel.data.size();i++){
                TaskDetailModel task = courseTaskModel.data.get(i);
                // Only status 3 tasks get unfinished recomputed. It becomes 1 when enddate, parsed
                // as "yyyy/MM/dd HH:mm", is after the current time. Otherwise it becomes 0, which
                // includes an end time equal to now. An enddate that does not parse keeps the
                // task's own flag, and the task is still listed.
                if(task.status == 3){
                    DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                    try {
                        Date now = new Date();
                        Date nowDate = now;
                        Date endDate = df.parse(task.enddate);
                        //1:未完成，0已完成
                        if (endDate.after(nowDate)) {
                            task.unfinished = 1;
                        }else {
                            task.unfinished = 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Every task goes into list0 and into exactly one status list: status 1 to list1,
                // 2 to list2, anything else (including 0 and 3) to list3. For statuses [1, 3, 2,
                // 4], list0 gets four tasks, list1 and list2 one each, and list3 two.
                list0.add(task);
                if(task.status == 1){
                    list1.add(task);
                } else if(task.status == 2){
                    list2.add(task);
                } else{
                    list3.add(task);
                }
            }
            // After a successful load the adapter shows the list of the selected tab.
            int shown = (select_tab >= 0 && select_tab <= 2) ? select_tab : 3;
            List<TaskDetailModel> current = shown == 0 ? list0 : shown == 1 ? list1 : shown == 2 ? list2 : list3;
            adapter.setList(current);
            if(current.size() == 0){
                binding.llEmpty.setVisibility(View.VISIBLE);
                binding.tvEmpty.setText(empty_list[shown]);
            }else {
                binding.llEmpty.setVisibility(View.GONE);
            }
        }else {
            if (!TextUtils.isEmpty(courseTaskModel.msg))
                ToastUtils2.show(mContext,courseTaskModel.msg);
        }
    }

    /**
     * Left empty, as are courseListSuccess, showLoading and hideLoading, so this screen shows no
     * loading indicator.
     */
    @Override
    public void courseTypeListSuccess(CourseModel2 courseModel2) {

    }

    @Override
    public void courseListSuccess(CourseModel courseTaskModel) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
