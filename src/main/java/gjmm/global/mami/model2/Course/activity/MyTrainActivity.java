/*
 * Shows the signed-in staff member's training tasks as a list, split into a course-task tab and a
 * map-task tab and filtered by a status chip. Every load goes through refreshData, which picks the
 * presenter call by tabIndex and sends the current status as a string. courseTaskSuccess is the
 * one callback here that rebuilds the list: it adjusts status-3 tasks by their end time and swaps
 * between the list and an empty-state message indexed by status. Tab and chip taps reach onClick,
 * then showTab or refreshStatus, which update tabIndex and status before reloading. When the
 * screen is opened with a positive show_status, the filter is fixed and the chip row is hidden.
 */
package gjmm.global.mami.model2.Course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.Interface.CourseInterface;
import gjmm.global.mami.model2.Course.Model.CourseModel;
import gjmm.global.mami.model2.Course.Model.CourseModel2;
import gjmm.global.mami.model2.Course.Model.CourseTaskModel;
import gjmm.global.mami.model2.Course.Model.TaskDetailModel;
import gjmm.global.mami.model2.Course.adapter.CourseStatisticsAdapter;
import gjmm.global.mami.model2.Course.presenter.CoursePresenter;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Description : 培训课程 -> 我的培训
 */
public class MyTrainActivity extends BaseActivity implements View.OnClickListener, CourseInterface {

    private RelativeLayout rl_course_task;
    private RelativeLayout rl_map_task;
    private View line0;
    private View line1;
    private LinearLayout ll_option;
    private RecyclerView recyclerView;
    private TextView tv_select_all;
    private TextView tv_select_0;
    private TextView tv_select_1;
    private TextView tv_select_2;
    private TextView tv_select_3;
    private TextView tv_title;
    private LinearLayout ll_empty;
    private ImageView iv_empty;
    private TextView tv_empty;
    /**
     * Empty-state messages for the course tab, indexed by status 0 to 4; empty_list1 holds the
     * matching five for the map tab.
     */
    private String[] empty_list;
    private String[] empty_list1;

    private int tabIndex = 0;   // 0: 职员培训任务 ; 1: 地图任务
    private int status = 0;    // 0: 全部；1: 未参加; 2: 学习中; 3: 已完成; 4: 未完成;
    private int show_status = 0;    // 大于0时固定筛选状态，1：未参加 ； 2 ：学习中

    private CourseStatisticsAdapter adapter;
    private List<TaskDetailModel> list;
    private CoursePresenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyTrainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the screen locked to one filter; initView uses the value as the starting status only
     * when it is above 0, and titles the page "未参加" for 1 and "学习中" for any other positive value.
     */
    public static void start(Context context, int status) {
        Intent intent = new Intent(context, MyTrainActivity.class);
        intent.putExtra("show_status", status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_train_activity);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current tab and status every time the screen comes to the front.
        refreshData();
    }

