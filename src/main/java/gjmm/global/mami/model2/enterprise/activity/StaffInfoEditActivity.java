/*
 * Form screen for one staff member, run in one of three modes chosen by pageType. Mode 0 adds a
 * member, mode 1 edits or deletes one, and mode 2 is read-only with a remove-from-department
 * action. The start overloads put the mode and the model's fields into intent extras. onCreate
 * reads them back and initView sets up the views for the mode. The role comes from a wheel dialog
 * that maps to level numbers 3, 2 and 1, and the hire date comes from a DatePicker. commitData
 * validates and then calls addStaff or staffInfoUpdate, while deleteData confirms and then calls
 * staffDelete or positionStaffDelete. commitApplySuccess uses pageType and isDelete to pick the
 * toast and how the screen closes.
 */
package gjmm.global.mami.model2.enterprise.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.enterprise.dialog.WheeDialog;
import gjmm.global.mami.model2.enterprise.interfaces.EnterpriseInterface;
import gjmm.global.mami.model2.enterprise.model.StaffInfoModel;
import gjmm.global.mami.model2.enterprise.presenter.EnterprisePresenter;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.picker.DatePicker;
import gjmm.global.mami.utils.StringCheckUtils;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.Calendar;

public class StaffInfoEditActivity extends BaseActivity implements EnterpriseInterface, View.OnClickListener {

    /**
     * Built once, on first use, and reused afterwards, so its starting selection is the one
     * computed on that first opening.
     */
    private WheeDialog wheelDialog;
    /**
     * Replaced with a new picker each time showDatePicker runs. The wheel and button listeners
     * read this field.
     */
    private DatePicker picker;
    /**
     * 0 when the extra is absent, as in add mode.
     */
    private Integer staff_id;
    private String name;
    private String phone;
    /**
     * Level codes: 3 shows as the top tier, 2 as the middle tier and any other value as the base
     * tier. It is 0 when no extra is passed.
     */
    private Integer level;
    private String position;
    private String hiredate;
    /**
     * In add mode opened without is_qrcode, this is replaced by enterprise_id from BaseActivity.
     */
    private String ownership_enterprise;
    //页面类型：0,添加员工;1,初始员工信息,删除操作;2,初始员工信息,移出部门操作;
    private Integer pageType;
    private EnterprisePresenter presenter;

    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_del;
    private EditText edit_name;
    private EditText edit_phone;
    private TextView edit_role;
    private EditText edit_position;
    private TextView edit_time;
    private TextView tv_commit;
    private View v_select_role;
    private View v_select_time;

    /**
     * Read from the "is_qrcode" extra, which neither start method here sets, so it is false when
     * the screen is opened through them.
     */
    private boolean is_qrcode = false;
    /**
     * Set true on a delete confirmation and false before a commit, so commitApplySuccess can tell
     * which request ended in mode 1.
     */
    private boolean isDelete = false;

    public static void start(Context context, Integer pageType) {
        Intent intent = new Intent(context, StaffInfoEditActivity.class);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    /**
     * Puts every editable field into the extras so modes 1 and 2 can prefill the form.
     */
    public static void start(Context context, StaffInfoModel model, Integer pageType) {
        Intent intent = new Intent(context, StaffInfoEditActivity.class);
        intent.putExtra("staff_id", model.id);
        intent.putExtra("name", model.name);
        intent.putExtra("phone", model.phone);
        intent.putExtra("position", model.position);
        intent.putExtra("level", model.level);
        intent.putExtra("ownership_enterprise", model.ownership_enterprise);
        intent.putExtra("hiredate", model.hiredate);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_info_edit_activity);

        // getIntExtra falls back to 0, so a missing pageType means add mode and a missing level
        // shows the base tier.
        pageType = getIntent().getIntExtra("pageType", 0);
        staff_id = getIntent().getIntExtra("staff_id", 0);
        level = getIntent().getIntExtra("level", 0);

        // Each string field is set only when its extra is present and stays null otherwise.
        if (getIntent().getStringExtra("name") != null) {
            name = getIntent().getStringExtra("name");
        }

        if (getIntent().getStringExtra("phone") != null) {
            phone = getIntent().getStringExtra("phone");
        }

        if (getIntent().getStringExtra("position") != null) {
            position = getIntent().getStringExtra("position");
        }

        if (getIntent().getStringExtra("ownership_enterprise") != null) {
            ownership_enterprise = getIntent().getStringExtra("ownership_enterprise");
        }

        if (getIntent().getStringExtra("hiredate") != null) {
            hiredate = getIntent().getStringExtra("hiredate");
        }

        is_qrcode = getIntent().getBooleanExtra("is_qrcode", false);

        // A plain add attaches the new staff member to the current user's enterprise.
        if (pageType == 0 && !is_qrcode) {
            ownership_enterprise = enterprise_id;
        }

        initView();

    }

