package gjmm.yicaoting.qidu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.Course.Fragment.CourseStatisticsFragment;
import gjmm.global.mami.model2.Course.Fragment.CourseTasksFragment;
import gjmm.global.mami.model2.Course.Fragment.MapTasksFragment;
import gjmm.global.mami.model2.Course.Fragment.MyTrainFragment;
import gjmm.global.mami.model2.home.activity.MainActivity;
import gjmm.global.mami.model2.Course.Fragment.StaffStatisticsFragment;
import gjmm.global.mami.model2.Course.Interface.CourseInterface;
import gjmm.global.mami.model2.Course.Model.CourseTaskModel;
import gjmm.global.mami.model2.Course.activity.CourseCommentActivity;
import gjmm.global.mami.model2.Course.activity.CourseDataManageActivity;
import gjmm.global.mami.model2.Course.activity.CourseManageActivity;
import gjmm.global.mami.model2.Course.activity.CourseSelectActivity;
import gjmm.global.mami.model2.Course.activity.CourseStatisticsDetailActivity;
import gjmm.global.mami.model2.Course.activity.CourseTaskEditActivity;
import gjmm.global.mami.model2.Course.activity.MapTaskEditActivity;
import gjmm.global.mami.model2.Course.activity.MyTrainActivity;
import gjmm.global.mami.model2.Course.activity.NodeDetailActivity;
import gjmm.global.mami.model2.Course.activity.NodeInfoActivity;
import gjmm.global.mami.model2.Course.activity.StaffStatisticsDetailActivity;
import gjmm.global.mami.model2.Course.activity.StatisticsManageActivity;
import gjmm.global.mami.model2.Course.activity.StudyTimeActivity;
import gjmm.global.mami.model2.Course.presenter.CoursePresenter;
import gjmm.global.mami.model2.book.activity.BookPlayActivity;
import gjmm.global.mami.model2.book.presenter.PlayTimePresenter;
import gjmm.global.mami.model2.enterprise.activity.EnterpriseGroupAddStaffActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Training area: my tasks, studying, maps, the course library, task management and statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp") // room for the lists' rows
public class TrainingJobsTest {
    /**
     * Set in setUp and handed to StandIn.stop in tearDown, which also clears the host property.
     */
    private HttpServer server;
    /**
     * The signed-in user's token; only direct presenter calls use it, while the screens rely on
     * the session the login screen stored.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // Must come before signIn, whose requests go to whatever host the property names.
        server = StandIn.start();
        token = StandIn.signIn("13800000001");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    @Test
    public void myTrainingListsTasksByStatus() {
        // Built without an intent, as the screen opens from the app's own entry.
        MyTrainActivity a = Robolectric.buildActivity(MyTrainActivity.class).setup().get();
        waitText(a, "高效工作");
        // Besides the first course, the list shows status labels such as 未参加 and 已过期.
        assertTrue(texts(a).containsAll(List.of("未参加", "沟通的艺术", "已过期")));
        // The filter hides 高效工作, so the wait below passes only once that text is gone (the lambda
        // is inverted), and 沟通的艺术 still shows.
        click(a.findViewById(R.id.tv_select_3));
        Calls.until("not done only", () -> texts(a).contains("高效工作") ? null : true);
        assertTrue(texts(a).contains("沟通的艺术"));
        tap(a.getWindow().getDecorView(), "地图任务");
        waitText(a, "入职第一周");
    }

    @Test
    public void studyingACourseAddsTrainingTime() {
        // The controller is kept so the activity can be paused and resumed after the study time is
        // sent.
        ActivityController<MyTrainActivity> c = Robolectric.buildActivity(MyTrainActivity.class).setup();
        MyTrainActivity a = c.get();
        waitText(a, "高效工作");
        // Tapping the expired course only shows a toast; it does not start the player.
        click(row(a, "沟通的艺术"));
        assertEquals("培训已过期", ShadowToast.getTextOfLatestToast());
        click(row(a, "高效工作"));
        // The unexpired course starts the player with course_id 1.
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(BookPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("1", play.getStringExtra("course_id"));
        // the player reports each minute played through its presenter
        study("1", "60");
        // Pausing and resuming runs the screen's resume handling again before the new progress
        // text is awaited.
        c.pause().resume();
        waitText(a, "目前进度50%");
        // the Me tab counts the course task and the map task that it opens as studied, none left unjoined
        ((gjmm.global.mami.app.MyApp) RuntimeEnvironment.getApplication()).initSDK(); // as after consent
        View me = MeJobsTest.meTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        // After one 60-second report the Me tab counts 2 tasks being studied, 0 not joined, and
        // 1分钟 of study time (60 s = 1 minute).
        Calls.until("studying count", () -> "2".contentEquals(((TextView) me.findViewById(R.id.tv_num1)).getText()) ? true : null);
        assertEquals("0", ((TextView) me.findViewById(R.id.tv_num0)).getText().toString());
        assertEquals("1分钟", ((TextView) me.findViewById(R.id.tv_num2)).getText().toString());
    }

    @Test
    public void learningMapLeadsThroughNodesToTheCourses() {
        ((gjmm.global.mami.app.MyApp) RuntimeEnvironment.getApplication()).initSDK(); // as after consent
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 2 selects the training tab; the idle lets the fragment be added before it is
        // looked up.
        a.onTabSelected(2); // the training tab
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View tab = fragment(a, MyTrainFragment.class).getView();
        Calls.until("course rows", () -> row(tab, "高效工作")); // the course tab's answer first: it would refill the list
        tap(tab, "地图任务");
        Calls.until("map row", () -> row(tab, "入职第一周"));
        // Drops intents started earlier, so the next started activity is the one from this row's
        // tap.
        shadowOf(a).clearNextStartedActivities();
        click(row(tab, "入职第一周"));
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(NodeInfoActivity.class.getName(), started.getComponent().getClassName());
        NodeInfoActivity info = Robolectric.buildActivity(NodeInfoActivity.class, started).setup().get();
        // Node 3 hidden while node 2 is shown means the map has exactly two nodes.
        Calls.until("two nodes", () -> info.findViewById(R.id.vi_node_3).getVisibility() == View.GONE ? true : null);
        assertEquals(View.VISIBLE, info.findViewById(R.id.vi_node_2).getVisibility());
        click(info.findViewById(R.id.vi_node_2));
        // The node screen is built from the intent the info screen started when node 2 was tapped.
        NodeDetailActivity node = Robolectric.buildActivity(NodeDetailActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        waitText(node, "沟通的艺术");
        click(row(node, "沟通的艺术"));
        Intent play = shadowOf(node).getNextStartedActivity();
        // The course reached through the map's node carries course_id 2.
        assertEquals("2", play.getStringExtra("course_id"));
    }

    @Test
    public void learningTimeShowsTheDaysStudied() {
        // Reports 120 seconds on course 2; the screen shows 2 in total (120 s = 2 minutes) and 1
        // for the other two values, one day studied.
        study("2", "120");
        StudyTimeActivity a = Robolectric.buildActivity(StudyTimeActivity.class).setup().get();
        Calls.until("study time", () -> "2".equals(((TextView) a.findViewById(R.id.tvTotalValue)).getText().toString()) ? true : null);
        assertEquals("1", ((TextView) a.findViewById(R.id.tvNumValue)).getText().toString());
        assertEquals("1", ((TextView) a.findViewById(R.id.tvValue3)).getText().toString());
    }

    @Test
    public void courseLibraryListsCoursesByType() {
        // Opened through the manager's 课程管理 entry, whereas other tests here build the activity
        // directly.
        CourseManageActivity a = EnterpriseJobsTest.managerOpens("课程管理", CourseManageActivity.class);
        // Waits for the type name first and then for a course of that type.
        waitText(a, "职场");
        waitText(a, "沟通的艺术");
        click(row(a, "高效工作"));
        assertEquals(BookPlayActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void courseTasksAreAssignedCancelledAndDeleted() {
        CourseManageActivity a = Robolectric.buildActivity(CourseManageActivity.class).setup().get();
        tap(a.getWindow().getDecorView(), "课程任务");
        waitText(a, "进行中");
        click(a.findViewById(R.id.tv_add));
        // The edit screen is built from the intent that the add button started.
        CourseTaskEditActivity edit = Robolectric.buildActivity(CourseTaskEditActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        tap(edit.getWindow().getDecorView(), "选择课程");
        // Kept as the exact intent that asked for a result, so receiveResult can route the result
        // back to that request.
        Intent askCourse = shadowOf(edit).getNextStartedActivityForResult().intent;
        CourseSelectActivity select = Robolectric.buildActivity(CourseSelectActivity.class, askCourse).setup().get();
        waitText(select, "沟通的艺术");
        // The tap goes to the row's select control, not the row itself.
        click(row(select, "沟通的艺术").findViewById(R.id.rl_select));
        tap(select.getWindow().getDecorView(), "确定");
        // Feeds the picker's result code and data back to the edit screen, as Android would when
        // the picker finishes.
        shadowOf(edit).receiveResult(askCourse, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        tap(edit.getWindow().getDecorView(), "选择员工");
        Intent askStaff = shadowOf(edit).getNextStartedActivityForResult().intent;
        EnterpriseGroupAddStaffActivity pick = Robolectric.buildActivity(EnterpriseGroupAddStaffActivity.class, askStaff).setup().get();
        waitText(pick, "赵读书");
        // 全选 picks every listed staff member, which the edit screen then shows as 3人.
        tap(pick.getWindow().getDecorView(), "全选");
        click(pick.findViewById(R.id.tv_confirm));
        shadowOf(edit).receiveResult(askStaff, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("3人", ((TextView) edit.findViewById(R.id.tv_staff_count)).getText().toString());
        ((TextView) edit.findViewById(R.id.tv_time)).setText("2024/01/01 09:00");
        ((TextView) edit.findViewById(R.id.tv_time1)).setText("2099/12/31 18:00");
        // The start and end times were written straight into the text views; the end in 2099 keeps
        // the task running.
        click(edit.findViewById(R.id.tv_commit));
        waitToast("发布成功");
        assertEquals(3, tasks().size());

        Fragment list = fragment(a, CourseTasksFragment.class);
        // Calling onResume directly makes the fragment fetch again, so the new task appears; two
        // 取消任务 buttons mean two running tasks.
        list.onResume();
        Calls.until("new task", () -> ScreenDump.visibleTexts(list.getView()).stream().filter("取消任务"::equals).count() == 2 ? true : null);
        // tv_edit0 is the row's cancel button; the confirm dialog must be accepted before the
        // request goes out.
        click(row(list.getView(), "沟通的艺术").findViewById(R.id.tv_edit0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitToast("取消任务成功");
        // A cancelled task offers 删除任务 in place of cancel, so two delete buttons are expected.
        Calls.until("cancelled", () -> ScreenDump.visibleTexts(list.getView()).stream().filter("删除任务"::equals).count() == 2 ? true : null);
        click(row(list.getView(), "沟通的艺术").findViewById(R.id.tv_edit1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitToast("删除任务成功");
        // Deleting the new task brings the count back to two.
        assertEquals(2, tasks().size());
    }

    @Test
    public void mapTasksAreEditedCancelledAndDeleted() {
        CourseManageActivity a = Robolectric.buildActivity(CourseManageActivity.class).setup().get();
        tap(a.getWindow().getDecorView(), "地图任务");
        Fragment list = fragment(a, MapTasksFragment.class);
        // The map tab's fragment fills after the tap, so the row is polled for rather than read at
        // once.
        Calls.until("map task", () -> row(list.getView(), "入职第一周"));
        click(row(list.getView(), "入职第一周"));
        MapTaskEditActivity edit = Robolectric.buildActivity(MapTaskEditActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The editor has loaded the task once its staff count shows 2人; the name is then changed
        // before commit.
        Calls.until("template", () -> "2人".equals(((TextView) edit.findViewById(R.id.tv_staff_count)).getText().toString()) ? true : null);
        ((TextView) edit.findViewById(R.id.edit_name)).setText("入职第一月");
        click(edit.findViewById(R.id.tv_commit));
        waitToast("更新成功");
        // Re-fetch so the renamed task shows in the list.
        list.onResume();
        Calls.until("renamed", () -> row(list.getView(), "入职第一月"));
        click(row(list.getView(), "入职第一月").findViewById(R.id.tv_edit0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitToast("取消任务成功");
        Calls.until("cancelled", () -> ScreenDump.visibleTexts(list.getView()).contains("删除任务") ? true : null);
        click(row(list.getView(), "入职第一月").findViewById(R.id.tv_edit1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitToast("删除任务成功");
        // The row lookup returns null once the deleted task has left the list.
        Calls.until("deleted", () -> row(list.getView(), "入职第一月") == null ? true : null);
    }

    @Test
    public void courseStatisticsAndCommentsShowWhoStudied() {
        study("1", "120");
        Calls calls = new Calls();
        new CoursePresenter(RuntimeEnvironment.getApplication(), calls.view(CourseInterface.class),
                calls.view(gjmm.global.mami.model2.Course.Interface.CourseResultInterface.class)).cancelCourseTask(token, "1", "1");
        assertEquals(1, calls.<BaseModel>await("courseEditSuccess").code);
        StatisticsManageActivity a = EnterpriseJobsTest.managerOpens("统计管理", StatisticsManageActivity.class);
        Fragment f = fragment(a, CourseStatisticsFragment.class);
        // until returns the row view itself, so its texts can be checked.
        View task = Calls.until("course rows", () -> row(f.getView(), "高效工作"));
        // of the task's three staff one has studied its course, cancelled or not
        assertTrue(ScreenDump.visibleTexts(task).containsAll(List.of("已学习完人数:1/3", "33%")));
        click(row(f.getView(), "高效工作"));
        CourseStatisticsDetailActivity detail = Robolectric.buildActivity(CourseStatisticsDetailActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        // One of three staff studied, shown as 33% (1 of 3 rounded down) with the count.
        waitText(detail, "33%(1人)");
        waitText(detail, "2");
        // tvPinglun opens the course's comments.
        click(detail.findViewById(R.id.tvPinglun));
        CourseCommentActivity comments = Robolectric.buildActivity(CourseCommentActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        waitText(comments, "希望多一些案例");
        assertTrue(texts(comments).contains("讲得很实用，第一周就用上了"));
    }

    @Test
    public void staffStatisticsShowEachMembersTasks() {
        study("1", "120");
        StatisticsManageActivity a = Robolectric.buildActivity(StatisticsManageActivity.class).setup().get();
        tap(a.getWindow().getDecorView(), "员工统计");
        Fragment f = fragment(a, StaffStatisticsFragment.class);
        Calls.until("staff rows", () -> row(f.getView(), "王小启"));
        // Shows the 120 seconds reported above as 2分钟.
        assertTrue(ScreenDump.visibleTexts(f.getView()).contains("2分钟"));
        click(row(f.getView(), "王小启"));
        StaffStatisticsDetailActivity detail = Robolectric.buildActivity(StaffStatisticsDetailActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        waitText(detail, "沟通的艺术");
        assertTrue(texts(detail).contains("高效工作"));
    }

    @Test
    public void dashboardCountsTasksAndLearners() {
        study("1", "120");
        CourseDataManageActivity a = EnterpriseJobsTest.managerOpens("数据管理", CourseDataManageActivity.class);
        // Waits until the dashboard shows 3 tasks, then checks 1 learner overall and 1 this month.
        Calls.until("dashboard", () -> "3".equals(((TextView) a.findViewById(R.id.tv_task_count)).getText().toString()) ? true : null);
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_staff_count)).getText().toString());
        assertEquals("本月学习1人", ((TextView) a.findViewById(R.id.tv_total_count)).getText().toString());
    }

    @Test
    public void dashboardOpensWhereTheDecimalMarkIsAComma() {
        java.util.Locale before = java.util.Locale.getDefault();
        // German formatting writes decimals with a comma; the previous default is restored in
        // finally so other tests keep their locale.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            study("1", "120");
            CourseDataManageActivity a = EnterpriseJobsTest.managerOpens("数据管理", CourseDataManageActivity.class);
            // the chart's hours are read back from their two-decimal text
            Calls.until("dashboard", () -> "3".equals(((TextView) a.findViewById(R.id.tv_task_count)).getText().toString()) ? true : null);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // The activity is still open once the main looper has run the chart's work.
            assertFalse(a.isFinishing());
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void theStandInRefusesWrongTaskRequests() {
        Calls calls = new Calls();
        CoursePresenter p = new CoursePresenter(RuntimeEnvironment.getApplication(), calls.view(CourseInterface.class),
                calls.view(gjmm.global.mami.model2.Course.Interface.CourseResultInterface.class));
        // Each request reuses the same Calls and awaits one answer at a time: first an unknown
        // course, then an end time before the start.
        p.courseAdd(token, "1", "9", "1", "2024/01/01 09:00", "2024/02/01 09:00");
        assertEquals("课程不存在", calls.<BaseModel>await("courseEditSuccess").msg);
        p.courseAdd(token, "1", "1", "1", "2024/03/01 09:00", "2024/02/01 09:00");
        assertEquals("结束时间不能小于开始时间", calls.<BaseModel>await("courseEditSuccess").msg);
        p.courseAdd(token, "1", "1", "", "2024/01/01 09:00", "2024/02/01 09:00");
        assertEquals(0, calls.<BaseModel>await("courseEditSuccess").code);
        // The first cancel succeeds; a second cancel of the same task is refused with 任务已取消.
        p.cancelCourseTask(token, "1", "1");
        assertEquals(1, calls.<BaseModel>await("courseEditSuccess").code);
        p.cancelCourseTask(token, "1", "1");
        assertEquals("任务已取消", calls.<BaseModel>await("courseEditSuccess").msg);
        // Staff member 4 has two course tasks.
        p.staffCourseList(token, "1", "4");
        assertEquals(2, calls.<CourseTaskModel>await("courseTaskSuccess").data.size());
        // Study time for a course that does not exist is refused.
        assertEquals("课程不存在", study("7", "60").msg);
        gjmm.global.mami.model2.Course.presenter.MapPresenter maps = new gjmm.global.mami.model2.Course.presenter.MapPresenter(
                RuntimeEnvironment.getApplication(), calls.view(gjmm.global.mami.model2.Course.Interface.MapInterface.class));
        // A map naming course 9 among its courses is refused; the next, with courses 1 and 2, is
        // accepted and listed first.
        maps.mapTaskAdd(token, "1", "新地图", "说明", "1", "[\"1\",\"9\"]", "1", "2024/01/01 09:00", "2099/01/01 09:00");
        assertEquals("课程不存在", calls.<BaseModel>await("mapEditSuccess").msg);
        maps.mapTaskAdd(token, "1", "新地图", "说明", "1", "[\"1,2\"]", "1,2", "2024/01/01 09:00", "2099/01/01 09:00");
        assertEquals(1, calls.<BaseModel>await("mapEditSuccess").code);
        maps.getMapTaskList(token, "1");
        assertEquals("新地图", calls.<gjmm.global.mami.model2.Course.Model.CourseTaskModel2>await("mapTaskSuccess").data.get(0).name);
        // An empty token is answered with 请先登录.
        p.staffCourseList("", "1", "0");
        assertEquals("请先登录", calls.<CourseTaskModel>await("courseTaskSuccess").msg);
    }

    // ---- helpers ----

    /** What the player reports while a course plays: seconds studied, through its own presenter. */
    private BaseModel study(String course, String seconds) {
        // A new Calls for each report; the answer is returned so callers can check its code or
        // message.
        Calls calls = new Calls();
        new PlayTimePresenter(RuntimeEnvironment.getApplication(), calls.view(gjmm.global.mami.model2.book.view.PlayTimeView.class))
                .TrainAddTime(token, "1", course, seconds);
        return calls.await("postTimeSuccess");
    }

