/*
 * Opens the work case and unsealing screens as list tasks and checks that neither shows the 通过 or
 * 驳回 button.
 */
package com.syrirel.gasmanager.modules.installation;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.unseal.apply.UnsealActivity;
import com.syrirel.gasmanager.modules.installation.workcase.WorkCaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A task opened from the list is handled, not approved: 通过/驳回 stay hidden with the parent the code leaves hidden. */
@RunWith(RobolectricTestRunner.class)
public class InstallTaskModeTest extends InstallTestBase {
    @Override
    protected String data() {
        // Uses the backend-install-tasks data instead of the default folder.
        return "/backend-install-tasks";
    }

    private void taskShowsNoApproval(Class<? extends Activity> screen, InstallStepType step, String path) {
        Activity task = openTask(screen, step, path);
        // isShown is false if the view or any ancestor is not visible, so the check passes whether
        // the button itself or its parent is hidden.
        assertFalse(screen.getSimpleName(), task.findViewById(R.id.pass_btn).isShown());
        assertFalse(screen.getSimpleName(), task.findViewById(R.id.refuse_btn).isShown());
    }

    @Test
    public void workCaseAndUnsealTasksShowNoApprovalButtons() {
        taskShowsNoApproval(WorkCaseActivity.class, InstallStepType.ProjectConstruction, "install/work/getDetail");
        taskShowsNoApproval(UnsealActivity.class, InstallStepType.AerationApply, "unseal/ventilation/queryOne");
    }
}
