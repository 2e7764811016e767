/*
 * Shows the company's staff so the user can pick people, then returns the picked StaffInfoModel
 * objects as the "staffs" extra with RESULT_OK. On creation it reads the ignoreIDs and is_task
 * extras and requests the staff through presenter.getStaffCheck. staffListSuccess fills list,
 * marking rows whose id is in ignoreIDs as selected. Row taps and the select-all button both
 * change isSelect on the shared list and push it back to the adapter. With is_task true, the title
 * stays a task-participant heading and the member count is not shown.
 */
package gjmm.global.mami.model2.enterprise.activity;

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
import gjmm.global.mami.model2.enterprise.adapter.StaffListAdapter;
import gjmm.global.mami.model2.enterprise.interfaces.StaffManageInterface;
import gjmm.global.mami.model2.enterprise.model.StaffInfoModel;
import gjmm.global.mami.model2.enterprise.model.StaffModel;
import gjmm.global.mami.model2.enterprise.presenter.EnterprisePresenter;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;

public class EnterpriseGroupAddStaffActivity extends BaseActivity implements StaffManageInterface {

    private RecyclerView recyclerView;
    private StaffListAdapter adapter;
    private RelativeLayout rl_select_all;
    private ImageView iv_select_all;
    private TextView tv_confirm, tv_title;

    private ArrayList<StaffInfoModel> list;
    /**
     * Tracks the state of the select-all button. A row deselect clears it, but selecting every row
     * one by one does not set it.
     */
    private Boolean isSelectAll = false;
    private Boolean is_task; // 是否选择任务参与人员
    /**
     * Ids are held as strings and compared against String.valueOf(item.id) in staffListSuccess.
     */
    private ArrayList<String> ignoreIDs;
    private LinearLayout ll_empty;

    public static void start(Context context,ArrayList<String> ignoreIDs) {
        Intent intent = new Intent(context, EnterpriseGroupAddStaffActivity.class);
        intent.putStringArrayListExtra("ignoreIDs",ignoreIDs);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ignoreIDs = getIntent().getStringArrayListExtra("ignoreIDs");
        // Defaults to false, so the group screen, which passes no is_task extra, gets the
        // member-count title.
        is_task = getIntent().getBooleanExtra("is_task", false);
        setContentView(R.layout.enterprise_group_add_staff);
        initView();
    }

    private void initView() {
        ImageView iv_back = findViewById(R.id.back);
        iv_back.setOnClickListener(v -> {
            finish();
            outanim();
        });
        tv_title = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.staff_recycler);
        iv_select_all = findViewById(R.id.iv_select_all);
        rl_select_all = findViewById(R.id.rl_select_all);
        tv_confirm = findViewById(R.id.tv_confirm);
        ll_empty = findViewById(R.id.ll_empty);
        if (is_task) {
            tv_title.setText("选择参与任务人员");
        }
        adapter = new StaffListAdapter(2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setListener(new StaffListAdapter.onStaffChangeListener() {
            @Override
            public void onEditClick(StaffInfoModel staff) {

            }

            @Override
            public void selectClick(Integer position) {
                // Flips one row: a null or 0 isSelect becomes 1, and 1 becomes 0. Deselecting also
                // clears isSelectAll, so the select-all icon goes back to unchecked.
                StaffInfoModel model = list.get(position);
                if (model.isSelect != null && model.isSelect == 1) {
                    model.isSelect = 0;
                    isSelectAll = false;
                } else {
                    model.isSelect = 1;
                }
                // The same object is set back, and setList redraws the whole list from it.
                list.set(position, model);
                adapter.setList(list);
                refreshSelectAll();
            }
        });
        rl_select_all.setOnClickListener(v -> selectAll());
        tv_confirm.setOnClickListener(v -> confirmAction());

        // The list is created before the request is sent, so the response and the tap callbacks
        // find it non-null.
        list = new ArrayList<>();

        presenter = new EnterprisePresenter(this, this);
        presenter.getStaffCheck(token, enterprise_id);
    }

    private EnterprisePresenter presenter;

    private void selectAll() {
        // Flips the flag and forces every row to match it. With 2 of 5 rows selected, the first
        // tap selects all 5 and a second tap clears all 5.
        isSelectAll = !isSelectAll;
        for (int i = 0; i < list.size(); i++) {
            StaffInfoModel model = list.get(i);
            model.isSelect = isSelectAll ? 1 : 0;
            list.set(i, model);
        }
        adapter.setList(list);
        refreshSelectAll();
    }

    /**
     * 确认添加
     */
    private void confirmAction() {
        Intent intent = new Intent();
        // Collects every row with isSelect equal to 1, including the rows that were pre-marked
        // from ignoreIDs.
        ArrayList<StaffInfoModel> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            StaffInfoModel model = list.get(i);
            if (model.isSelect != null && model.isSelect == 1) {
                list1.add(model);
            }
        }
        // With nothing selected, no result is set, so the caller gets the default RESULT_CANCELED
        // and ignores it.
        if (list1.size()>0) {
            intent.putParcelableArrayListExtra("staffs", list1);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    private void refreshSelectAll() {
        if (isSelectAll) {
            iv_select_all.setImageResource(R.mipmap.select_1);
        } else {
            iv_select_all.setImageResource(R.mipmap.select_0);
        }
    }

    private void refreshTitle() {
        // In task mode the task title set in initView is kept, so the member count is not written
        // over it.
        if (!is_task) {
            tv_title.setText("公司成员(" + list.size() + ")");
        }
        // An empty list hides the RecyclerView and shows the empty placeholder instead.
        if (list.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void staffListSuccess(StaffModel model) {
        if (model.code == 1) {
            list.clear();

            // Marks existing members as selected. With ignoreIDs ["3"] and staff ids 3 and 4, id 3
            // gets isSelect 1 and id 4 keeps its value from the server. When ignoreIDs is empty,
            // the data is added exactly as received.
            if (ignoreIDs.size()>0) {
                for (int i = 0; i < model.data.size(); i++) {
                    StaffInfoModel item = model.data.get(i);
                    String id =String.valueOf(item.id);
                    if (ignoreIDs.contains(id)) {
                        item.isSelect = 1;
                    }
                    list.add(item);
                }
            } else {
                list.addAll(model.data);
            }

            // The title and empty state are updated from the new list size before the adapter is
            // given the list.
            refreshTitle();
            adapter.setList(list);
        } else {
            if (!TextUtils.isEmpty(model.msg)) {
                ToastUtils2.show(this, model.msg);
            }
        }
    }
}
