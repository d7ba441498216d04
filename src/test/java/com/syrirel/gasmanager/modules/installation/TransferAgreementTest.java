/*
 * Opens the collect screen of a listed customer application from an ExtraGoblin under
 * EXTRA_GOBLIN, as a list row would. It checks that the screen loads the application and asks for
 * the missing ID-card photo. The screen's transfer-agreement button starts
 * AgreementTransferActivity, which is built from that intent and must print both owners, the
 * address and the phone number in its agreement text.
 */
package com.syrirel.gasmanager.modules.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.apply.agreement.AgreementTransferActivity;
import com.syrirel.gasmanager.modules.installation.apply.collect.UserApplyCollectActivity;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A listed transfer application: its collect screen shows both owners and opens the transfer agreement filled from them. */
@RunWith(RobolectricTestRunner.class)
public class TransferAgreementTest extends InstallTestBase {
    @Test
    public void transferApplicationOpensAgreementWithBothOwners() throws Exception {
        // The goblin carries only ids, the step type and the undone count, so every name and
        // address checked later comes from the application the collect screen fetches.
        ExtraGoblin goblin = new ExtraGoblin();
        goblin.setTaskId(11L);
        goblin.setTaskDetailId(101L);
        goblin.setStepType(InstallStepType.CustomerApply);
        goblin.setUnDoneCount(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserApplyCollectActivity.class).putExtra("EXTRA_GOBLIN", goblin);
        UserApplyCollectActivity collect = Robolectric.buildActivity(UserApplyCollectActivity.class, intent).setup().get();
        idle();
        assertNotNull(backend.lastRequest("getway/install/apply/get"));
        assertTrue(texts(collect.getWindow().getDecorView()).contains("请上传身份证正面")); // an empty ID-card slot asks for its photo
        click(collect.findViewById(R.id.transfer_agreement));
        Intent next = shadowOf(collect).getNextStartedActivity();
        assertEquals(AgreementTransferActivity.class.getName(), next.getComponent().getClassName());

        AgreementTransferActivity agreement = Robolectric.buildActivity(AgreementTransferActivity.class, next).setup().get();
        String text = ((TextView) agreement.findViewById(R.id.agreement_text)).getText().toString();
        assertTrue(text, text.contains("原户主\u00a0李明") && text.contains("幸福路12号") && text.contains("现户主\u00a0王芳") && text.contains("13800000002"));
    }
}
