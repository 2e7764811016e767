/*
 * Lets a user create a learning-map task, or edit or cancel an existing one: its name,
 * description, map template, up to four ordered nodes of courses, the staff taking part, and start
 * and end times. In edit mode, onCreate copies the passed TaskDetailModel2 into the fields, and
 * initView wires the adapters and asks MapPresenter for the template list. The course picker
 * (103), the staff picker (104) and the node reorder screen (105) return through onActivityResult
 * into four parallel course lists and node_count, which together decide which node rows show.
 * commitData checks the form, builds the request strings and calls the presenter to add or update.
 * The presenter's replies come back through the MapInterface callbacks at the end.
 */
package gjmm.global.mami.model2.Course.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.Course.Interface.MapInterface;
import gjmm.global.mami.model2.Course.Model.CourseDetailModel2;
import gjmm.global.mami.model2.Course.Model.CourseTaskModel2;
import gjmm.global.mami.model2.Course.Model.MapModel;
import gjmm.global.mami.model2.Course.Model.TaskDetailModel2;
import gjmm.global.mami.model2.Course.adapter.ListCourseAdapter1;
import gjmm.global.mami.model2.Course.adapter.ListStaffAdapter;
import gjmm.global.mami.model2.Course.adapter.MapModelAdapter;
import gjmm.global.mami.model2.Course.presenter.MapPresenter;
import gjmm.global.mami.model2.enterprise.activity.EnterpriseGroupAddStaffActivity;
import gjmm.global.mami.model2.enterprise.model.StaffInfoModel;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.picker.DatePicker;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.MapTaskEditActivityBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * onClick handles every tap on the form. The MapInterface callbacks receive the presenter's
 * replies, and of those only mapEditSuccess and getMapListSuccess do any work.
 */
public class MapTaskEditActivity extends BaseActivity implements View.OnClickListener, MapInterface {
    /**
     * The blocking progress dialog, shown directly around each presenter request because
     * showLoading and hideLoading are empty.
     */
    LoadingDialog loadding;
    private MapTaskEditActivityBinding binding;
    private TaskDetailModel2 taskModel;
    private DatePicker picker;
    private MapPresenter presenter;
    private String task_id;
    /**
     * Id of the chosen map template, where 0 means no template is chosen. commitData refuses to
     * submit while it is 0, and getMapListSuccess uses it to pre-mark the matching template.
     */
    private Integer map_type = 0;
    private List<MapModel.MapNodeModel> list_map;
    private MapModelAdapter map_adapter;
    /**
     * Index in list_map of the template currently marked as selected, or -1 when none is. The
     * selection listener uses it to unmark the previous item.
     */
    private Integer map_select = -1;

    private ListCourseAdapter1 course_adapter0;
    private ListCourseAdapter1 course_adapter1;
    private ListCourseAdapter1 course_adapter2;
    private ListCourseAdapter1 course_adapter3;
    /**
     * Courses of node 0 to node 3, one list per node in map order. Each list is handed by
     * reference to its ListCourseAdapter1, so any change must be followed by setList1 on the
     * matching adapter.
     */
    private List<CourseDetailModel2> list_course0;
    private List<CourseDetailModel2> list_course1;
    private List<CourseDetailModel2> list_course2;
    private List<CourseDetailModel2> list_course3;
    /**
     * The node that the next course-picker result (request 103) is appended to. selectCourse sets
     * it, and the reorder branch of onActivityResult reuses it while refilling the nodes.
     */
    private int course_index = 0;

    private ListStaffAdapter staff_adapter;
    private List<StaffInfoModel> list_staff;

    /**
     * Chooses the label the date picker writes to: 0 is the start time (tvTime) and 1 is the end
     * time (tvTime1).
     */
    private Integer dateType = 0;
    /**
     * Tells mapEditSuccess, in edit mode, which request it is answering: 0 is a cancel from
     * deleteData and 1 is an update from commitData.
     */
    private Integer editType = 0;
    /**
     * Number of nodes in use, from 1 to 4. Rows llLevel1 to llLevel3 are meant to show only for
     * indexes below this count, while node 0's row is always present.
     */
    private Integer node_count = 1;
    private Boolean isAdd = false;

