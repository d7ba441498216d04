/*
 * Seeds two stored customers, runs CheckModel.loadCheckUser against the stub backend's download,
 * then reads back how each stored row was merged with it. Before the download, customer 501 is
 * marked as a temporary check with a temp version and uploaded data, and 503 is stored plainly.
 * Customer 502 exists only in the download.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.modules.safecheck.CheckTestBase;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckUserWaysEnum;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.CheckApplyParam;
import com.syrirel.gasmanager.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How a downloaded check list is merged into the stored one. */
@RunWith(RobolectricTestRunner.class)
public class CheckModelTest extends CheckTestBase {

    @Test
    public void downloadKeepsTemporaryPartsAndDropsWithdrawnChecks() {
        CheckUserTable temp = customer(501, "李明", "M1001");
        temp.setCheckWays(CheckUserWaysEnum.TEMP_EXECUTE.getValue());
        temp.setTempVersion(7);
        temp.setHasUploadData(true);
        // Written back so the merge starts from the temporary-check state rather than from the row
        // as first stored.
        dao().getCheckUserTableDao().update(temp);
        customer(503, "周杰", "M1003");
        CheckApplyParam param = new CheckApplyParam();
        param.setCheckUserId(1001L);
        // blockingFirst waits for the first emission, so the merge has finished before anything is
        // read back.
        new CheckModel(RuntimeEnvironment.getApplication()).loadCheckUser(param).blockingFirst();
        dao().clear();

        CheckUserTable both = dao().getCheckUserTableDao().load(501L);
        // The row is kept and its ways now combine temporary and executed. Its temp version and
        // upload flag survive, while its version and plan day come from the download.
        assertEquals(Integer.valueOf(CheckUserWaysEnum.TEMP_AND_EXECUTE.getValue()), both.getCheckWays());
        assertEquals(Integer.valueOf(7), both.getTempVersion());
        assertEquals(Integer.valueOf(3), both.getVersion());
        assertEquals(Boolean.TRUE, both.getHasUploadData());
        assertEquals(Long.valueOf(DateUtils.formateString2Long("2026-03-12", "yyyy-MM-dd").getTime()), both.getPlanDayTime());
        assertEquals(Integer.valueOf(CheckUserWaysEnum.EXECUTE.getValue()), dao().getCheckUserTableDao().load(502L).getCheckWays());
        assertNull(dao().getCheckUserTableDao().load(503L));
    }
}
