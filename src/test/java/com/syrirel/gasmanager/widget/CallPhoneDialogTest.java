/*
 * Checks that CallPhoneDialog splits a text holding several phone numbers into a choice list with
 * one entry per number, and that choosing one opens the dialer with it.
 */
package com.syrirel.gasmanager.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.syrirel.gasmanager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Calling a customer: a text with several numbers offers each number once, the pick opens the dialer. */
@RunWith(RobolectricTestRunner.class)
public class CallPhoneDialogTest {

    @Test
    public void eachNumberOfferedAndPickedOneDialled() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Two numbers separated by a comma and a space give two entries.
        CallPhoneDialog dialog = new CallPhoneDialog(activity, "13800000000, 13900000000");
        dialog.show();
        dialog.findViewById(R.id.tv_call_phone_call).performClick();
        // The choice list opens from the call button's click, so the looper is idled before the
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is the second number, clicked without a view.
        list.performItemClick(null, 1, 1);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only opens the dialer with the number filled in; nothing is called.
        assertEquals("tel:13900000000", dial.getDataString());
    }
}
