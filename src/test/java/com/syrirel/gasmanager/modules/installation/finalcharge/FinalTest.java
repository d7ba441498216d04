/*
 * Opens the final-charge screen as a ProjectFinal row would, checks that its detail is fetched and
 * that its fee list holds two fees, then saves a typed remark. The save body must carry the remark
 * and feeDetailId 711. The goblin does not hold 711, so that id comes from the loaded detail.
 */
package com.syrirel.gasmanager.modules.installation.finalcharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.InstallWorksAndGasTestBase;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.widget.KeyValueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The final charge of a listed task: lists its fees and saves the typed remark to the back end. */
@RunWith(RobolectricTestRunner.class)
public class FinalTest extends InstallWorksAndGasTestBase {
    @Test
    public void listsFeesAndSavesRemark() throws Exception {
        ExtraGoblin goblin = new ExtraGoblin();
        goblin.setTaskId(701L);
        goblin.setTaskDetailId(7011L);
        // No undone count is set; the screen loads with only the task ids and the step.
        goblin.setStepType(InstallStepType.ProjectFinal);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinalActivity.class).putExtra("EXTRA_GOBLIN", goblin);
        FinalActivity activity = Robolectric.buildActivity(FinalActivity.class, intent).setup().get();
        idle();
        assertNotNull(backend.lastRequest("getway/install/projectFinal/getDetail"));
        RecyclerView fees = activity.findViewById(R.id.final_container);
        assertEquals(2, fees.getAdapter().getItemCount());
        ((KeyValueView) activity.findViewById(R.id.kvv_remark)).setValueText("费用已核对");
        // The save is checked through its request body rather than through a toast.
        click(activity.findViewById(R.id.save_btn));
        StubBackend.Request save = backend.lastRequest("getway/install/projectFinal/saveDetail");
        assertNotNull(save);
        assertTrue(save.body, save.body.contains("费用已核对"));
        // feeDetailId is matched unquoted, so it must be sent as a number, not as a string.
        assertTrue(save.body, save.body.contains("\"feeDetailId\":711"));
    }
}