    /**
     * Passes only the isAdd flag. The edit branch of onCreate also reads a parcelable "course"
     * list, so an edit launch has to build an intent that carries that extra.
     */
    public static void start(Context ctx, Boolean isAdd) {
        Intent intent = new Intent(ctx, MapTaskEditActivity.class);
        intent.putExtra("isAdd", isAdd);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MapTaskEditActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The flag defaults to false, so an intent without it opens in edit mode and must carry
        // the "course" extra.
        isAdd = getIntent().getBooleanExtra("isAdd",false);
        list_map = new ArrayList<>();
        list_staff = new ArrayList<>();
        list_course0 = new ArrayList<>();
        list_course1 = new ArrayList<>();
        list_course2 = new ArrayList<>();
        list_course3 = new ArrayList<>();
        if(!isAdd){
            // Only the first element of the parcelable list is used as the task being edited.
            ArrayList<TaskDetailModel2> list = getIntent().getParcelableArrayListExtra("course");
            TaskDetailModel2 model = list.get(0);
            taskModel=model;
            task_id =String.valueOf(model.id);
            binding.editName.setText(model.name);
            binding.editDesc.setText(model.des);
            map_type = model.type;
            binding.tvTime.setText(model.startdate);
            binding.tvTime1.setText(model.enddate);
            List<List<CourseDetailModel2>> course_list = model.course_list;
            // A task with no course groups still gets one node, so node 0's row always has
            // something to fill. Only the first four groups are copied into the node lists below.
            node_count = course_list.size()>0?course_list.size():1;
            if(course_list.size()>0)list_course0.addAll(course_list.get(0));
            if(course_list.size()>1)list_course1.addAll(course_list.get(1));
            if(course_list.size()>2)list_course2.addAll(course_list.get(2));
            if(course_list.size()>3)list_course3.addAll(course_list.get(3));

            list_staff.addAll(model.staff_list);


        }
        // initView has to run after the lists are filled, because it hands those lists to the
        // adapters and sizes the rows from them.
        initView();
    }

    public void initView() {
        loadding = new LoadingDialog(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvDel.setOnClickListener(this);
        binding.ivDelete0.setOnClickListener(this);
        binding.ivDelete1.setOnClickListener(this);
        binding.ivDelete2.setOnClickListener(this);
        binding.ivDelete3.setOnClickListener(this);
        binding.rlCourse0.setOnClickListener(this);
        binding.rlCourse1.setOnClickListener(this);
        binding.rlCourse2.setOnClickListener(this);
        binding.rlCourse3.setOnClickListener(this);
        binding.tvChange.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);
        binding.rlStaff.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
        binding.rlTime.setOnClickListener(this);
        binding.rlTime1.setOnClickListener(this);
        if(!isAdd){
            binding.tvDel.setVisibility(View.VISIBLE);
            binding.tvCommit.setText("保存更新");
        }else{
            binding.tvTitle.setText("添加学习地图任务");
            binding.tvDel.setVisibility(View.GONE);
            binding.tvCommit.setText("确认发布");
        }
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerModel.setLayoutManager(ms);
        map_adapter = new MapModelAdapter();
        // Tapping the marked template unmarks it and resets map_type to 0. Tapping another
        // template marks it and unmarks the old one through map_select. For example, with
        // map_select 2, a tap on 4 sets item 2 to 0 and item 4 to 1, map_type to item 4's id and
        // map_select to 4.
        map_adapter.setListener(new MapModelAdapter.mapSelectListener() {
            @Override
            public void onSelectClick(Integer postion) {
                if(list_map.size()>postion){
                    MapModel.MapNodeModel item = list_map.get(postion);
                    if(item.is_select!=null&&item.is_select==1){
                        item.is_select=0;
                        map_type = 0;
                        map_select = -1;
                    }else{
                        item.is_select=1;
                        if(map_select>=0) {
                            MapModel.MapNodeModel item1 = list_map.get(map_select);
                            item1.is_select = 0;
                        }
                        map_type = item.id;
                        map_select = postion;
                    }
                    // The whole list is pushed again so that both the newly marked item and the
                    // unmarked one redraw.
                    map_adapter.setList(list_map);
                }
            }
        });
        binding.recyclerModel.setAdapter(map_adapter);
        LinearLayoutManager ms0 = new LinearLayoutManager(this);
        ms0.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerCourse0.setLayoutManager(ms0);
        LinearLayoutManager ms1 = new LinearLayoutManager(this);
        ms1.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerCourse1.setLayoutManager(ms1);
        LinearLayoutManager ms2 = new LinearLayoutManager(this);
        ms2.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerCourse2.setLayoutManager(ms2);
        LinearLayoutManager ms3 = new LinearLayoutManager(this);
        ms3.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerCourse3.setLayoutManager(ms3);
        course_adapter0 = new ListCourseAdapter1();
        // Only onDeleteClick1 does anything here. Each of the four adapters forwards a course
        // deletion with its own node index, so the right list is changed.
        course_adapter0.setListener(new ListCourseAdapter1.onCourseChangeListener() {
            @Override
            public void onDeleteClick(TaskDetailModel2 item) {

            }

            @Override
            public void onDeleteClick1(CourseDetailModel2 item) {
                deleteCourseModel(0,item);
            }
        });
        binding.recyclerCourse0.setAdapter(course_adapter0);
        course_adapter0.setList1(list_course0);
        course_adapter1 = new ListCourseAdapter1();
        course_adapter1.setListener(new ListCourseAdapter1.onCourseChangeListener() {
            @Override
            public void onDeleteClick(TaskDetailModel2 item) {

            }

            @Override
            public void onDeleteClick1(CourseDetailModel2 item) {
                deleteCourseModel(1,item);
            }
        });
        binding.recyclerCourse1.setAdapter(course_adapter1);
        course_adapter1.setList1(list_course1);
        course_adapter2 = new ListCourseAdapter1();
        course_adapter2.setListener(new ListCourseAdapter1.onCourseChangeListener() {
            @Override
            public void onDeleteClick(TaskDetailModel2 item) {

            }

            @Override
            public void onDeleteClick1(CourseDetailModel2 item) {
                deleteCourseModel(2,item);
            }
        });
        binding.recyclerCourse2.setAdapter(course_adapter2);
        course_adapter2.setList1(list_course2);
        course_adapter3 = new ListCourseAdapter1();
        course_adapter3.setListener(new ListCourseAdapter1.onCourseChangeListener() {
            @Override
            public void onDeleteClick(TaskDetailModel2 item) {

            }

            @Override
            public void onDeleteClick1(CourseDetailModel2 item) {
                deleteCourseModel(3,item);
            }
        });
        binding.recyclerCourse3.setAdapter(course_adapter3);
        course_adapter3.setList1(list_course3);
        // Passing false hides the row of any node from 1 to 3 inside node_count that has no
        // courses yet. Rows at or beyond node_count keep whatever visibility the layout gives
        // them.
        for(int i= 0;i<node_count;i++){
            refreshCourseCount(i,false);
        }

        LinearLayoutManager ts = new LinearLayoutManager(this);
        ts.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerStaff.setLayoutManager(ts);
        staff_adapter = new ListStaffAdapter();
        staff_adapter.setListener(new ListStaffAdapter.onStaffChangeListener() {
            @Override
            public void onDeleteClick(StaffInfoModel item) {
                list_staff.remove(item);
                staff_adapter.setList(list_staff);
                refreshStaffCount();
            }
        });
        binding.recyclerStaff.setAdapter(staff_adapter);
        staff_adapter.setList(list_staff);
        refreshStaffCount();
        // The template list arrives later in getMapListSuccess, which dismisses this dialog and
        // marks the template whose id equals map_type. That is why map_type must already be set by
        // onCreate at this point.
        loadding = new LoadingDialog(this);
        loadding.show();
        presenter = new MapPresenter(this,this);
        presenter.getMapList();
    }

