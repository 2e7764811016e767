/*
 * Shows the user's own training records for either courses or map tasks, filtered by one of five
 * statuses. tabIndex and status are the shared state: showTab and refreshStatus update them and
 * the highlights, and refreshData then asks CoursePresenter for the matching list.
 * courseTaskSuccess receives either kind of list, marks completed items against their end time,
 * fills the adapter and shows a per-tab empty message. When the status is 1, it also publishes the
 * item count on a LiveDataBus channel. The list is requested again on every resume.
 */
package gjmm.global.mami.model2.Course.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.model2.Course.Interface.CourseInterface;
import gjmm.global.mami.model2.Course.Model.CourseModel;
import gjmm.global.mami.model2.Course.Model.CourseModel2;
import gjmm.global.mami.model2.Course.Model.CourseTaskModel;
import gjmm.global.mami.model2.Course.Model.TaskDetailModel;
import gjmm.global.mami.model2.Course.adapter.CourseStatisticsAdapter;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.Course.presenter.CoursePresenter;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.MyTrainActivityBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyTrainFragment extends BaseFragment implements View.OnClickListener, CourseInterface {

    private MyTrainActivityBinding binding;
    private CoursePresenter presenter;
    private int tabIndex = 0;//0课程，1地图
    /**
     * Sent to the server as a string and also used as the index into empty_list and empty_list1,
     * so it has to stay within 0 to 4.
     */
    private int status = 0;//0全部，1未参加，2进行中，3已完成，4未完成
    /**
     * Cleared and refilled on each successful response, then handed to the adapter.
     */
    private List<TaskDetailModel> list;
    private CourseStatisticsAdapter adapter;

    /**
     * Empty-state messages by status for the course tab; empty_list1 holds the matching five for
     * the map tab.
     */
    private String[] empty_list;
    private String[] empty_list1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInctanceState) {
        binding = MyTrainActivityBinding.inflate(getLayoutInflater());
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
        refreshData();
    }

    /**
     * Wires the two tab headers and five status buttons to onClick and sets up the adapter. It
     * then builds the empty messages and the presenter and issues the first request with the
     * default course tab and status 0.
     */
    public void initView() {
        binding.back.setVisibility(View.GONE);
        binding.rlCourseTask.setOnClickListener(this);
        binding.rlMapTask.setOnClickListener(this);
        binding.tvSelectAll.setOnClickListener(this);
        binding.tvSelect0.setOnClickListener(this);
        binding.tvSelect1.setOnClickListener(this);
        binding.tvSelect2.setOnClickListener(this);
        binding.tvSelect3.setOnClickListener(this);

        adapter = new CourseStatisticsAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
        list = new ArrayList<>();

        empty_list = new String[]{"暂无相关培训课程", "暂无未参加的培训课程", "暂无学习中的培训课程", "暂无已完成的培训课程", "暂无未完成的培训课程"};
        empty_list1 = new String[]{"暂无相关地图任务", "暂无未参加的地图任务", "暂无学习中的地图任务", "暂无已完成的地图任务", "暂无未完成的地图任务"};


        presenter = new CoursePresenter(mContext, this);
        refreshData();
    }


    @Override
    public void onClick(View v) {
        if (!Utils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.rl_course_task:
                    showTab(0);
                    break;
                case R.id.rl_map_task:
                    showTab(1);
                    break;
                // Button ids are offset by one from statuses: tv_select_0 selects status 1, and so
                // on up to tv_select_3 for status 4, while tv_select_all selects 0.
                case R.id.tv_select_all:
                    refreshStatus(tabIndex, 0);
                    break;
                case R.id.tv_select_0:
                    refreshStatus(tabIndex, 1);
                    break;
                case R.id.tv_select_1:
                    refreshStatus(tabIndex, 2);
                    break;
                case R.id.tv_select_2:
                    refreshStatus(tabIndex, 3);
                    break;
                case R.id.tv_select_3:
                    refreshStatus(tabIndex, 4);
                    break;
            }
        }

    }

    /**
     * 切换tab
     *
     * @param select
     */
    private void showTab(int select) {
        // Switching tabs always resets the filter to status 0, passing the new tab index through
        // refreshStatus.
        if (select != tabIndex) {

            if (select == 0) {
                binding.vBotLine.setVisibility(View.VISIBLE);
                binding.vBotLine1.setVisibility(View.GONE);

            } else {
                binding.vBotLine.setVisibility(View.GONE);
                binding.vBotLine1.setVisibility(View.VISIBLE);

            }
            refreshStatus(select, 0);
        }
    }

    /**
     * Reloads when either the tab or the status differs from the current one. Button highlights
     * change only when the status changes, so a tab switch while status is already 0 just updates
     * tabIndex and reloads. Example: on the course tab with status 3, showTab(1) calls
     * refreshStatus(1, 0). That turns tvSelect2 white, highlights tvSelectAll and requests map
     * tasks with "0".
     */
    private void refreshStatus(int index, int select) {
        if (select != status || index != tabIndex) {
            if (select != status) {
                if (status == 0) {
                    binding.tvSelectAll.setBackground(Utils.getRoundRectDrawable(50, 0xFFFFFFFF));
                } else if (status == 1) {
                    binding.tvSelect0.setBackground(Utils.getRoundRectDrawable(50, 0xFFFFFFFF));
                } else if (status == 2) {
                    binding.tvSelect1.setBackground(Utils.getRoundRectDrawable(50, 0xFFFFFFFF));
                } else if (status == 3) {
                    binding.tvSelect2.setBackground(Utils.getRoundRectDrawable(50, 0xFFFFFFFF));
                } else {
                    binding.tvSelect3.setBackground(Utils.getRoundRectDrawable(50, 0xFFFFFFFF));
                }
                if (select == 0) {
                    binding.tvSelectAll.setBackground(Utils.getRoundRectDrawable(50, 0xFFEBC294));
                } else if (select == 1) {
                    binding.tvSelect0.setBackground(Utils.getRoundRectDrawable(50, 0xFFEBC294));
                } else if (select == 2) {
                    binding.tvSelect1.setBackground(Utils.getRoundRectDrawable(50, 0xFFEBC294));
                } else if (select == 3) {
                    binding.tvSelect2.setBackground(Utils.getRoundRectDrawable(50, 0xFFEBC294));
                } else {
                    binding.tvSelect3.setBackground(Utils.getRoundRectDrawable(50, 0xFFEBC294));
                }
            }
            // Both fields must be set before refreshData, which reads them to choose the request
            // and its status value.
            tabIndex = index;
            this.status = select;
            refreshData();
        }
    }

    /**
     * Tab 0 requests the staff course list and any other tab the map course list, each with the
     * current status as a string; both answers arrive in courseTaskSuccess.
     */
    private void refreshData() {
        if (tabIndex == 0) {
            //课程
            presenter.staffCourseList(token, enterprise_id, String.valueOf(status));
        } else {
            //地图任务
            presenter.mapCourseList(token, enterprise_id, String.valueOf(status));
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    @Override
    public void courseTaskSuccess(CourseTaskModel model) {
        if (model.code == 1) {
            list.clear();

            for (int i = 0; i < model.data.size(); i++) {
                TaskDetailModel model1 = model.data.get(i);
                // Only completed items (status 3) get unfinished set. The end date is parsed as
                // "yyyy/MM/dd HH:mm"; if it is still after the current time the item gets 1,
                // otherwise 0.
                if (model1.status == 3) {
                    //已完成
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                    Date curDate;
                    try {
                        curDate = new Date();
                        if (dateFormat.parse(model1.enddate).after(curDate)) {
                            //未到截止时间
                            model1.unfinished = 1;
                        } else {
                            model1.unfinished = 0;
                        }

                    } catch (Exception e) {
                        // If any end date fails to parse, the method returns here, so the adapter,
                        // empty view and published count stay as the previous response left them.
                        return;
                    }
                }
                list.add(model1);
            }


            // Both tabs share one adapter, so it is told whether the data is map tasks before the
            // list is set.
            adapter.setIsMap(tabIndex == 1);
            adapter.setList(list, true, true);

            // Visibility follows the response size, which equals the list size because every item
            // is added.
            if (model.data.size() > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.llEmpty.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.llEmpty.setVisibility(View.VISIBLE);
                binding.ivEmpty.setImageResource(R.mipmap.study_empty);
                if (tabIndex == 0) {
                    binding.tvEmpty.setText(empty_list[status]);
                }else {
                    binding.tvEmpty.setText(empty_list1[status]);
                }
            }
            // Only the status 1 request publishes its item count on the "UnfinishCourseNum"
            // channel, and it does so for either tab.
            if (status == 1) {
                //赋值未完成数量
                LiveDataBus.get().with("UnfinishCourseNum").setValue(String.valueOf(model.data.size()));
            }
        } else {
            if (!TextUtils.isEmpty(model.msg)) {
                ToastUtils2.show(mContext, model.msg);
            }
        }
    }

    @Override
    public void courseListSuccess(CourseModel model) {

    }

    @Override
    public void courseTypeListSuccess(CourseModel2 model) {

    }
}
