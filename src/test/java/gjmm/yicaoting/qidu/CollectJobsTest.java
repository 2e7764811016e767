/*
 * Drives the collected-books and booklist screens through Robolectric against the server from
 * StandIn.start. Before each test, start brings the server up, runs initSDK and signs in, and the
 * resulting token is stored for call. Tests first seed data with call, which sends form posts
 * straight to the server, then open screens and tap through them. Results are checked in two ways:
 * by polling the visible texts through Calls.until and ScreenDump, and by reading a booklist back
 * from the server with listBooks. Because the server, token and data are created anew for each
 * test, no test depends on another's data.
 */
package gjmm.yicaoting.qidu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.kotlin.booklist.AddBooksListActivity;
import gjmm.global.mami.kotlin.booklist.BooksListActivity;
import gjmm.global.mami.kotlin.booklist.MyCollectBooksActivity;
import gjmm.global.mami.model2.book.activity.BookPlayActivity;
import gjmm.global.mami.model2.me.activity.MyCollectBookActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Collected books and the user's booklists. */
@RunWith(RobolectricTestRunner.class)
public class CollectJobsTest {
    /**
     * Set anew by start and stopped by stop for every test.
     */
    private HttpServer server;
    private String token;

    @Before
    public void start() throws Exception {
        server = StandIn.start();
        MyApp.getApp().initSDK();
        // Every request sent through call carries this token as its first form field.
        token = StandIn.signIn("13800000001");
    }

    @After
    public void stop() {
        StandIn.stop(server);
    }

    /** A call straight to the stand-in, as another screen (the player) would make it. */
    private JsonObject call(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/" + path).openConnection();
        // Turning on output makes the request a POST whose body is the form.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("token=" + token + "&" + form).getBytes(StandardCharsets.UTF_8));
        }
        // The response must be a JSON object; any other top-level value makes getAsJsonObject
        // throw.
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private int newList(String title, String books) throws IOException {
        // The new list's id comes from data.id in the answer; the books, given as comma-separated
        // ids such as "2,1", are added in one further call, which is skipped for an empty string.
        int id = call("api/center/Center/booklist_add", "title=" + title + "&description=d").getAsJsonObject("data").get("id").getAsInt();
        if (!books.isEmpty()) call("api/center/Center/user_book_add", "list_id=" + id + "&book_id=" + books);
        return id;
    }

    private String listBooks(int id) throws IOException {
        // Returns the whole answer as JSON text, so tests can look for a title with contains.
        return call("api/center/Center/center_user_books_info", "id=" + id).toString();
    }

    private static void shows(View root, String text) {
        Calls.until(text, () -> ScreenDump.visibleTexts(root).contains(text) ? text : null);
    }

    private static void tap(View v) throws InterruptedException {
        // Waits 650 ms before every tap, so that successive taps are spaced apart; the assert
        // requires that a click listener actually ran.
        Thread.sleep(650);
        assertTrue(v.performClick());
    }

