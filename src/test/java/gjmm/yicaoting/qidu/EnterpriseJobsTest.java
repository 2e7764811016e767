/*
 * Drives the enterprise screens under Robolectric against a local HttpServer from StandIn, which
 * is started and signed into as the manager before each test and stopped after it. Tests reach a
 * screen either by clicking through MainActivity or by building the next activity from the Intent
 * that the previous click recorded. The helpers at the bottom tie this together: click clears the
 * app's tap guard and idles the main looper, next turns a started Intent into a set-up activity,
 * and Calls.until polls until an asynchronous response shows in the views. staff and group read
 * the server's current lists through EnterprisePresenter, so assertions check what was stored and
 * not only what a screen shows. Steps inside one test depend on each other because each change
 * stays on the server for the rest of that test.
 */
package gjmm.yicaoting.qidu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.Course.Fragment.MyTrainFragment;
import gjmm.global.mami.model2.Course.Interface.CourseInterface;
import gjmm.global.mami.model2.Course.Interface.CourseResultInterface;
import gjmm.global.mami.model2.Course.presenter.CoursePresenter;
import gjmm.global.mami.kotlin.enterprise.activity.EnterpriseCommitSuccessActivity;
import gjmm.global.mami.model2.enterprise.activity.EnterpriseAddGroupActivity;
import gjmm.global.mami.model2.enterprise.activity.EnterpriseApplyActivity;
import gjmm.global.mami.model2.enterprise.activity.EnterpriseGroupAddStaffActivity;
import gjmm.global.mami.model2.enterprise.activity.EnterpriseInviteActivity;
import gjmm.global.mami.model2.enterprise.activity.EnterpriseProfileActivity;
import gjmm.global.mami.model2.enterprise.activity.StaffInfoEditActivity;
import gjmm.global.mami.model2.enterprise.activity.StaffManageActivity;
import gjmm.global.mami.model2.enterprise.activity.StaffPositionManageActivity;
import gjmm.global.mami.model2.enterprise.interfaces.EnterpriseInterface;
import gjmm.global.mami.model2.enterprise.interfaces.StaffManageInterface;
import gjmm.global.mami.model2.enterprise.interfaces.StaffPositionInterface;
import gjmm.global.mami.model2.enterprise.model.StaffInfoModel;
import gjmm.global.mami.model2.enterprise.model.StaffModel;
import gjmm.global.mami.model2.enterprise.model.StaffPositionModel;
import gjmm.global.mami.model2.enterprise.presenter.EnterprisePresenter;
import gjmm.global.mami.model2.home.activity.MainActivity;
import gjmm.global.mami.model2.me.fragment.MeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Enterprise area: applying, staff, invite, positions and the staff picker against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseJobsTest {
    /**
     * A new server for each test, started in setUp and stopped in tearDown.
     */
    private HttpServer server;
    /**
     * Token for the manager's account, passed to every direct presenter call and to the staff and
     * group lookups.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // Later steps rely on this sign-in also making the manager the account the app's screens
        // act as; staffAreAddedEditedAndDeleted switches to another account and back for the same
        // reason.
        token = StandIn.signIn("13800000001");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    @Test
    public void profileLeadsToTheApplicationWhichIsSubmitted() {
        ((MyApp) RuntimeEnvironment.getApplication()).initSDK(); // as after consent
        // Built only after initSDK, because the home screen's requests depend on the SDK being set
        // up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView newest = main.findViewById(R.id.tv_book_new_top);
        // The newest-book title stays empty until the home response arrives, so non-empty text
        // means the screen has loaded, including the icons that depend on the account.
        Calls.until("home data", () -> newest.getText().length() > 0 ? true : null);
        // All three service icons must be visible for this account before one of them is clicked.
        for (int id : new int[]{R.id.iv_business_center, R.id.iv_service_study, R.id.iv_service_add})
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        // The second service icon must open the enterprise profile.
        EnterpriseProfileActivity profile = next(main, R.id.iv_service_study, EnterpriseProfileActivity.class);
        // The profile layout must hold exactly two child views.
        assertEquals(2, ((android.view.ViewGroup) profile.findViewById(R.id.linearLayout)).getChildCount());
        EnterpriseApplyActivity apply = next(profile, R.id.commit, EnterpriseApplyActivity.class);
        type(apply, R.id.edit_enterprise_name, "示例书店");
        type(apply, R.id.edit_contac_name, "李经理");
        // A phone number that is too short must be rejected with a toast before a valid number is
        // tried.
        type(apply, R.id.edit_contact_phone, "1380000");
        click(apply.findViewById(R.id.commit));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.edit_contact_phone, "13800000009");
        click(apply.findViewById(R.id.commit));
        // Submitting is asynchronous, so this polls until the apply screen has started another
        // activity; the supplier returns null until then, and Calls.until keeps waiting while it
        // does.
        Intent done = Calls.until("success screen", () -> shadowOf(apply).getNextStartedActivity());
        assertEquals(EnterpriseCommitSuccessActivity.class.getName(), done.getComponent().getClassName());
    }

    @Test
    public void staffListFiltersByLevel() {
        // Opened the way a manager reaches it, from the Me tab, not built directly.
        StaffManageActivity a = managerOpens("员工管理", StaffManageActivity.class);
        waitText(a, "王小启");
        assertTrue(texts(a).containsAll(List.of("赵读书", "陈听书")));
        // The level header opens a popup inside the activity's window, so it is looked up from the
        // decor view.
        click(a.findViewById(R.id.rl_staff_manage));
        Calls.until("level popup", () -> a.getWindow().getDecorView().findViewById(R.id.rl_mid_staff));
        // clickText performs its own click, bypassing the click helper, so the tap guard is
        // cleared here by hand.
        Calls.clearTapGuard(gjmm.global.mami.utils.Utils.class);
        assertTrue(ScreenDump.clickText(a.getWindow().getDecorView(), "中层员工"));
        // Runs the work that the level choice posted to the main looper, so the title and list
        // below are already updated.
        shadowOf(Looper.getMainLooper()).idle();
        // After the middle level is chosen, the title changes and only members of that level
        // remain: one seeded name stays and another disappears.
        assertEquals("中层成员管理", ((TextView) a.findViewById(R.id.tv_staff_manage)).getText().toString());
        assertTrue(texts(a).contains("陈听书"));
        assertFalse(texts(a).contains("王小启"));
    }

    @Test
    public void inviteShowsTheEnterpriseAndItsQrCode() {
        // Built directly, without the Me tab, because this test only needs the staff list to have
        // loaded.
        StaffManageActivity a = Robolectric.buildActivity(StaffManageActivity.class).setup().get();
        waitText(a, "王小启");
        EnterpriseInviteActivity invite = next(a, R.id.tv_add, EnterpriseInviteActivity.class);
        assertEquals("示例企业", ((TextView) invite.findViewById(R.id.tv_name)).getText().toString());
        BitmapDrawable qr = (BitmapDrawable) ((ImageView) invite.findViewById(R.id.iv_qrcode)).getDrawable();
        // The QR code is drawn as a bitmap exactly 240 pixels wide.
        assertEquals(240, qr.getBitmap().getWidth());
        // Storage permission is granted before saving, so the save is not held up by a permission
        // request and reaches its toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(invite.findViewById(R.id.tv_save));
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void staffAreAddedEditedAndDeleted() {
        StaffManageActivity a = Robolectric.buildActivity(StaffManageActivity.class).setup().get();
        waitText(a, "王小启");
        // tv_add1 opens the edit screen with no member filled in.
        StaffInfoEditActivity add = next(a, R.id.tv_add1, StaffInfoEditActivity.class);
        type(add, R.id.edit_staff_name, "孙新人");
        type(add, R.id.edit_staff_phone, "13800000008");
        type(add, R.id.edit_staff_position, "客服");
        // Picking a role opens a wheel dialog; confirming it without moving the wheel must fill
        // the role field with the level asserted below.
        click(add.findViewById(R.id.v_select_role));
        Dialog wheel = ShadowDialog.getLatestDialog();
        assertTrue(ScreenDump.clickText(wheel.getWindow().getDecorView(), "确定"));
        assertEquals("基层", ((TextView) add.findViewById(R.id.edit_role)).getText().toString());
        ((TextView) add.findViewById(R.id.edit_time)).setText("2024-02-01");
        click(add.findViewById(R.id.tv_commit));
        // The wait's label carries the latest toast, so a failed wait shows the server's reason.
        Calls.until("added " + ShadowToast.getTextOfLatestToast(), () -> add.isFinishing() ? true : null);
        // Read back from the server's list: the chosen role was stored as level 1.
        StaffInfoModel added = staff("孙新人");
        assertEquals(Integer.valueOf(1), added.level);
        // the new member, given a task, signs in and finds it in the training tab
        Calls calls = new Calls();
        // A course is assigned to the new member by its server id, as the manager, with the time
        // window given.
        new CoursePresenter(RuntimeEnvironment.getApplication(), calls.view(CourseInterface.class), calls.view(CourseResultInterface.class))
                .courseAdd(token, "1", "2", String.valueOf(added.id), "2024/01/01 09:00", "2099/12/31 18:00");
        // A code of 1 in the success callback means the server accepted the assignment.
        assertEquals(1, calls.<BaseModel>await("courseEditSuccess").code);
        // Switches to the new member, so the main screen built next loads that member's training.
        StandIn.signIn("13800000008");
        ((MyApp) RuntimeEnvironment.getApplication()).initSDK(); // as after consent
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 2 is the training tab.
        main.onTabSelected(2);
        View training = tab(main, MyTrainFragment.class);
        Calls.until("my task", () -> ScreenDump.visibleTexts(training).contains("沟通的艺术") ? true : null);
        // Back to the manager, because the edit and delete steps below act as the manager.
        StandIn.signIn("13800000001");

        // editIntent builds the Intent the way StaffInfoEditActivity.start writes it, with page
        // type 1, so the screen opens on the stored member.
        StaffInfoEditActivity edit = Robolectric.buildActivity(StaffInfoEditActivity.class, editIntent(added, 1)).setup().get();
        assertEquals("13800000008", ((TextView) edit.findViewById(R.id.edit_staff_phone)).getText().toString());
        type(edit, R.id.edit_staff_position, "客服主管");
        click(edit.findViewById(R.id.tv_commit));
        // Edits are saved asynchronously, so this polls the server list until the new position
        // appears.
        Calls.until("edited", () -> "客服主管".equals(staff("孙新人").position) ? true : null);

        StaffInfoEditActivity del = Robolectric.buildActivity(StaffInfoEditActivity.class, editIntent(added, 1)).setup().get();
        click(del.findViewById(R.id.tv_del));
        // Deleting only happens after the confirm dialog is accepted.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // staff returns null once no member has that name.
        Calls.until("deleted", () -> staff("孙新人") == null ? true : null);
    }

    @Test
    public void positionsAreAddedRenamedAndDeleted() {
        StaffManageActivity a = Robolectric.buildActivity(StaffManageActivity.class).setup().get();
        // The position tab must be chosen before the group names load.
        click(a.findViewById(R.id.rl_staff_position));
        waitText(a, "销售组");
        // The group label shows its member count in brackets.
        assertTrue(texts(a).contains("(2)"));
        // The positions list is the second fragment the manager screen holds; its add button lives
        // in that fragment's view, not the activity's.
        View positions = a.getSupportFragmentManager().getFragments().get(1).getView();
        click(positions.findViewById(R.id.tv_add));
        // The group screen is built from the Intent the add button started.
        EnterpriseAddGroupActivity add = Robolectric.buildActivity(EnterpriseAddGroupActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        type(add, R.id.edit_name, "研发组");
        click(add.findViewById(R.id.tv_save));
        waitToast("新增职位组成功");
        // The new group must then be in the server's list.
        assertNotNull(group("研发组"));

        StaffPositionModel.StaffGroupModel sales = group("销售组");
        // Opened through the screen's own start method, with the group as the server returned it.
        StaffPositionManageActivity.start(a, sales);
        StaffPositionManageActivity manage = Robolectric.buildActivity(StaffPositionManageActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        // The group's two members are counted in its header.
        assertEquals("部门成员(2)", ((TextView) manage.findViewById(R.id.tv_group_count)).getText().toString());
        type(manage, R.id.edit_name, "市场组");
        click(manage.findViewById(R.id.tv_save));
        waitToast("更新成功");
        // Renaming keeps the member count of 2.
        assertEquals(Integer.valueOf(2), group("市场组").groupCount);

        // Deleting also goes through the confirm dialog.
        click(manage.findViewById(R.id.tv_del));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitToast("删除成功");
        assertEquals(null, group("市场组"));
        // After the deletion the no-position group counts 2.
        assertEquals(Integer.valueOf(2), group("无职位组").groupCount);
    }

    @Test
    public void pickedStaffReplaceTheGroupsMembers() {
        // Built with no Intent, as an empty new group.
        EnterpriseAddGroupActivity add = Robolectric.buildActivity(EnterpriseAddGroupActivity.class).setup().get();
        // In round 0 two rows are picked; in round 1 the picker is confirmed untouched and must
        // still report two, so it has to reopen with the earlier picks.
        for (int round = 0; round < 2; round++) {
            click(add.findViewById(R.id.tv_staff_num));
            // The picker is started for a result, so its Intent is read from the for-result queue.
            Intent asked = shadowOf(add).getNextStartedActivityForResult().intent;
            EnterpriseGroupAddStaffActivity pick = Robolectric.buildActivity(EnterpriseGroupAddStaffActivity.class, asked).setup().get();
            // The picker lists three company members once loaded.
            waitText(pick, "公司成员(3)");
            android.view.ViewGroup rows = pick.findViewById(R.id.staff_recycler);
            if (round == 0) {
                // Rows 0 and 2 are selected, which leaves row 1 unselected.
                click(rows.getChildAt(0).findViewById(R.id.rl_select));
                click(rows.getChildAt(2).findViewById(R.id.rl_select));
            }
            click(pick.findViewById(R.id.tv_confirm));
            assertTrue(pick.isFinishing());
            // Hands the picker's result back to the group screen, as the framework would when the
            // picker closes.
            shadowOf(add).receiveResult(asked, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
            assertEquals("2人", ((TextView) add.findViewById(R.id.tv_staff_num)).getText().toString());
        }
    }

    @Test
    public void theStandInRefusesWrongRequests() {
        // One recorder serves every call below, and each call's answer is awaited before the next
        // call is made.
        Calls calls = new Calls();
        EnterprisePresenter staff = new EnterprisePresenter(RuntimeEnvironment.getApplication(), calls.view(StaffManageInterface.class));
        // An unknown token is answered with the login prompt message.
        staff.staffList("not-a-token", "1");
        assertEquals("请先登录", calls.<StaffModel>await("staffListSuccess").msg);
        // A second argument of "2" is refused with code 0, while the lookups in this class pass
        // "1".
        staff.staffList(token, "2");
        assertEquals(0, calls.<StaffModel>await("staffListSuccess").code);

        EnterprisePresenter edit = new EnterprisePresenter(RuntimeEnvironment.getApplication(), calls.view(EnterpriseInterface.class));
        // A phone number that already belongs to a member is refused.
        edit.addStaff(token, "重复", "13800000002", "1", "销售", "2024-01-01", "1");
        assertEquals("该手机号已是企业成员", calls.<BaseModel>await("commitApplySuccess").msg);
        // A role value of "5" is refused with code 0.
        edit.addStaff(token, "角色", "13800000007", "5", "销售", "2024-01-01", "1");
        assertEquals(0, calls.<BaseModel>await("commitApplySuccess").code);
        // Group id 99 does not exist.
        edit.positionDelete(token, "99");
        assertEquals("职位组不存在", calls.<BaseModel>await("commitApplySuccess").msg);
        // Clearing group 1's staff succeeds, and the no-position group keeps its name afterwards.
        edit.positionStaffDelete(token, "1");
        assertEquals(1, calls.<BaseModel>await("commitApplySuccess").code);
        assertEquals("无职位组", group("无职位组").groupName);
        // An empty token on the application submit is answered with the login prompt.
        edit.commitApply("", "示例书店", "李经理", "13800000009", "", 0);
        assertEquals("请先登录", calls.<BaseModel>await("commitApplySuccess").msg);
    }

    // ---- helpers ----

    /** A management screen as the manager opens it: its label in the Me tab's management block (shown for user_status 2). */
    static <T extends Activity> T managerOpens(String label, Class<T> type) {
        ((MyApp) RuntimeEnvironment.getApplication()).initSDK(); // as after consent
        // A new main screen, built after initSDK as in the profile test.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 3 is the Me tab.
        main.onTabSelected(3);
        View me = tab(main, MeFragment.class);
        TextView name = me.findViewById(R.id.tv_name);
        // The account's nickname appears only when the Me response has arrived, and the management
        // block appears with it.
        Calls.until("the Me answer", () -> "书友小启".contentEquals(name.getText()) ? true : null);
        // Drops the launches from setting up the main screen, so the next started Intent is the
        // one from the label click.
        shadowOf(main).clearNextStartedActivities();
        Calls.clearTapGuard(gjmm.global.mami.utils.Utils.class);
        assertTrue(ScreenDump.clickText(me, label));
        Intent started = shadowOf(main).getNextStartedActivity();
        // The label must lead to the requested screen, which is then built from the very Intent
        // the app sent.
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** The view of the main screen's tab of this type, once it is there. */
    private static View tab(MainActivity main, Class<? extends Fragment> type) {
        // Fragment views are created only after the tab is selected, so this polls for a fragment
        // of the type whose view exists.
        return Calls.until(type.getSimpleName(), () -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).map(Fragment::getView).findFirst().orElse(null));
    }

    /** Clicks as a user who waited out the app's 600 ms double-click guard. */
    static void click(View v) {
        // The guard is cleared on every click, so consecutive clicks in a test are not dropped.
        Calls.clearTapGuard(gjmm.global.mami.utils.Utils.class);
        // performClick returns false when the view has no click listener, which fails the test
        // here.
        assertTrue(v.performClick());
        // Runs what the click posted to the main looper before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static List<String> texts(Activity a) {
        // Texts from the whole window, so popups shown inside the window are included.
        return ScreenDump.visibleTexts(a.getWindow().getDecorView());
    }

    private static void waitText(Activity a, String text) {
        // Waits until the window shows the text, for lists that fill asynchronously.
        Calls.until(text, () -> texts(a).contains(text) ? true : null);
    }

    private static void waitToast(String text) {
        // The label carries the latest toast, so a timeout shows what was shown instead.
        Calls.until(text + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")", () -> text.equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }

    /** Clicks the view and builds the screen that the click started, with the Intent it was given. */
    private static <T extends Activity> T next(Activity from, int id, Class<T> type) {
        // Clicks, then checks that the started Intent names the expected screen before building
        // it.
        click(from.findViewById(id));
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private static Intent editIntent(StaffInfoModel m, int pageType) {
        // Only created, not set up, because it serves as a context for start and is never shown.
        StaffManageActivity host = Robolectric.buildActivity(StaffManageActivity.class).get();
        StaffInfoEditActivity.start(host, m, pageType);
        // The Intent start queued on the host carries exactly the extras the edit screen reads.
        return shadowOf(host).getNextStartedActivity();
    }

    private StaffInfoModel staff(String name) {
        Calls calls = new Calls();
        // The manager's current staff list, fetched fresh on each lookup so it reflects earlier
        // steps.
        new EnterprisePresenter(RuntimeEnvironment.getApplication(), calls.view(StaffManageInterface.class)).staffList(token, "1");
        // The first member with that exact name is returned; null means the server no longer lists
        // anyone by that name.
        for (StaffInfoModel m : calls.<StaffModel>await("staffListSuccess").data) if (m.name.equals(name)) return m;
        return null;
    }

    private StaffPositionModel.StaffGroupModel group(String name) {
        Calls calls = new Calls();
        // The current position groups, fetched fresh like staff.
        new EnterprisePresenter(RuntimeEnvironment.getApplication(), calls.view(StaffPositionInterface.class)).staffPositionList(token, "1");
        for (StaffPositionModel.StaffGroupModel g : calls.<StaffPositionModel>await("staffPositionListSuccess").data)
            if (g.groupName.equals(name)) return g;
        return null;
    }
}