    private List<Object> tasks() {
        Calls calls = new Calls();
        new CoursePresenter(RuntimeEnvironment.getApplication(), calls.view(CourseInterface.class),
                calls.view(gjmm.global.mami.model2.Course.Interface.CourseResultInterface.class)).getCourseTaskList(token, "1");
        // Copies the list out of the answer model.
        return new java.util.ArrayList<>(calls.<CourseTaskModel>await("courseTaskSuccess").data);
    }

    /** Clicks as a user who waited out the app's 600 ms double-click guard. */
    private static void click(View v) {
        Calls.clearTapGuard(gjmm.global.mami.utils.Utils.class);
        assertTrue(v.performClick());
        // Runs what the click posted to the main looper before the caller looks at the screen.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the control, or the row holding the label, that shows the text. */
    private static void tap(View root, String text) {
        Calls.clearTapGuard(gjmm.global.mami.utils.Utils.class);
        // The text is the assertion message, so a failure names the label that was not found.
        assertTrue(text, ScreenDump.clickText(root, text));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static List<String> texts(Activity a) {
        return ScreenDump.visibleTexts(a.getWindow().getDecorView());
    }

    private static void waitText(Activity a, String text) {
        // The awaited text doubles as the wait's label.
        Calls.until(text, () -> texts(a).contains(text) ? true : null);
    }

    private static void waitToast(String text) {
        // The label is built once, before waiting, so it names the toast shown when the wait
        // began.
        Calls.until(text + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")", () -> text.equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }

    private static View row(Activity a, String text) {
        return row(a.getWindow().getDecorView(), text);
    }

    /** The list row (child of a RecyclerView) that shows the text. */
    private static View row(View root, String text) {
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                // Only shown direct children of a RecyclerView count; each is checked before
                // descending into it, so the whole row is returned, not a view inside it, and the
                // search is depth first in child order.
                if (g instanceof androidx.recyclerview.widget.RecyclerView && c.isShown()
                        && ScreenDump.visibleTexts(c).contains(text)) return c;
                View found = row(c, text);
                if (found != null) return found;
            }
        }
        // null when no row shows the text, which the until calls treat as not there yet.
        return null;
    }

    private static Fragment fragment(FragmentActivity a, Class<? extends Fragment> type) {
        // Returns the first fragment of the type; if none is found, the AssertionError fails the
        // test.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError("no " + type.getSimpleName());
    }
}
