/*
 * Registers one top-level problem in the problem table and opens ProblemRegisterActivity for the
 * same gas-use type, so the list holds just that row. Switching it on and pressing done without a
 * description must be refused and keep the screen open. With a description and a solution chosen,
 * the screen closes and posts one ProblemEvent, which a Listener registered on RxEventBus
 * collects.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.check.ExecuteResultSolveTable;
import com.syrirel.gasmanager.dao.table.check.Problem;
import com.syrirel.gasmanager.modules.safecheck.CheckTestBase;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.ProblemEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Registering a problem found on a check: a problem needing a description is refused without one. */
@RunWith(RobolectricTestRunner.class)
public class ProblemRegisterTest extends CheckTestBase {
    /**
     * Collects every ProblemEvent delivered while registered; its list is read after the screen
     * posts.
     */
    public static class Listener {
        public final List<ProblemEvent> events = new ArrayList<>();

        @Subscribe
        public void on(ProblemEvent event) {
            events.add(event);
        }
    }

    @Test
    public void registersTheSwitchedProblemWithItsDescriptionAndSolution() throws Exception {
        Problem leak = new Problem();
        leak.setId(31L);
        leak.setParentId(0L);
        leak.setCustomName("漏气");
        leak.setValueType(0);
        leak.setUseGasType(1);
        leak.setCustomerId(0L);
        leak.setCheckUserId(1001L);
        // Use-gas type 1 matches the USE_GAS_TYPE extra below, and the item count of 1 asserted
        // after opening shows the row is listed.
        dao().getProblemDao().insert(leak);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProblemRegisterActivity.class);
        intent.putExtra("USE_GAS_TYPE", 1);
        ProblemRegisterActivity activity = Robolectric.buildActivity(ProblemRegisterActivity.class, intent).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.problem_recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        ((Switch) list.findViewById(R.id.title_switch)).setChecked(true);
        shadowOf(activity).clickMenuItem(R.id.menu_done);
        assertEquals("请输入详细描述！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Registered only after the refused attempt, so the single event counted comes from the
        // accepted one.
        Listener listener = new Listener();
        RxEventBus.register(listener);
        ((EditText) list.findViewById(R.id.hidden_danger_et)).setText("阀门处有味");
        ((android.widget.RadioButton) list.findViewById(R.id.user_fee_rb)).setChecked(true);
        shadowOf(activity).clickMenuItem(R.id.menu_done);
        // Unregistered before asserting, so a failing assertion doesn't leave the listener on the
        // bus for later tests.
        RxEventBus.unregister(listener);
        assertTrue(activity.isFinishing());
        assertEquals(1, listener.events.size());
        ExecuteResultSolveTable solve = listener.events.get(0).getmProblemList().get(0);
        assertEquals(Long.valueOf(31L), solve.getCheckFirstProblemId());
        // Checking the user-fee radio button gives solve value 1, the same value ExecuteCheckTest
        // expects for it in the sent body.
        assertEquals(Integer.valueOf(1), solve.getCheckProblemSolve());
        assertEquals("阀门处有味", solve.getCheckProblemInfos().get(0).getRemarks());
    }

}