    public void initView() {
        // Gives 0 when the extra is absent, which leaves the chip row in use.
        show_status = getIntent().getIntExtra("show_status", 0);
        ImageView back = findViewById(R.id.back);
        findViewById(R.id.view_top).setVisibility(View.GONE);

        rl_course_task = findViewById(R.id.rl_course_task);
        rl_map_task = findViewById(R.id.rl_map_task);
        line0 = findViewById(R.id.v_bot_line);
        line1 = findViewById(R.id.v_bot_line1);

        ll_empty = findViewById(R.id.ll_empty);
        iv_empty = findViewById(R.id.iv_empty);
        tv_empty = findViewById(R.id.tv_empty);

        rl_course_task.setOnClickListener(this);
        rl_map_task.setOnClickListener(this);

        ll_option = findViewById(R.id.ll_option);

        tv_title = findViewById(R.id.tv_title);
        // The five chip views are looked up only in the else branch, so they stay null whenever
        // show_status is positive; refreshStatus checks ll_option visibility before touching them.
        if(show_status > 0){
            // 能进入该页面，只有未参加和学习中
            status = show_status;
            ll_option.setVisibility(View.GONE);
            tv_title.setText(show_status == 1 ? "未参加" : "学习中");
        }else{
            ll_option.setVisibility(View.VISIBLE);
            tv_select_all = findViewById(R.id.tv_select_all);
            tv_select_0 = findViewById(R.id.tv_select_0);
            tv_select_1 = findViewById(R.id.tv_select_1);
            tv_select_2 = findViewById(R.id.tv_select_2);
            tv_select_3 = findViewById(R.id.tv_select_3);
            tv_select_all.setOnClickListener(this);
            tv_select_0.setOnClickListener(this);
            tv_select_1.setOnClickListener(this);
            tv_select_2.setOnClickListener(this);
            tv_select_3.setOnClickListener(this);
        }

        back.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick()) {
                finish();
                outanim();
            }
        });

        adapter = new CourseStatisticsAdapter();
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        list = new ArrayList<>();

        // Order matches the status codes: 0 all, 1 not joined, 2 studying, 3 completed, 4
        // unfinished, so empty_list[status] picks the matching text.
        empty_list = new String[]{"暂无相关培训课程", "暂无未参加的培训课程", "暂无学习中的培训课程", "暂无已完成的培训课程", "暂无未完成的培训课程"};
        empty_list1 = new String[]{"暂无相关地图任务", "暂无未参加的地图任务", "暂无学习中的地图任务", "暂无已完成的地图任务", "暂无未完成的地图任务"};

        presenter = new CoursePresenter(this, this);

        // list, adapter, the empty texts and presenter are all set up before this first load,
        // because courseTaskSuccess uses each of them.
        refreshData();
    }

    @Override
    public void onClick(View v) {
        // 防重复点击；
        if (!Utils.isFastDoubleClick()) {
            // Each chip maps to one status: tv_select_all to 0, tv_select_0 to 1, tv_select_1 to
            // 2, tv_select_2 to 3, tv_select_3 to 4; chip taps keep the current tabIndex.
            switch (v.getId()) {
                case R.id.rl_course_task:
                    showTab(0);
                    break;
                case R.id.rl_map_task:
                    showTab(1);
                    break;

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

    private void showTab(int targetTabIndex) {
        // Tapping the tab already shown does nothing. Only the underline changes here; tabIndex
        // itself is stored by refreshStatus. A switch resets the filter to all (0) unless
        // show_status fixes it, so show_status 2 keeps filtering studying tasks on the new tab.
        if (targetTabIndex != tabIndex) {
            if (targetTabIndex == 0) {
                line0.setVisibility(View.VISIBLE);
                line1.setVisibility(View.GONE);
            } else {
                line0.setVisibility(View.GONE);
                line1.setVisibility(View.VISIBLE);
            }
            // 刷新,切换到对应tab的全部模块
            refreshStatus(targetTabIndex, show_status > 0 ? show_status : 0);
        }
    }

    /**
     * Updates tab and status together with a single reload. If the status changes, the old chip is
     * painted white and the new one highlighted (only while the chip row is visible), then both
     * fields are stored. If only the tab differs, just tabIndex changes, and if neither differs
     * nothing reloads. Example: from tab 0 with status 2, tapping the map tab calls
     * refreshStatus(1, 0), which whitens tv_select_1, highlights tv_select_all and loads map tasks
     * with status "0".
     */
    private void refreshStatus(int tab, int targetStatus) {
        if (targetStatus != status) {
            if (ll_option.getVisibility() == View.VISIBLE) {
                // Any status outside 0 to 3 falls to the last branch, so status 4 maps to
                // tv_select_3.
                if (status == 0) {
                    tv_select_all.setBackground(Utils.getRoundRectDrawable(50, 0xFFFFFFFF));
                } else if (status == 1) {
                    tv_select_0.setBackground(Utils.getRoundRectDrawable(50, 0xFFFFFFFF));
                } else if (status == 2) {
                    tv_select_1.setBackground(Utils.getRoundRectDrawable(50, 0xFFFFFFFF));
                } else if (status == 3) {
                    tv_select_2.setBackground(Utils.getRoundRectDrawable(50, 0xFFFFFFFF));
                } else {
                    tv_select_3.setBackground(Utils.getRoundRectDrawable(50, 0xFFFFFFFF));
                }

                if (targetStatus == 0) {
                    tv_select_all.setBackground(Utils.getRoundRectDrawable(50, 0xFFEBC294));
                } else if (targetStatus == 1) {
                    tv_select_0.setBackground(Utils.getRoundRectDrawable(50, 0xFFEBC294));
                } else if (targetStatus == 2) {
                    tv_select_1.setBackground(Utils.getRoundRectDrawable(50, 0xFFEBC294));
                } else if (targetStatus == 3) {
                    tv_select_2.setBackground(Utils.getRoundRectDrawable(50, 0xFFEBC294));
                } else {
                    tv_select_3.setBackground(Utils.getRoundRectDrawable(50, 0xFFEBC294));
                }
            }

            // Both fields are set before refreshData because it reads them to pick and fill the
            // request.
            tabIndex = tab;
            status = targetStatus;
            refreshData();

        } else if (tabIndex != tab) {
            tabIndex = tab;
            refreshData();
        }
    }

    /**
     * token and enterprise_id come from BaseActivity; the status goes to the server as its digit,
     * for example "3".
     */
    private void refreshData() {
        // 按当前tab刷新对应列表
        if (tabIndex == 0) {
            presenter.staffCourseList(token, enterprise_id, String.valueOf(status));
        } else {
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
    public void courseListSuccess(CourseModel model) {

    }

    @Override
    public void courseTypeListSuccess(CourseModel2 model) {

    }

    @Override
    public void courseTaskSuccess(CourseTaskModel model) {
        // On any code other than 1 the shown list is left as it was, and the server message, if
        // non-empty, is toasted.
        if (model.code == 1) {
            // Cleared and refilled in place on each success, so the adapter is handed the same
            // list object every time.
            list.clear();
            // Filtering applies only when the screen is locked to not-joined; tasks with status 3
            // or 5 are then dropped and the rest kept in server order.
            if(show_status == 1){
                // 未参加中的内容，去掉状态3和状态5的任务
                for(int i = 0 ;i < model.data.size(); i ++){
                    TaskDetailModel task = model.data.get(i);
                    if(task.status != 3 && task.status != 5){
                        list.add(task);
                    }
                }
            }else{
                // 针对状态3，判断下时间，结束了就展示未完成状态
                for (int i = 0; i < model.data.size(); i++) {
                    TaskDetailModel task = model.data.get(i);
                    // Only status-3 tasks are touched: an end time later than now sets unfinished
                    // to 1 (still studying), an earlier or equal one sets 0 (not finished). Other
                    // statuses pass through unchanged.
                    if (task.status == 3) {
                        // enddate is slash-separated year/month/day followed by 24-hour
                        // hour:minute; one that does not parse keeps the task's own flag.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                        try {
                            Date d1 = simpleDateFormat.parse(task.enddate);
                            Date d2 = new Date();
                            // 结束日期比较当前日期更晚，学习中
                            if (d1.after(d2)) {
                                // 学习中
                                task.unfinished = 1;
                            } else {
                                // 未完成
                                task.unfinished = 0;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    list.add(task);
                }

            }

            // The adapter is told it serves this screen and which tab is shown before it receives
            // the list.
            adapter.setMyTrain(true);
            adapter.setIsMap(tabIndex == 1);
            adapter.setList(list, true, true);

            // An empty result hides the list and shows the empty image and the text for the
            // current tab and status; for example, tab 1 with status 4 shows empty_list1[4].
            if (list.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
            }else{
                recyclerView.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
                iv_empty.setImageResource(R.mipmap.study_empty);
                if(tabIndex == 0){
                    tv_empty.setText(empty_list[status]);
                }else{
                    tv_empty.setText(empty_list1[status]);
                }
            }

        } else {
            if (!TextUtils.isEmpty(model.msg)) {
                ToastUtils2.show(this, model.msg);
            }
        }
    }
}
