/*
 * Shows the comments of one course. The course id arrives as an intent extra, and
 * CourseCommentPresenter fetches the comment list using token, enterprise_id and that id. The
 * result comes back through getCourseCommentSuccess, which fills the adapter and puts the comment
 * count in the title.
 */
package gjmm.global.mami.model2.Course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.Interface.CourseCommentInterface;
import gjmm.global.mami.model2.Course.Model.CourseCommentModel;
import gjmm.global.mami.model2.Course.adapter.CourseCommentAdapter;
import gjmm.global.mami.model2.Course.presenter.CourseCommentPresenter;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;
import java.util.List;

public class CourseCommentActivity extends BaseActivity implements CourseCommentInterface {
    private RecyclerView recyclerView;
    private CourseCommentAdapter adapter;
    private List<CourseCommentModel.CourseCommentDetail> list;
    private CourseCommentPresenter commentPresenter;
    private String course_id;
    private TextView tv_title;

    public static void start(Context context, String course_id){
        Intent intent = new Intent(context, CourseCommentActivity.class);
        intent.putExtra("course_id", course_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.course_comment_activity);

        // course_id is null when the activity is opened without the extra, and it is passed to the
        // presenter unchanged.
        course_id = getIntent().getStringExtra("course_id");

        initView();
    }

    public void initView(){
        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener((view) ->{
            finish();
            outanim();
        });

        tv_title = findViewById(R.id.tv_title);

        adapter = new CourseCommentAdapter();
        recyclerView =  findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        list = new ArrayList<>();

        // The request starts as soon as the views are built; its outcome arrives through
        // getCourseCommentSuccess.
        commentPresenter = new CourseCommentPresenter(this, this);
        commentPresenter.getCourseCommentList(token, enterprise_id, course_id);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getCourseCommentSuccess(CourseCommentModel model) {
        // Only a response with code 1 changes the screen; other codes leave the earlier list and
        // title as they were.
        if (model.code == 1){
            // Clearing first makes each successful response replace the shown comments instead of
            // adding to them.
            list.clear();
            list.addAll(model.data.course_comment_list);
            adapter.setList(list);

            // The title counts the entries just loaded, so three comments give 评论(3).
            tv_title.setText("评论("+ String.valueOf(list.size()) + ")");
        }
    }
}
