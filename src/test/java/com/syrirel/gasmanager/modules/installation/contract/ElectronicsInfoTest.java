/*
 * Opens the contract step of a listed task and follows its electronic-contract button to
 * ElectronicsInfoActivity. It checks that the details are requested by task number and shown in
 * the header fields. Tapping the contract's file row starts PdfViewActivity with the file address
 * as docUrl, and that viewer loads a page whose URL ends with the encoded address as src.
 */
package com.syrirel.gasmanager.modules.installation.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.InstallTestBase;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contract step's electronic contract: its details by task number, and a file row opens the document viewer. */
@RunWith(RobolectricTestRunner.class)
public class ElectronicsInfoTest extends InstallTestBase {
    @Test
    public void contractStepShowsElectronicContractAndItsFile() throws Exception {
        // ContractSigning with detail 201 is the goblin a contract-step row hands on, placed under
        // EXTRA_GOBLIN.
        ExtraGoblin goblin = new ExtraGoblin();
        goblin.setTaskId(11L);
        goblin.setTaskDetailId(201L);
        goblin.setStepType(InstallStepType.ContractSigning);
        goblin.setUnDoneCount(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractActivity.class).putExtra("EXTRA_GOBLIN", goblin);
        ContractActivity contract = Robolectric.buildActivity(ContractActivity.class, intent).setup().get();
        idle();
        click(contract.findViewById(R.id.showElectronicsContract));
        Intent next = shadowOf(contract).getNextStartedActivity();
        assertEquals(ElectronicsInfoActivity.class.getName(), next.getComponent().getClassName());

        ElectronicsInfoActivity info = Robolectric.buildActivity(ElectronicsInfoActivity.class, next).setup().get();
        idle();
        // The goblin holds only numeric ids, so the task number in this body reaches the info
        // screen through the contract screen's intent.
        assertTrue(backend.lastRequest("getway/install/contract/page").body.contains("BZ2026001"));
        // tv1 is resolved through the lc module's R class, while tv9 uses the app's own.
        assertEquals("HT2026001", ((TextView) info.findViewById(com.syrirel.gasmanager.lc.R.id.tv1)).getText().toString());
        assertEquals("幸福路12号", ((TextView) info.findViewById(R.id.tv9)).getText().toString());
        tapRow(info.getWindow().getDecorView(), "供用气合同.pdf");
        Intent pdf = shadowOf(info).getNextStartedActivity();
        assertEquals(PdfViewActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://files.invalid/ht2026001.pdf", pdf.getStringExtra("docUrl"));
        PdfViewActivity viewer = Robolectric.buildActivity(PdfViewActivity.class, pdf).setup().get();
        // The WebView is reached as child 0 of linearLayout, not by an id.
        WebView web = (WebView) ((ViewGroup) viewer.findViewById(R.id.linearLayout)).getChildAt(0);
        // Uri.encode escapes ':' and '/', so the address is matched in its percent-encoded form
        // after src=.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("?src=" + Uri.encode("https://files.invalid/ht2026001.pdf")));
    }
}
