/*
 * Hosts three statistics tabs (course, staff and map) in one FrameLayout, switching between them
 * with fragment transactions. Each fragment is created the first time its tab is chosen and added
 * under a tag. Later taps hide and show the existing fragment instead of rebuilding it. The map
 * tab reuses CourseStatisticsFragment, constructed with true instead of false. After recreation,
 * onCreate looks the tagged fragments back up before initView shows the course tab.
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

import androidx.fragment.app.FragmentTransaction;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.Fragment.CourseStatisticsFragment;
import gjmm.global.mami.model2.Course.Fragment.StaffStatisticsFragment;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

/**
 *  课程统计
 */
public class StatisticsManageActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_course,rl_staff,rl_map;
    private TextView tv_course,tv_staff,tv_map;
    private CourseStatisticsFragment courseStatisticsFragment,mapStatisticsFragment;
    private StaffStatisticsFragment staffStatisticsFragment;
    private FrameLayout fl;
    private View line0,line1,line2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_statistics_activity);
        // After recreation the fragment manager restores the tagged fragments itself. Re-reading
        // them by tag keeps showFragment from adding a second copy of each.
        if (savedInstanceState != null) {
            courseStatisticsFragment = (CourseStatisticsFragment) getSupportFragmentManager().findFragmentByTag("course");
            staffStatisticsFragment = (StaffStatisticsFragment) getSupportFragmentManager().findFragmentByTag("staff");
            mapStatisticsFragment = (CourseStatisticsFragment) getSupportFragmentManager().findFragmentByTag("map");
        }
        initView();
    }

    public static void start(Context context){
        Intent starter=new Intent(context, StatisticsManageActivity.class);
        context.startActivity(starter);
    }

    private void initView() {
        ImageView back = (ImageView) findViewById(R.id.back);
        rl_course = (RelativeLayout) findViewById(R.id.rl_course);
        rl_staff = (RelativeLayout) findViewById(R.id.rl_staff);
        rl_map = (RelativeLayout) findViewById(R.id.rl_map);
        tv_course = (TextView) findViewById(R.id.tv_course);
        tv_staff = (TextView) findViewById(R.id.tv_staff);
        tv_map = (TextView) findViewById(R.id.tv_map);
        line0 = (View) findViewById(R.id.v_bot_line);
        line1 = (View) findViewById(R.id.v_bot_line1);
        line2 = (View) findViewById(R.id.v_bot_line2);
        fl = (FrameLayout) findViewById(R.id.fl_statistics);

        rl_course.setOnClickListener(this);
        rl_staff.setOnClickListener(this);
        rl_map.setOnClickListener(this);
        // The back button has its own lambda and double-click guard rather than going through
        // onClick.
        back.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick())return;
            finish();
            outanim();
        });
        // The course tab is shown first, both on a fresh start and after recreation.
        showFragment(0);
    }

    @Override
    public void onClick(View view) {
        if (Utils.isFastDoubleClick())return;
        switch (view.getId()) {
            case R.id.rl_course:
                showFragment(0);
                break;

            case R.id.rl_staff:
                showFragment(1);
                break;

            case R.id.rl_map:
                showFragment(2);
                break;
        }
    }

    /**
     * 隐藏全部Fragment
     * @param fragmentTransaction
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (courseStatisticsFragment != null) {
            fragmentTransaction.hide(courseStatisticsFragment);
        }
        if (staffStatisticsFragment != null) {
            fragmentTransaction.hide(staffStatisticsFragment);
        }
        if (mapStatisticsFragment != null) {
            fragmentTransaction.hide(mapStatisticsFragment);
        }
    }

    /**
     *  显示某个Fragment
     * @param index
     */
    private void showFragment(int index) {
        //1.开启事务
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        //2.隐藏全部Fragment
        hideFragment(fragmentTransaction);
        if (index == 0) {
            line0.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            if (courseStatisticsFragment == null) {
                courseStatisticsFragment = new CourseStatisticsFragment(false);
                fragmentTransaction.add(R.id.fl_statistics, courseStatisticsFragment, "course");
            }else fragmentTransaction.show(courseStatisticsFragment);
        }else if (index == 1) {
            line0.setVisibility(View.GONE);
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.GONE);
            if (staffStatisticsFragment == null) {
                staffStatisticsFragment = new StaffStatisticsFragment();
                fragmentTransaction.add(R.id.fl_statistics, staffStatisticsFragment, "staff");
            }else fragmentTransaction.show(staffStatisticsFragment);
        }else {
            line0.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.VISIBLE);
            if (mapStatisticsFragment == null) {
                mapStatisticsFragment = new CourseStatisticsFragment(true);
                fragmentTransaction.add(R.id.fl_statistics, mapStatisticsFragment, "map");
            }else fragmentTransaction.show(mapStatisticsFragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved. In that case this transaction may not survive a restore.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
