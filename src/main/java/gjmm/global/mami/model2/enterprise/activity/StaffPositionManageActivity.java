/*
 * Edits one position group: its name, its member list and whether it exists at all. start() copies
 * the chosen group into static fields that initView then reads to fill the name box, count label
 * and list. Member removals and additions change only the local groupStaffs list, and the server
 * sees them only when save sends the whole list as comma-joined ids. Delete and save both go
 * through EnterprisePresenter and answer in the shared commitApplySuccess callback, which tells
 * them apart by actionType and closes the screen after a success.
 */
package gjmm.global.mami.model2.enterprise.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.enterprise.adapter.StaffListAdapter;
import gjmm.global.mami.model2.enterprise.interfaces.EnterpriseInterface;
import gjmm.global.mami.model2.enterprise.model.StaffInfoModel;
import gjmm.global.mami.model2.enterprise.model.StaffPositionModel;
import gjmm.global.mami.model2.enterprise.presenter.EnterprisePresenter;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;

public class StaffPositionManageActivity extends BaseActivity implements EnterpriseInterface {

    private EditText edit_name;
    private TextView tv_del, tv_save, tv_add, tv_group_count;
    private RecyclerView recyclerView;
    private StaffListAdapter adapter;
    private EnterprisePresenter presenter;
    /**
     * Set to 0 for delete or 1 for update just before a request, so commitApplySuccess knows which
     * one returned.
     */
    private Integer actionType = 0;
    LoadingDialog loadding;

    /**
     * Filled by start() before the activity is launched; onCreate depends on start() having run
     * first.
     */
    private static String group_name;
    private static Integer group_id;
    private static Integer group_count;
    private static ArrayList<StaffInfoModel> groupStaffs;

    public static void start(Context context, StaffPositionModel.StaffGroupModel data) {
        Intent it = new Intent(context, StaffPositionManageActivity.class);
        group_name = data.groupName;
        group_id = data.groupID;
        group_count = data.groupCount;
        // A new list is built, so removals and additions here do not change data.groupStaffs
        // itself, although the member objects are shared.
        groupStaffs = new ArrayList<>();
        groupStaffs.addAll(data.groupStaffs);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_position_manage_activity);
        initView();
    }

    private void initView() {
        loadding = new LoadingDialog(this);
        ImageView backView = findViewById(R.id.back);
        edit_name = findViewById(R.id.edit_name);
        tv_del = findViewById(R.id.tv_del);
        tv_save = findViewById(R.id.tv_save);
        tv_add = findViewById(R.id.tv_add);
        tv_group_count = findViewById(R.id.tv_group_count);

        recyclerView = findViewById(R.id.staff_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StaffListAdapter(1);
        recyclerView.setAdapter(adapter);
        adapter.setList(groupStaffs);
        // The edit action on a row is used as "remove from group"; selections are ignored on this
        // screen.
        adapter.setListener(new StaffListAdapter.onStaffChangeListener() {
            @Override
            public void onEditClick(StaffInfoModel info) {
                removeAction(info);
            }

            @Override
            public void selectClick(Integer id) {

            }
        });

        edit_name.setText(group_name);
        // Shows the count passed in from start(); later changes recompute it from
        // groupStaffs.size().
        tv_group_count.setText("部门成员" + "(" + group_count + ")");

        backView.setOnClickListener(view -> {
            if (!Utils.isFastDoubleClick()) {
                finish();
                outanim();
            }
        });

        tv_del.setOnClickListener(view -> deleteAction());

        tv_save.setOnClickListener(view -> saveAction());

        tv_add.setOnClickListener(view -> addAction());
        presenter = new EnterprisePresenter(this, this);
    }

    public void removeAction(StaffInfoModel info) {
        new TipsDialog(this, "确定要移除该员工出部门吗", null, "取消", "确定", new TipsDialogClick() {
            @Override
            public void clickCancel(TipsDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void clickConfirm(TipsDialog dialog) {
                dialog.dismiss();
                // Removes only from the local list; the group is not updated on the server until
                // save.
                groupStaffs.remove(info);
                adapter.setList(groupStaffs);
                tv_group_count.setText("部门成员" + "(" + groupStaffs.size() + ")");
            }
        }).show();
    }

    public void deleteAction() {
        new TipsDialog(this, "删除后,部门成员将保留在无职业组中", null, "取消", "确定", new TipsDialogClick() {
            @Override
            public void clickCancel(TipsDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void clickConfirm(TipsDialog dialog) {
                dialog.dismiss();
                loadding.show();
                // Marks the pending request as a delete, so the success callback shows the delete
                // message.
                actionType = 0;
                presenter.positionDelete(token, String.valueOf(group_id));
            }
        }).show();
    }

    public void saveAction() {
        // Set before validation, so an empty name leaves actionType at 1 with no request sent.
        actionType = 1;
        String name = edit_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils2.show(this, "部门组名称不能为空");
            return;
        }

        String staff_str = "";
        for (int i = 0; i < groupStaffs.size(); i++) {
            StaffInfoModel model = groupStaffs.get(i);
            // Joins member ids with commas; members with ids 5, 9, 12 give "5,9,12", and an empty
            // group sends "".
            staff_str = staff_str == "" ? String.valueOf(model.id) : staff_str + "," + model.id;
        }
        loadding.show();
        // token and enterprise_id come from BaseActivity; the group id is sent as a string.
        presenter.positionUpdate(token, enterprise_id, String.valueOf(group_id), name, staff_str);
    }

    public void addAction() {
        // Current member ids go to the picker as ignoreIDs so it can exclude people already in the
        // group.
        ArrayList<String> ignoreIDs = new ArrayList<>();
        for (int i = 0; i < groupStaffs.size(); i++) {
            ignoreIDs.add(String.valueOf(groupStaffs.get(i).id));
        }
        Intent it = new Intent(this, EnterpriseGroupAddStaffActivity.class);
        it.putStringArrayListExtra("ignoreIDs", ignoreIDs);
        startActivityForResult(it, 101);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) { //添加员工
            if (resultCode == RESULT_OK) {
                ArrayList<StaffInfoModel> staffs = data.getParcelableArrayListExtra("staffs");
                // The picker's "staffs" list replaces the group list entirely rather than being
                // appended; nothing changes unless the result is RESULT_OK.
                groupStaffs.clear();
                groupStaffs.addAll(staffs);
                adapter.setList(groupStaffs);
                tv_group_count.setText("部门成员" + "(" + groupStaffs.size() + ")");
            }
        }
    }

    @Override
    public void commitApplySuccess(BaseModel baseModel) {
        // The loading dialog closes for both success and failure.
        loadding.dismiss();
        if (baseModel.code == 1) {
            if (actionType == 1) {
                ToastUtils2.show(this, "更新成功");
                // Closing is delayed by 1000 ms so the toast is seen before the screen leaves.
                new Handler().postDelayed(() -> finishAction(), 1000);
            } else {
                ToastUtils2.show(this, "删除成功");
                new Handler().postDelayed(() -> finishAction(), 1000);
            }
        } else {
            // Failures with an empty msg close the loading dialog and show nothing.
            if (!TextUtils.isEmpty(baseModel.msg))
                ToastUtils2.show(this, baseModel.msg);
        }
    }

    /**
     * The presenter's loading hooks are left empty; this screen shows and hides its own
     * LoadingDialog around each request.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Closes with the same exit animation as the back button.
     */
    public void finishAction() {
        finish();
        outanim();
    }

}
