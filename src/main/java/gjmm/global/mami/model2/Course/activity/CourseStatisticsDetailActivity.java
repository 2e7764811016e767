/*
 * Shows statistics for one course. A ring and three percent labels split the staff across three
 * groups, three tabs list the staff of each group, and a comment count opens the comment screen.
 * initView sends two independent requests: course statistics through CoursePresenter and the
 * comment list through CourseCommentPresenter. Each success callback updates only its own views.
 * The statistics response fills list0, list1 and list2, and both refreshTab and
 * courseStatisticsSuccess hand the list for select_tab to the adapter, so whichever runs last
 * decides what is shown.
 */
package gjmm.global.mami.model2.Course.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.kotlin.enterprise.custom.SegmentedRingView;
import gjmm.global.mami.model2.Course.Interface.CourseCommentInterface;
import gjmm.global.mami.model2.Course.Interface.CourseStatisticsInterface;
import gjmm.global.mami.model2.Course.Model.CourseCommentModel;
import gjmm.global.mami.model2.Course.Model.CourseStatisticsDetailModel;
import gjmm.global.mami.model2.Course.Model.CourseStatisticsModel;
import gjmm.global.mami.model2.Course.presenter.CourseCommentPresenter;
import gjmm.global.mami.model2.Course.presenter.CoursePresenter;
import gjmm.global.mami.model2.enterprise.adapter.StaffListAdapter;
import gjmm.global.mami.model2.enterprise.model.StaffInfoModel;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;
import java.util.List;

public class CourseStatisticsDetailActivity extends BaseActivity implements View.OnClickListener, CourseStatisticsInterface, CourseCommentInterface {
    private SegmentedRingView ringView;
    private ImageView ivPinglun;
    private TextView tvPinglun;
    private TextView tv_value1, tv_value2, tv_value3;
    private RelativeLayout rl_status, rl_status1, rl_status2;
    private TextView tv_status, tv_status1, tv_status2;
    private View bot_line, bot_line1, bot_line2;
    private RecyclerView recyclerView;
    private StaffListAdapter adapter;
    /**
     * Staff of each group, filled by courseStatisticsSuccess and kept so that a tab switch needs
     * no new request.
     */
    private List<StaffInfoModel> list0;
    private List<StaffInfoModel> list1;
    private List<StaffInfoModel> list2;

    private String course_id;
    private CoursePresenter presenter;
    private CourseCommentPresenter commentPresenter;
    /**
     * Starts at 0, so the first tab's list is shown when data arrives; no code here restyles tab 0
     * before a switch away from it.
     */
    private Integer select_tab = 0; //当前选中的标签下标

