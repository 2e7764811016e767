/*
 * Shows one staff member's training statistics: profile fields, a total task count, and a list of
 * course or map tasks filtered by status. start packs the StaffStatisticData into the intent,
 * onCreate reads it back, and initView fills the header from it before asking CoursePresenter for
 * details. staffStatisticInfoSuccess later splits the returned tasks into four lists per tab: all
 * tasks, status 1, status 2, and every other status. The tab state select_tab and the filter state
 * select_option together decide which of the eight lists refreshOption hands to the adapter and
 * which empty message it shows.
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
import gjmm.global.mami.model2.Course.Model.NodeInfoModel;
import gjmm.global.mami.model2.Course.Model.TaskDetailModel3;
import gjmm.global.mami.model2.Course.adapter.CourseStatisticsAdapter1;
import gjmm.global.mami.model2.Course.presenter.CoursePresenter;
import gjmm.global.mami.model2.enterprise.interfaces.StaffStatisticInterface;
import gjmm.global.mami.model2.enterprise.model.StaffStatisticData;
import gjmm.global.mami.model2.enterprise.model.StaffStatisticInfo;
import gjmm.global.mami.model2.enterprise.model.StaffStatisticModel;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implementing StaffStatisticInterface lets this activity be handed to CoursePresenter as the
 * receiver of its statistics callbacks.
 */
public class StaffStatisticsDetailActivity extends BaseActivity implements View.OnClickListener ,StaffStatisticInterface {

