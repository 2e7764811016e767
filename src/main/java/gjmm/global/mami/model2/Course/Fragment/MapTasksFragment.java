/*
 * Shows map tasks under four filter tabs (all, in progress, completed, expired) and lets the user
 * edit, reopen, delete or cancel a task. MapPresenter fetches the whole list when the view is
 * created and again on every resume. mapTaskSuccess splits that result into the four list fields.
 * refreshTab and the tab clicks only swap which of those lists the adapter shows, without a new
 * request. Delete and cancel first ask for confirmation, then record the action in edit_type;
 * mapEditSuccess reads that field to pick its message and then fetches the list again.
 */
package gjmm.global.mami.model2.Course.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.Course.Interface.MapInterface;
import gjmm.global.mami.model2.Course.Model.CourseTaskModel2;
import gjmm.global.mami.model2.Course.Model.MapModel;
import gjmm.global.mami.model2.Course.Model.TaskDetailModel2;
import gjmm.global.mami.model2.Course.activity.MapTaskEditActivity;
import gjmm.global.mami.model2.Course.adapter.CourseTaskListAdapter;
import gjmm.global.mami.model2.Course.presenter.MapPresenter;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.CourseTaskListFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class MapTasksFragment extends BaseFragment implements MapInterface, View.OnClickListener {

    private CourseTaskListFragmentBinding binding;
    private CourseTaskListAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * Created in initView; onResume can use it because onCreateView, which calls initView, always
     * runs before onResume.
     */
    private MapPresenter presenter;
    //0全部，1进行中，2已完成，3已过期
    private int select_tab = 0;

    //0删除，1取消
    private int edit_type = 0;

    private List<TaskDetailModel2> list0;//所有
    private List<TaskDetailModel2> list1;//进行中
    private List<TaskDetailModel2> list2;//已完成
    private List<TaskDetailModel2> list3;//已过期

    /**
     * Empty-state messages indexed by tab number, so entry n is shown when tab n has no tasks; the
     * four entries line up with select_tab values 0 to 3.
     */
    private String[] empty_list;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInctanceState) {
        binding = CourseTaskListFragmentBinding.inflate(getLayoutInflater());
        initView();

        return binding.getRoot();
    }


    /**
     * Wires the four tab headers to onClick and sets up the list with the adapter's item
     * callbacks. It then creates the four filter lists and the presenter and issues the first
     * fetch. The lists must exist before the fetch, because mapTaskSuccess clears and fills them.
     */
    private void initView() {
        binding.tvTop0.setOnClickListener(this);
        binding.tvTop1.setOnClickListener(this);
        binding.tvTop2.setOnClickListener(this);
        binding.tvTop3.setOnClickListener(this);

        adapter = new CourseTaskListAdapter();
        recyclerView = binding.recycleView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Edit and reopen both open MapTaskEditActivity with the same one-item list under the
        // "course" key; delete and cancel go through a confirmation dialog first.
        adapter.setListener1(new CourseTaskListAdapter.onChangeListener1() {
            @Override
            public void onEditClick(TaskDetailModel2 model) {
                //编辑
                List<TaskDetailModel2> list = new ArrayList<>();
                list.add(model);
                Intent intent = new Intent(mContext, MapTaskEditActivity.class);
                // The cast holds because list was created as an ArrayList; each task is written
                // into the intent as a Parcelable.
                intent.putParcelableArrayListExtra("course", (ArrayList<? extends Parcelable>) list);
                mContext.startActivity(intent);
            }

            @Override
            public void onDeleteClick(TaskDetailModel2 model) {
                //删除
                new TipsDialog(mContext, "您确定要删除任务吗？", null, "取消", "确定", new TipsDialogClick() {
                    @Override
                    public void clickCancel(TipsDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickConfirm(TipsDialog dialog) {
                        // edit_type must be set before the request, because mapEditSuccess has no
                        // other way to tell a delete result from a cancel result when choosing its
                        // toast.
                        edit_type = 0;
                        presenter.deleteMapTask(token, enterprise_id, String.valueOf(model.id));

                    }
                }).show();
            }

            @Override
            public void onCancelClick(TaskDetailModel2 model) {
                //取消
                new TipsDialog(mContext, "您确定要取消任务吗？", null, "取消", "确定", new TipsDialogClick() {
                    @Override
                    public void clickCancel(TipsDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickConfirm(TipsDialog dialog) {
                        // Marks the pending action as a cancel, so the success toast in
                        // mapEditSuccess reports a cancellation.
                        edit_type = 1;
                        presenter.cancelMapTask(token, enterprise_id, String.valueOf(model.id));

                    }
                }).show();
            }

            @Override
            public void onRestClick(TaskDetailModel2 model) {
                //重开
                List<TaskDetailModel2> list = new ArrayList<>();
                list.add(model);
                Intent intent = new Intent(mContext, MapTaskEditActivity.class);
                intent.putParcelableArrayListExtra("course", (ArrayList<? extends Parcelable>) list);
                mContext.startActivity(intent);
            }
        });


        list0 = new ArrayList<>();
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();

        empty_list = new String[]{"暂无相关地图任务", "暂无进行中的地图任务", "暂无已完成的地图任务", "暂无已过期的地图任务"};


        presenter = new MapPresenter(mContext, this);
        presenter.getMapTaskList(token, enterprise_id);

    }

    /**
     * 每次界面显示重新刷新列表
     */
    @Override
    public void onResume() {
        super.onResume();
        //重新请求接口
        presenter.getMapTaskList(token, enterprise_id);
    }

    /**
     * Acts only when the tab actually changes. It resets the old tab's header to white and
     * highlights the new one. It then hands the matching list to the adapter and shows or hides
     * the empty view with that tab's message. Any value other than 0 to 2 is treated as tab 3.
     * Example: going from tab 0 to tab 2 turns tvTop0 white and gives tvTop2 the highlight colour;
     * if list2 is empty, the view shows empty_list[2].
     */
    public void refreshTab(int select){
        if (select!=select_tab){
            //0全部，1进行中，2已完成，3已过期
            if (select_tab == 0) {
                binding.tvTop0.setBackground(Utils.getRoundRectDrawable(50, 0xFFFFFFFF));
            } else if (select_tab == 1) {
                binding.tvTop1.setBackground(Utils.getRoundRectDrawable(50, 0xFFFFFFFF));
            } else if (select_tab == 2) {
                binding.tvTop2.setBackground(Utils.getRoundRectDrawable(50, 0xFFFFFFFF));
            } else {
                binding.tvTop3.setBackground(Utils.getRoundRectDrawable(50, 0xFFFFFFFF));
            }
            if (select == 0) {
                binding.tvTop0.setBackground(Utils.getRoundRectDrawable(50, 0xFFEBC294));
                adapter.setList1(list0);
                if (list0.size() == 0) {
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.tvEmpty.setText(empty_list[0]);
                } else {
                    binding.llEmpty.setVisibility(View.GONE);
                }
            } else if (select == 1) {
                binding.tvTop1.setBackground(Utils.getRoundRectDrawable(50, 0xFFEBC294));
                adapter.setList1(list1);
                if (list1.size() == 0) {
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.tvEmpty.setText(empty_list[1]);
                } else {
                    binding.llEmpty.setVisibility(View.GONE);
                }
            } else if (select == 2) {
                binding.tvTop2.setBackground(Utils.getRoundRectDrawable(50, 0xFFEBC294));
                adapter.setList1(list2);
                if (list2.size() == 0) {
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.tvEmpty.setText(empty_list[2]);
                } else {
                    binding.llEmpty.setVisibility(View.GONE);
                }
            } else {
                binding.tvTop3.setBackground(Utils.getRoundRectDrawable(50, 0xFFEBC294));
                adapter.setList1(list3);
                if (list3.size() == 0) {
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.tvEmpty.setText(empty_list[3]);
                } else {
                    binding.llEmpty.setVisibility(View.GONE);
                }
            }
            // Stored last, because the branch above needs the previous value to know which header
            // to reset.
            select_tab = select;
        }
    }

    /**
     * The loading callbacks and getMapListSuccess do nothing here, so only the two task callbacks
     * change this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    /**
     * Handles the result of both delete and cancel; code 1 means success and triggers a fresh
     * fetch. On any other code the list is not fetched again, and the server message is toasted
     * only when it is non-empty.
     */
    @Override
    public void mapEditSuccess(BaseModel model) {
        if (model.code == 1) {
            if (edit_type == 0) {
                ToastUtils2.show(mContext, "删除任务成功");
            } else {
                //取消
                ToastUtils2.show(mContext, "取消任务成功");
            }
            //刷新列表
            presenter.getMapTaskList(token, enterprise_id);
        } else {
            if (!TextUtils.isEmpty(model.msg)) {
                ToastUtils2.show(mContext, model.msg);
            }
        }
    }


    /**
     * Rebuilds all four lists from one response. Every task goes into list0; status 1 also goes
     * into list1, 2 into list2, and 3 or 5 into list3. Any other status appears only under "all".
     * The current tab's list is then shown again, so a refresh keeps the user on the same tab.
     */
    @Override
    public void mapTaskSuccess(CourseTaskModel2 model) {
        if (model.code == 1) {
            list0.clear();
            list1.clear();
            list2.clear();
            list3.clear();
            // Example: tasks with statuses 1, 5 and 4 give list0 three entries, list1 one, list3
            // one and list2 none.
            for (int i = 0; i < model.data.size(); i++) {
                TaskDetailModel2 model1 = model.data.get(i);
                list0.add(model1);
                if (model1.status == 1) {
                    list1.add(model1);
                } else if (model1.status == 2) {
                    list2.add(model1);
                } else if (model1.status == 3 || model1.status == 5) {
                    list3.add(model1);
                }


            }

            // Picks the list for select_tab; any value outside 1 to 3 falls back to list0,
            // matching the empty_list index used below.
            List<TaskDetailModel2> current = select_tab == 1 ? list1 : select_tab == 2 ? list2 : select_tab == 3 ? list3 : list0;
            adapter.setList1(current);
            if (current.size() == 0) {
                binding.llEmpty.setVisibility(View.VISIBLE);
                binding.tvEmpty.setText(empty_list[select_tab]);
            } else {
                binding.llEmpty.setVisibility(View.GONE);
            }


        } else {
            if (!TextUtils.isEmpty(model.msg)) {
                ToastUtils2.show(mContext, model.msg);
            }
        }

    }

    @Override
    public void getMapListSuccess(MapModel model) {

    }

    /**
     * Taps that come too fast after the previous one are dropped via Utils.isFastDoubleClick. Each
     * header id maps to its tab index, and refreshTab ignores a click on the tab already selected.
     */
    @Override
    public void onClick(View v) {
        if (!Utils.isFastDoubleClick()) {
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
    }
}
