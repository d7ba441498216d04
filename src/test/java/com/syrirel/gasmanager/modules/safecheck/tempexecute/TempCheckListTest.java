/*
 * Tests which local households the temporary check list shows and how it opens one. Each test
 * stores customers through customer and then updates them, setting checkWays to TEMP_EXECUTE for
 * those that should be listed. It then inserts a settings row with id 1, grants a code and opens
 * the list from its home code. The first test expects only the temporary customer and checks the
 * CheckUserTable passed to ExecuteCheckActivity. The second adds a PhysicalBlock last result, a
 * zero partitionPhysics setting and a PhysicalBlock visit type config. It then picks 物理隔断 from the
 * no_check popup and expects the list to narrow to that one household.
 */
package com.syrirel.gasmanager.modules.safecheck.tempexecute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.check.CheckSettingsTable;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.check.CheckVisitTypeConfig;
import com.syrirel.gasmanager.modules.safecheck.CheckTestBase;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckTypeEnum;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckUserWaysEnum;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckVisitTypeEnum;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.ExecuteCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Temporary checks (home page code Native.A10198?): with the check settings downloaded, only the worker's temporary checks are listed and opened. */
@RunWith(RobolectricTestRunner.class)
public class TempCheckListTest extends CheckTestBase {

    @Test
    public void listsTemporaryChecksAndOpensOneAsTemporary() throws Exception {
        CheckUserTable temp = customer(601, "赵强", "M2001");
        // customer stores the row first, so the changed checkWays only reaches the database
        // through the update that follows.
        temp.setCheckWays(CheckUserWaysEnum.TEMP_EXECUTE.getValue());
        dao().getCheckUserTableDao().update(temp);
        // Left with customer's defaults, this household is not a temporary check and must stay off
        // the list.
        customer(501, "李明", "M1001");
        CheckSettingsTable settings = new CheckSettingsTable();
        settings.setId(1L);
        dao().getCheckSettingsTableDao().insert(settings);
        grant("A10094");
        Intent intent = openFromHome("Native.A10198?", TempCheckListActivity.class);
        TempCheckListActivity activity = Robolectric.buildActivity(TempCheckListActivity.class, intent).setup().get();
        idle();
        RecyclerView list = activity.findViewById(com.syrirel.gasmanager.lc.R.id.recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(findByText(list, "李明"));
        tapRow(list, "赵强");
        // The check screen is started for a result, so its intent is read from the for-result
        // record.
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ExecuteCheckActivity.class.getName(), next.getComponent().getClassName());
        CheckUserTable chosen = (CheckUserTable) next.getSerializableExtra("CHECK_USER");
        // The passed row is the tapped customer 601, and its checkType is set to TEMP_EXECUTE for
        // the check screen.
        assertEquals(Long.valueOf(601), chosen.getCustomerId());
        assertEquals(Integer.valueOf(CheckTypeEnum.TEMP_EXECUTE.getValue()), chosen.getCheckType());
    }

    @Test
    public void thePhysicalBlockFilterListsOnlyPhysicallyBlockedHouseholds() throws Exception {
        CheckUserTable blocked = customer(601, "赵强", "M2001");
        blocked.setCheckWays(CheckUserWaysEnum.TEMP_EXECUTE.getValue());
        // Only this household's last result is PhysicalBlock. The other keeps the default, which
        // the filter must drop.
        blocked.setLastCheckResult(CheckVisitTypeEnum.PhysicalBlock.getResult());
        dao().getCheckUserTableDao().update(blocked);
        CheckUserTable other = customer(602, "钱伟", "M2002");
        other.setCheckWays(CheckUserWaysEnum.TEMP_EXECUTE.getValue());
        dao().getCheckUserTableDao().update(other);
        CheckSettingsTable settings = new CheckSettingsTable();
        settings.setId(1L);
        settings.setPartitionPhysics(0);
        dao().getCheckSettingsTableDao().insert(settings);
        dao().getCheckVisitTypeConfigDao().insert(new CheckVisitTypeConfig(null, CheckVisitTypeEnum.PhysicalBlock.getValue(), "", 1, 1L));
        grant("A10094");
        TempCheckListActivity activity = Robolectric.buildActivity(TempCheckListActivity.class,
                openFromHome("Native.A10198?", TempCheckListActivity.class)).setup().get();
        idle();
        RecyclerView list = activity.findViewById(com.syrirel.gasmanager.lc.R.id.recycler);
        // Both temporary households are shown before any filter is chosen.
        assertEquals(2, list.getAdapter().getItemCount());
        click(activity.findViewById(R.id.no_check));
        // The popup is the window's last view; the list row above it shows 物理隔断 too.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Searching the whole window could hit the list row that also shows 物理隔断, so only the
        // popup is searched.
        click(findByText(decor.getChildAt(decor.getChildCount() - 1), "物理隔断"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(findByText(list, "赵强"));
    }
}