    private TextView tv_name,tv_time,tv_count,tv_join,tv_role,tv_position,tv_phone;
    private TextView tv_course_task,tv_map_task;
    private RelativeLayout rl_task,rl_map;
    private View line0,line1;
    private TextView tv_select_0,tv_select_1,tv_select_2,tv_select_3;
    /**
     * select_tab is 0 for course tasks and 1 for map tasks. select_option runs 0 to 3 and indexes
     * both the filter chips and the lists with the same suffix.
     */
    private int select_tab=0,select_option=0;
    /**
     * Suffix 0 holds every task, 1 and 2 hold status 1 and status 2, and 3 holds any other status.
     * The lists are created once in initView and refilled on each successful response.
     */
    private List<TaskDetailModel3> course_list0,course_list1,course_list2,course_list3;
    private List<NodeInfoModel> map_list0,map_list1,map_list2,map_list3;
    private LinearLayout ll_empty;
    private TextView tv_empty;
    private CourseStatisticsAdapter1 adapter;
    private RecyclerView recyclerView;
    private StaffStatisticData staffStatisticData;
    /**
     * Empty-state messages indexed by select_option. empty_list is used for the course tab and
     * empty_list1 for the map tab.
     */
    private String[] empty_list,empty_list1;
    private CoursePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_statistics_detail_activity);

        // The key "staff" must match the one written in start, and only the first element is used.
        // If the extra is missing or empty, staffStatisticData stays null and refreshStaffInfo
        // shows nothing.
        ArrayList<StaffStatisticData> dataArrayList = getIntent().getParcelableArrayListExtra("staff");
        if (dataArrayList!=null&&dataArrayList.size()>0){
            staffStatisticData=dataArrayList.get(0);
        }
        initView();
    }

    /**
     * Wraps the single record in a one-element list so it can travel as a parcelable array-list
     * extra.
     */
    public static void start(Context context, StaffStatisticData staffStatisticData){
        Intent starter = new Intent(context, StaffStatisticsDetailActivity.class);
        ArrayList<StaffStatisticData> args=new ArrayList<>();
        args.add(staffStatisticData);
        starter.putParcelableArrayListExtra("staff", args);
        context.startActivity(starter);
    }

    private void initView() {
        //返回键
        ImageView back = (ImageView) findViewById(R.id.iv_back);
        //个人信息
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_count = (TextView) findViewById(R.id.tv_count);
        tv_join = (TextView) findViewById(R.id.tv_join);
        tv_role = (TextView) findViewById(R.id.tv_role);
        tv_position = (TextView) findViewById(R.id.tv_position);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        //课程地图
        rl_task = (RelativeLayout) findViewById(R.id.rl_course_task);
        rl_map = (RelativeLayout) findViewById(R.id.rl_course_map);
        tv_course_task = (TextView) findViewById(R.id.tv_course_task);
        tv_map_task = (TextView) findViewById(R.id.tv_course_map);
        line0 = (View) findViewById(R.id.v_bot_line0);
        line1 = (View) findViewById(R.id.v_bot_line1);
        //筛选
        tv_select_0 = (TextView) findViewById(R.id.tv_select_0);
        tv_select_1 = (TextView) findViewById(R.id.tv_select_1);
        tv_select_2 = (TextView) findViewById(R.id.tv_select_2);
        tv_select_3 = (TextView) findViewById(R.id.tv_select_3);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        tv_empty = (TextView) findViewById(com.qiyukf.unicorn.R.id.tv_empty);
        adapter=new CourseStatisticsAdapter1();
        recyclerView = (RecyclerView) findViewById(R.id.recycle_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        back.setOnClickListener(this);
        rl_task.setOnClickListener(this);
        rl_map.setOnClickListener(this);
        tv_select_0.setOnClickListener(this);
        tv_select_1.setOnClickListener(this);
        tv_select_2.setOnClickListener(this);
        tv_select_3.setOnClickListener(this);
        course_list0=new ArrayList<>();
        course_list1=new ArrayList<>();
        course_list2=new ArrayList<>();
        course_list3=new ArrayList<>();
        map_list0=new ArrayList<>();
        map_list1=new ArrayList<>();
        map_list2=new ArrayList<>();
        map_list3=new ArrayList<>();
        // Message order follows the filter order: all, in progress, finished, expired.
        empty_list=new String[]{"暂无相关课程任务","暂无进行中的课程任务","暂无已完成的课程任务","暂无已过期的课程任务"};
        empty_list1=new String[]{"暂无相关地图任务","暂无进行中的地图任务","暂无已完成的地图任务","暂无已过期的地图任务"};

        refreshStaffInfo();
        presenter=new CoursePresenter(this,this);
        // The id comes from the record passed in the intent. This activity is passed as the
        // interface whose staffStatisticInfoSuccess consumes the reply.
        presenter.staffStatisticsInfo(token,enterprise_id,String.valueOf(staffStatisticData.id));
    }

    /**
     * Called twice: once with the intent record, and again with staff_info from the server when
     * present. Fields are overwritten each time.
     */
    private void refreshStaffInfo() {
        if (staffStatisticData!=null){
            tv_name.setText(staffStatisticData.name);
            tv_join.setText(staffStatisticData.hiredate);
            String role = getRoleText(staffStatisticData.level);
            tv_role.setText(role);
            tv_position.setText(staffStatisticData.position);
            tv_phone.setText(staffStatisticData.phone);

            //培训时长
            if (staffStatisticData.traintime>=60){
                tv_time.setText(String.valueOf(staffStatisticData.traintime/60)+"分钟");
            }else {
                tv_time.setText("0分钟");
            }

            // Only non-null, positive counts are added and relabelled. For example, course_count 3
            // with barrier_count null gives a total of 3, and the map tab keeps its layout text.
            int task_count=0;
            if (staffStatisticData.course_count!=null&&staffStatisticData.course_count>0){
                tv_course_task.setText("课程任务("+staffStatisticData.course_count+")");
                task_count+=staffStatisticData.course_count;
            }
            if (staffStatisticData.barrier_count!=null&&staffStatisticData.barrier_count>0){
                tv_map_task.setText("地图任务("+staffStatisticData.barrier_count+")");
                task_count+=staffStatisticData.barrier_count;
            }
            //统计任务
            tv_count.setText(String.valueOf(task_count));
        }
    }

    @Override
    public void onClick(View view) {
        // Drops taps that Utils.isFastDoubleClick treats as too close together.
        if (Utils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                outanim();
                finish();
                break;

            case R.id.rl_course_task:
                refreshTab(0);
                break;

            case R.id.rl_course_map:
                refreshTab(1);
                break;

            case R.id.tv_select_0:
                refreshOption(0,false);
                break;
            case R.id.tv_select_1:
                refreshOption(1,false);
                break;
            case R.id.tv_select_2:
                refreshOption(2,false);
                break;
            case R.id.tv_select_3:
                refreshOption(3,false);
                break;
        }
    }

    /**
     * Ignores a tap on the current tab. Any real switch resets the filter to option 0, with
     * first=true so the lists are rebound even when select_option is already 0. Both branches
     * differ only in which underline is visible.
     */
    public void refreshTab(int option){
        if (option==select_tab){//防止重复点击
            return;
        }
        select_tab=option;
        if (option==0){
            line0.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            refreshOption(0,true);
        }else {
            line0.setVisibility(View.GONE);
            line1.setVisibility(View.VISIBLE);
            refreshOption(0,true);
        }
    }

    /**
     * Re-tapping the same chip is ignored unless first is true. first is used after a tab switch
     * or new data, because the shown list must change even when the option does not.
     */
    public void refreshOption(int option, boolean first){
        if (option==select_option&&!first){//防止重复点击
            return;
        }
        // The previous chip is reset to white before select_option is updated below. Swapping that
        // order would leave two chips highlighted.
        if (select_option==0){
            tv_select_0.setBackground(Utils.getRoundRectDrawable(50,0xFFffffff));
        }else if (select_option==1){
            tv_select_1.setBackground(Utils.getRoundRectDrawable(50,0xFFffffff));
        }else if (select_option==2){
            tv_select_2.setBackground(Utils.getRoundRectDrawable(50,0xFFffffff));
        }else {
            tv_select_3.setBackground(Utils.getRoundRectDrawable(50,0xFFffffff));
        }

        // Any option other than 0, 1 or 2 highlights chip 3 and, below, binds list 3.
        if (option==0){
            tv_select_0.setBackground(Utils.getRoundRectDrawable(50,0xFFebc294));
        }else if (option==1){
            tv_select_1.setBackground(Utils.getRoundRectDrawable(50,0xFFebc294));
        }else if (option==2){
            tv_select_2.setBackground(Utils.getRoundRectDrawable(50,0xFFebc294));
        }else {
            tv_select_3.setBackground(Utils.getRoundRectDrawable(50,0xFFebc294));
        }
        select_option=option;

        // The course tab feeds the adapter through setList1 and the map tab through setList2. The
        // empty view is shown only when the chosen list has no items.
        if (select_tab==0){
            if (option==0){
                adapter.setList1(course_list0);
                if (course_list0.size()==0){
                    ll_empty.setVisibility(View.VISIBLE);
                    tv_empty.setText(empty_list[0]);
                }else {
                    ll_empty.setVisibility(View.GONE);
                }
            }else if (option==1){
                adapter.setList1(course_list1);
                if (course_list1.size()==0){
                    ll_empty.setVisibility(View.VISIBLE);
                    tv_empty.setText(empty_list[1]);
                }else {
                    ll_empty.setVisibility(View.GONE);
                }
            }else if (option==2){
                adapter.setList1(course_list2);
                if (course_list2.size()==0){
                    ll_empty.setVisibility(View.VISIBLE);
                    tv_empty.setText(empty_list[2]);
                }else {
                    ll_empty.setVisibility(View.GONE);
                }
            }else {
                adapter.setList1(course_list3);
                if (course_list3.size()==0){
                    ll_empty.setVisibility(View.VISIBLE);
                    tv_empty.setText(empty_list[3]);
                }else {
                    ll_empty.setVisibility(View.GONE);
                }
            }
        }else {
            if (option==0){
                adapter.setList2(map_list0);
                if (map_list0.size()==0){
                    ll_empty.setVisibility(View.VISIBLE);
                    tv_empty.setText(empty_list1[0]);
                }else {
                    ll_empty.setVisibility(View.GONE);
                }
            }else if (option==1){
                adapter.setList2(map_list1);
                if (map_list1.size()==0){
                    ll_empty.setVisibility(View.VISIBLE);
                    tv_empty.setText(empty_list1[1]);
                }else {
                    ll_empty.setVisibility(View.GONE);
                }
            }else if (option==2){
                adapter.setList2(map_list2);
                if (map_list2.size()==0){
                    ll_empty.setVisibility(View.VISIBLE);
                    tv_empty.setText(empty_list1[2]);
                }else {
                    ll_empty.setVisibility(View.GONE);
                }
            }else {
                adapter.setList2(map_list3);
                if (map_list3.size()==0){
                    ll_empty.setVisibility(View.VISIBLE);
                    tv_empty.setText(empty_list1[3]);
                }else {
                    ll_empty.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 获取员工详细信息
     */
    @Override
    public void staffStatisticInfoSuccess(StaffStatisticInfo info) {
        // Code 1 is treated as success. Any other code shows the server message, if non-empty, and
        // leaves the current lists untouched.
        if (info.code==1){
            // Clearing first keeps a repeated response from duplicating entries in the eight
            // lists.
            course_list0.clear();
            course_list1.clear();
            course_list2.clear();
            course_list3.clear();
            map_list0.clear();
            map_list1.clear();
            map_list2.clear();
            map_list3.clear();
            List<TaskDetailModel3> task = info.data.list;
            List<NodeInfoModel> map = info.data.barrier_list;

            for (int i=0;i<task.size();i++){
                TaskDetailModel3 model3 = task.get(i);
                // Only status 3 items get the unfinished flag: 1 if enddate is still in the
                // future, 0 otherwise. enddate is "yyyy/MM/dd HH:mm"; one that does not parse
                // keeps the item's own flag.
                if (model3.status==3){
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                    try {
                        Date now = new Date();
                        Date date = sdf.parse(model3.enddate);
                        if (date.after(now)){
                            model3.unfinished=1;
                        }else {
                            model3.unfinished=0;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // Each task goes into list 0 and exactly one status list. Status 3 and any
                // unexpected status both end up in list 3.
                course_list0.add(model3);
                if (model3.status==1){
                    course_list1.add(model3);
                }else if (model3.status==2){
                    course_list2.add(model3);
                }else {
                    course_list3.add(model3);
                }
            }

            for (int i=0;i<map.size();i++){
                NodeInfoModel model3 = map.get(i);
                // Map nodes follow the same status-3 rule as course tasks. unfinished becomes 1
                // for a future enddate and 0 for a past one. An enddate that fails to parse leaves
                // the flag unchanged.
                if (model3.status==3){
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                    try {
                        Date now = new Date();
                        Date date = sdf.parse(model3.enddate);
                        if (date.after(now)){
                            model3.unfinished=1;
                        }else {
                            model3.unfinished=0;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // Each node goes into map list 0 and exactly one of map lists 1, 2 or 3, using the
                // same routing as course tasks.
                map_list0.add(model3);
                if (model3.status==1){
                    map_list1.add(model3);
                }else if (model3.status==2){
                    map_list2.add(model3);
                }else {
                    map_list3.add(model3);
                }
            }

            // The server copy replaces the intent record, so later header refreshes use the
            // fresher data.
            if (info.data.staff_info!=null){
                staffStatisticData = info.data.staff_info;
                refreshStaffInfo();
            }

            // Binds the list for the currently selected select_tab and select_option.
            refreshOption(select_option,true);
        }else {
            if (!TextUtils.isEmpty(info.msg)){
                ToastUtils2.show(this,info.msg);
            }
        }
    }

    /**
     * Empty loading hook; no progress indicator is shown on this screen.
     */
    public void showLoading() {

    }

    /**
     * Body is empty; this screen reacts only to staffStatisticInfoSuccess.
     */
    @Override
    public void staffStatisticSuccess(StaffStatisticModel model) {

    }

    /**
     * Maps "3" and "2" to their labels. Any other value, including null, returns 基层. Calling
     * equals on the literal keeps a null role from throwing.
     */
    private String getRoleText(String role){
        if ("3".equals(role)){ //高层
            return "高层";
        }else if ("2".equals(role)){ //中层
            return "中层";
        }else { //基层
            return "基层";
        }
    }

    /**
     * Empty counterpart of showLoading.
     */
    public void hideLoading() {

    }
}