    private void initView() {
        // commitApplySuccess dismisses this dialog, so initView must run before any presenter
        // result arrives.
        loadding = new LoadingDialog(StaffInfoEditActivity.this);
        presenter = new EnterprisePresenter(this, this);
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_del = findViewById(R.id.tv_del);
        edit_name = findViewById(R.id.edit_staff_name);
        edit_phone = findViewById(R.id.edit_staff_phone);
        edit_role = findViewById(R.id.edit_role);
        edit_position = findViewById(R.id.edit_staff_position);
        edit_time = findViewById(R.id.edit_time);
        tv_commit = findViewById(R.id.tv_commit);
        v_select_role = findViewById(R.id.v_select_role);
        v_select_time = findViewById(R.id.v_select_time);

        // Mode 1 shows a red delete label. Mode 2 takes its title from the "kf_user_name"
        // preference, locks the text fields and hides commit. Any other value sets up an empty add
        // form.
        if (pageType == 1) {

            tv_del.setTextColor(Color.parseColor("#fC4448"));
            tv_del.setText("删除");

        } else if (pageType == 2) {
            String kf_user_name = PreferenceUtils.getString(this, "kf_user_name");
            tv_title.setText(kf_user_name);
            tv_del.setTextColor(Color.parseColor("#999999"));
            tv_del.setText("移出部门");
            edit_name.setEnabled(false);
            edit_name.setFocusable(false);
            edit_name.setFocusableInTouchMode(false);
            edit_phone.setEnabled(false);
            edit_phone.setFocusable(false);
            edit_phone.setFocusableInTouchMode(false);
            edit_position.setEnabled(false);
            edit_position.setFocusable(false);
            edit_position.setFocusableInTouchMode(false);
            tv_commit.setVisibility(View.GONE);

        } else {
            tv_title.setText("添加企业成员");
            edit_name.setHint("请输入员工的姓名");
            edit_phone.setHint("请输入员工的手机号");
            edit_position.setHint("请输入员工的岗位");
            edit_role.setHint("请输入员工的角色");
            edit_time.setHint("请输入员工的入职时间");
            tv_del.setVisibility(View.GONE);
            tv_commit.setText("确定添加");
        }

        // Stored values are filled in only for modes 1 and 2. Add mode keeps the hints.
        if (pageType != 0) {
            edit_name.setText(name);
            edit_phone.setText(phone);
            edit_role.setText(getLevelText(level));
            edit_position.setText(position);
            edit_time.setText(hiredate);
        }

        // In mode 2 the role and date selectors and commit get no listener, so only the remove
        // label and back respond.
        if (pageType != 2) {
            v_select_role.setOnClickListener(this);
            v_select_time.setOnClickListener(this);
            tv_commit.setOnClickListener(this);
        }

        tv_del.setOnClickListener(this);

        iv_back.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick()) {
                finish();
                outanim();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // One fast-click gate covers all four clickable views.
        if (Utils.isFastDoubleClick()) return;

        switch (v.getId()) {
            case R.id.tv_commit:
                commitData();
                break;
            case R.id.tv_del:
                deleteData();
                break;
            case R.id.v_select_role:
                showWheelView();
                break;
            case R.id.v_select_time:
                showDatePicker();
                break;
            default:
                break;
        }
    }

