/*
 * Checks the work-order screens as a user reads them, using the screen back-end data. It covers
 * the refusals when no new worker is set for a transfer, both from the list and from a single
 * order. It also checks that the charge block appears once, that head text contrasts with its
 * background, and that filter tabs and the new-order form read in words. count and assertLabelled
 * walk the view tree recursively, and luma turns colours into brightness for the contrast check.
 */
package com.syrirel.gasmanager.modules.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;
import com.syrirel.gasmanager.modules.order.list.OrderListActivity;
import com.syrirel.gasmanager.modules.order.ordermanage.dispatch.DispatchOrderManageActivity;
import com.syrirel.gasmanager.modules.order.ordermanage.list.OrderManageActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.widget.KeyValueView;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The work-order screens as a user reads them: refusals, labels, words and readable text. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest extends OrderTestBase {
    @Override
    protected String data() {
        return "/backend-order-screens";
    }

    /**
     * Counts every TextView in the tree whose text equals the given string exactly, visible or
     * not. So a hidden duplicate still counts.
     */
    private static int count(View root, String text) {
        // contentEquals compares against the CharSequence without converting it, so styled text
        // with the same characters still matches.
        int n = root instanceof TextView && text.contentEquals(((TextView) root).getText()) ? 1 : 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) n += count(((ViewGroup) root).getChildAt(i), text);
        }
        return n;
    }

    /** Every shown row has its label, every shown button its words, every box words of its own or beside it. */
    private static void assertLabelled(View v, String screen) {
        // Hidden views and the whole devices_information subtree are skipped, so nothing under
        // them is checked.
        if (v.getVisibility() != View.VISIBLE || v.getId() == R.id.devices_information) return;
        String name = screen + ": " + v;
        if (v instanceof KeyValueView) {
            // A KeyValueView is judged by its key text alone; its inner views are not walked.
            assertTrue(name, ((KeyValueView) v).getKeyText().length() > 0);
        } else if (v instanceof android.widget.Button) {
            // CompoundButton is a Button, so checkboxes and radios come through here. For them any
            // non-empty TextView in the same parent, the box itself included, counts as its words.
            ViewGroup row = (ViewGroup) v.getParent();
            boolean worded = ((TextView) v).getText().length() > 0;
            for (int i = 0; v instanceof CompoundButton && i < row.getChildCount(); i++) {
                worded |= row.getChildAt(i) instanceof TextView && ((TextView) row.getChildAt(i)).getText().length() > 0;
            }
            assertTrue(name, worded);
        } else if (v instanceof ViewGroup && !(v instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) assertLabelled(((ViewGroup) v).getChildAt(i), screen);
        }
    }

    @Test
    public void transferWithNobodyChosenIsRefusedAndAChosenWorkerIsSent() throws Exception {
        UserManager.getInstance().setCurUserPermission(Collections.singletonList(new UserPermissionRes(1L, "A10129", "批量流转")));
        OrderListActivity list = start(openFromHome("Native.A10116?", OrderListActivity.class));
        shadowOf(list).clickMenuItem(R.id.flow);
        idle();
        click(((RecyclerView) list.findViewById(R.id.order_recycle_view)).getChildAt(0));
        click(list.findViewById(R.id.flow_btn));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.circle_et)).setText("片区调整");
        click(sheet.findViewById(R.id.done_tv));
        // With a reason typed but no worker set, done shows 未设置新的操作人 and no batchForward request
        // is recorded.
        assertEquals("未设置新的操作人", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("getway/order/missionOrder/batchForward"));

        click(sheet.findViewById(R.id.circle_tv));
        Intent pick = shadowOf(list).getNextStartedActivityForResult().intent;
        com.syrirel.gasmanager.modules.selectpeople.Level1Item worker = new com.syrirel.gasmanager.modules.selectpeople.Level1Item();
        worker.setId("2002");
        worker.setName("赵强");
        // The picker's reply is handed back through receiveResult. After that, the same done
        // button must send the picked id as newWorkerId 2002.
        shadowOf(list).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", new ArrayList<>(Collections.singletonList(worker))));
        idle();
        click(sheet.findViewById(R.id.done_tv));
        assertTrue(backend.lastRequest("getway/order/missionOrder/batchForward").body.contains("\"newWorkerId\":2002"));
    }

    @Test
    public void transferFromAnOrderScreenWithNobodyChosenIsRefused() throws Exception {
        // OrderBusinessTest.openRow builds the intent for the given row and customer; row 7 is
        // used here for the single-order transfer.
        Activity business = start(OrderBusinessTest.openRow(7, "冯雪"));
        shadowOf(business).clickMenuItem(R.id.circle);
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.circle_et)).setText("片区调整");
        click(sheet.findViewById(R.id.done_tv));
        assertEquals("未设置新的操作人", ShadowToast.getTextOfLatestToast());
        // The sheet stays open after the refusal, so the typed reason is not lost.
        assertTrue(sheet.isShowing());
        assertNull(backend.lastRequest("getway/order/missionOrder/forwardOrder"));
    }

    @Test
    public void chargeScreenShowsItsChargeBlockOnce() throws Exception {
        Activity charge = start(OrderBusinessTest.openRow(0, "李明", R.id.pay_state));
        View screen = charge.getWindow().getDecorView();
        assertNotNull(findByText(screen, "上门费"));
        // An exact count of one catches a charge block added twice, which a find-by-text check
        // would let pass.
        assertEquals(1, count(screen, "添加收费项目"));
    }

    @Test
    public void orderHeadLinesShowOnTheirBackground() throws Exception {
        Activity repairs = start(OrderBusinessTest.openRow(0, "李明"));
        TextView address = (TextView) findByText(repairs.findViewById(R.id.head_information), "幸福路12号");
        int background = Color.WHITE;
        // Walks up from the address text to the first ancestor with a plain colour background. If
        // none is found, white is assumed.
        for (View v = address; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getBackground() instanceof ColorDrawable) {
                background = ((ColorDrawable) v.getBackground()).getColor();
                break;
            }
        }
        // Brightness must differ by more than 0.3 on a 0 to 1 scale. For example, text 0xFF333333
        // has luma 51/255 = 0.2 against white's 1.0, a gap of 0.8.
        assertTrue(Math.abs(luma(address.getCurrentTextColor()) - luma(background)) > 0.3);
    }

    private static double luma(int color) {
        // Weighted sum of red, green and blue in the Rec. 601 proportions, divided by 255. Black
        // gives 0 and white gives 1.
        return (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
    }

    @Test
    public void orderManagerFilterTabsAndNewOrderFormReadInWords() throws Exception {
        // Only the A10120 grant is set, so the new-order entry is what the more menu offers here.
        UserManager.getInstance().setCurUserPermission(Collections.singletonList(new UserPermissionRes(1L, "A10120", "新增工单")));
        OrderManageActivity manage = start(openFromHome("Native.A10115?", OrderManageActivity.class));
        assertEquals("类型", ((TextView) manage.findViewById(R.id.order_type)).getText().toString());
        assertEquals("状态", ((TextView) manage.findViewById(R.id.order_status)).getText().toString());
        assertEquals("紧急程度", ((TextView) manage.findViewById(R.id.order_level)).getText().toString());
        assertEquals("排序", ((TextView) manage.findViewById(R.id.order_sort)).getText().toString());

        shadowOf(manage).clickMenuItem(R.id.more);
        idle();
        // The more menu opens a popup window, so the entry is tapped inside the latest popup's
        // content view.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "新增工单");
        Intent next = shadowOf(manage).getNextStartedActivity();
        assertEquals(DispatchOrderManageActivity.class.getName(), next.getComponent().getClassName());
        DispatchOrderManageActivity form = start(next);
        assertLabelled(form.getWindow().getDecorView(), "dispatch");
        // Besides labels, the content field must carry a worded hint.
        assertEquals("请输入工单内容", ((TextView) form.findViewById(R.id.describe_et)).getHint().toString());
        // a typed day count sets the plan's end: 3 days end two days after today
        ((EditText) form.findViewById(R.id.defined_day)).setText("3");
        assertEquals(com.syrirel.gasmanager.utils.DateUtils.getNowDate(2), ((KeyValueView) form.findViewById(R.id.to_date_et)).getValueText().toString());
    }

    @Test
    public void eachFieldWorkScreenLabelsItsRows() throws Exception {
        String[] customers = {"李明", "王芳", "孙丽", "周杰", "吴敏", "郑浩", "钱涛"};
        // Rows 0 to 6 of the business list each open a screen; every one is checked with
        // assertLabelled and named by its class in failure messages.
        for (int row = 0; row < customers.length; row++) {
            Activity screen = start(OrderBusinessTest.openRow(row, customers[row]));
            assertLabelled(screen.getWindow().getDecorView(), screen.getClass().getSimpleName());
        }
    }
}
