/*
 * Walks apply step 4 through to its signature. The first fragment's user form is filled, and the
 * area dialog, plot picker and address result are supplied so next_btn can move on;
 * signature_image then starts SignatureActivity for a result. The pad is driven by raw touch
 * events and saved, and its result intent is fed back to UserApplyActivity. The test then polls
 * until the step's image shows a drawable. type sets a KeyValueView's value and touch dispatches
 * one MotionEvent; both are only shorthands for these steps.
 */
package com.syrirel.gasmanager.modules.installation.universal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.GasAddressInfo;
import com.syrirel.gasmanager.modules.installation.InstallTestBase;
import com.syrirel.gasmanager.modules.installation.apply.step.UserApplyActivity;
import com.syrirel.gasmanager.widget.KeyValueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The signature pad as apply step 4 opens it: a drawn stroke, saved, comes back to the form as a picture. */
@RunWith(RobolectricTestRunner.class)
public class SignatureTest extends InstallTestBase {
    @Override
    protected String data() {
        return "/backend-router";
    }

    private static void type(View root, int id, String text) {
        ((KeyValueView) root.findViewById(id)).setValueText(text);
    }

    private static void touch(View view, int action, float x, float y) {
        // The arguments are downTime, eventTime, action, x, y and metaState. Both times are 0, so
        // only the action and the coordinates carry meaning for the view.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event is recycled only after dispatchTouchEvent has returned, since the view handles
        // it synchronously within that call.
        event.recycle();
    }

    @Test
    public void stepFourSignatureReturnsTheDrawnPictureToTheForm() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(PageRouter.openPageByUrl(home, "Native.A10005?", null, 0));
        UserApplyActivity apply = Robolectric.buildActivity(UserApplyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        Fragment first = apply.getFragments().get(0);
        View form = first.getView();
        type(form, R.id.resident_rg, "居民");
        type(form, R.id.id_number, "510100199001010011");
        type(form, R.id.user_name, "李明");
        type(form, R.id.phone1, "13800000001");
        click(((KeyValueView) form.findViewById(R.id.area_kv)).getValueView());
        // The area dialog is confirmed with its preselected value before the plot is picked from
        // the next dialog.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(((KeyValueView) form.findViewById(R.id.plot)).getValueView());
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "幸福小区");
        GasAddressInfo address = new GasAddressInfo();
        address.setAddress("幸福路12号");
        // The address picker's answer is delivered straight to the fragment instead of launching
        // the picker: request code 2022, with a GasAddressInfo under "result".
        first.onActivityResult(2022, Activity.RESULT_OK, new Intent().putExtra("result", address));
        click(form.findViewById(R.id.next_btn));
        // After next_btn, index 3 of getFragments() is the fourth step, whose view holds the
        // signature image.
        View step = apply.getFragments().get(3).getView();

        click(step.findViewById(R.id.signature_image));
        // The pad is started for a result. The recorded IntentForResult is what receiveResult
        // later matches to find the request code.
        ShadowActivity.IntentForResult request = shadowOf(apply).getNextStartedActivityForResult();
        assertEquals(SignatureActivity.class.getName(), request.intent.getComponent().getClassName());
        SignatureActivity pad = Robolectric.buildActivity(SignatureActivity.class, request.intent).setup().get();
        click(pad.findViewById(R.id.signature_save));
        // Saving before any stroke is drawn must be answered with the 请签名 toast.
        assertEquals("请签名", ShadowToast.getTextOfLatestToast());
        View view = pad.findViewById(R.id.signature_view);
        // The stroke spans x from 40 to 240 and y from 60 to 120. That is a 200 by 60 box, which
        // the width check below relies on.
        touch(view, MotionEvent.ACTION_DOWN, 40, 60);
        touch(view, MotionEvent.ACTION_MOVE, 160, 120);
        touch(view, MotionEvent.ACTION_UP, 240, 80);
        click(pad.findViewById(R.id.signature_save));
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        // The result names the saved file under SIGNATURE_PATH. Decoding that file proves it was
        // written as a bitmap.
        String path = shadowOf(pad).getResultIntent().getStringExtra(SignatureActivity.SIGNATURE_PATH);
        // cut to the stroke (isCrop): 200 x 60 and 10 px around it
        assertEquals(220, BitmapFactory.decodeFile(path).getWidth());

        // receiveResult matches request.intent to the recorded request and calls the activity's
        // onActivityResult with the pad's code and intent.
        shadowOf(apply).receiveResult(request.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        ImageView shown = step.findViewById(R.id.signature_image);
        // The picture may reach the form only after work off the main thread. The loop therefore
        // sleeps and idles up to 100 times at 50 ms, about 5 seconds, until a drawable appears.
        for (int i = 0; i < 100 && shown.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull("the form shows no signature", shown.getDrawable());
    }
}
