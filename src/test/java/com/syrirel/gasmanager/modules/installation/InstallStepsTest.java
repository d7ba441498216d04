package com.syrirel.gasmanager.modules.installation;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.syrirel.gasmanager.modules.installation.budget.BudgetActivity;
import com.syrirel.gasmanager.modules.installation.contract.ContractActivity;
import com.syrirel.gasmanager.modules.installation.design.DesignActivity;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.survey.SurveyActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each step screen, opened from a list row with its task, loads the task and shows the customer. */
@RunWith(RobolectricTestRunner.class)
public class InstallStepsTest extends InstallTestBase {

    private void opens(Class<? extends Activity> screen, InstallStepType step, String path) {
        ExtraGoblin goblin = new ExtraGoblin();
        goblin.setTaskId(11L);
        goblin.setTaskDetailId(201L);
        goblin.setStepType(step);
        goblin.setUnDoneCount(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("EXTRA_GOBLIN", goblin);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        assertNotNull(path, backend.lastRequest("getway/" + path));
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(screen.getSimpleName() + shown, shown.contains("幸福路12号"));
    }

    @Test
    public void survey() {
        opens(SurveyActivity.class, InstallStepType.SiteSurvey, "install/survey/getDetail");
    }

    @Test
    public void design() {
        opens(DesignActivity.class, InstallStepType.ProgrammeDesign, "install/design/getDetail");
    }

    @Test
    public void budget() {
        opens(BudgetActivity.class, InstallStepType.BudgetConfirmation, "install/confirm/getDetail");
    }

    @Test
    public void contract() {
        opens(ContractActivity.class, InstallStepType.ContractSigning, "install/contract/getDetail");
    }
}
