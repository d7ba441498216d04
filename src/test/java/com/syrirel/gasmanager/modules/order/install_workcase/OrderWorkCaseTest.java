/*
 * Drives construction order 701 through the screens a worker and a manager reach, and checks each
 * request the stub records. openFromMyOrders and openMaterials are the shared ways into the order
 * and its material page. Each test then taps through dialogs and asserts on the JSON body sent,
 * the toast shown and whether the screen finishes. A refusal is tried first and shown to reach no
 * endpoint, then the valid path is run. Tests that click material or finish menu items first call
 * permit with the codes they use.
 */
package com.syrirel.gasmanager.modules.order.install_workcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.installation.workcase.material.MaterialFinishActivity;
import com.syrirel.gasmanager.modules.installation.workcase.material.MaterialOrdersActivity;
import com.syrirel.gasmanager.modules.order.CheckAndWorkOrderTestBase;
import com.syrirel.gasmanager.modules.order.common.ConstructionDialog;
import com.syrirel.gasmanager.modules.order.install_workcase.material.MaterialApplyActivity;
import com.syrirel.gasmanager.modules.order.install_workcase.material.MaterialOrderFinishActivity;
import com.syrirel.gasmanager.modules.order.install_workcase.material.MaterialProjectActivity;
import com.syrirel.gasmanager.modules.order.list.OrderListActivity;
import com.syrirel.gasmanager.modules.order.ordermanage.list.OrderManageActivity;
import com.syrirel.gasmanager.widget.KeyValueView;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A construction order from the worker's list: submitting it, and its materials. */
@RunWith(RobolectricTestRunner.class)
public class OrderWorkCaseTest extends CheckAndWorkOrderTestBase {
    @Override
    protected String data() {
        // Answers come from the work subfolder of the shared check-and-work data.
        return "/backend-check-and-work-orders/work";
    }

