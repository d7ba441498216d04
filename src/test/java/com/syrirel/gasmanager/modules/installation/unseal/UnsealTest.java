/*
 * Covers UnsealActivity in its two entries. From the installation list, an ExtraGoblin for task
 * 401, detail 4011, makes the ventilation queryOne fill the form. From a home page code, a dialog
 * asks for a customer and SearchCustomerActivity's answer fills it. Each path ends by pressing
 * save, and for the listed task also submit, and reading the last matching request body. reach()
 * is shared with IndoorTest: it scrolls a view into the window and reports whether it is then
 * visible, which every click below the fold depends on.
 */
package com.syrirel.gasmanager.modules.installation.unseal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import android.widget.TextView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.modules.installation.InstallWorksAndGasTestBase;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.search.user.SearchCustomerActivity;
import com.syrirel.gasmanager.modules.installation.unseal.apply.ContractSampleActivity;
import com.syrirel.gasmanager.modules.installation.unseal.apply.UnsealActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Gas unsealing application of a listed task: loads the task, saves and submits what was typed to the back end. */
@RunWith(RobolectricTestRunner.class)
public class UnsealTest extends InstallWorksAndGasTestBase {
    @Test
    public void loadsTaskAndSavesTypedRemark() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ExtraGoblin goblin = new ExtraGoblin();
        goblin.setTaskId(401L);
        goblin.setTaskDetailId(4011L);
        goblin.setStepType(InstallStepType.UnsealedVentilation);
        Intent intent = new Intent(app, UnsealActivity.class).putExtra("EXTRA_GOBLIN", goblin);
        // Granted before the activity is created, so the save and submit buttons checked below are
        // shown from the start.
        grant("A10066", "A10067");
        UnsealActivity activity = Robolectric.buildActivity(UnsealActivity.class, intent).setup().get();
        idle();
        assertNotNull(backend.lastRequest("getway/unseal/ventilation/queryOne"));
        // A worker holding 提交 (A10066) and 保存 (A10067) sees both buttons.
        assertTrue(activity.findViewById(R.id.save_btn).isShown());
        assertTrue(activity.findViewById(R.id.submit_btn).isShown());
        // The applicant name and gas address come from the queryOne answer, and the save body is
        // later checked for the same address.
        assertEquals("孙丽", ((EditText) activity.findViewById(R.id.apply_name)).getText().toString());
        assertEquals("幸福路3号1单元201", ((EditText) activity.findViewById(R.id.gas_address)).getText().toString());
        ((EditText) activity.findViewById(R.id.remark_et)).setText("表前阀已开启");
        // The form is taller than the window: scrolling brings 保存 and 提交 into it.
        assertTrue(reach(activity.findViewById(R.id.submit_btn)) && reach(activity.findViewById(R.id.save_btn)));
        // Save goes first and its request, body and toast are checked before submit. The two
        // requests are told apart by their paths.
        click(activity.findViewById(R.id.save_btn));
        StubBackend.Request save = backend.lastRequest("getway/unseal/ventilation/save");
        assertNotNull(save);
        assertTrue(save.body, save.body.contains("表前阀已开启"));
        assertTrue(save.body, save.body.contains("幸福路3号1单元201"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Submit follows with the same remark still typed, so its body must carry it as well.
        click(activity.findViewById(R.id.submit_btn));
        StubBackend.Request submit = backend.lastRequest("getway/unseal/ventilation/submit");
        assertNotNull(submit);
        assertTrue(submit.body, submit.body.contains("表前阀已开启"));
    }

    @Test
    public void contractButtonShowsSampleFilledFromTheForm() throws Exception {
        ExtraGoblin goblin = new ExtraGoblin();
        goblin.setTaskId(401L);
        goblin.setTaskDetailId(4011L);
        goblin.setStepType(InstallStepType.UnsealedVentilation);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnsealActivity.class).putExtra("EXTRA_GOBLIN", goblin);
        UnsealActivity activity = Robolectric.buildActivity(UnsealActivity.class, intent).setup().get();
        idle();
        // The sample is started as a plain activity, not for a result. Its text must be built from
        // the loaded form's name, address and appliance.
        click(activity.findViewById(R.id.contract_btn));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContractSampleActivity.class.getName(), next.getComponent().getClassName());
        ContractSampleActivity sample = Robolectric.buildActivity(ContractSampleActivity.class, next).setup().get();
        String text = ((TextView) sample.findViewById(R.id.contract_text)).getText().toString();
        assertTrue(text, text.contains("孙丽"));
        assertTrue(text, text.contains("幸福路3号1单元201"));
        assertTrue(text, text.contains("燃气灶"));
        // The text must open with the customer type, 居民.
        assertTrue(text, text.startsWith("居民"));
    }

    /** The home page code starts a new application: it asks for the customer first, and the picked customer fills the form. */
    @Test
    public void homeCodeAsksForCustomerThenFillsTheForm() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // A null params map is passed here, unlike in the monitoring list test, and the router
        // must still start the form.
        assertTrue(PageRouter.openPageByUrl(home, "Native.A10008?", null, 0));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(UnsealActivity.class.getName(), intent.getComponent().getClassName());
        UnsealActivity activity = Robolectric.buildActivity(UnsealActivity.class, intent).setup().get();
        idle();
        // With no listed task, the form first asks for a customer in an AlertDialog. Its positive
        // button starts the customer search for a result.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请选择启封通气用户", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SearchCustomerActivity.class.getName(), pick.getComponent().getClassName());
        // The search must be started with ISUNSEAL set to true.
        assertTrue(pick.getBooleanExtra(SearchCustomerActivity.ISUNSEAL, false));

        UserInfo customer = new UserInfo();
        customer.setId(3001L);
        customer.setName("钱进");
        customer.setAddress("和平路8号2单元301");
        // The mobile string holds two numbers separated by a space and ends with a comma; the
        // phone field and extra-row checks below trace how it is split.
        customer.setMobile("13700000001 13700000002,");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("customer", customer));
        idle();
        assertEquals("钱进", ((EditText) activity.findViewById(R.id.apply_name)).getText().toString());
        assertEquals("和平路8号2单元301", ((EditText) activity.findViewById(R.id.gas_address)).getText().toString());
        // The first number fills the phone field; the next becomes an extra row.
        assertEquals("13700000001", ((EditText) activity.findViewById(R.id.phone_number)).getText().toString());
        assertTrue(texts(activity.findViewById(R.id.mobile_container)).contains("13700000002"));
        // The new form's 保存 is reached by scrolling and sends it.
        View save = activity.findViewById(R.id.deal_submit);
        assertTrue(reach(save));
        click(save);
        StubBackend.Request sent = backend.lastRequest("getway/unseal/ventilation/save");
        assertNotNull(sent);
        assertTrue(sent.body, sent.body.contains("和平路8号2单元301"));
    }

    /** Scrolls the view into the window as a user's swipe would; whether it then shows there. */
    static boolean reach(View view) {
        // With immediate set to true, requestRectangleOnScreen asks the enclosing scroll views to
        // bring the view's whole rectangle, given in its own coordinates, into view without
        // animation. idle() then lets the layout settle.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        // False when no part of the view lies within the window after the scroll.
        return view.getGlobalVisibleRect(new Rect());
    }
}