    @Override
    public void onClick(View v) {
        // Taps that come too quickly one after another are dropped, so a single double tap cannot
        // open two pickers or send two commits.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                MapTaskEditActivity.this.outanim();
                break;
            case R.id.tv_del:
                this.deleteData();
                break;
            case R.id.iv_delete0:
                this.deleteNode(0);
                break;
            case R.id.iv_delete1:
                this.deleteNode(1);
                break;
            case R.id.iv_delete2:
                this.deleteNode(2);
                break;
            case R.id.iv_delete3:
                this.deleteNode(3);
                break;
            case R.id.rl_course0:
                this.selectCourse(0);
                break;
            case R.id.rl_course1:
                this.selectCourse(1);
                break;
            case R.id.rl_course2:
                this.selectCourse(2);
                break;
            case R.id.rl_course3:
                this.selectCourse(3);
                break;
            case R.id.rl_time:
                this.dateType = 0;
                this.showDatePicker();
                break;
            case R.id.rl_time1:
                this.dateType = 1;
                this.showDatePicker();
                break;
            case R.id.tv_change:
                // Sends the current node count to the reorder screen. It should return the new
                // order as a list of old node indexes, handled under request 105.
                intent = new Intent(MapTaskEditActivity.this,CourseChangeActivity.class);
                intent.putExtra("node_count",node_count);
                startActivityForResult(intent, 105);
                break;
            case R.id.tv_add:
                this.addNode();
                break;
            case R.id.rl_staff:
                this.selectStaff();
                break;
            case R.id.tv_commit:
                this.commitData();
                break;
        }
    }
    //刷新课程
    private void refreshCourseData(ArrayList<CourseDetailModel2> list){
        if(this.course_index==0){
            list_course0.addAll(list);
            course_adapter0.setList1(list_course0);
        }else if(this.course_index==1){
            list_course1.addAll(list);
            course_adapter1.setList1(list_course1);
        }else if(this.course_index==2){
            list_course2.addAll(list);
            course_adapter2.setList1(list_course2);
        }else if(this.course_index==3){
            list_course3.addAll(list);
            course_adapter3.setList1(list_course3);
        }
    }
    /**
     * Removing the last course of node 1, 2 or 3 lowers node_count when that node is the last one
     * in use, and refreshCourseCount then hides that node's row. Node 0 never changes the count.
     */
    private void deleteCourseModel(int postion,CourseDetailModel2 course){
        if(postion==0){
            list_course0.remove(course);
            course_adapter0.setList1(list_course0);
        }else if(postion==1){
            list_course1.remove(course);
            if(list_course1.size()==0&&node_count==2) node_count--;
            course_adapter1.setList1(list_course1);
        }else if(postion==2){
            list_course2.remove(course);
            if(list_course2.size()==0&&node_count==3) node_count--;
            course_adapter2.setList1(list_course2);
        }else if(postion==3){
            list_course3.remove(course);
            if(list_course3.size()==0) node_count--;
            course_adapter3.setList1(list_course3);
        }
        // The second argument keeps an emptied node's row visible while the node is still inside
        // node_count. For example, with node_count 3, emptying node 1 leaves the count at 3 and
        // 1<3 keeps the row. With node_count 2, the count drops to 1 and 1<1 hides the row.
        this.refreshCourseCount(postion,postion<node_count);
    }
    //重置task数量显示
    private void refreshCourseCount(int postion,boolean cangoon){

        if(postion==0){
            if(list_course0.size()==0) binding.recyclerCourse0.setVisibility(View.GONE);
            else binding.recyclerCourse0.setVisibility(View.VISIBLE);
        }else if(postion==1){
            if(list_course1.size()==0) {
                binding.llLevel1.setVisibility(cangoon?View.VISIBLE:View.GONE);
                binding.recyclerCourse1.setVisibility(View.GONE);
            }
            else {
                binding.llLevel1.setVisibility(View.VISIBLE);
                binding.recyclerCourse1.setVisibility(View.VISIBLE);
            }
        }else if(postion==2){
            if(list_course2.size()==0){
                binding.llLevel2.setVisibility(cangoon?View.VISIBLE:View.GONE);
                binding.recyclerCourse2.setVisibility(View.GONE);
            }

            else {
                binding.llLevel2.setVisibility(View.VISIBLE);
                binding.recyclerCourse2.setVisibility(View.VISIBLE);
            }
        }else if(postion==3){
            if(list_course3.size()==0) {
                binding.llLevel3.setVisibility(cangoon?View.VISIBLE:View.GONE);
                binding.recyclerCourse3.setVisibility(View.GONE);
            }
            else {
                binding.llLevel3.setVisibility(View.VISIBLE);
                binding.recyclerCourse3.setVisibility(View.VISIBLE);
            }
        }
    }
    //重置员工数量显示
    private void refreshStaffCount(){
        // The label is the staff count followed by a unit character, for example "3人" for three
        // people.
        binding.tvStaffCount.setText(String.valueOf(list_staff.size())+"人");
        if(list_staff.size()==0) binding.recyclerStaff.setVisibility(View.GONE);
        else binding.recyclerStaff.setVisibility(View.VISIBLE);

    }
    //添加步骤节点
    private void addNode(){
        // Four nodes is the limit, so once four are in use the tap does nothing.
        if(node_count>=4) return;
        // Shows the next row with an empty course strip and then counts it. For example, with
        // node_count 2, llLevel2 appears and node_count becomes 3.
        if(node_count==1) {
            binding.llLevel1.setVisibility(View.VISIBLE);
            binding.recyclerCourse1.setVisibility(View.GONE);
        }
        else if(node_count==2) {
            binding.llLevel2.setVisibility(View.VISIBLE);
            binding.recyclerCourse2.setVisibility(View.GONE);
        }
        else if(node_count==3)  {
            binding.llLevel3.setVisibility(View.VISIBLE);
            binding.recyclerCourse3.setVisibility(View.GONE);
        }
        node_count++;
    }
    //删除步骤节点
    private void deleteNode(int postion){
        // The last remaining node is never removed. Only its courses are cleared.
        if(node_count==1){
            if(list_course0.size()>0){
                list_course0.clear();
                course_adapter0.setList1(list_course0);
                binding.recyclerCourse0.setVisibility(View.GONE);
            }
            return;
        }
        // The ifs below fall through on purpose, shifting every node after postion up by one. For
        // example, with four nodes, deleting 1 copies node 2 into 1 and node 3 into 2, then clears
        // node 3 and leaves node_count at 3.
        node_count--;
        if(postion==0){
            list_course0.clear();
            if(list_course1.size()>0){
                list_course0.addAll(list_course1);
            }
            course_adapter0.setList1(list_course0);
        }
        if(postion<=1){
            list_course1.clear();
            if(list_course2.size()>0){
                list_course1.addAll(list_course2);
            }
            course_adapter1.setList1(list_course1);
        }
        if(postion<=2){
            list_course2.clear();
            if(list_course3.size()>0){
                list_course2.addAll(list_course3);
            }
            course_adapter2.setList1(list_course2);
        }
        if(postion<=3){
            list_course3.clear();
            course_adapter3.setList1(list_course3);
        }

        // Row and strip visibility is worked out again from node_count and the shifted lists,
        // rather than tracked per step.
        binding.llLevel1.setVisibility(node_count>=2?View.VISIBLE:View.GONE);
        binding.llLevel2.setVisibility(node_count>=3?View.VISIBLE:View.GONE);
        binding.llLevel3.setVisibility(node_count>=4?View.VISIBLE:View.GONE);

        binding.recyclerCourse0.setVisibility(list_course0.size()>0?View.VISIBLE:View.GONE);
        binding.recyclerCourse1.setVisibility(list_course1.size()>0?View.VISIBLE:View.GONE);
        binding.recyclerCourse2.setVisibility(list_course2.size()>0?View.VISIBLE:View.GONE);
        binding.recyclerCourse3.setVisibility(list_course3.size()>0?View.VISIBLE:View.GONE);
    }
    //选择课程
    private void selectCourse(int postion) {
        // Collects the ids from all four nodes, not just the target one, so the picker is told
        // about every course already on the map.
        List<String> list = new ArrayList<>();
        for(int i = 0;i<list_course0.size();i++){
            list.add(String.valueOf(list_course0.get(i).id));
        }
        for(int i = 0;i<list_course1.size();i++){
            list.add(String.valueOf(list_course1.get(i).id));
        }
        for(int i = 0;i<list_course2.size();i++){
            list.add(String.valueOf(list_course2.get(i).id));
        }
        for(int i =0;i< list_course3.size();i++){
            list.add(String.valueOf(list_course3.get(i).id));
        }
        // Remembered so that the result under request 103 is appended to the node that was tapped.
        this.course_index = postion;
        Intent intent = new Intent(MapTaskEditActivity.this, CourseSelectActivity.class);
        // The cast holds because list was created as an ArrayList just above.
        ArrayList<String> list1 = (ArrayList<String>) list;
        intent.putStringArrayListExtra("selectIDs",list1);
        intent.putExtra("is_map",true);
        startActivityForResult(intent, 103);
    }
    //选择员工
    private void selectStaff() {
        // Current staff ids are sent as ids to ignore. The result under request 104 then replaces
        // list_staff entirely instead of adding to it.
        List<String> list = new ArrayList<>();
        for(int i = 0;i<list_staff.size();i++){
            list.add(String.valueOf(list_staff.get(i).id));
        }
        Intent intent = new Intent(MapTaskEditActivity.this, EnterpriseGroupAddStaffActivity.class);
        ArrayList<String> list1 = (ArrayList<String>) list;
        intent.putStringArrayListExtra("ignoreIDs",list1);
        intent.putExtra("is_task",true);
        startActivityForResult(intent, 104);
    }
    private void showDatePicker() {
        // 使用DatePicker
        picker = new DatePicker(this, 0, 3);
        picker.setGravity(Gravity.BOTTOM);
        View view = LayoutInflater.from(this).inflate(R.layout.date_picker, null);
        picker.setHeaderView(view);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView tv_done = view.findViewById(R.id.tv_done);
        LinearLayout ll_title = view.findViewById(R.id.ll_title);
        ll_title.setBackgroundResource(com.global.comodule.R.color.white);
        // The picker only offers dates from 2024/1/1 to 2050/12/30, and a preset value outside
        // that range is given to setSelectedItem unchanged.
        picker.setRangeStart(2024, 1, 1);
        picker.setRangeEnd(2050, 12, 30);
        // Reads back the label that the picker itself writes, in the form year/month/day
        // hour:minute. The text is split on a space, then the date on "/" and the time on ":". A
        // label with no time part sets only year, month and day.
        String selectDate = "";
        if(dateType==0){
            selectDate = binding.tvTime.getText().toString().trim();
        }else{
            selectDate = binding.tvTime1.getText().toString().trim();
        }
        if(!TextUtils.isEmpty(selectDate)){
            String[] cc = selectDate.split(" ");
            if(cc.length>1){
                String date = cc[0];
                String time = cc[1];
                String[] showDate = date.split("/");
                String[] showTime = time.split(":");
                if(showTime.length>0){
                    picker.setSelectedItem(Integer.parseInt(showDate[0]),Integer.parseInt(showDate[1]),Integer.parseInt(showDate[2]),
                            Integer.parseInt(showTime[0]), Integer.parseInt(showTime[1]));
                }else{
                    picker.setSelectedItem(Integer.parseInt(showDate[0]),Integer.parseInt(showDate[1]),Integer.parseInt(showDate[2]));
                }
            }else{
                String[] showDate = cc[0].split("/");
                picker.setSelectedItem(Integer.parseInt(showDate[0]),Integer.parseInt(showDate[1]),Integer.parseInt(showDate[2]));
            }
        }else{
            // An empty label starts the wheels at today's date. Calendar.MONTH counts from 0, so 1
            // is added to match the picker's months.
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            int currentMonth = calendar.get(Calendar.MONTH) + 1;
            int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
            picker.setSelectedItem(currentYear, currentMonth, currentDay);
        }
        picker.setDividerRatio(0);
        picker.setTopLineVisible(false);
        picker.setLabel("", "", "", "", "");
        // Every wheel change writes the full selection into the target label at once, so the label
        // follows the wheels even before Done. Cancel only closes the dialog and leaves whatever
        // text was last written. Only the month is padded, so month 3 becomes "/03".
        picker.setOnWheelListener(new DatePicker.OnWheelTimeListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                TextView tv_date = null;
                if(dateType==0) tv_date = binding.tvTime;
                else tv_date = binding.tvTime1;
                if(picker.getSelectedMonth().length()==1){
                    tv_date.setText(picker.getSelectedYear()+"/0"+picker.getSelectedMonth() +"/"+picker.getSelectedDay()+" "+  picker.getSelectedHour() +":"+ picker.getSelectedMinute());
                }else{
                    tv_date.setText(picker.getSelectedYear()+"/"+picker.getSelectedMonth() +"/"+picker.getSelectedDay()+" "+  picker.getSelectedHour() +":"+ picker.getSelectedMinute());
                }

            }
            @Override
            public void onMonthWheeled(int index,String month) {
                TextView tv_date = null;
                if(dateType==0) tv_date = binding.tvTime;
                else tv_date = binding.tvTime1;
                if(picker.getSelectedMonth().length()==1){
                    tv_date.setText(picker.getSelectedYear()+"/0"+picker.getSelectedMonth() +"/"+picker.getSelectedDay()+" "+  picker.getSelectedHour() +":"+ picker.getSelectedMinute());
                }else{
                    tv_date.setText(picker.getSelectedYear()+"/"+picker.getSelectedMonth() +"/"+picker.getSelectedDay()+" "+  picker.getSelectedHour() +":"+ picker.getSelectedMinute());
                }
            }

            @Override
            public void onDayWheeled(int index,String day) {
                TextView tv_date = null;
                if(dateType==0) tv_date = binding.tvTime;
                else tv_date = binding.tvTime1;
                if(picker.getSelectedMonth().length()==1){
                    tv_date.setText(picker.getSelectedYear()+"/0"+picker.getSelectedMonth() +"/"+picker.getSelectedDay()+" "+  picker.getSelectedHour() +":"+ picker.getSelectedMinute());
                }else{
                    tv_date.setText(picker.getSelectedYear()+"/"+picker.getSelectedMonth() +"/"+picker.getSelectedDay()+" "+  picker.getSelectedHour() +":"+ picker.getSelectedMinute());
                }
            }

            @Override
            public void onHourWheeled(int index,String minute) {
                TextView tv_date = null;
                if(dateType==0) tv_date = binding.tvTime;
                else tv_date = binding.tvTime1;
                if(picker.getSelectedMonth().length()==1){
                    tv_date.setText(picker.getSelectedYear()+"/0"+picker.getSelectedMonth() +"/"+picker.getSelectedDay()+" "+  picker.getSelectedHour() +":"+ picker.getSelectedMinute());
                }else{
                    tv_date.setText(picker.getSelectedYear()+"/"+picker.getSelectedMonth() +"/"+picker.getSelectedDay()+" "+  picker.getSelectedHour() +":"+ picker.getSelectedMinute());
                }
            }

            @Override
            public void onMinuteWheeled(int index,String second) {
                TextView tv_date = null;
                if(dateType==0) tv_date = binding.tvTime;
                else tv_date = binding.tvTime1;
                if(picker.getSelectedMonth().length()==1){
                    tv_date.setText(picker.getSelectedYear()+"/0"+picker.getSelectedMonth() +"/"+picker.getSelectedDay()+" "+  picker.getSelectedHour() +":"+ picker.getSelectedMinute());
                }else{
                    tv_date.setText(picker.getSelectedYear()+"/"+picker.getSelectedMonth() +"/"+picker.getSelectedDay()+" "+  picker.getSelectedHour() +":"+ picker.getSelectedMinute());
                }
            }
        });
        // Done writes the final selection in the same format as the wheel listeners and closes the
        // picker.
        tv_done.setOnClickListener(v -> {
            TextView tv_date = null;
            if(dateType==0) tv_date = binding.tvTime;
            else tv_date = binding.tvTime1;
            if(picker.getSelectedMonth().length()==1){
                tv_date.setText(picker.getSelectedYear()+"/0"+picker.getSelectedMonth() +"/"+picker.getSelectedDay()+" "+  picker.getSelectedHour() +":"+ picker.getSelectedMinute());
            }else{
                tv_date.setText(picker.getSelectedYear()+"/"+picker.getSelectedMonth() +"/"+picker.getSelectedDay()+" "+  picker.getSelectedHour() +":"+ picker.getSelectedMinute());
            }
            picker.dismiss();
        });
        cancel.setOnClickListener(v -> picker.dismiss());
        picker.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==103){
            if(resultCode==Activity.RESULT_OK) {
                // Picked courses go to the node chosen in selectCourse. Passing false hides that
                // node's row if it still has no courses.
                ArrayList<CourseDetailModel2> list = data.getParcelableArrayListExtra("courses");
                refreshCourseData(list);
                //刷新TasK列表
                refreshCourseCount(this.course_index,false);
            }
        }else if(requestCode==104){
            if(resultCode==Activity.RESULT_OK) {
                ArrayList<StaffInfoModel> list = data.getParcelableArrayListExtra("staffs");
                list_staff.clear();
                list_staff.addAll(list);
                staff_adapter.setList(list_staff);
                //刷新员工列表
                refreshStaffCount();
            }
        }else if(requestCode==105){
            if(resultCode==Activity.RESULT_OK) {
                // node_numbers holds old node indexes in their new order. An empty list resets the
                // map to a single empty node.
                ArrayList<Integer> node_numbers = data.getIntegerArrayListExtra("node_numbers");
                if(node_numbers.size()==0){
                    node_count = 1;
                    list_course0.clear();
                    list_course1.clear();
                    list_course2.clear();
                    list_course3.clear();
                    refreshCourseCount(0,false);
                    refreshCourseCount(1,false);
                    refreshCourseCount(2,false);
                    refreshCourseCount(3,false);
                }else{
                    // Every chosen node's courses are copied into nums before any list is cleared.
                    // Without that copy, refilling node 0 could overwrite courses that a later
                    // position still needs.
                    List<CourseDetailModel2>[] nums = new ArrayList[node_numbers.size()];
                    for(int i = 0;i<node_numbers.size();i++){
                        int num = node_numbers.get(i);
                        List<CourseDetailModel2> list = new ArrayList<>();
                        if(num==0){
                            list.addAll(list_course0);
                        }else if(num==1){
                            list.addAll(list_course1);
                        }else if(num==2){
                            list.addAll(list_course2);
                        }else if(num==3){
                            list.addAll(list_course3);
                        }
                        nums[i] = list;
                    }
                    list_course0.clear();
                    list_course1.clear();
                    list_course2.clear();
                    list_course3.clear();
                    // The loop runs over the old node_count so that nodes past the new length are
                    // emptied and their rows hidden. For example, with three nodes and [2,0], node
                    // 0 gets old node 2, node 1 gets old node 0, and node 2 is cleared. node_count
                    // then becomes 2.
                    for(int i = 0;i<node_count;i++){
                        ArrayList<CourseDetailModel2> list = new ArrayList<CourseDetailModel2>();
                        if(nums.length>i)  list.addAll(nums[i]);
                        this.course_index = i;
                        refreshCourseData(list);
                        refreshCourseCount(i,nums.length>i);
                    }
                    node_count=nums.length;
                }
            }
        }
    }

    /**
     * Left empty because this screen shows and dismisses loadding itself around each request.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void mapTaskSuccess(CourseTaskModel2 model) {

    }
    /**
     * A code of 1 means success. The toast then stays up for 500 ms before the screen closes. In
     * edit mode, editType decides whether the message reports a cancel or an update. On failure
     * the screen stays open and the server message is shown, if there is one.
     */
    @Override
    public void mapEditSuccess(BaseModel model) {
        loadding.dismiss();
        if(model.code==1){
            if(this.isAdd){
                ToastUtils2.show(this,"发布成功");
                new Handler().postDelayed(() -> {
                    MapTaskEditActivity.this.finish();
                    MapTaskEditActivity.this.outanim();
                },500);
            }else{
                if(editType==0){
                    ToastUtils2.show(MapTaskEditActivity.this,"取消成功");
                    new Handler().postDelayed(() -> {
                        MapTaskEditActivity.this.finish();
                        MapTaskEditActivity.this.outanim();
                    },500);
                }else if(editType==1){
                    ToastUtils2.show(MapTaskEditActivity.this,"更新成功");
                    new Handler().postDelayed(() -> {
                        MapTaskEditActivity.this.finish();
                        MapTaskEditActivity.this.outanim();
                    },500);
                }
            }

        }else{
            if(!TextUtils.isEmpty(model.msg)){
                ToastUtils2.show(this,model.msg);
            }
        }
    }
    /**
     * Only reachable in edit mode, since tvDel is shown only then and taskModel is set only in
     * onCreate's edit branch.
     */
    private void deleteData(){
        TipsDialog dialog = new TipsDialog(this, "您确定要删除任务吗？", null, "取消", "确定", new TipsDialogClick() {
            @Override
            public void clickCancel(TipsDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void clickConfirm(TipsDialog dialog) {
                // Set before the request so that mapEditSuccess reports the reply as a cancel.
                // token and enterprise_id are inherited rather than declared in this class.
                editType = 0;
                presenter.cancelMapTask(token,enterprise_id,String.valueOf(taskModel.id));
            }
        });
        dialog.show();
    }
    /**
     * Checks run in order and the first failure shows its message and stops. The order is name,
     * description, template, at least one course in any node, at least one staff member, start
     * time, end time, and then their order.
     */
    private void commitData(){
        String s = binding.editName.getText().toString();
        if(TextUtils.isEmpty(s)){
            ToastUtils2.show(this,"地图名称不能为空");
            return;
        }
        String des = binding.editDesc.getText().toString();
        if(TextUtils.isEmpty(des)){
            ToastUtils2.show(this,"地图说明不能为空");
            return;
        }
        if(map_type==0){
            ToastUtils2.show(this,"请勾选您的地图模版");
            return;
        }
        if(list_course0.size()==0&&list_course1.size()==0&&list_course2.size()==0&&list_course3.size()==0){
            ToastUtils2.show(this,"请选择关卡课程");
            return;
        }

        if(list_staff.size()==0){
            ToastUtils2.show(this,"请选择参与任务人员");
            return;
        }
        String startTime = binding.tvTime.getText().toString().trim();
        if(TextUtils.isEmpty(startTime)){
            ToastUtils2.show(this,"开始时间不能为空");
            return;
        }
        String endTime = binding.tvTime1.getText().toString().trim();
        if(TextUtils.isEmpty(endTime)){
            ToastUtils2.show(this,"结束时间不能为空");
            return;
        }
        //转为SimpleDateFormat，定义好时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        try {
            // 解析开始和结束时间
            Date startDate = sdf.parse(startTime);
            Date endDate = sdf.parse(endTime);
            if(startDate.after(endDate)){
                ToastUtils2.show(this,"结束时间不能小于开始时间");
                return;
            }

        } catch (Exception e) {
            return ;
        }
        // Builds a comma-joined list of staff ids. For example, ids 5, 8 and 12 give "5,8,12".
        String staff = "";
        for(int i = 0;i<list_staff.size();i++){
            StaffInfoModel staffModel = list_staff.get(i);
            if(staff==""){
                staff = String.valueOf(staffModel.id);
            }else{
                staff +=","+staffModel.id;
            }
        }
        // Each node with courses becomes one comma-joined string, and empty nodes are skipped, so
        // the JSON array closes up the gaps. For example, nodes [a,b], [] and [c] are sent as
        // ["a,b","c"].
        List<String> course = new ArrayList<>();
        for(int i = 0;i<4;i++){
            ArrayList<CourseDetailModel2> list = new ArrayList<CourseDetailModel2>();
            if(i==0){
                list.addAll(list_course0);
            }else if(i==1){
                list.addAll(list_course1);
            }else if(i==2){
                list.addAll(list_course2);
            }else{
                list.addAll(list_course3);
            }
            if(list.size()>0){
                String courseID = "";
                for(int j = 0;j<list.size();j++){
                    CourseDetailModel2 cModel = list.get(j);
                    if(courseID.equals("")){
                        courseID = cModel.id;
                    }else{
                        courseID +=","+cModel.id;
                    }
                }
                course.add(courseID);
            }
        }
        Gson gson = new Gson();
        String courseJson = gson.toJson(course);
        loadding.show();
        String map_type_str = map_type.toString();
        if(isAdd){
            presenter.mapTaskAdd(token, enterprise_id,s,des,map_type_str,courseJson,staff,startTime,endTime);
        }else{
            // Marks the coming reply as an update for mapEditSuccess. An add needs no marker
            // because isAdd already tells the two apart.
            editType = 1;
            presenter.updateCourseTask(token,enterprise_id,task_id,s,des,map_type_str,courseJson,staff,startTime,endTime);
        }

    }

    @Override
    public void getMapListSuccess(MapModel model) {
        // The dialog is dismissed whatever the reply code. A code other than 1 leaves list_map and
        // the adapter unchanged.
        loadding.dismiss();
        if(model.code==1){
            list_map.clear();
            for(int i = 0;i<model.data.size();i++){
                MapModel.MapNodeModel item = model.data.get(i);
                // Marks the template whose id equals map_type, which in edit mode comes from the
                // task, and records its index in map_select so that a later tap can unmark it.
                if(item.id==map_type.intValue()){
                    item.is_select=1;
                    map_select = i;
                }else{
                    item.is_select=0;
                }
                list_map.add(item);
            }
            map_adapter.setList(list_map);
        }
    }
}
