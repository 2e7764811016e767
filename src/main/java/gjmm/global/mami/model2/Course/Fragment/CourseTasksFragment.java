/*
 * Lists course tasks under four filter tabs and lets each row be edited, deleted, cancelled or
 * reset. initView wires the adapter's row callbacks, builds the four lists and requests the task
 * list, and onResume requests it again. courseTaskSuccess sorts the loaded tasks into an all list
 * and three status lists, then shows the selected one; refreshTab switches among them without a
 * request. Delete and cancel ask for confirmation, record the action in edit_type and call the
 * presenter. courseEditSuccess uses edit_type to choose its toast and then reloads the list.
 */
package gjmm.global.mami.model2.Course.Fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.Course.Interface.CourseInterface;
import gjmm.global.mami.model2.Course.Interface.CourseResultInterface;
import gjmm.global.mami.model2.Course.Model.CourseModel;
import gjmm.global.mami.model2.Course.Model.CourseModel2;
import gjmm.global.mami.model2.Course.Model.CourseTaskModel;
import gjmm.global.mami.model2.Course.Model.TaskDetailModel;
import gjmm.global.mami.model2.Course.activity.CourseTaskEditActivity;
import gjmm.global.mami.model2.Course.adapter.CourseTaskListAdapter;
import gjmm.global.mami.model2.Course.presenter.CoursePresenter;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.CourseTaskListFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class CourseTasksFragment extends BaseFragment implements CourseInterface, CourseResultInterface, View.OnClickListener{

    private int select_tab = 0; //0:全部，1：进行中，2：已完成，3：已过期
    private CourseTaskListFragmentBinding binding;
    private RecyclerView recyclerView;
    private CourseTaskListAdapter adapter;
    private CoursePresenter presenter;
    private List<TaskDetailModel> list0,list1,list2,list3;
    private String[] empty_list;
    /**
     * Set just before each delete or cancel request so courseEditSuccess can pick its message. It
     * holds whichever action was confirmed last.
     */
    private int edit_type = 0; //编辑类型，0删除，1取消

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CourseTaskListFragmentBinding.inflate(getLayoutInflater());
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.tvTop0.setOnClickListener(this);
        binding.tvTop1.setOnClickListener(this);
        binding.tvTop2.setOnClickListener(this);
        binding.tvTop3.setOnClickListener(this);
        adapter = new CourseTaskListAdapter();
        recyclerView = binding.recycleView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Row actions from the adapter: edit and reset both open CourseTaskEditActivity with the
        // task, while delete and cancel first ask for confirmation.
        adapter.setListener(new CourseTaskListAdapter.onChangeListener() {
            @Override
            public void onEditClick(TaskDetailModel item) {
                // The single task is wrapped in a one-element ArrayList for the parcelable list
                // extra. When the user comes back, onResume reloads the tasks.
                ArrayList<TaskDetailModel> list = new ArrayList<>();
                list.add(item);
                Intent intent = new Intent(mContext, CourseTaskEditActivity.class);
                intent.putParcelableArrayListExtra("course",list);
                mContext.startActivity(intent);
            }

            @Override
            public void onDeleteClick(TaskDetailModel item) {
                TipsDialog tipsDialog = new TipsDialog(mContext, "您确定要删除任务吗？", null, "取消", "确定", new TipsDialogClick() {
                    @Override
                    public void clickCancel(TipsDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickConfirm(TipsDialog dialog) {
                        // edit_type must be set before the request, because the response handler
                        // reads it to word its toast.
                        edit_type = 0;
                        // The id is sent as a string, and on success courseEditSuccess reloads the
                        // list.
                        presenter.deleteCourseTask(token,enterprise_id,String.valueOf(item.id));
                    }
                });
                tipsDialog.show();
            }

            @Override
            public void onCancelClick(TaskDetailModel item) {
                TipsDialog tipsDialog = new TipsDialog(mContext, "您确定要取消任务吗？", null, "取消", "确定", new TipsDialogClick() {
                    @Override
                    public void clickCancel(TipsDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickConfirm(TipsDialog dialog) {
                        edit_type = 1;
                        // Same flow as delete, but edit_type 1 makes the success toast report a
                        // cancellation.
                        presenter.cancelCourseTask(token,enterprise_id,String.valueOf(item.id));
                    }
                });
                tipsDialog.show();
            }

            @Override
            public void onRestClick(TaskDetailModel item) {
                // Handled exactly like onEditClick.
                ArrayList<TaskDetailModel> list = new ArrayList<>();
                list.add(item);
                Intent intent = new Intent(mContext, CourseTaskEditActivity.class);
                intent.putParcelableArrayListExtra("course",list);
                mContext.startActivity(intent);
            }
        });
        list0 = new ArrayList<>();
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        // Empty-state texts, indexed by tab number.
        empty_list = new String[]{"暂无相关课程任务","暂无进行中的课程任务","暂无已完成的课程任务","暂无已过期的课程任务"};
        // The fragment is passed both as CourseInterface and as CourseResultInterface; the latter
        // declares courseEditSuccess.
        presenter = new CoursePresenter(mContext,this,this);
        presenter.getCourseTaskList(token,enterprise_id);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from CourseTaskEditActivity, so edits made
        // there show up.
        presenter.getCourseTaskList(token,enterprise_id);
    }

    /**
     * Whitens the old tab, highlights the new one, shows its list and shows its empty text when
     * that list has no tasks. Repeating the current tab does nothing, and values other than 0, 1
     * or 2 act as tab 3. For example, tab 2 with an empty list2 shows empty_list[2].
     */
    public void refreshTab(int tab) {
        if (tab != select_tab) {
            if(select_tab == 0){
                binding.tvTop0.setBackground(Utils.getRoundRectDrawable(50, Color.WHITE));
            }else if(select_tab == 1){
                binding.tvTop1.setBackground(Utils.getRoundRectDrawable(50, Color.WHITE));
            }else if(select_tab == 2){
                binding.tvTop2.setBackground(Utils.getRoundRectDrawable(50, Color.WHITE));
            }else{
                binding.tvTop3.setBackground(Utils.getRoundRectDrawable(50, Color.WHITE));
            }
            if(tab == 0){
                binding.tvTop0.setBackground(Utils.getRoundRectDrawable(50, 0xffEBC294));
                adapter.setList(list0);
                if(list0.size() == 0){
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.tvEmpty.setText(empty_list[0]);
                }else {
                    binding.llEmpty.setVisibility(View.GONE);
                }
            }else if(tab == 1){
                binding.tvTop1.setBackground(Utils.getRoundRectDrawable(50, 0xffEBC294));
                adapter.setList(list1);
                if(list1.size() == 0){
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.tvEmpty.setText(empty_list[1]);
                }else {
                    binding.llEmpty.setVisibility(View.GONE);
                }
            }else if(tab == 2){
                binding.tvTop2.setBackground(Utils.getRoundRectDrawable(50, 0xffEBC294));
                adapter.setList(list2);
                if(list2.size() == 0){
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.tvEmpty.setText(empty_list[2]);
                }else {
                    binding.llEmpty.setVisibility(View.GONE);
                }
            }else{
                binding.tvTop3.setBackground(Utils.getRoundRectDrawable(50, 0xffEBC294));
                adapter.setList(list3);
                if(list3.size() == 0){
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.tvEmpty.setText(empty_list[3]);
                }else {
                    binding.llEmpty.setVisibility(View.GONE);
                }
            }
            // Updated only after the previous tab, found through the old value, has been reset.
            select_tab = tab;
        }
    }

    @Override
    public void courseListSuccess(CourseModel courseTaskModel) {

    }

    @Override
    public void courseTaskSuccess(CourseTaskModel courseTaskModel) {
        // A code other than 1 keeps the current lists and only toasts a non-empty msg.
        if(courseTaskModel.code == 1) {
            // Cleared so each load replaces the tasks instead of adding to them.
            list0.clear();
            list1.clear();
            list2.clear();
            list3.clear();
            for (int i = 0;i < courseTaskModel.data.size();i++){
                TaskDetailModel task = courseTaskModel.data.get(i);
                // Every task goes into list0, but only statuses 1, 2, 3 and 5 also reach a status
                // list, with 3 and 5 sharing the last tab. For statuses [1, 3, 5, 4], list0 gets
                // four tasks, list1 one, list2 none and list3 two, while the status 4 task appears
                // only under the first tab.
                list0.add(task);
                if(task.status == 1){
                    list1.add(task);
                } else if(task.status == 2){
                    list2.add(task);
                } else if(task.status == 3 || task.status == 5){
                    list3.add(task);
                }
            }
            // After a successful load the adapter shows the list of the selected tab.
            int shown = (select_tab >= 0 && select_tab <= 2) ? select_tab : 3;
            List<TaskDetailModel> current = shown == 0 ? list0 : shown == 1 ? list1 : shown == 2 ? list2 : list3;
            adapter.setList(current);
            if(current.size() == 0){
                binding.llEmpty.setVisibility(View.VISIBLE);
                binding.tvEmpty.setText(empty_list[shown]);
            }else {
                binding.llEmpty.setVisibility(View.GONE);
            }
        }else {
            if (!TextUtils.isEmpty(courseTaskModel.msg))
                ToastUtils2.show(mContext,courseTaskModel.msg);
        }
    }

    @Override
    public void courseEditSuccess(BaseModel model) {
        // On code 1 the toast depends on edit_type, then the list is requested again so the
        // changed task's new state appears. Otherwise only a non-empty msg is toasted and nothing
        // is reloaded.
        if(model.code == 1){
            if(edit_type == 0) {
                ToastUtils2.show(mContext,"删除任务成功");
            }else {
                ToastUtils2.show(mContext,"取消任务成功");
            }
            presenter.getCourseTaskList(token,enterprise_id);
        }else {
            if (!TextUtils.isEmpty(model.msg))
                ToastUtils2.show(mContext,model.msg);
        }
    }

    @Override
    public void courseTypeListSuccess(CourseModel2 courseModel2) {

    }

    @Override
    public void onClick(View v) {
        // Taps that Utils.isFastDoubleClick judges too fast are dropped.
        if (Utils.isFastDoubleClick()) {
            return;
        }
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

    /**
     * Both loading callbacks are empty, so no loading indicator is shown.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
