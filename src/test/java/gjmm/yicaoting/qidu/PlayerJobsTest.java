/*
 * Robolectric tests that drive the book player and its nearby screens against a local HTTP server
 * started once for the class, covering playback, trial limits, the sleep timer, downloads,
 * notification buttons, mind map, text guide, comments, collecting, sharing and booklists. Before
 * every test, static player, play-list, download, event-bus and minute-counter state is reset by
 * reflection, so no test sees another's leftovers. Most tests then sign in, open the main screen
 * and open a BookPlayActivity for a book id. Taps go through click or clickRow, which wait past
 * the app's 600 ms guard and then drain the main looper; asynchronous answers are awaited with
 * Calls.until, whose supplier returns null until the expected state shows. The last tests check
 * lower-level rules directly: stepping through the play list, sleep-timer types, the minute
 * counter and comment requests the server refuses.
 */
package gjmm.yicaoting.qidu;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.book.DownLoadManager;
import gjmm.global.mami.model2.book.MusicReceiver;
import gjmm.global.mami.model2.book.NewPlayService;
import gjmm.global.mami.model2.book.PLMediaUtils;
import gjmm.global.mami.model2.book.PlayTimeUtils;
import gjmm.global.mami.model2.book.activity.BookPlayActivity;
import gjmm.global.mami.model2.book.activity.MindMapActivity;
import gjmm.global.mami.model2.book.activity.MoreCommentActivity;
import gjmm.global.mami.model2.book.activity.TextGuideActivity;
import gjmm.global.mami.model2.book.fragment.AudioFragment;
import gjmm.global.mami.model2.book.fragment.VideoFragment;
import gjmm.global.mami.model2.book.model.BookInfo;
import gjmm.global.mami.model2.book.presenter.BookCommentPresenter;
import gjmm.global.mami.model2.book.view.BookCommentView;
import gjmm.global.mami.model2.home.activity.ArticleActivity;
import gjmm.global.mami.model2.home.activity.MainActivity;
import gjmm.global.mami.model2.me.activity.DownLoadActivity;
import gjmm.global.mami.model2.me.activity.VipActivity;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.MyIndexTopModel;
import gjmm.global.mami.model2.me.presenter.MyIndexPresenter;
import gjmm.global.mami.model2.me.view.MyIndexView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Book player jobs: audio, video, downloads, mind map, text guide, comments, sharing. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    /**
     * One server is shared by every test in the class: it is started in startStandIn and stopped
     * in stopStandIn.
     */
    private static HttpServer server;
    /**
     * The Robolectric application of the running test, used to build intents, read started
     * services and activities, and reach the clipboard and preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startStandIn() throws Exception {
        // JUnit requires @BeforeClass methods to be static, which is why the server field is
        // static too.
        server = StandIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        // Releases the server started in startStandIn.
        StandIn.stop(server);
    }

    /** The shared player and play list live in statics: each test starts as a fresh process would. */
    @Before
    public void freshProcess() throws Exception {
        // All three are static fields, so they are set with a null target; setAccessible lets the
        // test write them whatever their visibility.
        for (Field f : new Field[]{PLMediaUtils.class.getDeclaredField("mMediaPlayer"), PLMediaUtils.class.getDeclaredField("mPlayListData"),
                DownLoadManager.class.getDeclaredField("list_downLoad")}) {
            f.setAccessible(true);
            f.set(null, null);
        }
        // Clears any sleep timer left by an earlier test, so it can't stop playback in this one.
        PLMediaUtils.setCountDown(0, 0);
        // nor the bus: main screens of earlier test classes would still hear it
        Field bus = LiveDataBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveDataBus.get())).clear();
        // Zero marks that no minute has started yet, so the next is60Second call starts a fresh
        // minute; sleepTimerAndMinuteCounterRules depends on that first call returning false.
        minuteTimer().set(null, 0L);
        Field counted = PlayTimeUtils.class.getDeclaredField("totalSecond");
        counted.setAccessible(true);
        // Resets the accumulated seconds, so the listening time reported in
        // listeningAndCourseTimeReachTheStandIn starts from nothing.
        counted.set(null, 0L);
        // Every media source reports a 120 000 ms duration and a 50 ms preparation delay, so a
        // book plays soon after the tap and the 2 000 ms trial ends long before the track would.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120_000, 50));
    }


    // ---- one test a job ----

    @Test
    public void openBookShowsItOnTheAudioTabWithTheTrialLimit() {
        signedInMain();
        BookPlayActivity player = player(1, null);
        AudioFragment audio = audio(player);
        View root = audio.getView();
        // Page 0 of the ViewPager is the audio tab; the video version opens on page 1 instead.
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) player.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(audio.isResumed());
        for (String text : new String[]{"高效工作", "张明", "讲时间管理与专注的方法。", "开通会员，畅听全部好书", "评论（1条）"})
            Calls.until(text, () -> shows(root, text) ? true : null); // the comment count comes with its own answer
        assertEquals(2000, PLMediaUtils.limitDuration); // trial_time 2 s of a non-VIP user
    }

    @Test
    public void playPlaysThroughTheNotificationServiceUntilTheTrialEnds() {
        signedInMain();
        BookPlayActivity player = player(1, null);
        AudioFragment audio = audio(player);
        click(audio.binding.ivPlay);
        // Preparation is asynchronous (50 ms from the media info above), so playback is awaited
        // rather than asserted straight after the tap.
        Calls.until("playing", () -> PLMediaUtils.isPlaying() ? true : null);
        // The first service the play tap started is the notification service; op 1 carries the
        // book name for the notification.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(NewPlayService.class.getName(), service.getComponent().getClassName());
        assertEquals(1, service.getIntExtra("op", 0));
        assertEquals("高效工作", service.getStringExtra("name"));

        click(audio.binding.rlPlaySpeed);
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1.5X");
        // A delta of 0 requires the speed to be exactly 1.5f.
        assertEquals(1.5f, MyApp.getApp().playSpeed, 0f);
        assertEquals("1.5x", audio.binding.tvPlaySpeed.getText().toString());

        click(audio.binding.rlCountTime); // sleep timer: 10 minutes
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "10分钟");
        assertEquals(1, PLMediaUtils.getCountType());
        idle(1);
        // Ten minutes is 600 000 ms; after one second of looper time about 599 000 ms are left,
        // which shows as "09:59", so the prefix "09:5" leaves room for small clock drift.
        assertTrue(audio.binding.tvCountTime.getText().toString(), audio.binding.tvCountTime.getText().toString().startsWith("09:5"));

        // Together with the second above, about 4 s have passed since play started, beyond the 2
        // 000 ms limit.
        idle(3); // past the 2 s trial
        assertFalse(PLMediaUtils.isPlaying());
        assertEquals(View.VISIBLE, audio.binding.rlTimeoutVip.getVisibility());
        assertTrue(shows(audio.binding.rlTimeoutVip, "试听已结束，开通会员继续收听"));
    }

    @Test
    public void closedPlayerLeavesTheTrialLimitToTheMiniBar() {
        signedInMain();
        Intent intent = new Intent(app, BookPlayActivity.class).putExtra("book_id", 1);
        // The controller is kept instead of using player(), so that the activity's lifecycle can
        // be run to destroy.
        ActivityController<BookPlayActivity> player = Robolectric.buildActivity(BookPlayActivity.class, intent).setup();
        Calls.until("book shown", () -> audio(player.get()).binding.tvName.length() > 0 ? true : null);
        click(audio(player.get()).binding.ivPlay);
        Calls.until("playing", () -> PLMediaUtils.isPlaying() ? true : null);
        player.pause().stop().destroy(); // the user leaves; the mini bar plays on
        idle(3); // past the 2 s trial: the closed player's tab takes no event
        // Playback still stops after the activity is destroyed, so the trial limit is enforced
        // somewhere other than the closed screen.
        assertFalse(PLMediaUtils.isPlaying());
    }

    @Test
    public void listeningAndCourseTimeReachTheStandIn() throws Exception {
        signedInMain();
        // The course id "1" makes the play time also count as course time, which is checked
        // through traintime_sum below.
        BookPlayActivity player = player(1, "1");
        AudioFragment audio = audio(player);
        click(audio.binding.ivPlay);
        Calls.until("playing", () -> PLMediaUtils.isPlaying() ? true : null);
        idle(3); // the trial stops playback at 2 s
        // Moving the stored minute start back 60 000 ms makes a full minute appear to have passed
        // without waiting for it in real time.
        minuteTimer().set(null, (long) minuteTimer().get(null) - 60_000); // a minute later
        audio.binding.progressSeekBar.setProgress(5000); // the bar moves: the minute is reported
        Calls calls = new Calls();
        // Both times are reported asynchronously, so the profile is fetched again until both are
        // non-zero; returning null from the lambda means keep waiting.
        MyIndexTopModel me = Calls.until("both times", () -> {
            new MyIndexPresenter(app, calls.view(MyIndexView.class)).getMyIndexTop(PreferenceUtils.getString(app, "TOKEN"));
            MyIndexTopModel m = calls.await("myIndexTop");
            return m.data.user_info.traintime_sum > 0 && !"0".equals(m.data.user_info.readtime) ? m : null;
        });
        // Sixty seconds of listening is reported as the string "60"; course time comes back as a
        // number.
        assertEquals("60", me.data.user_info.readtime);
        assertEquals(60, (int) me.data.user_info.traintime_sum);
    }

    @Test
    public void videoVersionOpensOnTheVideoTab() {
        signedInMain();
        Intent intent = new Intent(app, BookPlayActivity.class).putExtra("book_id", 4).putExtra("is_video", true);
        BookPlayActivity player = start(BookPlayActivity.class, intent);
        VideoFragment video = null;
        // Whichever VideoFragment the loop sees last is kept.
        for (androidx.fragment.app.Fragment f : player.getSupportFragmentManager().getFragments())
            if (f instanceof VideoFragment) video = (VideoFragment) f;
        // A copy that is never reassigned, because the lambda below can't capture video, which the
        // loop assigns.
        VideoFragment shown = video;
        Calls.until("video tab filled", () -> shown.binding.tvDes.length() > 0 ? true : null);
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) player.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(shown.isResumed());
        assertEquals(View.VISIBLE, player.findViewById(R.id.xTabLayout).getVisibility()); // audio and video tabs
        assertTrue(shows(shown.getView(), "丝绸之路的来龙去脉。"));
        // For a user without VIP, the video tab shows its VIP hint.
        assertEquals(View.VISIBLE, shown.binding.vipTip.getVisibility());
    }

    @Test
    public void downloadAsksANonVipUserToOpenVip() {
        signedInMain();
        BookPlayActivity player = player(1, null);
        click(audio(player).binding.rlDownload);
        android.app.Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(shows(tips.getWindow().getDecorView(), "开通会员才可以下载哦"));
        // Confirming the prompt leads to the VIP screen rather than to a download.
        click(tips.findViewById(R.id.tv_confirm));
        assertEquals(VipActivity.class.getName(), started(player));
        // Nothing was queued for book 1, so its download info is still null.
        assertEquals(null, DownLoadManager.getDownloadBookInfo(1, false));
    }

    @Test
    public void finishedDownloadPlaysAndDeletes() throws Exception {
        // Only the SDKs are started; no sign-in or main screen is needed to list and delete a
        // local download.
        MyApp.getApp().initSDK();
        BookInfo done = new BookInfo();
        done.book_id = 2;
        done.book_name = "沟通的艺术";
        done.audio_download_tag = 3; // as DownLoadManager leaves a completed audio download
        done.audio_totalBytes = 16044;
        // The file is named after the book id in the app's external download directory, the file
        // the delete below is expected to remove.
        java.io.File file = new java.io.File(app.getExternalFilesDir("download"), "2.mp3");
        assertTrue(file.createNewFile());
        DownLoadManager.getDownLoadList().add(done);
        // The book goes both into the in-memory list and into the copy saved in Hawk under
        // "download", which the last assertion checks is emptied.
        com.orhanobut.hawk.Hawk.put("download", DownLoadManager.getDownLoadList());

        DownLoadActivity downloads = start(DownLoadActivity.class, new Intent(app, DownLoadActivity.class));
        View root = downloads.getWindow().getDecorView();
        assertTrue(shows(root, "音频（1）"));
        clickRow(root, "沟通的艺术");
        Intent play = shadowOf(downloads).getNextStartedActivity();
        assertEquals(BookPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(2, play.getIntExtra("book_id", 0));

        click(root.findViewById(R.id.iv_del));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertFalse(file.exists());
        // The tab header's count drops from 1 to 0 after the delete.
        assertTrue(shows(root, "音频（0）"));
        assertTrue(((java.util.List<?>) com.orhanobut.hawk.Hawk.get("download")).isEmpty());
    }

    @Test
    public void notificationButtonsDriveThePlayerAndItsTapOpensTheBook() {
        signedInMain();
        BookPlayActivity player = player(1, null);
        click(audio(player).binding.ivPlay);
        Calls.until("playing", () -> PLMediaUtils.isPlaying() ? true : null);
        Intent op1 = shadowOf(app).getNextStartedService();
        // The service is built from the very intent the play tap sent, so it gets the same book
        // and op; running it puts notification id 1 in the foreground.
        NewPlayService service = Robolectric.buildService(NewPlayService.class, op1).create().startCommand(0, 1).get();
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());

        // The notification button is not handled by the receiver itself: it relays the press to
        // the service as op 93 with the button name in "click".
        new MusicReceiver().onReceive(app, new Intent("btn_play"));
        Intent relay = shadowOf(app).getNextStartedService();
        assertEquals(93, relay.getIntExtra("op", 0));
        assertEquals("btn_play", relay.getStringExtra("click"));
        // Waits out the app's tap guard before handing the relayed press to the service, so it
        // counts as a new tap.
        afterGuard();
        service.onStartCommand(relay, 0, 2);
        assertFalse(PLMediaUtils.isPlaying());

        // A tap on the notification opens the player on the book that is playing, book 1.
        new gjmm.global.mami.model2.book.NotificationClickReceiver().onReceive(app, new Intent("clickNotification"));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(BookPlayActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("book_id", 0));
    }

    @Test
    public void aBookChosenFromTheNotificationTakesItsCommentsInThePlayer() {
        signedInMain();
        BookPlayActivity first = player(1, null);
        // Playing book 1 first makes it the first entry of the play list.
        click(audio(first).binding.ivPlay);
        BookPlayActivity player = player(2, null);
        click(audio(player).binding.rlPlaylist); // book 2 joins the list after book 1
        Intent op1 = new Intent(app, NewPlayService.class).putExtra("op", 1).putExtra("book_id", 2);
        // The service runs for book 2 so that the previous-button press below steps back from it
        // to book 1.
        NewPlayService service = Robolectric.buildService(NewPlayService.class, op1).create().startCommand(0, 1).get();
        afterGuard();
        service.onStartCommand(new Intent(app, NewPlayService.class).putExtra("op", 93).putExtra("click", "btn_pre"), 0, 2);
        // the player follows to book 1: its comments, not those of book 2, are listed
        Calls.until("comments of book 1", () -> player.commentBeanList.stream().anyMatch(c -> "方法很实用".equals(c.comment_area)) ? true : null);
    }

    @Test
    public void mindMapOpensFromThePlayerWithTheTrialMap() {
        signedInMain();
        BookPlayActivity player = player(1, null);
        click(audio(player).binding.llMindMap);
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(MindMapActivity.class.getName(), next.getComponent().getClassName());
        MindMapActivity map = start(MindMapActivity.class, next);
        View root = map.getWindow().getDecorView();
        Calls.until("map screen", () -> shows(root, "高效工作") ? true : null);
        // A user without VIP sees the open-VIP bar on the trial map.
        assertEquals(View.VISIBLE, root.findViewById(R.id.rlOpenVip).getVisibility());
        click(root.findViewById(R.id.ivImg)); // the large picture, shared from its sheet
        Calls.until("large picture", () -> shows(root, "分享图片") ? true : null);
        clickRow(root, "分享图片");
        Calls.until("share sheet", () -> shows(root, "朋友圈") ? true : null);
        clickRow(root, "微信");
        // No messaging app package is installed in this test, so sharing ends with this toast.
        assertEquals("您还未安装微信", ShadowToast.getTextOfLatestToast());
        click(root.findViewById(R.id.tvOpenVip));
        assertEquals(VipActivity.class.getName(), started(map));
    }

    @Test
    public void textGuideShowsTheGuideOfTheBook() {
        signedInMain();
        BookPlayActivity player = player(1, null);
        click(audio(player).binding.llTextGuide);
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(TextGuideActivity.class.getName(), next.getComponent().getClassName());
        TextGuideActivity guide = start(TextGuideActivity.class, next);
        View root = guide.getWindow().getDecorView();
        Calls.until("guide text", () -> shows(root, "每天只留三件大事。") ? true : null);
        assertTrue(shows(root, "高效工作"));
        click(root.findViewById(R.id.tv_text_style));
        // The first tap opens the size choices; viewClick3 picks the third size.
        click(root.findViewById(R.id.viewClick3));
        assertEquals("大", ((TextView) root.findViewById(R.id.tv_text_style)).getText().toString());
        // The choice is saved in Hawk under "TextSizeCheck"; 2 is the value read when nothing was
        // saved.
        assertEquals(3, (int) com.orhanobut.hawk.Hawk.get("TextSizeCheck", 2));
    }

    @Test
    public void collectAndUncollectFromThePlayer() {
        signedInMain();
        BookPlayActivity player = player(2, null);
        TextView count = player.findViewById(R.id.tvCollect);
        click(player.findViewById(R.id.iv_collect));
        // The flag is set only when the collect answer arrives, so it is awaited rather than
        // asserted straight away.
        Calls.until("collected", () -> player.isCollect ? true : null);
        assertEquals("1", count.getText().toString());
        assertEquals(View.VISIBLE, player.findViewById(R.id.rlCollect).getVisibility());
        click(player.findViewById(R.id.iv_collect));
        Calls.until("uncollected", () -> player.isCollect ? null : true);
        assertEquals("", count.getText().toString()); // no count is shown for 0
    }

    @Test
    public void commentOnABookShowsInItsList() {
        signedInMain();
        BookPlayActivity player = player(4, null);
        AudioFragment audio = audio(player);
        // Book 4 starts with no comments, so the first-comment prompt is showing.
        assertEquals(View.VISIBLE, audio.binding.tvFristCommemnt.getVisibility());
        click(player.findViewById(R.id.tv_edit));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_multi)).setText("值得一听");
        clickRow(dialog.getWindow().getDecorView(), "发送");
        Calls.until("new comment", () -> shows(audio.binding.rvComments, "值得一听") ? true : null);
        // Posting the one comment takes the title count from none to 1.
        assertEquals("评论（1条）", audio.binding.tvCommentTitle.getText().toString());
        Intent more = new Intent(app, MoreCommentActivity.class).putExtra("book_id", 4); // as the "more" link starts it
        View list = start(MoreCommentActivity.class, more).getWindow().getDecorView();
        Calls.until("more comments", () -> shows(list, "值得一听") ? true : null);
    }

    @Test
    public void likeReplyCopyReportAndDeleteBookComments() {
        signedInMain();
        BookPlayActivity player = player(1, null);
        androidx.recyclerview.widget.RecyclerView list = audio(player).binding.rvComments;
        View decor = player.getWindow().getDecorView();
        Calls.until("comments", () -> shows(list, "方法很实用") ? true : null);
        // Row 0 holds book 1's seeded comment from another user.
        View first = list.getChildAt(0);
        click(first.findViewById(R.id.ll_like));
        // The count shows "1" only after the like request returns.
        Calls.until("liked", () -> "1".equals(((TextView) first.findViewById(R.id.tv_like)).getText().toString()) ? true : null);

        first.findViewById(R.id.rl_parent).performLongClick(); // someone else's comment
        idle(1);
        // The long-press menu of another user's comment offers copy, report and reply, each used
        // in turn below.
        assertTrue(ScreenDump.clickText(decor, "复制"));
        assertEquals("方法很实用", ((android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getText().toString());
        first.findViewById(R.id.rl_parent).performLongClick();
        idle(1);
        assertTrue(ScreenDump.clickText(decor, "举报"));
        idle(1);
        androidx.recyclerview.widget.RecyclerView reasons = decor.findViewById(R.id.recycler_report);
        // Reporting needs a reason, so the first one is picked before confirming.
        click(reasons.getChildAt(0).findViewById(R.id.tv_report_type));
        click(decor.findViewById(R.id.tv_ok));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());

        first.findViewById(R.id.rl_parent).performLongClick();
        idle(1);
        assertTrue(ScreenDump.clickText(decor, "回复"));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_multi)).setText("我也在练");
        click(dialog.findViewById(R.id.tv_send));
        Calls.until("reply", () -> shows(list, "我也在练") ? true : null);

        // The second row in the reply list under the first comment, where the reply just posted is
        // expected.
        View mine = ((androidx.recyclerview.widget.RecyclerView) list.getChildAt(0).findViewById(R.id.recycler_reply)).getChildAt(1);
        mine.performLongClick();
        idle(1);
        // Delete is offered here because the reply belongs to the signed-in user.
        assertTrue(ScreenDump.clickText(decor, "删除"));
        Calls.until("reply deleted", () -> shows(list, "我也在练") ? null : true);
    }

    @Test
    public void aPostedBookCommentIsCopiedAsItShows() {
        signedInMain();
        BookPlayActivity player = player(3, null); // not book 4: commentOnABookShowsInItsList counts its comments from none
        AudioFragment audio = audio(player);
        click(player.findViewById(R.id.tv_edit));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_multi)).setText("值得一听👍");
        clickRow(dialog.getWindow().getDecorView(), "发送");
        Calls.until("new comment", () -> shows(audio.binding.rvComments, "值得一听👍") ? true : null);
        audio.binding.rvComments.getChildAt(0).findViewById(R.id.rl_parent).performLongClick();
        idle(1);
        assertTrue(ScreenDump.clickText(player.getWindow().getDecorView(), "复制"));
        // the emoji is sent escaped; the clipboard gets the text that the list shows
        assertEquals("值得一听👍", ((android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getText().toString());
    }

    @Test
    public void shareCopiesTheLinkAndHandsThePosterToWeChat() {
        signedInMain();
        BookPlayActivity player = player(1, null);
        View decor = player.getWindow().getDecorView();
        click(player.findViewById(R.id.share));
        // The poster is ready once the nickname shows on it.
        Calls.until("poster", () -> shows(decor, "书友小启") ? true : null);
        assertTrue(shows(decor, "把时间花在重要的事上"));
        clickRow(decor, "微信");
        // This screen's toast ends with "！", unlike the one on the mind map screen, so the two are
        // matched exactly.
        assertEquals("您还未安装微信！", ShadowToast.getTextOfLatestToast());
        clickRow(decor, "分享链接");
        idle(1);
        clickRow(decor, "复制链接");
        String link = ((android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getText().toString();
        // The copied link points at the share page for book 1.
        assertTrue(link, link.endsWith("/page/share?book_id=1"));
        click(decor.findViewById(R.id.ivClose)); // the link popup is closed before the poster opens again
        idle(1);
        android.content.pm.PackageInfo wx = new android.content.pm.PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.applicationInfo = new android.content.pm.ApplicationInfo();
        wx.applicationInfo.packageName = "com.tencent.mm";
        // A package with this name has to be installed, with application info and a signature,
        // before the share code sends the poster to its SDK instead of showing the not-installed
        // toast.
        wx.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("00")};
        shadowOf(app.getPackageManager()).installPackage(wx); // with WeChat there, the poster goes to the SDK
        click(player.findViewById(R.id.share));
        Calls.until("poster again", () -> shows(decor, "书友小启") ? true : null);
        clickRow(decor, "微信");
        Intent toWx = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWx.getComponent().getPackageName());
        // The SDK request is marked with the transaction "img" and carries the poster as non-empty
        // image bytes.
        assertEquals("img", toWx.getStringExtra("_wxapi_basereq_transaction"));
        assertTrue(toWx.getByteArrayExtra("_wximageobject_imageData").length > 0);
    }

    @Test
    public void buyAndVipButtonsOpenTheirScreens() {
        signedInMain();
        BookPlayActivity player = player(1, null);
        AudioFragment audio = audio(player);
        click(audio.binding.llBuy);
        Intent buy = shadowOf(player).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), buy.getComponent().getClassName());
        // Buying opens the in-app web screen on the goods page.
        assertTrue(buy.getStringExtra("url").endsWith("/page/goods1"));
        click(audio.binding.vipTip);
        // started takes the next started activity, so each check sees only the screen opened by
        // the tap just before it.
        assertEquals(VipActivity.class.getName(), started(player));
        click(audio.binding.tvBuyVip);
        assertEquals(VipActivity.class.getName(), started(player));
    }

    @Test
    public void addTheBookToANewBooklist() {
        signedInMain();
        BookPlayActivity player = player(3, null);
        View decor = player.getWindow().getDecorView();
        // Book 3 is used because collecting it shows the booklist prompt.
        click(player.findViewById(R.id.iv_collect)); // collecting shows the booklist prompt
        Calls.until("prompt", () -> player.findViewById(R.id.rlCollect).getVisibility() == View.VISIBLE ? true : null);
        click(player.findViewById(R.id.rlCollect));
        // The lambda returns the view itself, which is non-null once the popup's add row is on
        // screen.
        Calls.until("booklist popup", () -> decor.findViewById(R.id.rl_add_album));
        clickRow(decor, "新建书单");
        idle(1);
        ((EditText) decor.findViewById(R.id.edit_name)).setText("通勤路上");
        clickRow(decor, "完成");
        // A new booklist named "通勤路上" is created and the book is added to it, confirmed by the
        // toast.
        Calls.until("added", () -> "已加入书单".equals(ShadowToast.getTextOfLatestToast()) ? true : null);

        click(player.findViewById(R.id.rlCollect));
        Calls.until("my booklist listed", () -> shows(decor, "通勤路上") ? true : null);
        clickRow(decor, "通勤路上");
        // Choosing the same booklist again is refused with a toast saying the book is already in
        // it.
        Calls.until("already there", () -> "书单中已有该书".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }

    // ---- rules these jobs rest on ----

    @Test
    public void playListStepsBetweenItsBooks() {
        signedInMain();
        BookPlayActivity player = player(1, null);
        click(audio(player).binding.ivPlay); // the first book played starts the list
        BookPlayActivity second = player(2, null);
        AudioFragment audio = audio(second);
        click(audio.binding.rlPlaylist);
        assertEquals("已加入播放列表", ShadowToast.getTextOfLatestToast());
        // Book 1 came from the first play and book 2 from the play-list button, giving two
        // entries.
        assertEquals(2, PLMediaUtils.mPlayListData.playList.size());
        assertEquals(View.VISIBLE, audio.binding.ivPreBook.getVisibility());
        click(audio.binding.ivPreBook);
        Calls.until("previous book", () -> "高效工作".contentEquals(audio.binding.tvName.getText()) ? true : null);
        // Stepping back from book 2 moves the list position to 0, book 1.
        assertEquals(0, PLMediaUtils.mPlayListData.position);
    }

    @Test
    public void sleepTimerAndMinuteCounterRules() throws Exception {
        // A count of -1 means play to the end of the book and gives type 2; 500 ms gives type 0,
        // while 600 000 ms gives type 1 with the milliseconds kept as set.
        PLMediaUtils.setCountDown(-1, 5); // "play to the end of this book"
        assertEquals(2, PLMediaUtils.getCountType());
        PLMediaUtils.setCountDown(500, 0);
        assertEquals(0, PLMediaUtils.getCountType());
        PLMediaUtils.setCountDown(600_000, 2);
        assertEquals(1, PLMediaUtils.getCountType());
        assertEquals(600_000, PLMediaUtils.getCountMilliSecond());

        // With the minute start at 0, the first call only records the start time, and a call
        // straight after still returns false.
        assertFalse(PlayTimeUtils.is60Second()); // the first call only starts the minute
        assertFalse(PlayTimeUtils.is60Second());
        // Moving the start back 59 000 ms is enough for the next call to report a minute.
        minuteTimer().set(null, (long) minuteTimer().get(null) - 59_000);
        assertTrue(PlayTimeUtils.is60Second());
        assertFalse(PlayTimeUtils.is60Second()); // a new minute starts
    }

    @Test
    public void standInRefusesWhatTheCommentsMayNotDo() {
        // Only signs in: the presenter is driven directly with a view from Calls, so no screen is
        // opened.
        StandIn.signIn("13800000001");
        Calls calls = new Calls();
        BookCommentPresenter comments = new BookCommentPresenter(app, calls.view(BookCommentView.class));
        comments.delMyComment(1, 0, -1); // the seed comment of another user
        assertEquals("只能删除自己的评论", calls.<CodeModel>await("delSuccess").msg);
        // Comment 999 does not exist on book 1.
        comments.bookReply(1, 999, "hi", 0);
        assertEquals("评论不存在", calls.<BaseModel>await("commentBookSuccess").msg);
        // Content of spaces only is refused like empty content.
        comments.bookReply(1, 0, " ", 0);
        assertEquals("请输入评论内容", calls.<BaseModel>await("commentBookSuccess").msg);
        // With an empty token, the server answers with code 0 and asks the user to log in.
        PreferenceUtils.putString(app, "TOKEN", "");
        comments.bookReply(1, 0, "hi", 0);
        BaseModel out = calls.await("commentBookSuccess");
        assertEquals(0, out.code);
        assertEquals("请先登录", out.msg);
    }

    // ---- helpers ----

    /** As after the welcome screen and login: SDKs started, the main screen (which wires the shared player) open. */
    private void signedInMain() {
        // Signs in as this phone number on the server, storing what later requests use, such as
        // the "TOKEN" preference read in listeningAndCourseTimeReachTheStandIn.
        StandIn.signIn("13800000001");
        MyApp.getApp().initSDK();
        // The main screen is created and set up but not kept: it is opened only for what it sets
        // up.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get(); // the stand-in's answers may come at once
    }

    private BookPlayActivity player(int bookId, String courseId) {
        // A null course id is still put as an extra, so the key is present with a null value.
        Intent intent = new Intent(app, BookPlayActivity.class).putExtra("book_id", bookId).putExtra("course_id", courseId);
        BookPlayActivity player = start(BookPlayActivity.class, intent);
        // Returns only once the book's name has been filled in, so callers can read the audio tab
        // straight away.
        Calls.until("book shown", () -> audio(player).binding.tvName.length() > 0 ? true : null);
        return player;
    }

    private static AudioFragment audio(BookPlayActivity player) {
        // Returns the first AudioFragment the fragment manager lists, and fails the test if there
        // is none.
        for (androidx.fragment.app.Fragment f : player.getSupportFragmentManager().getFragments())
            if (f instanceof AudioFragment) return (AudioFragment) f;
        throw new AssertionError("no audio tab");
    }

    /** PlayTimeUtils' start of the running minute (wall clock; 0 before the first report). */
    private static Field minuteTimer() throws NoSuchFieldException {
        // The minute start is read and written by reflection; the field is static, so callers pass
        // null as the target.
        Field f = PlayTimeUtils.class.getDeclaredField("timeMillis");
        f.setAccessible(true);
        return f;
    }

    private static void idle(int seconds) {
        // Advances the main looper's clock by the given seconds and runs the delayed tasks that
        // come due, for example the 2 s trial stop within idle(3).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Waits out the app's 600 ms double-tap guard, which reads the wall clock. */
    private static void afterGuard() {
        try {
            // A real sleep, because the guard reads the wall clock and not the looper's clock; 650
            // ms leaves 50 ms beyond the 600 ms guard.
            Thread.sleep(650);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void click(View v) {
        afterGuard();
        // performClick returns true only if the view had a click listener, so a tap on a dead view
        // fails the test.
        assertTrue(v.performClick());
        // Runs the work the click posted, so the screen shows its result before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list row (or button) that shows the text. */
    private static void clickRow(View root, String text) {
        afterGuard();
        // The text is passed as the assertion message, so a failure names the row that was not
        // found.
        assertTrue(text, ScreenDump.clickText(root, text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shows(View root, String text) {
        // Succeeds only if some visible text equals the given string exactly, not if it merely
        // contains it.
        return ScreenDump.visibleTexts(root).contains(text);
    }

    private static String started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Consumes the next started activity, giving null when none was started.
        return next == null ? null : next.getComponent().getClassName();
    }
}
