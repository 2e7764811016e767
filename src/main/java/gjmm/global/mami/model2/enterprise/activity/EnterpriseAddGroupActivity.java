/*
 * Lets the user create a department group from a name and a set of staff members. Tapping the
 * arrow or the count label opens EnterpriseGroupAddStaffActivity with request code 102, passing
 * the ids of the current members. The selected staff it returns replace groupStaffs, which feeds
 * both the grid adapter and the count label. Saving checks the name, joins the member ids into one
 * string and calls presenter.positionAdd with the inherited token and enterprise_id. The presenter
 * answers through commitApplySuccess, which dismisses the loading dialog and, on success, closes
 * the screen after one second.
 */
package gjmm.global.mami.model2.enterprise.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.enterprise.adapter.StaffGridAdapter;
import gjmm.global.mami.model2.enterprise.interfaces.EnterpriseInterface;
import gjmm.global.mami.model2.enterprise.model.StaffInfoModel;
import gjmm.global.mami.model2.enterprise.presenter.EnterprisePresenter;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;

public class EnterpriseAddGroupActivity extends BaseActivity implements EnterpriseInterface {

    private EditText edit_name;
    private ImageView iv_arrow;
    private TextView tv_staff_num;
    private GridView gridView;
    private StaffGridAdapter gridAdapter;
    /**
     * Static, so every instance of this screen shares one list; initView gives it a fresh empty
     * list each time the screen is created.
     */
    private static ArrayList<StaffInfoModel> groupStaffs;

    private EnterprisePresenter presenter;
    private TextView tv_save;

    public static void start(Context context) {
        Intent intent = new Intent(context, EnterpriseAddGroupActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterprise_add_group_activity);
        initView();
    }

    private void initView() {
        loadding = new LoadingDialog(this);
        groupStaffs = new ArrayList<>();
        gridAdapter = new StaffGridAdapter();
        presenter = new EnterprisePresenter(this, this);
        edit_name = findViewById(R.id.edit_name);
        iv_arrow = findViewById(R.id.iv_arrow);
        tv_staff_num = findViewById(R.id.tv_staff_num);
        gridView = findViewById(R.id.staff_grid);
        tv_save = findViewById(R.id.tv_save);
        gridView.setAdapter(gridAdapter);
        // A delete tap removes that staff object from groupStaffs, then hands the same list back
        // to the adapter and recounts.
        gridAdapter.setListener(new StaffGridAdapter.onStaffChangeListener() {
            @Override
            public void onDeleteClick(StaffInfoModel staff) {
                groupStaffs.remove(staff);
                gridAdapter.setList(groupStaffs);
                refreshStaffsNum();
            }
        });
        ImageView backView = findViewById(R.id.back);
        // The arrow and the count label both open the same picker.
        iv_arrow.setOnClickListener(v -> addAction());
        tv_staff_num.setOnClickListener(v -> addAction());
        tv_save.setOnClickListener(v -> saveAction());
        backView.setOnClickListener(v -> {
            finish();
            outanim();
        });
    }

    /**
     * 添加员工
     */
    public void addAction() {
        // Ids are passed as strings because the picker compares them with String.valueOf(item.id);
        // members with ids 3 and 7 give ["3","7"], and the picker shows those rows as already
        // selected.
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < groupStaffs.size(); i++) {
            ids.add(String.valueOf(groupStaffs.get(i).id));
        }
        Intent intent = new Intent(this, EnterpriseGroupAddStaffActivity.class);
        intent.putStringArrayListExtra("ignoreIDs", ids);
        // Request code 102 is the value onActivityResult checks for.
        startActivityForResult(intent, 102);
    }

    /**
     * 保存数据
     */
    public void saveAction() {
        // The name is trimmed, so a name made only of spaces is rejected.
        String name = edit_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils2.show(this, "部门组名称不能为空");
            return;
        }
        // Joins member ids with commas, with no comma before the first: ids 3 and 7 give "3,7",
        // and a group with no members sends "".
        String ids = "";
        for (int i = 0; i < groupStaffs.size(); i++) {
            StaffInfoModel model = groupStaffs.get(i);
            if (ids == "") {
                ids = String.valueOf(model.id);
            } else {
                ids = ids + "," + model.id;
            }
        }
        // The dialog shown here is dismissed in commitApplySuccess, since showLoading and
        // hideLoading do nothing.
        loadding.show();
        presenter.positionAdd(token, enterprise_id, name, ids);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker sets RESULT_OK only when at least one row is selected, so confirming with
        // nothing selected leaves the current group as it was.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            ArrayList<StaffInfoModel> staffs = data.getParcelableArrayListExtra("staffs");
            // The list is replaced rather than appended to, because the returned selection already
            // includes the members that were passed in as pre-selected.
            groupStaffs.clear();
            groupStaffs.addAll(staffs);
            gridAdapter.setList(groupStaffs);
            refreshStaffsNum();
        }
    }

    LoadingDialog loadding;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void commitApplySuccess(BaseModel model) {
        loadding.dismiss();
        // A code of 1 means success; any other code shows the server message, if there is one.
        if (model.code == 1) {
            ToastUtils2.show(this, "新增职位组成功");
            // The one-second delay lets the success toast appear before the screen finishes.
            new Handler().postDelayed(this::finishAction, 1000);
        } else {
            if (!TextUtils.isEmpty(model.msg)) {
                ToastUtils2.show(this, model.msg);
            }
        }
    }

    public void refreshStaffsNum() {
        // The label shows the count followed by the person unit, so three members display as "3人".
        tv_staff_num.setText(groupStaffs.size() + "人");
    }

    private void finishAction() {
        finish();
        outanim();
    }

}
