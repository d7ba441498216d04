/*
 * Drives the problem list and search screens under Robolectric and checks them through the request
 * bodies the backend recorded and the rows the views show. openList calls grant, builds the list
 * from the home code's intent and waits with idle, so each test starts with the first
 * findProblemHandleInfo response loaded. lastQuery then returns the body of the latest such
 * request. The filter tests open the drawer from the menu, type a condition and pick the month
 * range. They must see inDrawer report each button fully on screen before clicking confirm,
 * because the drawer only reaches its place as the clock advances.
 */
package com.syrirel.gasmanager.modules.safecheck.problem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.safecheck.ProblemsAndStatisticsTestBase;
import com.syrirel.gasmanager.modules.safecheck.problem.details.ProblemDetailActivity;
import com.syrirel.gasmanager.modules.safecheck.problem.dispatchlist.ProblemDispatchListActivity;
import com.syrirel.gasmanager.modules.safecheck.problem.list.ProblemListActivity;
import com.syrirel.gasmanager.modules.safecheck.problem.list.SearchProblemActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Problems found (home page code Native.A10089?): the list by handling state, its filter, and the search screen. */
@RunWith(RobolectricTestRunner.class)
public class ProblemListTest extends ProblemsAndStatisticsTestBase {

    /**
     * Static so that ProblemPagingTest opens the list through the same steps. grant runs before
     * openFromHome builds the intent, and idle after setup lets the first page load before the
     * activity is returned.
     */
    static ProblemListActivity openList() {
        grant("A10097", "A10185", "A10184", "A10098", "A10099");
        Intent intent = openFromHome("Native.A10089?", ProblemListActivity.class);
        ProblemListActivity activity = Robolectric.buildActivity(ProblemListActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Reads the latest findProblemHandleInfo request each time it is called, so a check made after
     * a tab change sees the request that change caused. The body is a JSON string and is matched
     * by substring.
     */
    private static String lastQuery() {
        return backend.lastRequest("getway/check/checkExecute/findProblemHandleInfo").body;
    }

    /** Lets the filter drawer slide in (it moves as it draws); whether the view then shows whole in the window, with a real size. */
    private static boolean inDrawer(ProblemListActivity activity, View view) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        // Twenty rounds of 50 ms move the clock a full second. computeScroll after each round lets
        // the drawer apply that round's slide step.
        for (int i = 0; i < 20; i++) { idleFor(50); drawer.computeScroll(); }
        Rect shown = new Rect();
        // A view counts only if it has a real size and its visible rectangle in the window is as
        // wide and as tall as the view itself. A button half off the edge or clipped by the drawer
        // fails.
        return view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(shown)
                && shown.width() == view.getWidth() && shown.height() == view.getHeight();
    }

    @Test
    public void homeCodeListsUnhandledProblemsAndARowOpensItsItems() throws Exception {
        ProblemListActivity activity = openList();
        // The first tab asks for state 2 for checkUserId 1001. The body is passed as the message,
        // so a failure prints what was sent.
        assertTrue(lastQuery(), lastQuery().contains("\"state\":2") && lastQuery().contains("\"checkUserId\":1001"));
        ViewPager pager = activity.findViewById(R.id.problem_vp);
        // getChildAt(0) is the first page the ViewPager built, which is the tab shown on opening.
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.problem_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(findByText(list, "未处理"));
        tapRow(list, "李明");
        // Tapping a row starts ProblemDispatchListActivity rather than a detail screen, carrying
        // the row's id 501 as PROBLEM_RESULT_ID. The 0 default would show up if the extra were
        // absent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProblemDispatchListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(501L, next.getLongExtra("PROBLEM_RESULT_ID", 0));
    }

    @Test
    public void drawerFilterReloadsTheShownTabAndTheOthersWhenShown() throws Exception {
        ProblemListActivity activity = openList();
        // On this screen the menu_download item opens the filter drawer. The fields below are
        // filled before their visibility is checked.
        shadowOf(activity).clickMenuItem(R.id.menu_download);
        ((EditText) activity.findViewById(R.id.search_et)).setText("李");
        ((RadioButton) activity.findViewById(R.id.month_rb)).setChecked(true);
        assertTrue(inDrawer(activity, activity.findViewById(R.id.reset_btn)));
        assertTrue(inDrawer(activity, activity.findViewById(R.id.confirm_btn)));
        click(activity.findViewById(R.id.confirm_btn));
        // The expected start of the month range is the current yyyy-MM with -01 added, so the test
        // follows the clock rather than a fixed month.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        assertTrue(lastQuery(), lastQuery().contains("\"condition\":\"李\"") && lastQuery().contains("\"minDateTime\":\"" + month + "-01\""));
        // Tabs 已处理 and 全部 ask for states 1 and 0, with the same filter.
        ((ViewPager) activity.findViewById(R.id.problem_vp)).setCurrentItem(2);
        // idle lets the newly shown page send its own request, which then becomes lastQuery.
        idle();
        assertTrue(lastQuery(), lastQuery().contains("\"state\":1") && lastQuery().contains("\"condition\":\"李\""));
        ((ViewPager) activity.findViewById(R.id.problem_vp)).setCurrentItem(4);
        idle();
        // For the tab at index 4 only the state is checked.
        assertTrue(lastQuery(), lastQuery().contains("\"state\":0"));
    }

    @Test
    public void afterTheScreenIsRecreatedTheFilterStillReloadsTheShownTab() throws Exception {
        // Repeats openList's steps inline because recreate needs the ActivityController, which
        // openList does not return.
        grant("A10097", "A10185", "A10184", "A10098", "A10099");
        Intent intent = openFromHome("Native.A10089?", ProblemListActivity.class);
        ActivityController<ProblemListActivity> screen = Robolectric.buildActivity(ProblemListActivity.class, intent).setup();
        idle();
        // recreate builds a new activity instance. All later lookups go through this one, since
        // the first instance no longer holds the shown views.
        ProblemListActivity activity = screen.recreate().get();
        idle();
        shadowOf(activity).clickMenuItem(R.id.menu_download);
        ((EditText) activity.findViewById(R.id.search_et)).setText("李");
        assertTrue(inDrawer(activity, activity.findViewById(R.id.confirm_btn)));
        click(activity.findViewById(R.id.confirm_btn));
        // State 2 shows the filter reached the first tab of the rebuilt screen.
        assertTrue(lastQuery(), lastQuery().contains("\"condition\":\"李\"") && lastQuery().contains("\"state\":2"));
    }

    /** Nothing in the app opens the search screen: started from the intent it reads (none). */
    @Test
    public void searchListsMatchesAndARowOpensItsDetails() throws Exception {
        // Started with a bare intent, so the screen runs with no extras.
        SearchProblemActivity activity = Robolectric.buildActivity(SearchProblemActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchProblemActivity.class)).setup().get();
        EditText search = activity.findViewById(R.id.search_view);
        // An empty search only shows the warning toast. The query typed next is what sends the
        // first request.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索条件！", ShadowToast.getTextOfLatestToast());
        search.setText("李明");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // The search asks for state 2 first, the same state as the list's first tab.
        assertTrue(lastQuery(), lastQuery().contains("\"condition\":\"李明\"") && lastQuery().contains("\"state\":2"));
        RecyclerView list = activity.findViewById(R.id.problem_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        // With a query typed, the 已处理 tab asks again for state 1.
        tapText(activity.findViewById(com.syrirel.gasmanager.lc.R.id.tab_layout), "已处理");
        assertTrue(lastQuery(), lastQuery().contains("\"condition\":\"李明\"") && lastQuery().contains("\"state\":1"));
        // After the tab switch, tapping the row starts ProblemDetailActivity with record id 71
        // rather than the dispatch list.
        tapRow(list, "李明");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProblemDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(71L, next.getLongExtra("PROBLEM_RECORD_ID", 0));
    }
}
