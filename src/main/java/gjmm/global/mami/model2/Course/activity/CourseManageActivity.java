/*
 * Hosts three tabbed fragments in one container: the course center, course tasks and map tasks. It
 * switches between them by hiding every fragment and then showing or adding the chosen one in a
 * single transaction. onCreate picks up fragments the fragment manager restored, and initView
 * wires the tab headers and the add button, then opens tab 0. select_index records the shown tab;
 * it blocks repeat switches and decides which edit screen the add button opens.
 */
package gjmm.global.mami.model2.Course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.Fragment.CourseCenterFragment;
import gjmm.global.mami.model2.Course.Fragment.CourseTasksFragment;
import gjmm.global.mami.model2.Course.Fragment.MapTasksFragment;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

//课程管理
public class CourseManageActivity extends BaseActivity implements View.OnClickListener{
    private RelativeLayout rl_center, rl_task, rl_map;
    private View line0, line1, line2;
    private FrameLayout fl_course;
    private TextView tv_add;

    //课程中心
    private CourseCenterFragment centerFragment;
    //课程任务
    private CourseTasksFragment tasksFragment;
    //地图任务
    private MapTasksFragment mapFragment;

    /**
     * -1 means no tab is shown yet, so the first showFragment call always passes its guard; after
     * that it holds 0, 1 or 2.
     */
    private int select_index = -1;

    public static void start(Context context) {
        Intent intent = new Intent(context, CourseManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_manage_activity);

        // After a re-creation the fragment manager has already re-added the fragments, and picking
        // them up again by type keeps showFragment from adding a second copy into fl_course.
        // select_index is back at -1 here, so the showFragment(0) call from initView still runs
        // and hides whatever was restored.
        if (savedInstanceState != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof CourseCenterFragment) centerFragment = (CourseCenterFragment) f;
                else if (f instanceof CourseTasksFragment) tasksFragment = (CourseTasksFragment) f;
                else if (f instanceof MapTasksFragment) mapFragment = (MapTasksFragment) f;
            }
        }

        initView();
    }

    public void initView() {
        ImageView back = findViewById(R.id.back);
        rl_center = findViewById(R.id.rl_course_center);
        rl_task = findViewById(R.id.rl_course_task);
        rl_map = findViewById(R.id.rl_course_map);
        line0 = findViewById(R.id.v_bot_line);
        line1 = findViewById(R.id.v_bot_line1);
        line2 = findViewById(R.id.v_bot_line2);
        fl_course = findViewById(R.id.fl_course);
        tv_add = findViewById(R.id.tv_add);

        rl_center.setOnClickListener(this);
        rl_task.setOnClickListener(this);
        rl_map.setOnClickListener(this);
        tv_add.setOnClickListener(this);

        back.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick()) {
                finish();
                outanim();
            }
        });

        showFragment(0);
    }


    @Override
    public void onClick(View view) {
        if (!Utils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.rl_course_center:
                    showFragment(0);
                    break;
                case R.id.rl_course_task:
                    showFragment(1);
                    break;
                case R.id.rl_course_map:
                    showFragment(2);
                    break;
                // Tabs 0 and 1 both open the course task editor, matching their shared button
                // label; only the map tab, select_index 2, opens the map task editor.
                case R.id.tv_add:
                    //添加
                    if (select_index == 2) {
                        //编辑地图任务
                        MapTaskEditActivity.start(this, true);
                    } else {
                        //编辑课程任务
                        CourseTaskEditActivity.start(this, true);
                    }
                    break;
            }
        }
    }

    /**
     * Runs inside the caller's transaction, so these hides and the following show or add take
     * effect together in one commit.
     */
    private void hideFragment(FragmentTransaction tran) {
        if (centerFragment != null) {
            tran.hide(centerFragment);
        }
        if (tasksFragment != null) {
            tran.hide(tasksFragment);
        }
        if (mapFragment != null) {
            tran.hide(mapFragment);
        }
    }

    /**
     * Returns early when the tab is already shown. Otherwise it moves the underline to the chosen
     * header, shows the chosen fragment (or creates and adds it on first use) and sets the add
     * button label. Each fragment is added once and then only hidden or shown, so its state
     * survives tab switches. Any index other than 0 or 1 takes the map branch; for example,
     * showFragment(2) on first use creates MapTasksFragment and labels the button for map tasks.
     */
    private void showFragment(int index) {
        if (select_index == index) return;
        select_index = index;
        FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
        hideFragment(tran);
        if (index == 0) {
            line0.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);

            if (centerFragment == null) {
                centerFragment = new CourseCenterFragment();
                tran.add(R.id.fl_course, centerFragment);
            } else {
                tran.show(centerFragment);
            }
            tv_add.setText("添加课程任务");
        } else if (index == 1) {
            line0.setVisibility(View.GONE);
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.GONE);

            if (tasksFragment == null) {
                tasksFragment = new CourseTasksFragment();
                tran.add(R.id.fl_course, tasksFragment);
            } else {
                tran.show(tasksFragment);
            }
            tv_add.setText("添加课程任务");
        } else {
            line0.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.VISIBLE);

            if (mapFragment == null) {
                mapFragment = new MapTasksFragment();
                tran.add(R.id.fl_course, mapFragment);
            } else {
                tran.show(mapFragment);
            }
            tv_add.setText("添加地图任务");
        }
        // commitAllowingStateLoss lets the switch run even after the activity state has been
        // saved, but such a change is then not part of the saved state.
        tran.commitAllowingStateLoss();
    }
}