    /**
     * Leaves course_id null, so initView then sends both requests with a null course id.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CourseStatisticsDetailActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, String course_id) {
        Intent intent = new Intent(context, CourseStatisticsDetailActivity.class);
        intent.putExtra("course_id", course_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterprise_course_statistics_activity);
        course_id = getIntent().getStringExtra("course_id");
        initView();
    }

    private void initView() {
        ringView = findViewById(R.id.ringView);
        ivPinglun = findViewById(R.id.ivPinglun);
        tvPinglun = findViewById(R.id.tvPinglun);
        tv_value1 = findViewById(R.id.tvValue1);
        tv_value2 = findViewById(R.id.tvValue2);
        tv_value3 = findViewById(R.id.tvValue3);
        ImageView ivBack = findViewById(R.id.ivBack);
        TextView tvCourseName = findViewById(R.id.tvCourseName);
        rl_status = findViewById(R.id.rl_status);
        rl_status1 = findViewById(R.id.rl_status1);
        rl_status2 = findViewById(R.id.rl_status2);
        tv_status = findViewById(R.id.tv_status);
        tv_status1 = findViewById(R.id.tv_status1);
        tv_status2 = findViewById(R.id.tv_status2);
        bot_line = findViewById(R.id.v_bot_line);
        bot_line1 = findViewById(R.id.v_bot_line1);
        bot_line2 = findViewById(R.id.v_bot_line2);
        recyclerView = findViewById(R.id.recycle_view);
        // The title shows the inherited enterprise_name rather than anything from the course
        // response.
        tvCourseName.setText(enterprise_name);
        ivBack.setOnClickListener(this);
        tvPinglun.setOnClickListener(this);
        ivPinglun.setOnClickListener(this);
        rl_status.setOnClickListener(this);
        rl_status1.setOnClickListener(this);
        rl_status2.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StaffListAdapter(0);
        recyclerView.setAdapter(adapter);
        list0 = new ArrayList<>();
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        presenter = new CoursePresenter(this, this);
        // The two requests do not depend on each other, and each callback updates separate views.
        presenter.courseStatisticsInfo(token, enterprise_id, course_id);
        commentPresenter = new CourseCommentPresenter(this, this);
        commentPresenter.getCourseCommentList(token, enterprise_id, course_id);
    }

    @Override
    public void onClick(View view) {
        // Fast repeated taps are ignored. ivPinglun and tvPinglun both open the comment screen.
        if (!Utils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.ivBack:
                    outanim();
                    finish();
                    break;
                case R.id.ivPinglun:
                case R.id.tvPinglun:
                    CourseCommentActivity.start(this, course_id);
                    break;
                case R.id.rl_status:
                    refreshTab(0);
                    break;
                case R.id.rl_status1:
                    refreshTab(1);
                    break;
                case R.id.rl_status2:
                    refreshTab(2);
                    break;
            }
        }
    }

    /**
     * Returns early for the current tab. index and select_tab are both Integer, so == compares
     * references; values 0 to 2 come from the Integer cache, so equal values are the same object
     * and the check holds. Otherwise it underlines and bolds the chosen header, unbolds the others
     * and shows that tab's list. Any index other than 0 or 1 is treated as tab 2.
     */
    public void refreshTab(Integer index) {
        if (index == this.select_tab) return;
        if (index == 0) {
            bot_line.setVisibility(View.VISIBLE);
            bot_line1.setVisibility(View.GONE);
            bot_line2.setVisibility(View.GONE);
            tv_status.setTypeface(Typeface.DEFAULT_BOLD);
            tv_status1.setTypeface(Typeface.DEFAULT);
            tv_status2.setTypeface(Typeface.DEFAULT);
        } else if (index == 1) {
            bot_line.setVisibility(View.GONE);
            bot_line1.setVisibility(View.VISIBLE);
            bot_line2.setVisibility(View.GONE);
            tv_status.setTypeface(Typeface.DEFAULT);
            tv_status1.setTypeface(Typeface.DEFAULT_BOLD);
            tv_status2.setTypeface(Typeface.DEFAULT);
        } else {
            bot_line.setVisibility(View.GONE);
            bot_line1.setVisibility(View.GONE);
            bot_line2.setVisibility(View.VISIBLE);
            tv_status.setTypeface(Typeface.DEFAULT);
            tv_status1.setTypeface(Typeface.DEFAULT);
            tv_status2.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // select_tab must be set before the list is chosen, because that choice reads the field.
        this.select_tab = index;
        if (select_tab == 0) {
            adapter.setList(list0);
        } else if (select_tab == 1) {
            adapter.setList(list1);
        } else {
            adapter.setList(list2);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void courseStatisticsSuccess(CourseStatisticsModel model) {
        // A code other than 1 leaves the lists and the ring as they were and only toasts a
        // non-empty msg.
        if (model.code == 1) {
            // Clearing first makes a repeated response replace the staff rows instead of appending
            // to them; each staff_array must be non-null for addAll.
            list0.clear();
            list1.clear();
            list2.clear();
            CourseStatisticsDetailModel data = model.data;
            list0.addAll(data.staff_array1);
            list1.addAll(data.staff_array2);
            list2.addAll(data.staff_array3);

            // Refreshes the visible tab here, because refreshTab only swaps lists when the tab
            // changes.
            if (select_tab == 0) {
                adapter.setList(list0);
            } else if (select_tab == 1) {
                adapter.setList(list1);
            } else {
                adapter.setList(list2);
            }

            Integer count1 = data.staff_count1;
            Integer count2 = data.staff_count2;
            Integer count3 = data.staff_count3;
            // The three counts are unboxed for this sum, so each must be present in the response.
            Integer total = count1 + count2 + count3;
            // The ring gets the raw fractions of the total. The labels use whole percents
            // truncated toward zero, and the third label takes the remainder, so the three add up
            // to 100 when the total is not 0. Example: counts 1, 2, 4 give a total of 7 and labels
            // of 14%, 28% and 58%. If all counts are 0, the fractions and labels are all 0.
            float sweepAngle0 = total == 0 ? 0f : (float) count1 / total;
            float sweepAngle1 = total == 0 ? 0f : (float) count2 / total;
            float sweepAngle2 = total == 0 ? 0f : (float) count3 / total;
            int angle0 = (int) (sweepAngle0 * 100);
            int angle1 = (int) (100 * sweepAngle1);
            int angle2 = 100 - angle0 - angle1;
            // With a zero total, angle2 would be 100 - 0 - 0 = 100, so it is set back to 0.
            if (total == 0) {
                angle2 = 0;
            } else if (count1 == count3) {
                angle1 = 100 - angle0 - angle2;
            } else if (count2 == count3) {
                angle0 = 100 - angle1 - angle2;
            }
            // SegmentedRingView receives fractions from 0 to 1, summing to about 1 when the total
            // is non-zero, not degrees.
            ringView.setSegments(new float[]{sweepAngle0, sweepAngle1, sweepAngle2});
            // Each label reads percent, then head count; in the 1, 2, 4 example the first reads
            // 14%(1人).
            tv_value1.setText(angle0 + "%(" + count1 + "人)");
            tv_value2.setText(angle1 + "%(" + count2 + "人)");
            tv_value3.setText(angle2 + "%(" + count3 + "人)");
        } else {
            if (!TextUtils.isEmpty(model.msg))
                ToastUtils2.show(this, model.msg);
        }
    }

    @Override
    public void getCourseCommentSuccess(CourseCommentModel model) {
        // Only code 1 updates the count; other responses are ignored without a toast. A count of 0
        // blanks the text, so no number is shown.
        if (model.code == 1) {
            if (model.data.comment_count == 0) {
                tvPinglun.setText("");
            } else {
                tvPinglun.setText(String.valueOf(model.data.comment_count));
            }
        }
    }
}