    /**
     * Any value other than 3 or 2, including the default 0, maps to the base tier.
     */
    private String getLevelText(Integer level) {
        if (level == 3) {
            return "高层";
        } else if (level == 2) {
            return "中层";
        }
        return "基层";
    }

    private void showWheelView() {
        String[] mRoles = {"高层", "中层", "基层"};
        // Maps level to a wheel index: 3 gives 0, 2 gives 1 and any other value gives 2. The
        // listener reverses this, with index 0 giving 3, 1 giving 2 and 2 giving 1, so a default
        // level of 0 becomes 1 once a choice is made.
        int roleCode = level == 3 ? 0 : level == 2 ? 1 : 2;
        if (wheelDialog == null) {
            wheelDialog = new WheeDialog(StaffInfoEditActivity.this, 0, mRoles, roleCode);
            wheelDialog.setLister(new WheeDialog.onSelectLister() {
                @Override
                public void getSelectIndex(int index) {
                    level = index == 0 ? 3 : index == 1 ? 2 : 1;
                    edit_role.setText(getLevelText(level));
                }
            });
        }
        wheelDialog.show();
    }

    private void showDatePicker() {
        // A fresh picker on each opening means the listeners below always read the dialog being
        // shown.
        picker = new DatePicker(StaffInfoEditActivity.this, 0);
        picker.setGravity(Gravity.BOTTOM);
        View view = LayoutInflater.from(StaffInfoEditActivity.this).inflate(R.layout.date_picker, null);
        picker.setHeaderView(view);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView done = view.findViewById(R.id.tv_done);
        LinearLayout ll_title = view.findViewById(R.id.ll_title);
        TextView tv_date_time = view.findViewById(R.id.tv_date_time);
        ll_title.setBackgroundResource(com.global.comodule.R.color.white);
        // The range runs from 1900-01-01 to today. Calendar.MONTH is zero-based, so 1 is added to
        // get 1 to 12.
        picker.setRangeStart(1900, 1, 1);//开始范围
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setRangeEnd(year, month, day);//结束范围
        // hiredate must hold three dash-separated integers. For example, "2020-03-15" preselects
        // 2020, 3 and 15. Otherwise today is preselected.
        if (!TextUtils.isEmpty(hiredate)) {
            String[] split = hiredate.split("-");
            picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        } else {
            picker.setSelectedItem(year, month, day);//当前日期
        }
        // Only a one-character month gets a leading 0, and the day is used as the picker returns
        // it. For example, year 2020 with month "3" gives "2020-03-" followed by the day.
        if (picker.getSelectedMonth().length() == 1) {
            tv_date_time.setText(picker.getSelectedYear() + "-0" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
        } else {
            tv_date_time.setText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
        }

        picker.setDividerRatio(0f);
        picker.setTopLineVisible(false);
        picker.setLabel("", "", "");
        // Every wheel change rewrites the header preview using the same month padding.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                if (picker.getSelectedMonth().length() == 1) {
                    tv_date_time.setText(picker.getSelectedYear() + "-0" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                } else {
                    tv_date_time.setText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                }
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                if (picker.getSelectedMonth().length() == 1) {
                    tv_date_time.setText(picker.getSelectedYear() + "-0" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                } else {
                    tv_date_time.setText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                }
            }

            @Override
            public void onDayWheeled(int index, String day) {
                if (picker.getSelectedMonth().length() == 1) {
                    tv_date_time.setText(picker.getSelectedYear() + "-0" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                } else {
                    tv_date_time.setText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                }
            }
        });
        // Done copies the formatted date into edit_time, and commitData sends that text as the
        // hire date.
        done.setOnClickListener(v -> {
            if (picker.getSelectedMonth().length() == 1) {
                edit_time.setText(picker.getSelectedYear() + "-0" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            } else {
                edit_time.setText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }
            picker.dismiss();
        });
        cancel.setOnClickListener(v -> picker.dismiss());

        picker.show();
    }

    /**
     * Add mode has no branch because tv_del is hidden there.
     */
    private void deleteData() {

        if (pageType == 1) {
            final TipsDialog dialog = new TipsDialog(this,
                    "删除后员工则不能再查看课程",
                    null,
                    "取消",
                    "确定", new TipsDialogClick() {

                @Override
                public void clickCancel(TipsDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void clickConfirm(TipsDialog dialog) {
                    // Set before the request so the result handler treats the reply as a deletion.
                    isDelete = true;
                    // Deletion sends the enterprise id with the staff id, while removal from a
                    // department sends only the staff id.
                    presenter.staffDelete(token, ownership_enterprise, String.valueOf(staff_id));
                }
            });
            dialog.show();
        } else if (pageType == 2) {
            final TipsDialog dialog = new TipsDialog(this,
                    "确定移除该员工出部门吗？",
                    null,
                    "取消",
                    "确定", new TipsDialogClick() {

                @Override
                public void clickCancel(TipsDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void clickConfirm(TipsDialog dialog) {
                    presenter.positionStaffDelete(token, String.valueOf(staff_id));
                }
            });
            dialog.show();
        }

    }

    /**
     * These locals shadow the fields. The local level is the role label and is used only for the
     * empty check, while this.level, the numeric code, is what gets sent.
     */
    private void commitData() {

        String name = edit_name.getText().toString().trim();
        String phone = edit_phone.getText().toString().trim();
        String position = edit_position.getText().toString().trim();
        String time = edit_time.getText().toString().trim();
        String level = edit_role.getText().toString().trim();

        // Checks run in order: name, phone present, phone format, role, position and date. The
        // first failure shows a toast and stops.
        if (TextUtils.isEmpty(name)) {
            ToastUtils2.show(this, "请输入员工的姓名");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtils2.show(this, "请输入员工的手机号");
            return;
        }

        if (!StringCheckUtils.checkPhone(phone)) {
            ToastUtils2.show(this, "请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(level)) {
            ToastUtils2.show(this, "请输入员工的角色");
            return;
        }

        if (TextUtils.isEmpty(position)) {
            ToastUtils2.show(this, "请输入具体的职位");
            return;
        }

        if (TextUtils.isEmpty(time)) {
            ToastUtils2.show(this, "请输入具体的入职时间");
            return;
        }

        // Clears a flag left from an earlier delete confirmation, so a commit in mode 1 is not
        // reported as a deletion.
        isDelete = false;
        // The loading dialog is shown directly here. showLoading and hideLoading are empty, and
        // commitApplySuccess dismisses the dialog.
        loadding.show();
        if (pageType == 0) {
            // Mode 0 creates the member. Any other mode updates it by staff_id, which in practice
            // means mode 1, since commit is hidden in mode 2.
            presenter.addStaff(token, name, phone, String.valueOf(this.level), position, time, ownership_enterprise);
        } else {
            presenter.staffInfoUpdate(token, String.valueOf(staff_id), name, phone, String.valueOf(this.level), position, time, ownership_enterprise);
        }
    }

    @Override
    public void showLoading() {

    }

    /**
     * Created in initView and shared by commitData and commitApplySuccess.
     */
    LoadingDialog loadding;

    @Override
    public void hideLoading() {

    }

    @Override
    public void commitApplySuccess(BaseModel model) {
        // Dismissed for every result, including delete results, for which it was never shown.
        loadding.dismiss();
        // Code 1 is treated as success. Any other code leaves the screen open.
        if (model.code == 1) {

            // After a delete or removal the screen closes 500 ms after the toast. An add or update closes at once.
            if (pageType == 1 && isDelete) {
                ToastUtils2.show(StaffInfoEditActivity.this, "删除成功");
                new Handler().postDelayed(() -> finishAction(), 500);

            } else if (pageType == 2) {
                ToastUtils2.show(StaffInfoEditActivity.this, "移出部门成功");
                new Handler().postDelayed(() -> finishAction(), 500);
            } else {
                finish();
                outanim();
            }
        } else {
            // A failure with an empty message shows nothing.
            if (!TextUtils.isEmpty(model.msg)) {
                ToastUtils2.show(StaffInfoEditActivity.this, model.msg);

            }
        }
    }

    /**
     * Same close sequence as the back button, run by the delayed runnables after a delete or a
     * removal.
     */
    public void finishAction() {
        finish();
        outanim();
    }
}
