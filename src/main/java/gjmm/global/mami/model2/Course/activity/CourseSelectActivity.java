/*
 * Lets the user pick courses from a list loaded through CoursePresenter and returns the picks to
 * the caller as an activity result. The caller passes ids that are already chosen plus an is_map
 * flag. The ids mark matching rows as selected when the list arrives. is_map decides which request
 * is sent and which parcelable type the result rows become. Taps in the adapter flip is_select on
 * the models and record the picked row in select_list, and confirm gathers every row with
 * is_select 1 into the courses extra.
 */
package gjmm.global.mami.model2.Course.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.Interface.CourseInterface;
import gjmm.global.mami.model2.Course.Model.CourseDetailModel;
import gjmm.global.mami.model2.Course.Model.CourseDetailModel2;
import gjmm.global.mami.model2.Course.Model.CourseModel;
import gjmm.global.mami.model2.Course.Model.CourseModel2;
import gjmm.global.mami.model2.Course.Model.CourseTaskModel;
import gjmm.global.mami.model2.Course.Model.TaskDetailModel;
import gjmm.global.mami.model2.Course.adapter.CourseSelectAdapter;
import gjmm.global.mami.model2.Course.presenter.CoursePresenter;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;
import java.util.List;

public class CourseSelectActivity extends BaseActivity implements CourseInterface {
    private RecyclerView recyclerView;
    private CourseSelectAdapter adapter;
    private List<CourseDetailModel> list;
    /**
     * Positions in list, not in the response data, of rows marked selected; used to clear earlier
     * picks on a new tap.
     */
    private List<Integer> select_list; //下标
    /**
     * Ids from the caller, compared as strings; rows whose id text matches start out selected.
     */
    private List<String> ids; //已选中id集合
    private boolean is_map = false; //是否地图
    /**
     * Not reassigned anywhere in this class, so each new pick clears the earlier ones.
     */
    private boolean single_choice = true; //是否单选

    LoadingDialog loadding;

    private CoursePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_select_activity);

        ids = new ArrayList<>();
        ArrayList<String> selectIDs = getIntent().getStringArrayListExtra("selectIDs");
        is_map = getIntent().getBooleanExtra("is_map", false);
        // The selectIDs extra must be present, since addAll throws on a null list.
        ids.addAll(selectIDs);

        initView();
    }

    private void initView() {
        ImageView back = findViewById(R.id.iv_back);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CourseSelectAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setListener(new CourseSelectAdapter.onChangeListener() {
            @Override
            public void onSelectClick(Integer index) {
                // Ignores an index past the end of list. Tapping a selected row only clears its
                // flag. Tapping an unselected row first clears every row recorded in select_list,
                // then records and marks this row. Example: with select_list [2], tapping row 5
                // sets row 2 to 0, select_list to [5] and row 5 to 1.
                if (list.size() > index) {
                    CourseDetailModel model = list.get(index);
                    if (model.is_select != null && model.is_select == 1) {
                        model.is_select = 0;

                    } else {
                        //是否单选
                        if (single_choice) {
                            for (int i = 0; i < select_list.size(); i++) {
                                Integer integer = select_list.get(i);
                                CourseDetailModel detailModel = list.get(integer);
                                detailModel.is_select = 0;
                            }
                        }
                        select_list.clear();
                        select_list.add(index);
                        model.is_select = 1;
                    }
                    adapter.setList(list);
                }
            }
        });
        back.setOnClickListener(v -> {
            finish();
            outanim();
        });
        tv_confirm.setOnClickListener(v -> {
            confirm();
        });

        // The dialog is shown before the request and dismissed in courseListSuccess.
        loadding = new LoadingDialog(this);
        loadding.show();
        list = new ArrayList<>();
        select_list = new ArrayList<>();
        presenter = new CoursePresenter(this, this);
        if (!is_map)
            presenter.getCourseCenterData(token, enterprise_id);
        else
            presenter.getMapCourseData(token, enterprise_id, "");
    }

    /**
     * Builds the result from the is_select flags, not from select_list. Course rows become
     * TaskDetailModel with the id copied as is. Map rows become CourseDetailModel2 with the id
     * turned into a string. When nothing is selected, the tap does nothing and the screen stays
     * open.
     */
    private void confirm() {
        ArrayList<Parcelable> list2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CourseDetailModel model = list.get(i);
            if (model.is_select != null && model.is_select == 1) {
                if (!is_map) {
                    TaskDetailModel detailModel = new TaskDetailModel();
                    detailModel.id = model.id;
                    detailModel.book_id = model.book_id;
                    detailModel.book_name = model.book_name;
                    detailModel.book_title = model.book_title;
                    detailModel.author = model.author;
                    detailModel.image = model.image;
                    list2.add(detailModel);
                } else {
                    CourseDetailModel2 detailModel2 = new CourseDetailModel2();
                    detailModel2.id = String.valueOf(model.id);
                    detailModel2.book_id = model.book_id;
                    detailModel2.book_name = model.book_name;
                    detailModel2.book_title = model.book_title;
                    detailModel2.image = model.image;
                    detailModel2.author = model.author;
                    list2.add(detailModel2);
                }
            }
        }
        if (list2.size() > 0) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("courses", list2);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void courseListSuccess(CourseModel model) {
        loadding.dismiss();
        // Only code 1 replaces the list and the selection; any other code keeps them and shows msg
        // as a toast when it is not empty.
        if (model.code == 1) {
            list.clear();
            select_list.clear();
            for (int i = 0; i < model.data.size(); i++) {
                CourseDetailModel detailModel = model.data.get(i);
                // Rows without an id are dropped, so positions in list can differ from those in
                // model.data, and a selected position is taken as list.size() before the add.
                // Example: data [no id, id 5, id 8] with ids ["8"] gives list [5, 8] and
                // select_list [1].
                if (detailModel.id == null) continue;
                if (ids.contains(String.valueOf(detailModel.id))) {
                    detailModel.is_select = 1;
                    select_list.add(list.size());
                    list.add(detailModel);
                } else {
                    list.add(detailModel);
                }
            }
            adapter.setList(list);
        } else {
            if (!TextUtils.isEmpty(model.msg))
                ToastUtils2.show(this, model.msg);
        }
    }

    /**
     * Loading callbacks and the other result types are left empty here; progress is shown by the
     * screen's own dialog.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void courseTypeListSuccess(CourseModel2 model) {

    }

    @Override
    public void courseTaskSuccess(CourseTaskModel model) {

    }
}
