package com.syrirel.gasmanager.modules.installation.workcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.InstallWorksAndGasTestBase;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.workcase.material.MaterialFinishActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A works case of a listed task: shows its configured flow and saves what was typed to the back end. */
@RunWith(RobolectricTestRunner.class)
public class WorkCaseTest extends InstallWorksAndGasTestBase {
    private WorkCaseActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        // The goblin the installation list hands on for a construction task.
        ExtraGoblin goblin = new ExtraGoblin();
        goblin.setTaskId(601L);
        goblin.setTaskDetailId(6011L);
        goblin.setStepType(InstallStepType.ProjectConstruction);
        Intent intent = new Intent(app, WorkCaseActivity.class).putExtra("EXTRA_GOBLIN", goblin);
        WorkCaseActivity activity = Robolectric.buildActivity(WorkCaseActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void settlementShowsTheLabourCharges() throws Exception {
        WorkCaseActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.project_finish);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaterialFinishActivity.class.getName(), next.getComponent().getClassName());
        MaterialFinishActivity finish = Robolectric.buildActivity(MaterialFinishActivity.class, next).setup().get();
        idle();
        assertTrue(backend.lastRequest("getway/order/labor-hour/finish/list").body.contains("6011"));
        assertEquals("周工", ((TextView) finish.findViewById(R.id.operator_tv)).getText().toString());
        assertTrue(texts(finish.getWindow().getDecorView()).contains("管道安装"));
    }

    @Test
    public void worksCaseShowsItsFlowAndSavesTypedOpinion() throws Exception {
        WorkCaseActivity activity = open();
        assertNotNull(backend.lastRequest("getway/install/work/getDetail"));
        View review = activity.findViewById(R.id.work_case_1);
        assertNotNull(review);
        assertEquals("会审意见", ((TextView) review.findViewById(R.id.content_key)).getText().toString());
        ((EditText) review.findViewById(R.id.content_et)).setText("管线走向已确认");
        click(activity.findViewById(R.id.save_btn));
        StubBackend.Request save = backend.lastRequest("getway/install/work/saveDetail");
        assertNotNull(save);
        assertTrue(save.body, save.body.contains("管线走向已确认"));
    }

    /** Separate-step flow whose next step the back end refuses: the message shows and the form stays the current one. */
    @Test
    public void refusedNextStepKeepsTheFormCurrent() throws Exception {
        Path dir = Paths.get(getClass().getResource("/backend-install-works-and-gas/getway/install/work").toURI());
        String detail = new String(Files.readAllBytes(dir.resolve("getDetail.json")), StandardCharsets.UTF_8);
        Path separate = dir.resolve("getDetail.envelope.json"), refused = dir.resolve("saveDetail.envelope.json");
        Files.write(separate, ("{\"data\": " + detail.replace("\"workConfig\": {", "\"workConfig\": {\"submitType\": 2, ")
                + ", \"message\": \"ok\", \"responseCode\": \"1001\", \"total\": null}").getBytes(StandardCharsets.UTF_8));
        Files.write(refused, "{\"data\": null, \"message\": \"服务器繁忙\", \"responseCode\": \"1002\", \"total\": null}".getBytes(StandardCharsets.UTF_8));
        View review;
        try {
            review = open().findViewById(R.id.work_case_1);
            ((EditText) review.findViewById(R.id.content_et)).setText("管线走向已确认");
            click(review.findViewById(R.id.next_step));
        } finally {
            Files.delete(separate);
            Files.delete(refused);
        }
        assertNotNull(backend.lastRequest("getway/install/work/saveDetail"));
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, review.findViewById(R.id.up_next_parent).getVisibility());
    }
}
