/*
 * Exercises the search screen and the search-results screen against the local HttpServer that
 * StandIn.start brings up before each test and StandIn.stop shuts down after it. Each test builds
 * real activities with Robolectric and drives them the way a user would: typing, tapping, the
 * keyboard's search action and recreation. It then checks what is shown on screen through
 * ScreenDump, which activity was started through the shadow's intent queue, and what was kept in
 * Hawk. The waits through Calls.until are handed checks that return null until the expected state
 * appears and a value after that; the value is then used in the same expression.
 */
package gjmm.yicaoting.qidu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.orhanobut.hawk.Hawk;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.home.activity.SearchActivity;
import gjmm.global.mami.model2.home.activity.SearchResultActivity;
import gjmm.global.mami.model2.book.activity.BookDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search with hot words, suggestions and history; the books and goods results. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    /**
     * Started fresh for each test in start and stopped in stop, so no test sees another test's
     * server.
     */
    private HttpServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.start();
        // Runs after the server is up, so the app's SDK setup happens with the server already
        // answering.
        MyApp.getApp().initSDK();
    }

    @After
    public void stop() {
        StandIn.stop(server);
    }

    /**
     * Passes a check that yields the text once any shown TextView under the decor view carries
     * exactly that text, and null before that.
     */
    private static void shows(Activity a, String text) {
        Calls.until(text, () -> ScreenDump.visibleTexts(a.getWindow().getDecorView()).contains(text) ? text : null);
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so two calls in a row check
     * two separate launches.
     */
    private static Intent started(Activity a, Class<?> screen) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", i);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    private static Activity results(String keyWord) {
        return resultsScreen(keyWord).get();
    }

    /**
     * The controller is returned as well as the activity so a test can pause or recreate the
     * results screen.
     */
    private static ActivityController<SearchResultActivity> resultsScreen(String keyWord) {
        Intent i = new Intent(MyApp.getApp(), SearchResultActivity.class).putExtra("keyWord", keyWord);
        return Robolectric.buildActivity(SearchResultActivity.class, i).setup();
    }

    @Test
    public void hotWordsSuggestionsAndAHistoryThatCanBeCleared() throws Exception {
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity search = c.get();
        shows(search, "沟通");
        shows(search, "时间管理");
        assertEquals("高效工作", search.getBinding().editSearch.getHint().toString());
        search.getBinding().editSearch.setText("沟通");
        shows(search, "沟通的艺术");
        RecyclerView hints = search.getBinding().recyclerHintList;
        // Taps the tv_mate view inside the first suggestion row, once the suggestion list has at
        // least one child.
        Calls.until("suggestion", () -> hints.getChildCount() > 0 ? hints : null).getChildAt(0).findViewById(R.id.tv_mate).performClick();
        assertEquals("沟通的艺术", started(search, SearchResultActivity.class).getStringExtra("keyWord"));
        c.pause();
        // The history is read from Hawk only after pause, the point at which this test expects the
        // searched word to have been stored.
        assertEquals(List.of("沟通的艺术"), Hawk.get("search_cache"));

        ActivityController<SearchActivity> again = Robolectric.buildActivity(SearchActivity.class).setup();
        View history = again.get().getBinding().searchHistoryRoom;
        // A second search screen shows the stored word in its history area, and tapping it
        // searches it again.
        assertTrue(ScreenDump.clickText(history, "沟通的艺术"));
        assertEquals("沟通的艺术", started(again.get(), SearchResultActivity.class).getStringExtra("keyWord"));
        // Spaces this tap from the previous one; the sorting test clears a tap guard on Utils for
        // the same reason instead of sleeping.
        Thread.sleep(650);
        assertTrue(ScreenDump.clickText(history, "清空"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(ScreenDump.clickText(confirm.getWindow().getDecorView(), "确定"));
        // After the dialog confirms, the whole history area is hidden, not only emptied.
        assertFalse(history.isShown());
        again.pause();
        assertTrue(Hawk.<List<String>>get("search_cache").isEmpty());
    }

    @Test
    public void enterOnAnEmptyFieldSearchesTheHintWord() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText edit = search.getBinding().editSearch;
        // The field starts empty, so only its hint, once loaded, gives the word to search.
        Calls.until("hint", () -> edit.getHint());
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // the keyboard's search action, which carries no key event, searches as well
        assertEquals("高效工作", started(search, SearchResultActivity.class).getStringExtra("keyWord"));
        // A plain Enter key press on the empty field must also start a search for the hint word.
        edit.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        assertEquals("高效工作", started(search, SearchResultActivity.class).getStringExtra("keyWord"));
    }

    @Test
    public void resultsShowTheGoodsThenTheBooksAndAGoodsOpensItsPage() throws Exception {
        // Searches are made while signed in with this phone number.
        StandIn.signIn("13800000001");
        ActivityController<SearchResultActivity> c = resultsScreen("艺术");
        Activity result = c.get();
        shows(result, "沟通的艺术");
        RecyclerView goods = result.findViewById(R.id.recycler);
        Thread.sleep(650);
        Calls.until("goods", () -> goods.getChildCount() > 0 ? goods : null).getChildAt(0).performClick();
        // The first goods row opens the book details for id 2, the id the local server gives this
        // book.
        assertEquals(2, started(result, BookDetailsActivity.class).getIntExtra("book_id", 0));
        ViewPager pager = result.findViewById(R.id.viewPage);
        // Going back to the first tab keeps the pages on both sides loaded, so the title is
        // counted once in each tab.
        pager.setCurrentItem(0);
        // the books tab lists the book too
        Calls.until("both tabs", () -> ScreenDump.visibleTexts(pager).stream().filter("沟通的艺术"::equals).count() == 2 ? "" : null);
        // Lets pending work finish so the saved state is complete before recreate.
        Calls.settle();
        c.recreate(); // turning the phone: both tabs come back from the saved state with the book
        Calls.until("both tabs after turning", () -> ScreenDump.visibleTexts(c.get().findViewById(R.id.viewPage)).stream().filter("沟通的艺术"::equals).count() == 2 ? "" : null);
        // the searches count towards the hot words
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView hot = search.getBinding().recyclerHot;
        Calls.until("hot words", () -> hot.getChildCount() > 0 ? hot : null);
        // The first hot-word row must hold the word searched earlier in this test.
        assertTrue(ScreenDump.visibleTexts(hot.getChildAt(0)).contains("艺术"));
    }

    @Test
    public void aNewWordTypedOnTheResultsIsKeptWhenTheGoodsAreSorted() {
        Activity result = results("艺术");
        // Looks up the list within that page, so the list found is the one under the sort bar.
        View paper = (View) result.findViewById(R.id.search_result_activity_sortbar).getParent(); // the 纸质书 tab's page
        RecyclerView goods = paper.findViewById(R.id.recycler);
        Calls.until("old word's goods", () -> ScreenDump.visibleTexts(goods).contains("沟通的艺术") ? true : null);
        ((EditText) result.findViewById(R.id.search_result_edit)).setText("丝路");
        // Both conditions must hold: the new word's book appears and the old one is gone, which
        // means the list was replaced and not added to.
        Calls.until("new word's goods", () -> ScreenDump.visibleTexts(goods).contains("丝路简史")
                && !ScreenDump.visibleTexts(goods).contains("沟通的艺术") ? true : null);
        // Without this, the tap just after the text change could be dropped by the tap guard, and
        // the click would do nothing.
        Calls.clearTapGuard(gjmm.global.mami.utils.Utils.class);
        assertTrue(paper.findViewById(R.id.rl_new).performClick());
        Calls.until("sorted", () -> ShadowDialog.getLatestDialog().isShowing() ? null : true); // the loading dialog closes on the answer
        // The message holds the list's texts, so a failure shows what was on screen.
        assertTrue(ScreenDump.visibleTexts(goods).toString(), ScreenDump.visibleTexts(goods).contains("丝路简史"));
        assertFalse(ScreenDump.visibleTexts(goods).contains("沟通的艺术"));
    }

    @Test
    public void goodsSortByPriceTogglesAndNoMatchShowsTheEmptyPage() throws Exception {
        // A single common character matches several goods, so sorting by price changes which row
        // comes first.
        Activity result = results("的");
        View sortbar = result.findViewById(R.id.search_result_activity_sortbar);
        shows(result, "沟通的艺术");
        Thread.sleep(650);
        result.findViewById(R.id.rl_price).performClick();
        RecyclerView goods = result.findViewById(R.id.recycler);
        // Keeps the first row's texts after the first sort, to compare against once the price
        // order is flipped.
        String first = ScreenDump.visibleTexts(Calls.until("sorted", () -> goods.getChildAt(0))).toString();
        Thread.sleep(650);
        result.findViewById(R.id.rl_price).performClick();
        // Waits until the first row differs, which shows that a second tap reverses the order.
        Calls.until("resorted", () -> ScreenDump.visibleTexts(goods.getChildAt(0)).toString().equals(first) ? null : "");
        assertTrue(sortbar.isShown());

        // A word with no match shows the empty page text with the word in quotes, and hides the
        // sort bar.
        Activity none = results("没有这本书");
        shows(none, "没有找到“没有这本书”相关的商品");
        assertFalse(none.findViewById(R.id.search_result_activity_sortbar).isShown());
    }
}