    /** Taps a text in the screen or in a popup shown over it (its row where the row takes the tap). */
    private static void tapText(Activity a, String text) throws InterruptedException {
        Thread.sleep(650);
        View v = Calls.until(text, () -> find(a.getWindow().getDecorView(), text));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        // Matching is depth-first, in child order, and needs a shown TextView whose text is
        // exactly equal to the given text.
        if (v.isShown() && v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int n = 0; n < ((android.view.ViewGroup) v).getChildCount(); n++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(n), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View item(View root, int position) {
        RecyclerView rv = root.findViewById(R.id.recycler);
        // Waits until the RecyclerView has more than position laid-out children; the index counts
        // attached rows, not adapter positions.
        return Calls.until("list item", () -> rv.getChildCount() > position ? rv.getChildAt(position) : null);
    }

    /** The first row once it shows the book, bound in manage mode (its check box shown). */
    private static View checkable(View root, String book) {
        return Calls.until(book, () -> {
            View row = item(root, 0);
            // Both conditions are checked again on every poll, because the row may first be bound
            // before manage mode or before the data arrives.
            return row.findViewById(R.id.ivCheck).isShown() && ScreenDump.visibleTexts(row).contains(book) ? row : null;
        });
    }

    private static Intent started(Activity a, Class<?> screen) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Fails with "nothing started" when no intent is left to take.
        assertNotNull("nothing started", i);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent i) {
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    private static View page(Activity a, int n) {
        ViewPager pager = a.findViewById(R.id.vPage);
        pager.setCurrentItem(n);
        // Selects the page before reading its fragment, and relies on the fragments being listed
        // in page order.
        return ((MyCollectBookActivity) a).getSupportFragmentManager().getFragments().get(n).requireView();
    }

    @Test
    public void collectedBooksOpenThePlayerAndASelectionIsRemoved() throws Exception {
        // Books are collected before the screen opens, so its first load already contains them.
        call("api/found/index/bookCollect", "book_id=1");
        call("api/found/index/bookCollect", "book_id=3");
        Activity a = Robolectric.buildActivity(MyCollectBookActivity.class).setup().get();
        View books = page(a, 0);
        shows(books, "高效工作");
        shows(books, "情绪自救");
        tap(item(books, 0));
        // Row 0 is book 3, the later of the two collected books.
        assertEquals(3, started(a, BookPlayActivity.class).getIntExtra("book_id", 0));

        tap(a.findViewById(R.id.tv_edit));
        tap(item(books, 0).findViewById(R.id.iv_check));
        tap(a.findViewById(R.id.tv_remove));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(ScreenDump.clickText(confirm.getWindow().getDecorView(), "确定"));
        // The supplier returns null while the removed title is still shown and "" once it is gone,
        // which ends the wait.
        Calls.until("removed", () -> ScreenDump.visibleTexts(books).contains("情绪自救") ? null : "");
        assertTrue(ScreenDump.visibleTexts(books).contains("高效工作"));
    }

    @Test
    public void removingWithNothingCollectedLeavesTheEmptyPage() throws Exception {
        Activity a = Robolectric.buildActivity(MyCollectBookActivity.class).setup().get();
        View books = page(a, 0);
        shows(books, "我的收藏");
        // With nothing collected the edit button stays hidden, and cancelling a book that was
        // never collected answers code 0.
        assertFalse(a.findViewById(R.id.tv_edit).isShown());
        assertEquals(0, call("api/book/Book/bookCancleCollect", "book_id=1").get("code").getAsInt());
    }

    @Test
    public void booklistsTabListsTheUsersListsAndOpensOne() throws Exception {
        int id = newList("通勤路上", "2,1");
        Activity a = Robolectric.buildActivity(MyCollectBookActivity.class).setup().get();
        View lists = page(a, 1);
        shows(lists, "通勤路上");
        shows(lists, "听书·2");
        // Row 0 of this tab opens AddBooksListActivity (see aBooklistIsCreatedEditedAndDeleted),
        // so the first real list is row 1.
        tap(item(lists, 1));
        assertEquals(id, started(a, BooksListActivity.class).getIntExtra("booksId", 0));
    }

    @Test
    public void booklistsBeyondOnePageAreAddedUnderTheFirstOnLoadMore() throws Exception {
        for (int n = 1; n <= 11; n++) newList("书单" + n, ""); // newest first, ten a page: 书单1 alone on the second
        Activity a = Robolectric.buildActivity(MyCollectBookActivity.class).setup().get();
        View lists = page(a, 1);
        shows(lists, "书单11");
        RecyclerView rv = lists.findViewById(R.id.recycler);
        // The assert requires that the load-more was started.
        assertTrue(((SmartRefreshLayout) lists.findViewById(R.id.smartRefreshLayout)).autoLoadMore());
        Calls.until("second page", () -> {
            // Scrolls to the last row on every poll, because rows of the new page are appended at
            // the end as they arrive.
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return ScreenDump.visibleTexts(lists).contains("书单1") ? true : null;
        });
        // The first page's newest list is still there after scrolling back, which shows the second
        // page was added below it and not put in its place.
        rv.scrollToPosition(0);
        shows(lists, "书单11");
    }

    @Test
    public void aBooklistIsCreatedEditedAndDeleted() throws Exception {
        Activity a = Robolectric.buildActivity(MyCollectBookActivity.class).setup().get();
        View lists = page(a, 1);
        tap(item(lists, 0));
        AddBooksListActivity add = open(AddBooksListActivity.class, started(a, AddBooksListActivity.class));
        ((android.widget.EditText) add.findViewById(R.id.edit_title)).setText("睡前");
        tap(add.findViewById(R.id.tv_ok));
        // After the add screen finishes, the tab shows the new list without being reopened.
        Calls.until("created", () -> add.isFinishing() ? add : null);
        shows(lists, "睡前");

        tap(item(lists, 1));
        BooksListActivity list = open(BooksListActivity.class, started(a, BooksListActivity.class));
        shows(list.getWindow().getDecorView(), "睡前");
        tap(list.findViewById(R.id.tv_edit));
        AddBooksListActivity edit = open(AddBooksListActivity.class, started(list, AddBooksListActivity.class));
        ((android.widget.EditText) edit.findViewById(R.id.edit_title)).setText("午休");
        tap(edit.findViewById(R.id.tv_ok));
        // The new title must show both on the opened list screen and on the booklists tab.
        shows(list.getWindow().getDecorView(), "午休");
        shows(lists, "午休");

        tap(list.findViewById(R.id.tv_edit));
        AddBooksListActivity del = open(AddBooksListActivity.class, started(list, AddBooksListActivity.class));
        tap(del.findViewById(R.id.tv_delete));
        // Deleting first asks for confirmation in a popup, whose button is reached through
        // tapText.
        tapText(del, "确定");
        Calls.until("deleted", () -> list.isFinishing() ? list : null);
        Calls.until("list gone", () -> ScreenDump.visibleTexts(lists).contains("午休") ? null : "");
    }

    @Test
    public void aBooklistsBooksAreRemovedAndMoved() throws Exception {
        int id = newList("通勤路上", "1,2,3");
        // An empty list that serves as the target of the move.
        int other = newList("睡前", "");
        BooksListActivity list = open(BooksListActivity.class, new Intent(MyApp.getApp(), BooksListActivity.class).putExtra("booksId", id));
        View root = list.getWindow().getDecorView();
        shows(root, "书籍·3");
        tap(item(root, 0));
        // Row 0 is book 3, the last of the ids "1,2,3".
        assertEquals(3, started(list, BookPlayActivity.class).getIntExtra("book_id", 0));

        tap(list.findViewById(R.id.tv_manage));
        tap(checkable(root, "情绪自救"));
        tap(list.findViewById(R.id.tv_remove));
        tapText(list, "确定");
        shows(root, "书籍·2");
        assertFalse(listBooks(id).contains("情绪自救"));

        tap(checkable(root, "沟通的艺术"));
        tap(list.findViewById(R.id.tv_move));
        // Moving opens a choice of the user's lists; tapping "睡前" picks the list whose id is in
        // other.
        tapText(list, "睡前");
        shows(root, "书籍·1");
        assertTrue(listBooks(other).contains("沟通的艺术"));
    }

    @Test
    public void collectedBooksAreAddedToTheBooklist() throws Exception {
        int id = newList("通勤路上", "");
        // Collects book 4, so the picker screen has a book to offer.
        call("api/found/index/bookCollect", "book_id=4");
        BooksListActivity list = open(BooksListActivity.class, new Intent(MyApp.getApp(), BooksListActivity.class).putExtra("booksId", id));
        tap(list.findViewById(R.id.tv_manage));
        tap(list.findViewById(R.id.tv_add));
        MyCollectBooksActivity pick = open(MyCollectBooksActivity.class, started(list, MyCollectBooksActivity.class));
        tap(item(pick.getWindow().getDecorView(), 0));
        tap(pick.findViewById(R.id.tvAdd));
        Calls.until("added", () -> pick.isFinishing() ? pick : null);
        shows(list.getWindow().getDecorView(), "丝路简史");
        assertTrue(listBooks(id).contains("丝路简史"));
    }
}
