/*
 * Tests the check statistics screen against the checkStatistics response and the record list a
 * count leads to. open stores a settings row and four visit type configs, then opens the screen
 * from its home code. cell finds a label in a table and the given column in that label's row, and
 * sent returns the latest checkStatistics request body. The tests follow a count into
 * StatisticsRecordActivity, step the date range by month, and read the order and placement of the
 * household rows.
 */
package com.syrirel.gasmanager.modules.safecheck.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.check.CheckSettingsTable;
import com.syrirel.gasmanager.dao.table.check.CheckVisitTypeConfig;
import com.syrirel.gasmanager.modules.safecheck.ProblemsAndStatisticsTestBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Check statistics (home page code Native.A10092?) and the records behind a count. */
@RunWith(RobolectricTestRunner.class)
public class CheckStatisticsTest extends ProblemsAndStatisticsTestBase {

    /** Settings as a download stores them: visit types 入户, 到访不遇, 拆除 and 未找到; 未找到 not among the checked. */
    private static CheckStatisticsActivity open() {
        // Only setNoMeet and setUnFind are 0. householdRowsGroupByTheirOwnSetting relies on
        // setDismantle being 1 and setUnFind being 0 to place those rows on either side of the
        // total.
        CheckSettingsTable settings = new CheckSettingsTable();
        settings.setId(1L);
        settings.setNoProblem(1);
        settings.setProcessed(1);
        settings.setUnprocessed(1);
        settings.setNeedlessOrder(1);
        settings.setNoMeet(0);
        settings.setDismantle(1);
        settings.setUnFind(0);
        dao().getCheckSettingsTableDao().insert(settings);
        // Inserts one config per type code 1, 2, 5 and 7, all with the same remaining values.
        for (int type : new int[]{1, 2, 5, 7}) dao().getCheckVisitTypeConfigDao().insert(new CheckVisitTypeConfig(null, type, "", 1, 1L));
        Intent intent = openFromHome("Native.A10092?", CheckStatisticsActivity.class);
        CheckStatisticsActivity activity = Robolectric.buildActivity(CheckStatisticsActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * The label may sit deep inside a row, so the loop climbs until it reaches the view whose
     * parent is the table itself, then looks up the column id inside that row. The label must be
     * on screen in the table.
     */
    private static View cell(RecyclerView table, String item, int id) {
        View row = findByText(table, item);
        while (row.getParent() != table) row = (View) row.getParent();
        return row.findViewById(id);
    }

    private static String sent() {
        return backend.lastRequest("getway/check/Statistics/checkStatistics").body;
    }

    @Test
    public void homeCodeCountsTodaysChecksAndACountOpensItsRecords() throws Exception {
        CheckStatisticsActivity activity = open();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // With the day range shown on opening, the range starts today as yyyy-MM-dd and the query
        // is for checkUserId 1001.
        assertTrue(sent(), sent().contains("\"checkUserId\":1001") && sent().contains("\"minDateTime\":\"" + today + "\""));
        assertEquals("10%", ((TextView) activity.findViewById(R.id.repeat_rate_tv)).getText().toString());
        RecyclerView table = activity.findViewById(R.id.statistics_recycler);
        // In the 无问题数 row the civil column shows 3 and the sum column shows 4.
        assertEquals("3", ((TextView) cell(table, "无问题数", R.id.civil_tv)).getText().toString());
        assertEquals("4", ((TextView) cell(table, "无问题数", R.id.sum_tv)).getText().toString());
        click(cell(table, "无问题数", R.id.civil_tv));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StatisticsRecordActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is built into a real StatisticsRecordActivity so its own query can be
        // read. It asks for checkResult 1 and useGasType 1 for the tapped cell, with today as the
        // range end.
        StatisticsRecordActivity records = Robolectric.buildActivity(StatisticsRecordActivity.class, next).setup().get();
        idle();
        String query = backend.lastRequest("getway/check/checkExecute/findMyCheckRecord").body;
        assertTrue(query, query.contains("\"checkResult\":1") && query.contains("\"useGasType\":1")
                && query.contains("\"maxDateTime\":\"" + today + "\""));
        RecyclerView list = records.findViewById(com.syrirel.gasmanager.lc.R.id.recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        tapRow(list, "赵强");
    }

    @Test
    public void zeroCountsOpenNothingAndTheArrowsStepWholeMonths() throws Exception {
        CheckStatisticsActivity activity = open();
        // The business column of 到访不遇 holds zero, so clicking it must start nothing.
        click(cell(activity.findViewById(R.id.statistics_recycler), "到访不遇", R.id.business_tv));
        assertNull(shadowOf(activity).getNextStartedActivity());
        tapText(activity.findViewById(R.id.tab_layout), "月");
        click(activity.findViewById(R.id.before_img));
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        // The expected range is the month before, set to its last day. Moving back a month first
        // and then taking getActualMaximum keeps month ends right: from a 31st, Calendar clamps
        // into a shorter month and the day becomes that month's 28, 29 or 30.
        last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
        String month = new SimpleDateFormat("yyyy-MM").format(last.getTime());
        assertEquals(month, ((TextView) activity.findViewById(R.id.choose_date_tv)).getText().toString());
        // minDateTime is the first day of that month and maxDateTime its last day.
        assertTrue(sent(), sent().contains("\"minDateTime\":\"" + month + "-01\"")
                && sent().contains("\"maxDateTime\":\"" + new SimpleDateFormat("yyyy-MM-dd").format(last.getTime()) + "\""));
    }

    /** Each household row sits above or below the checked total by its own setting flag. */
    @Test
    public void householdRowsGroupByTheirOwnSetting() {
        CheckStatisticsActivity activity = open();
        RecyclerView table = activity.findViewById(R.id.statistics_recycler1);
        List<String> rows = new ArrayList<>();
        // Reads the adapter's data rather than the laid-out rows, so the order is checked even for
        // rows not on screen.
        for (Object data : ((StatisticsAdapter) table.getAdapter()).getData()) rows.add(((StatisticsData) data).getItem());
        assertTrue(rows.toString(), rows.indexOf("拆除") < rows.indexOf("合计"));
        assertTrue(rows.toString(), rows.indexOf("未找到") > rows.indexOf("合计"));
    }

    /** The group cells stand in a column left of the household table, level with its first row, each with its word. */
    @Test
    public void groupCellsStandBesideTheirRows() {
        CheckStatisticsActivity activity = open();
        TextView checked = activity.findViewById(R.id.grid_checked_tv);
        assertEquals("已检", checked.getText().toString());
        assertEquals("未检", ((TextView) activity.findViewById(R.id.grid_unchecked_tv)).getText().toString());
        int[] cell = new int[2];
        int[] row = new int[2];
        checked.getLocationInWindow(cell);
        ((RecyclerView) activity.findViewById(R.id.statistics_recycler1)).getChildAt(0).getLocationInWindow(row);
        // An equal window y means the 已检 cell's top is level with the first household row.
        assertEquals(cell[1], row[1]);
        // The cell's right edge must not pass the row's left edge, so the cell stands wholly to
        // the left.
        assertTrue(cell[0] + checked.getWidth() <= row[0]);
    }
}
