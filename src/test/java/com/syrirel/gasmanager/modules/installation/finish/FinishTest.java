/*
 * Tests the install-finish screen of a new installation that still owes fees. open() passes the
 * goblin an InstallFinish row would and waits for the detail request, so each test sets up what it
 * needs before calling it. The waiver test grants code A10191 to get the reason dialog. The
 * nature-change test restarts the stub on a temporary folder holding its own detail and points the
 * API client at it.
 */
package com.syrirel.gasmanager.modules.installation.finish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;
import com.syrirel.gasmanager.modules.installation.InstallWorksAndGasTestBase;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.login.ServerConfigEntity;
import com.syrirel.gasmanager.widget.KeyValueView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Finishing a new installation with fees still owed: the account number is required, completion is refused, saving works. */
@RunWith(RobolectricTestRunner.class)
public class FinishTest extends InstallWorksAndGasTestBase {
    /**
     * Builds the screen and asserts that its detail was requested. Permission and back end must
     * already be set, since the screen is created here.
     */
    private FinishActivity open() {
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
        return activity;
    }

    /** With the waiver permission, unsettled fees need a written reason, which is sent with the completion. */
    @Test
    public void waiverNeedsReasonThenCompletes() throws Exception {
        UserPermissionRes waiver = new UserPermissionRes();
        waiver.setCode("A10191");
        // The current user's permissions become a list holding only this code.
        UserManager.getInstance().setCurUserPermission(Collections.singletonList(waiver));
        FinishActivity activity = open();
        ((KeyValueView) activity.findViewById(R.id.pay_no)).setValueText("HB20231201");
        click(activity.findViewById(R.id.submit_btn));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A first yes with an empty reason is refused with a toast; the same dialog then takes the
        // reason, and the second yes sends the completion.
        click(dialog.findViewById(R.id.yes_btn));
        assertEquals("请填写原因", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.remark_deal_et)).setText("欠费由开发商承担");
        click(dialog.findViewById(R.id.yes_btn));
        StubBackend.Request sent = backend.lastRequest("getway/install/finish/submitDetail");
        assertNotNull(sent);
        // The completion carries the reason and ignoreClearCheck set to true.
        assertTrue(sent.body, sent.body.contains("欠费由开发商承担") && sent.body.contains("\"ignoreClearCheck\":true"));
    }

    @Test
    public void showsCustomerAndFeesRefusesUnsettledCompletionAndSaves() throws Exception {
        FinishActivity activity = open();
        KeyValueView payNo = activity.findViewById(R.id.pay_no);
        assertEquals("钱进", ((KeyValueView) activity.findViewById(R.id.name)).getValueText().toString());
        assertEquals("和平小区", ((KeyValueView) activity.findViewById(R.id.plot)).getValueText().toString());

        View submit = activity.findViewById(R.id.submit_btn);
        // Without the waiver code, submit checks required fields first (here the empty pay_no),
        // then settlement; neither refusal sends a completion.
        click(submit);
        assertEquals("红色(*)为必填项", ShadowToast.getTextOfLatestToast());
        payNo.setValueText("HB20231201");
        click(submit);
        assertEquals("费用未结清，不能完成报装", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("getway/install/finish/submitDetail"));

        // Save skips the settlement check, so a form that cannot complete can still be saved with
        // its account number.
        click(activity.findViewById(R.id.save_btn));
        StubBackend.Request save = backend.lastRequest("getway/install/finish/saveDetail");
        assertNotNull(save);
        assertTrue(save.body, save.body.contains("HB20231201"));
    }

    /** A 居民 to 非居 nature change is completed with the new use-gas type 2. */
    @Test
    public void natureChangeCompletesWithNewUseGasType() throws Exception {
        // The detail file sits under the same relative path as the request, so the new stub serves
        // it for getDetail.
        Path data = Files.createTempDirectory("finish");
        Path detail = data.resolve("getway/install/finish/getDetail.json");
        Files.createDirectories(detail.getParent());
        // The detail starts at useGasType 1; the screen must show 非居 and submit 2, the new type.
        Files.write(detail, ("{\"id\": 802, \"taskId\": 802, \"taskDetailId\": 8021, \"status\": 1,"
                + " \"projectInfo\": {\"taskNo\": \"BG20231201001\", \"projectType\": 2, \"gasChangeType\": 7, \"useGasType\": 1}}")
                .getBytes(StandardCharsets.UTF_8));
        // The stub is replaced, its base URL is pushed into ApiConfig and the Retrofit client is
        // refreshed, so the screen's requests reach the new instance.
        backend.stop();
        backend = StubBackend.start(data, 0);
        ServerConfigEntity config = new ServerConfigEntity();
        config.setBaseUrl(backend.baseUrl());
        ApiConfig.updateServerConfig(config);
        RetrofitService.getInstance(RuntimeEnvironment.getApplication()).refresh();
        FinishActivity activity = open();
        assertEquals("非居", ((KeyValueView) activity.findViewById(R.id.change_nature)).getValueText().toString());
        // No account number is typed, yet the completion goes out, so this detail is held neither
        // to pay_no nor to a settlement check.
        click(activity.findViewById(R.id.submit_btn));
        StubBackend.Request sent = backend.lastRequest("getway/install/finish/submitDetail");
        assertNotNull(sent);
        assertTrue(sent.body, sent.body.contains("\"useGasType\":2"));
    }
}
