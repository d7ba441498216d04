package com.syrirel.gasmanager.modules.installation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.unseal.apply.UnsealActivity;
import com.syrirel.gasmanager.modules.installation.workcase.WorkCaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A task opened from the list is handled, not approved: 通过/驳回 stay hidden with the parent the code leaves hidden. */
@RunWith(RobolectricTestRunner.class)
public class InstallTaskModeTest extends InstallTestBase {
    @Override
    protected String data() {
        return "/backend-i22-install";
    }

    private void taskShowsNoApproval(Class<? extends Activity> screen, InstallStepType step, String path) {
        ExtraGoblin goblin = new ExtraGoblin();
        goblin.setTaskId(11L);
        goblin.setTaskDetailId(201L);
        goblin.setStepType(step);
        goblin.setUnDoneCount(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("EXTRA_GOBLIN", goblin);
        Activity task = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        assertNotNull(path, backend.lastRequest("getway/" + path));
        assertFalse(screen.getSimpleName(), task.findViewById(R.id.pass_btn).isShown());
        assertFalse(screen.getSimpleName(), task.findViewById(R.id.refuse_btn).isShown());
    }

    @Test
    public void workCaseAndUnsealTasksShowNoApprovalButtons() {
        taskShowsNoApproval(WorkCaseActivity.class, InstallStepType.ProjectConstruction, "install/work/getDetail");
        taskShowsNoApproval(UnsealActivity.class, InstallStepType.AerationApply, "unseal/ventilation/queryOne");
    }
}
