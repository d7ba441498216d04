package com.syrirel.gasmanager.modules.safecheck.execute.execute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.safecheck.CheckTestBase;
import com.syrirel.gasmanager.modules.safecheck.execute.CheckListActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Carrying out a check from the check list: a result is required, then the record is sent. */
@RunWith(RobolectricTestRunner.class)
public class ExecuteCheckTest extends CheckTestBase {

    static void chooseResult(ExecuteCheckActivity activity, int index) throws Exception {
        click(activity.findViewById(R.id.kvv_status));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        items.performItemClick(items.getAdapter().getView(index, null, items), index, index);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void submitNeedsAResultThenSendsTheRecord() throws Exception {
        customer(501, "李明", "M1001");
        grant("A10094", "A10095");
        CheckListActivity list = Robolectric.buildActivity(CheckListActivity.class,
                openFromHome("Native.A10088?", CheckListActivity.class)).setup().get();
        idle();
        tapRow(((ViewPager) list.findViewById(R.id.check_vp)).getChildAt(0), "李明");
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        ExecuteCheckActivity activity = Robolectric.buildActivity(ExecuteCheckActivity.class, next).setup().get();
        idle();

        click(activity.findViewById(R.id.submit_btn));
        assertEquals("请选择安检结果", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("getway/check/checkExecute/checkExecute"));

        chooseResult(activity, 0);
        click(activity.findViewById(R.id.submit_btn));
        StubBackend.Request sent = backend.lastRequest("getway/check/checkExecute/checkExecute");
        assertNotNull(sent);
        assertTrue(sent.body, sent.body.contains("\"customerId\":501") && sent.body.contains("\"checkResult\":1"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
