/*
 * Checks batch dispatch from the installation list. The list is opened with two permissions, and
 * the 批量派单 button then reveals the dispatch button and a selection counter. Two row taps are
 * counted, and 派工 starts DispatchWorkOrderActivity. The test reads the batch flag and the
 * SendOrder extra off the started intent to confirm which rows and which step were handed over.
 */
package com.syrirel.gasmanager.modules.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.SendOrder;
import com.syrirel.gasmanager.modules.installation.list.InstallListActivity;
import com.syrirel.gasmanager.modules.installation.workorder.DispatchWorkOrderActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallDispatchTest extends InstallTestBase {
    @Override
    protected String data() {
        // Reads its back end data from backend-install-tasks instead of the base class's default
        // folder, so the list's pages and rows come from that set.
        return "/backend-install-tasks";
    }

    /** On the survey page 批量派单 enters selection, and 派工 hands the ticked rows to the dispatch screen as one batch. */
    @Test
    public void batchDispatchSendsTheChosenRows() throws Exception {
        InstallListActivity list = openList("A10113", "A10017");
        View shown = list.getWindow().getDecorView();
        // The dispatch button stays hidden until selection mode is entered.
        assertEquals(View.GONE, list.findViewById(R.id.dispatch_btn).getVisibility());

        click(find(shown, "批量派单"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.dispatch_btn).getVisibility());
        TextView chosen = list.findViewById(R.id.dispatch_selected_num);
        assertTrue(chosen.isShown());
        assertEquals("未选择", chosen.getText().toString());
        ListView rows = list.findViewById(R.id.install_list);
        for (int i = 0; i < 2; i++) {
            // Each tap waits past 550 ms first, so the app's click throttle does not drop the
            // second selection.
            Thread.sleep(550);
            // The row view is built fresh from the adapter, with position and id both i, because
            // only the list's item-click listener needs to fire for rows 0 and 1.
            rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
        }
        assertEquals("已选择（2）", chosen.getText().toString());

        click(find(shown, "派工"));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(DispatchWorkOrderActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isBatch", false));
        SendOrder order = (SendOrder) next.getSerializableExtra("SenderOrder");
        // Ids 101 and 102 are expected to be those the data gives the two tapped rows, in tap
        // order.
        assertEquals(Arrays.asList(101L, 102L), order.getIdList());
        assertEquals(InstallStepType.SiteSurvey, order.getStepType());
    }
}
