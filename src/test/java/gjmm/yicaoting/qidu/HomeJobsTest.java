/*
 * Checks the home tab of MainActivity and the screens its items open, each test with a new StandIn
 * server and an initialised SDK. home builds the main screen and waits until the asynchronous home
 * response has filled the newest-book title. tap waits out the app's double-tap guard by sleeping
 * in real time instead of clearing it, so each tap costs 650 ms. started checks and returns the
 * Intent the last tap launched, and open builds that screen so its own content can be awaited with
 * shows. Some tests sign a user in first, because the home response and stored account values
 * differ per user.
 */
package gjmm.yicaoting.qidu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.Course.activity.MyTrainActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.book.activity.BookPlayActivity;
import gjmm.global.mami.model2.home.activity.ArticleActivity;
import gjmm.global.mami.model2.home.activity.BookAlbumActivity;
import gjmm.global.mami.model2.home.activity.BooksCatActivity;
import gjmm.global.mami.model2.home.activity.MainActivity;
import gjmm.global.mami.model2.home.activity.ShopHomeActivity;
import gjmm.global.mami.model2.social.activity.ImageDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private HttpServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.start();
        // Set up before any screen is built, since the home requests depend on it.
        MyApp.getApp().initSDK();
    }

    @After
    public void stop() {
        StandIn.stop(server);
    }

    /** The main screen with the home tab filled from the stand-in. */
    private static Activity home() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView newest = main.findViewById(R.id.tv_book_new_top);
        // An empty title means the home response has not been applied yet.
        Calls.until("home data", () -> newest.getText().length() > 0 ? newest : null);
        return main;
    }

    /** Clicks as a person does: the app drops a second tap within 600 ms. */
    private static void tap(View v) throws InterruptedException {
        // 650 ms is just past the 600 ms guard, so a tap is never taken as a second tap.
        Thread.sleep(650);
        // Nothing else is idled here; callers that need a result poll for it afterwards.
        assertTrue(v.performClick());
    }

    private static Intent started(Activity a, Class<?> screen) {
        // getNextStartedActivity takes the launch off the queue, so each call checks the following
        // launch.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", i);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    private static View item(Activity a, int recycler, int position) {
        RecyclerView rv = a.findViewById(recycler);
        // Polls until the list has laid out an item at that position.
        return Calls.until("list item", () -> rv.getChildCount() > position ? rv.getChildAt(position) : null);
    }

    private static View gridItem(Activity main, String name) {
        RecyclerView grid = main.findViewById(R.id.recycler_type);
        // Reads the grid as currently laid out without waiting, so it is only called after home
        // has returned.
        for (int n = 0; n < grid.getChildCount(); n++) {
            if (ScreenDump.visibleTexts(grid.getChildAt(n)).contains(name)) return grid.getChildAt(n);
        }
        // A name missing from the grid fails the test at once.
        throw new AssertionError("no " + name);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent i) {
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    private static void shows(Activity a, String text) {
        // Waits until the text appears anywhere in the window.
        Calls.until(text, () -> ScreenDump.visibleTexts(a.getWindow().getDecorView()).contains(text) ? text : null);
    }

    @Test
    public void homePageShowsTheStandInsSectionsAndOpensAnActivityPage() throws Exception {
        StandIn.signIn("13800000003");
        Activity main = home();
        List<String> texts = ScreenDump.visibleTexts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("丝路简史", "高效工作", "沟通的艺术", "情绪自救", "职场书单", "商城")));
        // The home response is cached in Hawk under this key.
        assertNotNull(Hawk.get("HomeModel20250516"));
        assertFalse(PreferenceUtils.getString(main, "base_str").isEmpty());
        // This account is stored with user status 1, the manager with 2.
        assertEquals(1, PreferenceUtils.getInt(main, "user_status"));
        ViewGroup activities = main.findViewById(R.id.llImg);
        tap(activities.getChildAt(0));
        // The first activity image must open an article page whose URL ends with the activity
        // path.
        assertTrue(started(main, ArticleActivity.class).getStringExtra("url").endsWith("/page/activity"));
    }

    @Test
    public void aTokenTheStandInDoesNotKnowIsClearedByTheHomeResponse() {
        // A token the server does not know, marked as logged in.
        PreferenceUtils.putString(MyApp.getApp(), "TOKEN", "stale");
        PreferenceUtils.putBoolean(MyApp.getApp(), "is_login", true);
        Activity main = home();
        // The home response must clear the token, the login flag and the VIP flag.
        Calls.until("login cleared", () -> PreferenceUtils.getString(main, "TOKEN").isEmpty() ? "" : null);
        assertFalse(PreferenceUtils.getBoolean(main, "is_login"));
        assertFalse(PreferenceUtils.getBoolean(main, "IS_VIP"));
    }

    @Test
    public void refreshingTheEditorsPicksRendersThemAgainAndAHistoryItemOpensItsPage() throws Exception {
        Activity main = home();
        TextView first = main.findViewById(R.id.tv_book_0);
        // Cleared first, so text that returns proves the refresh rendered the picks again.
        first.setText("");
        tap(main.findViewById(R.id.tv_refresh));
        Calls.until("recommendations", () -> first.getText().length() > 0 ? first : null);
        tap(item(main, R.id.rv_recommend_book, 0));
        // A history item opens an article whose URL points at the book audio endpoint.
        assertTrue(started(main, ArticleActivity.class).getStringExtra("url").contains("/api/book/book/audio?id="));
    }

    @Test
    public void typeGridOpensItsCategoryTheShopAndTheNewBooksList() throws Exception {
        StandIn.signIn("13800000001");
        Activity main = home();
        tap(gridItem(main, "心理"));
        Intent cat = started(main, BooksCatActivity.class);
        // The category tile passes type id 2.
        assertEquals(2, cat.getIntExtra("type_id", 0));
        shows(open(BooksCatActivity.class, cat), "情绪自救");
        tap(gridItem(main, "商城"));
        started(main, ShopHomeActivity.class);
        tap(gridItem(main, "我的培训"));
        started(main, MyTrainActivity.class);
        // clickText does not wait out the guard as tap does, so the sleep is done here.
        Thread.sleep(650);
        // The new-books entry opens the category screen listing books of every category.
        assertTrue(ScreenDump.clickText(main.getWindow().getDecorView(), "新书"));
        Activity all = open(BooksCatActivity.class, started(main, BooksCatActivity.class));
        shows(all, "丝路简史");
        shows(all, "情绪自救");
    }

    @Test
    public void newAndFeaturedBooksOpenThePlayer() throws Exception {
        Activity main = home();
        tap(main.findViewById(R.id.rl_book_new));
        // The newest-book block opens book 4, the first item of the new list book 3.
        assertEquals(4, started(main, BookPlayActivity.class).getIntExtra("book_id", 0));
        tap(item(main, R.id.rv_book_new, 0));
        assertEquals(3, started(main, BookPlayActivity.class).getIntExtra("book_id", 0));
        tap(main.findViewById(R.id.rl_book_0));
        // Any positive id from the featured pick is accepted.
        assertTrue(started(main, BookPlayActivity.class).getIntExtra("book_id", 0) > 0);
    }

    @Test
    public void workplaceBooklistShowsItsBooksWhichOpenThePlayer() throws Exception {
        Activity main = home();
        tap(main.findViewById(R.id.tv_work_more));
        Activity album = open(BookAlbumActivity.class, started(main, BookAlbumActivity.class));
        shows(album, "职场新人的必听书");
        shows(album, "沟通的艺术");
        tap(item(album, R.id.recycler, 0));
        // The booklist's first item opens book 1.
        assertEquals(1, started(album, BookPlayActivity.class).getIntExtra("book_id", 0));
    }

    @Test
    public void communityPicksOpenThePlayerOrThePost() throws Exception {
        Activity main = home();
        RecyclerView picks = main.findViewById(R.id.recycler_social);
        // Waits until at least three picks are laid out.
        item(main, R.id.recycler_social, 2);
        boolean book = false, post = false;
        for (int n = 0; n < picks.getChildCount(); n++) {
            // Each pick opens either the player or a post.
            tap(picks.getChildAt(n));
            Intent i = shadowOf(main).getNextStartedActivity();
            if (i.getComponent().getClassName().equals(BookPlayActivity.class.getName())) {
                book = i.getIntExtra("book_id", 0) == 2;
            } else {
                assertEquals(ImageDetailsActivity.class.getName(), i.getComponent().getClassName());
                post = i.getIntExtra("content_id", 0) > 0;
            }
        }
        // Both kinds must be among the picks: the player for book 2 and a post with a positive id.
        assertTrue(book && post);
    }

    @Test
    public void unfinishedTrainingCountShowsOnTheGridAndTheTabBar() {
        StandIn.signIn("13800000001");
        Activity main = home();
        // of the two courses assigned to this staff member (training seed), one is running and one has expired
        List<String> expected = List.of("我的培训", "1");
        Calls.until("badges", () -> ScreenDump.visibleTexts(main.findViewById(R.id.recycler_type)).containsAll(expected) ? "" : null);
        assertTrue(ScreenDump.visibleTexts(main.findViewById(R.id.tabBar)).contains("1"));
        assertEquals(2, PreferenceUtils.getInt(main, "user_status")); // the enterprise's manager
        // the training tab's own count comes over the bus
        LiveDataBus.get().with("UnfinishCourseNum").setValue("5");
        Calls.until("bus count", () -> ScreenDump.visibleTexts(main.findViewById(R.id.tabBar)).contains("5") ? "" : null);
    }
}