    private OrderWorkCaseActivity openFromMyOrders() throws Exception {
        Activity list = start(openFromHome("Native.A10116?", OrderListActivity.class));
        // The row is found by the customer name it shows and is tapped through its clickable
        // ancestor.
        tap(list.findViewById(R.id.order_recycle_view), "钱涛");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderWorkCaseActivity.class.getName(), next.getComponent().getClassName());
        OrderWorkCaseActivity activity = start(next);
        // The details screen's request must name 701, which proves the intent carried the tapped
        // row's order id.
        assertTrue(backend.lastRequest("getway/order/missionOrder/findByOrderId").body.contains("701"));
        return activity;
    }

    @Test
    public void constructionOrderIsSubmittedAfterTheConstructionChoice() throws Exception {
        OrderWorkCaseActivity activity = openFromMyOrders();
        // The bottom bar is shown when the order is opened from the worker's list; the manager
        // path below expects it gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_parent).getVisibility());
        click(activity.findViewById(R.id.submit_btn));
        // Tapping submit only raises the construction choice; nothing is sent until the dialog is
        // confirmed.
        assertNull(backend.lastRequest("getway/order/missionOrder/SubmitOrder"));
        // The dialog is fetched by the tag it was shown with; its view exists because click()
        // already idled the looper.
        ConstructionDialog dialog = (ConstructionDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        click(dialog.getView().findViewById(R.id.done_tv));
        StubBackend.Request request = backend.lastRequest("getway/order/missionOrder/SubmitOrder");
        assertNotNull(request);
        // The body is also the failure message, so a mismatch prints the JSON; dealType 1 is what
        // the confirmed construction choice sends.
        assertTrue(request.body, request.body.contains("\"orderId\":701") && request.body.contains("\"dealType\":1")
                && request.body.contains("\"workerId\":1001"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submit closes the screen.
        assertTrue(activity.isFinishing());
    }

    private MaterialProjectActivity openMaterials() throws Exception {
        permit("A10215");
        OrderWorkCaseActivity activity = openFromMyOrders();
        // clickMenuItem calls the activity's menu handler directly, so no toolbar has to be drawn.
        shadowOf(activity).clickMenuItem(R.id.material_detail);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaterialProjectActivity.class.getName(), next.getComponent().getClassName());
        // The answers come after the material pages are laid out, as on a device.
        TestScheduler io = new TestScheduler();
        // A TestScheduler holds io work until triggerActions, so the page finishes setup and lays
        // out before any answer arrives. The trampoline is put back afterwards so the rest of the
        // test runs synchronously again.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        MaterialProjectActivity project = start(next);
        io.triggerActions();
        idle();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        assertTrue(backend.lastRequest("getway/v1/material/bill/base/one").body.contains("701"));
        // The project code from the held answer must be on the page once it is delivered.
        assertNotNull(findByText(project.getWindow().getDecorView(), "GC-701"));
        return project;
    }

    /** Picks the planned time, submits and confirms. */
    private static void pickTimeAndSubmit(MaterialApplyActivity apply) throws Exception {
        // Opens the time picker; tapping its confirm button accepts whatever time it shows.
        click(apply.findViewById(R.id.kvv_time));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Submitting raises a confirmation dialog. Its positive button sends the request, and idle
        // lets the answer and toast run.
        click(apply.findViewById(R.id.submit_btn));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void materialsAreAppliedForFromTheOrdersMenu() throws Exception {
        MaterialProjectActivity project = openMaterials();
        // The left button opens the apply form for a result, so its intent comes from the
        // for-result queue.
        click(project.findViewById(R.id.left_btn));
        MaterialApplyActivity apply = start(shadowOf(project).getNextStartedActivityForResult().intent);
        KeyValueView person = apply.findViewById(R.id.kvv_personnel);
        // The receiver is filled from the loaded data before the user touches anything; the
        // request later carries that person as receiverUserId 2031.
        assertEquals("孙库管", person.getValueText().toString());
        RecyclerView rows = apply.findViewById(R.id.recycler);
        // Rows are bound only after the RecyclerView is measured and laid out; a 1080 by 1920
        // frame gives the first row room to exist as child 0.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 1920);
        ((EditText) rows.getChildAt(0).findViewById(R.id.item_5)).setText("8");
        // no planned time yet: refused before anything is sent
        click(apply.findViewById(R.id.submit_btn));
        assertEquals("请选择计划时间", ShadowToast.getTextOfLatestToast());

        // The refusal sent nothing, so the request found after the next step can only come from
        // the valid submit.
        assertNull(backend.lastRequest("getway/v1/material/bill/receive/apply"));
        pickTimeAndSubmit(apply);
        StubBackend.Request request = backend.lastRequest("getway/v1/material/bill/receive/apply");
        assertNotNull(request);
        // The typed 8 arrives as materialNum 8.0, so the quantity is turned into a floating-point
        // number before it is serialised.
        assertTrue(request.body, request.body.contains("\"orderId\":701") && request.body.contains("\"receiverUserId\":2031")
                && request.body.contains("\"materialId\":51") && request.body.contains("\"materialNum\":8.0"));
        // RESULT_OK tells the project page that a bill was made.
        assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());
        assertTrue(apply.isFinishing());
    }

    @Test
    public void returningMaterialsGoesToTheReturnBill() throws Exception {
        MaterialProjectActivity project = openMaterials();
        // The right button opens the same form class in return mode, which the relabelled
        // personnel key shows.
        click(project.findViewById(R.id.right_btn));
        MaterialApplyActivity back = start(shadowOf(project).getNextStartedActivityForResult().intent);
        assertEquals("退料人员", ((KeyValueView) back.findViewById(R.id.kvv_personnel)).getKeyText().toString());
        pickTimeAndSubmit(back);
        // Return mode must post only to the return endpoint, and the same user 2031 is sent as the
        // returner instead of the receiver.
        assertNull(backend.lastRequest("getway/v1/material/bill/receive/apply"));
        String body = backend.lastRequest("getway/v1/material/bill/return/apply").body;
        assertTrue(body, body.contains("\"returnerUserId\":2031") && body.contains("\"orderId\":701"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(back.isFinishing());
    }

    @Test
    public void fromTheManagersListTheOrderIsReadOnlyWithTheInstallMaterialPages() throws Exception {
        // Both codes are permitted because both menu items are clicked below.
        permit("A10215", "A10216");
        Activity manage = start(openFromHome("Native.A10115?", OrderManageActivity.class));
        click(((RecyclerView) manage.findViewById(R.id.order_recycle_view)).getChildAt(0));
        // Tapping the row must send a list request carrying 601 before the order opens.
        assertTrue(backend.lastRequest("getway/order/missionOrder/querySimpleOrderList").body.contains("601"));
        Intent next = shadowOf(manage).getNextStartedActivity();
        assertEquals(OrderWorkCaseActivity.class.getName(), next.getComponent().getClassName());
        OrderWorkCaseActivity activity = start(next);
        // Opened from the manager's list, the bottom bar is gone, so the order cannot be submitted
        // from here.
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_parent).getVisibility());
        shadowOf(activity).clickMenuItem(R.id.material_detail);
        // On this path the same menu ids open the installation module's material pages, not the
        // order module's pages used from the worker's list.
        assertEquals(MaterialOrdersActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.project_finish);
        assertEquals(MaterialFinishActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void projectFinishIsSignedThenSent() throws Exception {
        permit("A10216");
        OrderWorkCaseActivity activity = openFromMyOrders();
        shadowOf(activity).clickMenuItem(R.id.project_finish);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaterialOrderFinishActivity.class.getName(), next.getComponent().getClassName());
        MaterialOrderFinishActivity finish = start(next);
        // The finish screen asks for the material counts of 701 as it starts.
        assertTrue(backend.lastRequest("getway/v1/material/bill/materials/count").body.contains("701"));
        // not signed yet: refused
        click(finish.findViewById(R.id.submit_btn));
        assertEquals("请签名", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("getway/order/labor-hour/finish/project/save"));

        // A small real PNG is written so the signature has an existing file to upload.
        File sign = File.createTempFile("sign", ".png");
        try (FileOutputStream out = new FileOutputStream(sign)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(finish.findViewById(R.id.signature_image));
        Intent signIntent = shadowOf(finish).getNextStartedActivityForResult().intent;
        assertEquals(SignatureActivity.class.getName(), signIntent.getComponent().getClassName());
        // receiveResult plays back SignatureActivity's answer; the path extra is where the finish
        // screen finds the signature to show and later upload.
        shadowOf(finish).receiveResult(signIntent, Activity.RESULT_OK,
                new Intent().putExtra(SignatureActivity.SIGNATURE_PATH, sign.getAbsolutePath()));
        idle();
        click(finish.findViewById(R.id.submit_btn));
        // The signature is uploaded before the save. The save body refers to it as sign/701.png,
        // not by the temp file's random name.
        assertNotNull(backend.lastRequest("file/fileUploadForNoDataBase"));
        String body = backend.lastRequest("getway/order/labor-hour/finish/project/save").body;
        assertTrue(body, body.contains("\"orderId\":701") && body.contains("\"materialId\":51") && body.contains("sign/701.png"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(finish.isFinishing());
    }
}
