package com.syrirel.gasmanager.modules.safecheck.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.safecheck.CheckTestBase;
import com.syrirel.gasmanager.modules.safecheck.order.dialog.ProblemChoiceDialog;
import com.syrirel.gasmanager.modules.safecheck.problem.details.ProblemDetailActivity;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDispatchBean;

import io.reactivex.plugins.RxJavaPlugins;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Dispatching a problem found on a check as a work order, as the problem dispatch list opens it. */
@RunWith(RobolectricTestRunner.class)
public class DispatchCheckTest extends CheckTestBase {

    @Test
    public void sendsTheOrderWithItsTypeWorkerAndProblem() throws Exception {
        // Each worker row samples its date choice every 500 ms: that needs a real clock.
        RxJavaPlugins.setComputationSchedulerHandler(null);
        ProblemDispatchBean leak = new ProblemDispatchBean();
        leak.setId(71L);
        leak.setCheckUserId(1001L);
        leak.setCheckUsername("张伟");
        leak.setCheckProblemId(31L);
        leak.setCheckProblemName("漏气");
        leak.setUrgentLevel(1);
        ArrayList<ProblemDispatchBean> chosen = new ArrayList<>();
        chosen.add(leak);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DispatchCheckActivity.class);
        intent.putExtra("PROBLEM_RESULT_ID", 9001L);
        intent.putExtra("PROBLEM_RECORD_ID", 9001L);
        intent.putExtra("SELECT", chosen);
        intent.putExtra("DISPATCH_WAY", 0);
        intent.putExtra("DISPATCH_TYPE", 1);
        DispatchCheckActivity activity = Robolectric.buildActivity(DispatchCheckActivity.class, intent).setup().get();
        idle();
        assertNotNull(findByText(activity.findViewById(R.id.worker_recycle), "漏气"));

        click(activity.findViewById(R.id.submit_btn));
        StubBackend.Request sent = backend.lastRequest("getway/check/checkSituationDetail/sendOrder");
        assertNotNull(ShadowToast.getTextOfLatestToast() + " " + backend.requests(), sent);
        assertTrue(sent.body, sent.body.contains("\"missionType\":41") && sent.body.contains("\"checkResultId\":9001")
                && sent.body.contains("\"workerId\":1001") && sent.body.contains("71"));
        assertEquals("派工成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void eachOrderOfAPerProblemDispatchCarriesOnlyItsOwnProblemsPhotos() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(null);
        ArrayList<ProblemDispatchBean> chosen = new ArrayList<>();
        for (long id = 71; id <= 72; id++) {
            ProblemDispatchBean problem = new ProblemDispatchBean();
            problem.setId(id);
            problem.setCheckUserId(1001L);
            problem.setCheckUsername("张伟");
            problem.setCheckProblemId(id - 40);
            problem.setCheckProblemName("问题" + id);
            problem.setUrgentLevel(1);
            chosen.add(problem);
        }
        String record = "{\"total\":1,\"data\":[{\"checkResultId\":9001,\"checkProblemPhotoFiles\":["
                + "{\"itemId\":31,\"photos\":[{\"fileName\":\"p71.jpg\",\"httpUrl\":\"http://f/p71.jpg\"}]},"
                + "{\"itemId\":32,\"photos\":[{\"fileName\":\"p72.jpg\",\"httpUrl\":\"http://f/p72.jpg\"}]}]}]}";
        Path reply = Paths.get(getClass().getResource(data()).toURI()).resolve("getway/check/checkExecute/findCheckRecord.envelope.json");
        Files.write(reply, ("{\"data\":" + record + ",\"message\":\"ok\",\"responseCode\":\"1001\",\"total\":1}").getBytes(StandardCharsets.UTF_8));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DispatchCheckActivity.class)
                    .putExtra("PROBLEM_RESULT_ID", 9001L).putExtra("SELECT", chosen).putExtra("DISPATCH_WAY", 0).putExtra("DISPATCH_TYPE", 1);
            DispatchCheckActivity activity = Robolectric.buildActivity(DispatchCheckActivity.class, intent).setup().get();
            idle();
            click(activity.findViewById(R.id.submit_btn));
        } finally {
            Files.deleteIfExists(reply);
        }
        JsonObject sent = JsonParser.parseString(backend.lastRequest("getway/check/checkSituationDetail/sendOrder").body).getAsJsonObject();
        assertEquals("p71.jpg", sent.getAsJsonObject("leaderInfo").getAsJsonArray("faultFile").get(0).getAsJsonObject().get("fileName").getAsString());
        assertEquals(1, sent.getAsJsonObject("leaderInfo").getAsJsonArray("faultFile").size());
        assertEquals(1, sent.getAsJsonArray("workerInfos").get(0).getAsJsonObject().getAsJsonArray("faultFile").size());
    }

    /** The problem details screen opens this one with no selection, and the server lists a problem still open. */
    @Test
    public void openedFromProblemDetailsItLoadsAndClosesItsLoadingDialog() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProblemDetailActivity.class).putExtra("PROBLEM_RECORD_ID", 5L);
        ProblemDetailActivity details = Robolectric.buildActivity(ProblemDetailActivity.class, intent).setup().get();
        idle();
        click(details.findViewById(R.id.dispatch_btn));
        Intent next = shadowOf(details).getNextStartedActivityForResult().intent;
        DispatchCheckActivity activity = Robolectric.buildActivity(DispatchCheckActivity.class, next).setup().get();
        idle();
        assertNotNull(backend.lastRequest("getway/check/checkSituationDetail/listOrdersByCheckResultId"));
        assertFalse(activity.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aTickedProblemStaysChosenWhenItsRowIsScrolledAway() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DispatchCheckActivity.class);
        intent.putExtra("PROBLEM_RESULT_ID", 9001L);
        DispatchCheckActivity activity = Robolectric.buildActivity(DispatchCheckActivity.class, intent).setup().get();
        idle();
        ArrayList<ProblemDispatchBean> problems = new ArrayList<>();
        for (long id = 1; id <= 30; id++) {
            ProblemDispatchBean problem = new ProblemDispatchBean();
            problem.setId(id);
            problem.setCheckProblemName("问题" + id);
            problem.setHandleState(2);
            problems.add(problem);
        }
        ArrayList<Long> ids = new ArrayList<>();
        ids.add(1L);
        ProblemChoiceDialog dialog = new ProblemChoiceDialog(activity, problems, ids);
        dialog.show();
        idle();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        for (int i = 0; i < 5; i++) {
            list.scrollBy(0, list.getHeight());
            idle();
        }
        assertEquals("[1]", ids.toString());
    }
}
