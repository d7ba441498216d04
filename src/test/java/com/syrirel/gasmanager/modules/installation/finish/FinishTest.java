package com.syrirel.gasmanager.modules.installation.finish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.Install2TestBase;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.widget.KeyValueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Finishing a new installation with fees still owed: the account number is required, completion is refused, saving works. */
@RunWith(RobolectricTestRunner.class)
public class FinishTest extends Install2TestBase {
    @Test
    public void showsCustomerAndFeesRefusesUnsettledCompletionAndSaves() throws Exception {
        // The goblin InstallListFragment hands on for an InstallFinish row.
        ExtraGoblin goblin = new ExtraGoblin();
        goblin.setTaskId(801L);
        goblin.setTaskDetailId(8011L);
        goblin.setStepType(InstallStepType.InstallFinish);
        goblin.setUnDoneCount(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishActivity.class).putExtra("EXTRA_GOBLIN", goblin);
        FinishActivity activity = Robolectric.buildActivity(FinishActivity.class, intent).setup().get();
        idle();
        assertNotNull(backend.lastRequest("getway/install/finish/getDetail"));
        KeyValueView payNo = activity.findViewById(R.id.pay_no);
        assertEquals("钱进", ((KeyValueView) activity.findViewById(R.id.name)).getValueText().toString());
        assertEquals("和平小区", ((KeyValueView) activity.findViewById(R.id.plot)).getValueText().toString());

        View submit = activity.findViewById(R.id.submit_btn);
        click(submit);
        assertEquals("红色(*)为必填项", ShadowToast.getTextOfLatestToast());
        payNo.setValueText("HB20231201");
        click(submit);
        assertEquals("费用未结清，不能完成报装", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("getway/install/finish/submitDetail"));

        click(activity.findViewById(R.id.save_btn));
        StubBackend.Request save = backend.lastRequest("getway/install/finish/saveDetail");
        assertNotNull(save);
        assertTrue(save.body, save.body.contains("HB20231201"));
    }
}
