/*
 * Builds the install reject dialog on a bare AppCompatActivity with one send-back node and checks
 * how confirming behaves. Confirming with no node picked shows a toast, keeps the dialog open and
 * calls nothing. Once the node is checked and a reason is typed, confirming closes the dialog and
 * hands the sure listener the node's approveIndex, the node list and the trimmed reason.
 */
package com.syrirel.gasmanager.modules.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.approve.dialog.EngineerRejectDialog;
import com.syrirel.gasmanager.modules.approve.entity.ApproveUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The reject dialog the install approval screens open: a node must be picked before sending back. */
@RunWith(RobolectricTestRunner.class)
public class EngineerRejectDialogTest {

    @Test
    public void sendingBackToANodeNeedsANodePicked() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ApproveUserInfo node = new ApproveUserInfo();
        node.setId(7L);
        node.setName("部门经理审批");
        node.setApproveIndex(2);
        // The listener's three arguments are stored in call order, so an empty list proves the
        // listener was never called.
        final List<Object> sent = new ArrayList<>();
        EngineerRejectDialog dialog = new EngineerRejectDialog(host, null, null, Collections.singletonList(node));
        dialog.setOnSureListener((type, targets, remark) -> {
            sent.add(type);
            sent.add(targets);
            sent.add(remark);
        });
        dialog.show();
        // Lets the work that show() posted on the main looper run before any tap.
        shadowOf(Looper.getMainLooper()).idle();

        // Tapping the approve view first leaves the node group with nothing checked, so the
        // confirm that follows is expected to fail.
        click(dialog.findViewById(R.id.approve));
        click(dialog.findViewById(R.id.sure));
        assertEquals("请先选择驳回节点", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(sent.isEmpty());

        // Index 0 is the only node, because the dialog was given a single-element list.
        RadioGroup group = dialog.findViewById(R.id.approve_rg);
        ((RadioButton) group.getChildAt(0)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.reason)).setText(" 预算需重做 ");
        click(dialog.findViewById(R.id.sure));
        assertFalse(dialog.isShowing());
        // The type argument is the node's approveIndex, 2, not its id, 7.
        assertEquals(2, sent.get(0));
        assertEquals(Collections.singletonList(node), sent.get(1));
        // The reason was typed with surrounding spaces and arrives trimmed.
        assertEquals("预算需重做", sent.get(2));
    }

    /**
     * Waits 550 ms of real time before each tap, so two taps in a row are at least that far apart.
     * performClick returns true only when the view has a click listener, and idling afterwards
     * runs whatever the click posted.
     */
    private static void click(android.view.View view) throws InterruptedException {
        Thread.sleep(550);
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
