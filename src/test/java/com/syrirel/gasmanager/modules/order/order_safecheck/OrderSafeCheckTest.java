/*
 * Follows check order 703 from the worker's list to its progress upload screen and checks what is
 * sent. The test taps through the real screens and plays back the album picker's result with a
 * temporary JPEG. It fills the deal text by posting on RxEventBus the event the editor would send.
 * Submit is tried once with no attachment, to prove it is refused without a request, and again
 * after the photo and text are in place.
 */
package com.syrirel.gasmanager.modules.order.order_safecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import android.app.AlertDialog;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.order.CheckAndWorkOrderTestBase;
import com.syrirel.gasmanager.modules.order.list.OrderListActivity;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.widget.KeyValueView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A check order from the worker's list: uploading its progress with a photo. */
@RunWith(RobolectricTestRunner.class)
public class OrderSafeCheckTest extends CheckAndWorkOrderTestBase {
    @Override
    protected String data() {
        return "/backend-check-and-work-orders/check";
    }

    @Test
    public void progressIsUploadedWithAPhotoFromTheCheckOrder() throws Exception {
        checkSettings();
        Activity list = start(openFromHome("Native.A10116?", OrderListActivity.class));
        tap(list.findViewById(R.id.order_recycle_view), "冯雪");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderNewSafeCheckActivity.class.getName(), next.getComponent().getClassName());
        OrderNewSafeCheckActivity check = start(next);
        // Opening the row must fetch order 703's details.
        assertTrue(backend.lastRequest("getway/order/missionOrder/findByOrderId").body.contains("703"));

        click(check.findViewById(R.id.save_progress));
        // save_progress starts the upload screen for a result, so its intent comes from the
        // for-result queue.
        ShadowActivity.IntentForResult started = shadowOf(check).getNextStartedActivityForResult();
        assertEquals(OrderUploadCheckProcessActivity.class.getName(), started.intent.getComponent().getClassName());
        OrderUploadCheckProcessActivity upload = start(started.intent);
        // one progress entry exists already
        assertEquals("进度信息2", ((TextView) upload.findViewById(R.id.process_tv)).getText().toString());
        // nothing attached: refused
        click(upload.findViewById(R.id.submit_btn));
        assertEquals("请添加附件！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("getway/order/missionOrder/SubmitOrder"));

        // the photo is picked from the album
        File photo = File.createTempFile("progress", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        GridView grid = upload.findViewById(R.id.attach_file_grid);
        // The add tile is taken as the grid's last cell.
        int add = grid.getAdapter().getCount() - 1;
        // performItemClick does not go through click(), so the 550 ms pause is taken by hand to
        // stay outside the tap filter.
        Thread.sleep(550);
        grid.performItemClick(grid.getAdapter().getView(add, null, grid), add, grid.getAdapter().getItemId(add));
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 of the source dialog is the album choice, which the GET_CONTENT intent
        // checked next confirms.
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        idle();
        ShadowActivity.IntentForResult album = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        // A file URI to the JPEG is returned as the picked photo, and the screen reads the
        // attachment from it.
        shadowOf(upload).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        // The deal field opens an editor. Instead of typing there, the test posts the EditEntity
        // that editor would return; req 10002 is the code the upload screen accepts for this
        // field, as the sent dealContent shows.
        click(((KeyValueView) upload.findViewById(R.id.kvv_deal)).getValueView());
        EditEntity typed = new EditEntity();
        typed.setReq(10002L);
        typed.setContent("已更换调压阀");
        RxEventBus.post(typed);
        idle();

        click(upload.findViewById(R.id.submit_btn));
        // dealType 3 is sent from this screen, and the photo is referred to as sign/703.png rather
        // than by the temp file's name.
        String body = backend.lastRequest("getway/order/missionOrder/SubmitOrder").body;
        assertTrue(body, body.contains("\"orderId\":703") && body.contains("\"dealType\":3")
                && body.contains("\"dealContent\":\"已更换调压阀\"") && body.contains("sign/703.png"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // RESULT_OK hands the finished upload back to the check screen that started it for a
        // result.
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        assertTrue(upload.isFinishing());
    }
}
