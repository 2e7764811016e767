/*
 * Provides the screen for creating a new course task or editing or cancelling an existing one,
 * chosen by the "isAdd" intent extra. In edit mode the task arrives as the first element of the
 * "course" parcelable list, which fills the course list, the staff list and both time fields.
 * Courses and staff come back from picker screens through request codes 103 and 104, and each
 * result replaces the whole list. Times are entered through a bottom date picker that writes
 * "yyyy/MM/dd HH:mm"-style text. commitData validates these and sends add or update requests
 * through CoursePresenter, and courseEditSuccess reports the outcome using isAdd and editType.
 */
package gjmm.global.mami.model2.Course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.Course.Interface.CourseResultInterface;
import gjmm.global.mami.model2.Course.Model.CourseDetailModel2;
import gjmm.global.mami.model2.Course.Model.TaskDetailModel;
import gjmm.global.mami.model2.Course.adapter.ListCourseAdapter;
import gjmm.global.mami.model2.Course.adapter.ListStaffAdapter;
import gjmm.global.mami.model2.Course.presenter.CoursePresenter;
import gjmm.global.mami.model2.enterprise.activity.EnterpriseGroupAddStaffActivity;
import gjmm.global.mami.model2.enterprise.model.StaffInfoModel;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.picker.DatePicker;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CourseTaskEditActivity extends BaseActivity implements View.OnClickListener, CourseResultInterface {
    private ImageView iv_back;
    private TextView tv_del,tv_staff_count,tv_time,tv_time1,tv_commit;
    private RelativeLayout rl_coure,rl_staff,rl_time,rl_time1;
    private RecyclerView course_recycler,staff_recycler;
    private ListCourseAdapter course_Adapter;
    private List<TaskDetailModel> list_course;
    private ListStaffAdapter staff_adapter;
    private List<StaffInfoModel> list_staff;
    private DatePicker picker;
    /**
     * Which time field the shared date picker writes to: 0 means tv_time (start) and 1 means
     * tv_time1 (end). It must be set before showDatePicker runs, because every wheel and done
     * callback reads it.
     */
    private Integer dateType = 0;
    private TaskDetailModel taskModel;
    /**
     * Set just before a cancel or update request so courseEditSuccess can pick the right message;
     * it is not used in add mode.
     */
    private Integer editType = 0;
    LoadingDialog loadding;
    public  Boolean isAdd = false;
    private String task_id;
    private CoursePresenter presenter;
    /**
     * Only the isAdd flag is put on the intent. onCreate reads the "course" extra only when isAdd
     * is false, so this helper fits add mode.
     */
    public static void start(Context context,Boolean isAdd) {
        Intent intent = new Intent(context, CourseTaskEditActivity.class);
        intent.putExtra("isAdd",isAdd);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_task_edit_activity);
        isAdd = getIntent().getBooleanExtra("isAdd",false);
        list_course = new ArrayList<>();
        list_staff = new ArrayList<>();
        // In edit mode only element 0 of the "course" list is used; its id becomes task_id for
        // later cancel and update calls, and its staff_list seeds the staff selection.
        if(!isAdd){
           ArrayList<TaskDetailModel> list = getIntent().getParcelableArrayListExtra("course");
            taskModel = list.get(0);
            task_id = String.valueOf(taskModel.id);
            list_course.add(taskModel);
            list_staff.addAll(taskModel.staff_list);
        }
        // initView runs after both lists are filled, so the adapters and visibility refreshes see
        // the starting data.
        initView();
    }
    private void initView(){
        loadding = new LoadingDialog(this);
        presenter = new CoursePresenter(this,this);
        iv_back = findViewById(R.id.iv_back);
        rl_coure = findViewById(R.id.rl_0);
        rl_staff = findViewById(R.id.rl_1);
        rl_time = findViewById(R.id.rl_time);
        rl_time1 = findViewById(R.id.rl_time1);
        tv_staff_count = findViewById(R.id.tv_staff_count);
        tv_time = findViewById(R.id.tv_time);
        tv_time1 = findViewById(R.id.tv_time1);
        tv_del = findViewById(R.id.tv_del);
        course_recycler = findViewById(R.id.recycler);
        staff_recycler = findViewById(R.id.recycler1);
        tv_commit = findViewById(R.id.tv_commit);
        // Edit mode shows the stored start and end times and the delete button. Add mode clears
        // the time fields, which makes commitData reject them until a date is picked.
        if(!isAdd){
            tv_time.setText(taskModel.startdate);
            tv_time1.setText(taskModel.enddate);
            tv_del.setVisibility(View.VISIBLE);
            tv_commit.setText("保存更新");
        }else{
            TextView tv_title = findViewById(R.id.tv_title);
            tv_title.setText("添加课程任务");
            tv_time.setText("");
            tv_time1.setText("");
            tv_del.setVisibility(View.GONE);
            tv_commit.setText("确认发布");
        }

        course_Adapter = new ListCourseAdapter();
        course_Adapter.setListener(new ListCourseAdapter.onCourseChangeListener() {
            @Override
            public void onDeleteClick(TaskDetailModel model) {
                // Removal is by object, so it depends on the model's equals (identity if it is not
                // overridden); the adapter is then handed the same list again and the recycler is
                // hidden if it became empty.
                list_course.remove(model);
                course_Adapter.setList(list_course);
                refreshCourseCount();
            }

            @Override
            public void onDeleteClick1(CourseDetailModel2 model) {

            }
        });
        staff_adapter = new ListStaffAdapter();
        staff_adapter.setListener(new ListStaffAdapter.onStaffChangeListener() {
            @Override
            public void onDeleteClick(StaffInfoModel model) {
                list_staff.remove(model);
                staff_adapter.setList(list_staff);
                refreshStaffCount();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        course_recycler.setLayoutManager(manager);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(RecyclerView.HORIZONTAL);
        staff_recycler.setLayoutManager(manager1);
        course_recycler.setAdapter(course_Adapter);
        course_Adapter.setList(list_course);
        staff_recycler.setAdapter(staff_adapter);
        staff_adapter.setList(list_staff);
        iv_back.setOnClickListener(this);
        tv_del.setOnClickListener(this);
        rl_coure.setOnClickListener(this);
        rl_staff.setOnClickListener(this);
        rl_time.setOnClickListener(this);
        rl_time1.setOnClickListener(this);
        tv_staff_count.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        tv_time1.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        // Both refreshes run once here so the recyclers and staff count label match the starting
        // lists before any user action.
        refreshCourseCount();
        refreshStaffCount();
    }
    private void refreshCourseCount() {
        // Hides the course recycler when no course is selected, so an empty row takes no space.
        if (list_course.size() == 0) {
            course_recycler.setVisibility(View.GONE);
        } else {
            course_recycler.setVisibility(View.VISIBLE);
        }
    }

    private void refreshStaffCount() {
        // The label shows the count followed by a suffix, for example three staff give "3" plus
        // the suffix.
        tv_staff_count.setText(list_staff.size() + "人");
        if (list_staff.size() == 0) {
            staff_recycler.setVisibility(View.GONE);
        } else {
            staff_recycler.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onClick(View view) {
        // Clicks that Utils.isFastDoubleClick flags are dropped, which keeps a rapid double tap
        // from opening two pickers or sending two requests.
        if (Utils.isFastDoubleClick()) {
            return;
        } else {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    outanim();
                break;
                case R.id.rl_0:
                    selectCourse();
                break;
                case R.id.rl_1:
                    selectStaff();
                break;
                case R.id.tv_del:
                    deleteData();
                break;
                // The row and the text view open the same picker; dateType is set first so the
                // picker knows which field to fill.
                case R.id.rl_time:
                case R.id.tv_time:
                    dateType = 0;
                    showDatePicker();
                  break;
                case R.id.rl_time1:
                case R.id.tv_time1:
                    dateType = 1;
                    showDatePicker();
                break;
                case R.id.tv_commit:
                    commitData();//确认发布、保存修改
                 break;
            }
        }
    }
    private void deleteData(){
         // A confirmation dialog comes before the cancel request; the request only fires from
         // clickConfirm.
         TipsDialog dialog = new TipsDialog(this, "您确定要删除任务吗？", null, "取消", "确定", new TipsDialogClick() {
             @Override
             public void clickCancel(TipsDialog dialog) {
                 dialog.dismiss();
             }
             @Override
             public void clickConfirm(TipsDialog dialog) {
                 //取消任务
                 editType =  0;
                 // Uses the id of the task loaded in onCreate, so this is only reachable in edit
                 // mode, where tv_del is visible.
                 presenter.cancelCourseTask(token,enterprise_id,String.valueOf(taskModel.id));
             }
         });
         dialog.show();
    }
    private void selectCourse() {
        // Builds the ids of already chosen courses so the picker can show them as selected; each
        // id is course_id when present, otherwise the model's own id, the same rule commitData
        // uses.
        ArrayList<String> selectIDs = new ArrayList<>();
        for (int i = 0; i < list_course.size(); i++) {
            TaskDetailModel model = list_course.get(i);
                // 固定课程ID
                selectIDs.add(model.course_id != null ? model.course_id : String.valueOf(model.id));

        }
        Intent intent = new Intent(this, CourseSelectActivity.class);
        intent.putStringArrayListExtra("selectIDs", selectIDs);
        // Request code 103 is matched in onActivityResult to read back the "courses" extra.
        startActivityForResult(intent, 103);
    }
    private void selectStaff() {
        // Already chosen staff ids are sent as "ignoreIDs", together with is_task set to true;
        // request code 104 brings the "staffs" result back.
        ArrayList<String> ignoreID = new ArrayList<>();
        for (int i = 0; i < list_staff.size(); i++) {
            StaffInfoModel staffInfoModel = list_staff.get(i);
            ignoreID.add(String.valueOf(staffInfoModel.id));
        }
        Intent intent = new Intent(this, EnterpriseGroupAddStaffActivity.class);
        intent.putStringArrayListExtra("ignoreIDs", ignoreID);
        intent.putExtra("is_task",true);
        startActivityForResult(intent, 104);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used; the returned list replaces the current selection
        // instead of being merged into it.
        if(requestCode == 103){//选择课程任务
            if(resultCode == RESULT_OK){
                ArrayList<TaskDetailModel> courses = data.getParcelableArrayListExtra("courses");
                list_course.clear();
                list_course.addAll(courses);
                course_Adapter.setList(list_course);
                refreshCourseCount();
            }
        }
        else if(requestCode == 104){//选择课程员工
            if(resultCode == RESULT_OK){
                ArrayList<StaffInfoModel> staffs = data.getParcelableArrayListExtra("staffs");
                list_staff.clear();
                list_staff.addAll(staffs);
                staff_adapter.setList(list_staff);
                refreshStaffCount();
            }
        }
    }

    /**
     * Checks run in this order: start time present, end time present, both parse, start not after
     * end, at least one course, at least one staff. Each failure except a parse failure shows a
     * toast and stops.
     */
    private void commitData(){
        String starttime = tv_time.getText().toString().trim();
        String endtime = tv_time1.getText().toString().trim();
        //校验数据合法性
        if(TextUtils.isEmpty(starttime)){
            ToastUtils2.show(this,"开始时间不能为空");
            return;
        }
        if(TextUtils.isEmpty(endtime)){
            ToastUtils2.show(this,"结束时间不能为空");
            return;
        }
        // Pattern matches the text the picker writes, such as "2024/03/05 09:30". A start equal to
        // the end passes because only after() is rejected.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        try {
            Date startDate = dateFormat.parse(starttime);
            Date endDate = dateFormat.parse(endtime);
            if(startDate.after(endDate)){
                ToastUtils2.show(this,"结束时间不能小于开始时间");
                return;
            }
        }catch (Exception e){
            return;
        }
        if(list_course.size() == 0){
            ToastUtils2.show(this,"请选择课程");
            return;
        }
        if(list_staff.size() == 0){
            ToastUtils2.show(this,"请选择参与任务人员");
            return;
        }
        // Joins course ids with commas using the same course_id-or-id rule as selectCourse. For
        // example, one course with course_id "7" and one with null course_id and id 12 give
        // "7,12".
        String course_ids = "";
        for (int i = 0; i < list_course.size(); i++) {
            TaskDetailModel model = list_course.get(i);
            String tempId = model.course_id != null  ? model.course_id:String.valueOf(model.id);
            course_ids = course_ids == "" ? tempId : (course_ids+","+tempId);
        }

        // Staff ids are joined the same way, for example ids 4 and 9 give "4,9".
        String staff_ids = "";
        for (int i = 0; i < list_staff.size(); i++) {
            StaffInfoModel model = list_staff.get(i);
            staff_ids = staff_ids == "" ? String.valueOf(model.id) : staff_ids + ","+model.id;
        }

        // The loading dialog shown here is dismissed in courseEditSuccess, the callback handled in
        // this class.
        loadding.show();
        if(isAdd){
            presenter.courseAdd(token,enterprise_id,course_ids,staff_ids,starttime,endtime);
        }else{//编辑类型  0：取消  1：更新
            // Set before the request so that a success response is reported as an update and not
            // as a cancellation.
            editType = 1;
            presenter.updateCourseTask(token,enterprise_id,task_id,course_ids,staff_ids,starttime,endtime);
        }
    }

    private void showDatePicker(){
        // A new picker is built on every call, so the listeners below always point at the current
        // instance through the picker field.
        picker =  new DatePicker(this, 0,3);
        picker.setGravity(Gravity.BOTTOM);

        View view = LayoutInflater.from(this).inflate(R.layout.date_picker, null);
        picker.setHeaderView(view);
        TextView tv_cancel = view.findViewById(R.id.cancel);
        TextView tv_done = view.findViewById(R.id.tv_done);

        LinearLayout ll_title = view.findViewById(R.id.ll_title);
        ll_title.setBackgroundResource(com.global.comodule.R.color.white);//标题栏背景设为白色

        // Picks are limited to 2024-01-01 through 2050-12-30.
        picker.setRangeStart(2024,1,1);//开始日期
        picker.setRangeEnd(2050,12,30);//结束日期
        String dateTime = "";
        if(dateType == 0){
            dateTime = tv_time.getText().toString().trim();
        }else{
            dateTime =  tv_time1.getText().toString().trim();
        }
        // Starts the wheels at the field's current value by splitting on the space, then "/" and
        // ":". For example "2024/03/05 09:30" gives setSelectedItem(2024, 3, 5, 9, 30). Text with
        // no space sets only year, month and day.
        if(!TextUtils.isEmpty(dateTime)){
            String[] timeTemp = dateTime.split(" ");
            //年月日
            if(timeTemp.length > 1){
                String date = timeTemp[0];
                //时分
                String time = timeTemp[1];
                String[] dateSplit = date.split("/");
                String[] timeSplit =  time.split(":");
                if(timeSplit.length > 0){
                    picker.setSelectedItem(Integer.parseInt(dateSplit[0]),Integer.parseInt(dateSplit[1]),
                            Integer.parseInt(dateSplit[2]),Integer.parseInt(timeSplit[0]),Integer.parseInt(timeSplit[1]));
                }else{
                    picker.setSelectedItem(Integer.parseInt(dateSplit[0]),Integer.parseInt(dateSplit[1]),
                            Integer.parseInt(dateSplit[2]));
                }
            }else{
                String[] dateSplit = timeTemp[0].split("/");
                picker.setSelectedItem(Integer.parseInt(dateSplit[0]),Integer.parseInt(dateSplit[1]),
                        Integer.parseInt(dateSplit[2]));
            }
        }else {//跳转到当前所在时间
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so March reads 2 and becomes 3 here.
            int month = calendar.get(Calendar.MONTH) + 1; //获取月份（从0开始，0表示一月）
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            picker.setSelectedItem(year,month,day);
        }
        picker.setDividerRatio(0);
        picker.setTopLineVisible(false);
        picker.setLabel("","","","","");

        // Each wheel change writes the full value into the target field at once, so the field
        // already holds the scrolled value even if the picker is then cancelled.
        picker.setOnWheelListener(new DatePicker.OnWheelTimeListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                TextView tv ;
                if(dateType == 0){
                   tv = tv_time;
                }else{
                    tv =  tv_time1;
                }
                // Only the month is zero-padded here: month "3" is written as "/03"; day, hour and
                // minute are used as the picker returns them.
                if(picker.getSelectedMonth().length() == 1){
                    tv.setText(picker
                            .getSelectedYear() + "/0" + picker.getSelectedMonth() +
                            "/" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute());
                }else {
                    tv.setText(picker
                            .getSelectedYear() + "/" + picker.getSelectedMonth() +
                            "/" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute());
                }

            }

            @Override
            public void onMonthWheeled(int index, String month) {
                TextView tv ;
                if(dateType == 0){
                    tv = tv_time;
                }else{
                    tv =  tv_time1;
                }
                if(picker.getSelectedMonth().length() == 1){
                    tv.setText(picker
                            .getSelectedYear() + "/0" + picker.getSelectedMonth() +
                            "/" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute());
                }else {
                    tv.setText(picker
                            .getSelectedYear() + "/" + picker.getSelectedMonth() +
                            "/" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute());
                }
            }

            @Override
            public void onDayWheeled(int index, String day) {
                TextView tv ;
                if(dateType == 0){
                    tv = tv_time;
                }else{
                    tv =  tv_time1;
                }
                if(picker.getSelectedMonth().length() == 1){
                    tv.setText(picker
                            .getSelectedYear() + "/0" + picker.getSelectedMonth() +
                            "/" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute());
                }else {
                    tv.setText(picker
                            .getSelectedYear() + "/" + picker.getSelectedMonth() +
                            "/" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute());
                }
            }

            @Override
            public void onHourWheeled(int index, String hour) {
                TextView tv ;
                if(dateType == 0){
                    tv = tv_time;
                }else{
                    tv =  tv_time1;
                }
                if(picker.getSelectedMonth().length() == 1){
                    tv.setText(picker
                            .getSelectedYear() + "/0" + picker.getSelectedMonth() +
                            "/" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute());
                }else {
                    tv.setText(picker
                            .getSelectedYear() + "/" + picker.getSelectedMonth() +
                            "/" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute());
                }

            }

            @Override
            public void onMinuteWheeled(int index, String minute) {
                TextView tv ;
                if(dateType == 0){
                    tv = tv_time;
                }else{
                    tv =  tv_time1;
                }
                if(picker.getSelectedMonth().length() == 1){
                    tv.setText(picker
                            .getSelectedYear() + "/0" + picker.getSelectedMonth() +
                            "/" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute());
                }else {
                    tv.setText(picker
                            .getSelectedYear() + "/" + picker.getSelectedMonth() +
                            "/" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute());
                }
            }
        });
        // Done writes the final selection with the same formatting as the wheel callbacks, then
        // closes the picker.
        tv_done.setOnClickListener(v ->{
            TextView tv ;
            if(dateType == 0){
                tv = tv_time;
            }else{
                tv =  tv_time1;
            }
            if(picker.getSelectedMonth().length() == 1){
                tv.setText(picker
                        .getSelectedYear() + "/0" + picker.getSelectedMonth() +
                        "/" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute());
            }else {
                tv.setText(picker
                        .getSelectedYear() + "/" + picker.getSelectedMonth() +
                        "/" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute());
            }
            picker.dismiss();
        });
        // Cancel only dismisses; text already written by wheel changes stays.
        tv_cancel.setOnClickListener(view1 -> picker.dismiss());

        picker.show();
    }

    /**
     * Left empty; this screen shows and hides its own LoadingDialog directly in commitData and
     * courseEditSuccess.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Handles add, update and cancel responses. A code of 1 counts as success, and the message
     * depends on isAdd, then on editType.
     */
    @Override
    public void courseEditSuccess(BaseModel model) {
        loadding.dismiss();
        if(model.code == 1){
            if(isAdd){
                ToastUtils2.show(this,"发布成功");
                // The screen closes 500 ms after the toast, so the message is shown before the
                // close animation.
                Handler handler = new Handler();
                handler.postDelayed( () -> {
                    finish();
                    outanim();
                },500);
            }else{
                if(editType == 0){
                    ToastUtils2.show(this,"取消成功");
                    Handler handler = new Handler();
                    handler.postDelayed( () -> {
                        finish();
                        outanim();
                    },500);
                }else if(editType == 1){
                    ToastUtils2.show(this,"更新成功");
                    Handler handler = new Handler();
                    handler.postDelayed( () -> {
                        finish();
                        outanim();
                    },500);
                }
            }
        }else {
            // On failure the screen stays open and the server's msg is shown only when it is not
            // empty.
            if(!TextUtils.isEmpty(model.msg)){
                ToastUtils2.show(this,model.msg);
            }
        }
    }
}
