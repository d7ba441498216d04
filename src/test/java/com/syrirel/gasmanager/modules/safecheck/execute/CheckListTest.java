/*
 * Tests the check list screen: downloading the checks due into the local table, filtering with the
 * search drawer, scanning a meter number and searching stored checks. open grants the needed codes
 * and builds the list as the home page would. list reads the recycler on the pager's first page.
 * Most tests store two customers with customer first and then count the rows left after each
 * filter. One test points the app at a second back end that has no check settings, to cover a
 * drawer with nothing stored.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.dao.gen.CheckUserTableDao;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.modules.safecheck.CheckTestBase;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.ExecuteCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.tempexecute.SearchScanListActivity;
import com.syrirel.gasmanager.modules.user.login.ServerConfigEntity;
import com.syrirel.gasmanager.utils.DateUtils;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The check list (home page code Native.A10088?): downloading the checks due, searching and scanning for a customer. */
@RunWith(RobolectricTestRunner.class)
public class CheckListTest extends CheckTestBase {

    private static CheckListActivity open() {
        grant("A10094", "A10190");
        Intent intent = openFromHome("Native.A10088?", CheckListActivity.class);
        CheckListActivity activity = Robolectric.buildActivity(CheckListActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Only the first page is read; getChildAt(0) relies on the pager having created that page
     * during setup.
     */
    private static RecyclerView list(CheckListActivity activity) {
        ViewPager pager = activity.findViewById(R.id.check_vp);
        return pager.getChildAt(0).findViewById(R.id.recycler);
    }

    @Test
    public void downloadListsTheChecksDue() {
        CheckListActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.menu_download);
        // 2500 ms of looper time is allowed for the download before its request, the stored rows
        // and the list are checked.
        idleFor(2500);
        StubBackend.Request request = backend.lastRequest("getway/check/checkExecute/findDiffAppCacheByCheckUserId");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"checkUserId\":1001"));
        // Both downloaded checks are stored under the signed-in user's id 1001, and both then
        // appear as rows.
        assertEquals(2, dao().getCheckUserTableDao().queryBuilder()
                .where(CheckUserTableDao.Properties.CheckUserId.eq(1001L)).count());
        assertEquals(2, list(activity).getAdapter().getItemCount());
        assertNotNull(findByText(list(activity), "李明"));
    }

    @Test
    public void drawerSearchNarrowsTheListAndItsCount() throws Exception {
        customer(501, "李明", "M1001");
        customer(502, "王芳", "M1002");
        CheckListActivity activity = open();
        assertEquals(2, list(activity).getAdapter().getItemCount());
        click(activity.findViewById(com.syrirel.gasmanager.lc.R.id.search));
        ((EditText) activity.findViewById(R.id.search_view)).setText("王芳");
        // Confirming applies the typed name: the list drops from two rows to one, and the first
        // tab's label shows the new count in parentheses.
        click(activity.findViewById(R.id.confirm_btn));
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertNotNull(findByText(list(activity), "王芳"));
        assertNotNull(findByText(activity.findViewById(com.syrirel.gasmanager.lc.R.id.tab_layout), "未安检(1)"));
    }

    @Test
    public void scanningAMeterNumberListsItsCustomer() throws Exception {
        customer(501, "李明", "M1001");
        customer(502, "王芳", "M1002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CheckListActivity activity = open();
        click(activity.findViewById(R.id.scan));
        // The scanned meter number matches only the second stored customer, so the search screen
        // started next lists exactly one row.
        scan(activity, "M1002");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchScanListActivity.class.getName(), next.getComponent().getClassName());
        SearchScanListActivity found = Robolectric.buildActivity(SearchScanListActivity.class, next).setup().get();
        idle();
        RecyclerView rows = found.findViewById(R.id.customer_recycler);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertNotNull(findByText(rows, "王芳"));
    }

    @Test
    public void searchNarrowsTheStoredChecksAndOpensOne() throws Exception {
        customer(501, "李明", "M1001");
        customer(502, "王芳", "M1002");
        SearchCheckListActivity activity = Robolectric.buildActivity(SearchCheckListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchCheckListActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.search_view)).setText("李");
        // 700 ms of looper time lets the typed text take effect before the rows are read; of the
        // two stored names, only one matches the single typed character.
        idleFor(700);
        RecyclerView rows = activity.findViewById(R.id.search_recycler);
        assertEquals(1, rows.getAdapter().getItemCount());
        tapRow(rows, "李明");
        // Tapping a found row starts the check execution screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExecuteCheckActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void resetEmptiesTheDrawerWhenTheCompanyHasNoCheckSettings() throws Exception {
        // The back end serving backend-appointments-and-problem has no check settings, so none are stored.
        StubBackend bare = StubBackend.start(Paths.get(getClass().getResource("/backend-appointments-and-problem").toURI()), 0);
        // The server config is replaced with the second back end's base URL, and the Retrofit
        // client is refreshed so that the list opened next talks to it.
        ServerConfigEntity config = new ServerConfigEntity();
        config.setBaseUrl(bare.baseUrl());
        ApiConfig.updateServerConfig(config);
        RetrofitService.getInstance(RuntimeEnvironment.getApplication()).refresh();
        CheckListActivity activity = open();
        // The second back end is stopped once the list has opened; the rest of the test only works
        // the drawer.
        bare.stop();
        click(activity.findViewById(com.syrirel.gasmanager.lc.R.id.search));
        ((TextView) activity.findViewById(R.id.start_time)).setText("2026-03-01");
        // Reset must still clear a typed start date even though no check settings were stored.
        click(activity.findViewById(R.id.reset_btn));
        assertEquals("", ((TextView) activity.findViewById(R.id.start_time)).getText().toString());
    }

    @Test
    public void sortingKeepsTheConfirmedPlanDateRange() throws Exception {
        // One customer gets a plan date inside the month filtered below, and the other a date two
        // months later.
        CheckUserTable march = customer(501, "李明", "M1001");
        march.setPlanDayTime(DateUtils.formateString2Long("2026-03-12", "yyyy-MM-dd").getTime());
        dao().getCheckUserTableDao().update(march);
        CheckUserTable may = customer(502, "王芳", "M1002");
        may.setPlanDayTime(DateUtils.formateString2Long("2026-05-20", "yyyy-MM-dd").getTime());
        dao().getCheckUserTableDao().update(may);
        grant("A10094", "A10096");
        CheckListActivity activity = Robolectric.buildActivity(CheckListActivity.class,
                openFromHome("Native.A10088?", CheckListActivity.class)).setup().get();
        idle();
        click(activity.findViewById(com.syrirel.gasmanager.lc.R.id.search));
        ((TextView) activity.findViewById(R.id.start_time)).setText("2026-03-01");
        ((TextView) activity.findViewById(R.id.end_time)).setText("2026-03-31");
        // Filtering to that month leaves one row.
        click(activity.findViewById(R.id.confirm_btn));
        assertEquals(1, list(activity).getAdapter().getItemCount());

        // Choosing the sort dialog's right view must re-sort only the filtered rows, so the one
        // in-range customer is still the only row.
        shadowOf(activity).clickMenuItem(R.id.menu_sort);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.right_view));
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertNotNull(findByText(list(activity), "李明"));
    }
}
