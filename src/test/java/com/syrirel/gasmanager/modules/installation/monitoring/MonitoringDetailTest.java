package com.syrirel.gasmanager.modules.installation.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.Install2TestBase;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.monitoring.details.MonitoringActivity;
import com.syrirel.gasmanager.modules.installation.monitoring.details.flow.MonitoringFlowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Project monitoring details of a listed task: shows the project header the back end returns. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringDetailTest extends Install2TestBase {
    @Test
    public void listRowOpensDetailsOfTheProject() {
        // The extras a list row hands on (MonitoringListActivity's item click).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonitoringActivity.class)
                .putExtra("taskId", 501L).putExtra("taskDetailId", 5011L)
                .putExtra("step", InstallStepType.UnsealedVentilation);
        MonitoringActivity activity = Robolectric.buildActivity(MonitoringActivity.class, intent).setup().get();
        idle();
        assertNotNull(backend.lastRequest("getway/unseal/unseal/queryOne"));
        assertNotNull(backend.lastRequest("getway/install/task/queryTaskDetailProgress"));
        assertEquals("TQ20231105001", ((TextView) activity.findViewById(R.id.applyId)).getText().toString());
        assertEquals("孙丽", ((TextView) activity.findViewById(R.id.userName)).getText().toString());
        assertEquals("幸福路3号1单元201", ((TextView) activity.findViewById(R.id.userAddress)).getText().toString());
        assertEquals("启封通气", ((TextView) activity.findViewById(R.id.project_type)).getText().toString());
    }

    @Test
    public void moreOpensTheFlowOfSteps() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonitoringActivity.class)
                .putExtra("taskId", 501L).putExtra("taskDetailId", 5011L)
                .putExtra("step", InstallStepType.UnsealedVentilation);
        MonitoringActivity activity = Robolectric.buildActivity(MonitoringActivity.class, intent).setup().get();
        idle();
        click(activity.findViewById(R.id.more_btn));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MonitoringFlowActivity.class.getName(), next.getComponent().getClassName());
        MonitoringFlowActivity flow = Robolectric.buildActivity(MonitoringFlowActivity.class, next).setup().get();
        idle();
        RecyclerView steps = flow.findViewById(R.id.recyclerView);
        assertEquals(2, steps.getAdapter().getItemCount());
    }
}
