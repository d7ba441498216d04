/*
 * Edits the dispatch of check mission 702 by adding a second worker and giving that worker the
 * open problem. The screen is started straight from an intent and filled from getByMissionId. The
 * test then adds a row and proves an empty row blocks submit. It picks the worker by playing back
 * SelectPeopleActivity's result, picks the problem through its dialog, and checks the update body.
 * The computation scheduler is left at its default for this test because the rows sample on a
 * timer.
 */
package com.syrirel.gasmanager.modules.order.ordermanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.order.CheckAndWorkOrderTestBase;
import com.syrirel.gasmanager.modules.order.ordermanage.dispatch.safecheckway.OrderManageDispatchCheckActivity;
import com.syrirel.gasmanager.modules.selectpeople.Level1Item;
import com.syrirel.gasmanager.modules.selectpeople.activity.SelectPeopleActivity;
import com.syrirel.gasmanager.widget.KeyValueView;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Changing a check order's dispatch: another worker takes the problem still open. */
@RunWith(RobolectricTestRunner.class)
public class OrderManageDispatchCheckTest extends CheckAndWorkOrderTestBase {
    @Override
    protected String data() {
        return "/backend-check-and-work-orders/dispatch";
    }

    @Test
    public void anAddedWorkerIsSentWithTheOpenProblem() throws Exception {
        // Each worker row samples its date choice every 500 ms: that needs a real clock.
        RxJavaPlugins.setComputationSchedulerHandler(null);
        // No screen of the app opens this one: it starts from the intent its code reads.
        OrderManageDispatchCheckActivity activity = start(new Intent(RuntimeEnvironment.getApplication(),
                OrderManageDispatchCheckActivity.class).putExtra("isUpDate", 702L));
        assertTrue(backend.lastRequest("getway/mission/checkMission/getByMissionId").body.contains("\"missionId\":702"));
        RecyclerView workers = activity.findViewById(R.id.worker_recycle);
        assertNotNull(findByText(workers, "李工"));
        // The problem is matched with a trailing newline, the exact text the row shows.
        assertNotNull(findByText(workers, "漏气\n"));
        assertEquals("安检整改", ((KeyValueView) activity.findViewById(R.id.type_tv)).getValueText().toString());
        assertEquals("安检系统", ((KeyValueView) activity.findViewById(R.id.way_tv)).getValueText().toString());

        click(activity.findViewById(R.id.add_btn));
        // add_btn appends one empty row, so the one loaded worker plus it makes two.
        assertEquals(2, workers.getAdapter().getItemCount());
        // the new row has nobody yet: refused
        click(activity.findViewById(R.id.submit_btn));
        assertEquals("请选择负责人或工程人员", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("getway/mission/checkMission/updateByMissionId"));

        // Child 1 is the newly added row.
        View second = workers.getChildAt(1);
        click(((KeyValueView) second.findViewById(R.id.worker_tv)).getValueView());
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectPeopleActivity.class.getName(), pick.intent.getComponent().getClassName());
        Level1Item worker = new Level1Item();
        worker.setId("2002");
        worker.setName("王工");
        ArrayList<Object> picked = new ArrayList<>();
        picked.add(worker);
        // The result extra is a serializable list holding one Level1Item; its id 2002 is what the
        // body later carries as workerId.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("result", picked));
        idle();
        click(((KeyValueView) second.findViewById(R.id.problem_tv)).getValueView());
        Dialog problems = ShadowDialog.getLatestDialog();
        RecyclerView choices = problems.findViewById(R.id.recyclerView);
        // Two problems are offered, but only the one checked is sent, as situationDetailIds [82].
        assertEquals(2, choices.getAdapter().getItemCount());
        // The dialog's list is laid out by hand so its checkbox rows exist to be found by text.
        choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        choices.layout(0, 0, 1080, 1920);
        ((CheckBox) findByText(choices, "软管老化")).setChecked(true);
        click(problems.findViewById(R.id.sure));

        click(activity.findViewById(R.id.submit_btn));
        String body = backend.lastRequest("getway/mission/checkMission/updateByMissionId").body;
        // missionType 41 and acceptWay 5 come from the loaded mission, the type and way shown
        // above.
        assertTrue(body, body.contains("\"workerId\":2002") && body.contains("\"situationDetailIds\":[82]")
                && body.contains("\"missionType\":41") && body.contains("\"acceptWay\":5"));
        assertEquals("派工成功", ShadowToast.getTextOfLatestToast());
        // RESULT_OK tells whoever started the screen that the dispatch changed.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
