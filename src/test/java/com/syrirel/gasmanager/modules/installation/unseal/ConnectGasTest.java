/*
 * Opens ConnectGasActivity with an ExtraGoblin for task 501, detail 5012, in the
 * unsealed-ventilation step, and checks the form's guard order and its save requests. Submit is
 * tried repeatedly. Each missing condition, in order the work result, the contract tick and the
 * signature, must stop it with its own toast while no submit request is sent. Saving needs none of
 * these and must carry the remark and the ticked contract. The second test checks that a tick in
 * the safety list made after a first save reaches the next save.
 */
package com.syrirel.gasmanager.modules.installation.unseal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.InstallWorksAndGasTestBase;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.ConnectGasActivity;
import com.syrirel.gasmanager.widget.KeyValueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Connecting gas of a listed task: submit asks for the construction result, then the contract and its signature; saving sends the remark. */
@RunWith(RobolectricTestRunner.class)
public class ConnectGasTest extends InstallWorksAndGasTestBase {
    /**
     * Builds the goblin-carrying intent under EXTRA_GOBLIN and runs idle() before returning, so
     * callers get a form on which the queryOne load has already been answered.
     */
    private ConnectGasActivity openListedTask() {
        ExtraGoblin goblin = new ExtraGoblin();
        goblin.setTaskId(501L);
        goblin.setTaskDetailId(5012L);
        goblin.setStepType(InstallStepType.UnsealedVentilation);
        goblin.setUnDoneCount(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConnectGasActivity.class).putExtra("EXTRA_GOBLIN", goblin);
        ConnectGasActivity activity = Robolectric.buildActivity(ConnectGasActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void submitChecksInOrderAndSaveSendsRemark() throws Exception {
        ConnectGasActivity activity = openListedTask();
        assertNotNull(backend.lastRequest("getway/unseal/unseal/queryOne"));
        View submit = activity.findViewById(R.id.submit_btn);
        click(submit);
        assertEquals("请选择是否可以施工", ShadowToast.getTextOfLatestToast());

        KeyValueView result = activity.findViewById(R.id.kvv_work_result);
        click(result.getValueView());
        // The result picker is a DialogFragment added under the tag "dialog". Its radio button is
        // checked directly, and done_tv confirms the choice into kvv_work_result.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        ((RadioButton) dialog.getView().findViewById(R.id.can_construct)).setChecked(true);
        click(dialog.getView().findViewById(R.id.done_tv));
        assertEquals("可以施工", result.getValueText().toString());

        click(submit);
        assertEquals("未同意《供气合同》不允许提交!", ShadowToast.getTextOfLatestToast());
        ((CheckBox) activity.findViewById(R.id.contract_cb)).setChecked(true);
        // With the contract ticked, the next guard is the signature. This test never draws one, so
        // submit is still refused.
        click(submit);
        assertEquals("同意《供用气合同》则必须签字！", ShadowToast.getTextOfLatestToast());
        // None of the three refused submits reached the back end.
        assertNull(backend.lastRequest("getway/unseal/unseal/submit"));

        ((KeyValueView) activity.findViewById(R.id.remark_et)).setValueText("已通气点火");
        // save_btn comes from the lc module's R class, not the app's.
        click(activity.findViewById(com.syrirel.gasmanager.lc.R.id.save_btn));
        StubBackend.Request save = backend.lastRequest("getway/unseal/unseal/save");
        assertNotNull(save);
        // The body is matched as text. The remark must appear, and contractAgree must be
        // serialised as true from the ticked box.
        assertTrue(save.body, save.body.contains("已通气点火") && save.body.contains("\"contractAgree\":true"));
    }

    /** A safety item ticked after a first save is sent with the next save. */
    @Test
    public void itemTickedAfterSaveIsSaved() throws Exception {
        ConnectGasActivity activity = openListedTask();
        View save = activity.findViewById(com.syrirel.gasmanager.lc.R.id.save_btn);
        click(save);
        // The first save already carries the stove check item, so the second save can be compared
        // against it.
        assertTrue(backend.lastRequest("getway/unseal/unseal/save").body.contains("灶具检查"));
        RecyclerView stove = activity.findViewById(R.id.check_container_a);
        // find locates the 合格 choice within the stove list's rows. Ticking it after the first save
        // must still change what the next save sends.
        click(find(stove, "合格"));
        click(save);
        String body = backend.lastRequest("getway/unseal/unseal/save").body;
        assertTrue(body, body.contains("合格"));
    }
}
