package com.syrirel.gasmanager.modules.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.order.business.BJQEditCommonActivity;
import com.syrirel.gasmanager.modules.order.business.OrderBusinessActivity;
import com.syrirel.gasmanager.modules.order.list.OrderListActivity;
import com.syrirel.gasmanager.widget.KeyValueView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A business order opened from the worker's list: the alarm form, then submitting it. */
@RunWith(RobolectricTestRunner.class)
public class OrderBusinessTest extends OrderTestBase {

    static List<EditText> edits(View root, List<EditText> into) {
        if (root instanceof EditText) into.add((EditText) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) edits(((ViewGroup) root).getChildAt(i), into);
        }
        return into;
    }

    /** Opens the list from the home page and taps the row showing this customer (or a view of it). */
    static Intent openRow(int position, String customer) throws Exception {
        return openRow(position, customer, View.NO_ID);
    }

    static Intent openRow(int position, String customer, int part) throws Exception {
        OrderListActivity list = start(openFromHome("Native.A10116?", OrderListActivity.class));
        RecyclerView rows = list.findViewById(R.id.order_recycle_view);
        rows.scrollToPosition(position);
        idle();
        View cell = findByText(rows, customer);
        assertNotNull(customer, cell);
        while (cell.getParent() != rows) cell = (View) cell.getParent();
        click(part == View.NO_ID ? cell : cell.findViewById(part));
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void alarmOrderIsFilledOnTheAlarmFormAndSubmitted() throws Exception {
        Intent next = openRow(2, "孙丽");
        assertEquals(OrderBusinessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("missionTypeCode", false));
        OrderBusinessActivity business = start(next);
        assertEquals("503", backend.lastRequest("getway/order/missionOrder/findByOrderId").body);

        click(business.findViewById(R.id.submit_btn));
        assertEquals("请填写处理信息", ShadowToast.getTextOfLatestToast());

        click(((KeyValueView) business.findViewById(R.id.order_deal_et_go)).getValueView());
        Intent form = shadowOf(business).getNextStartedActivity();
        assertEquals(BJQEditCommonActivity.class.getName(), form.getComponent().getClassName());
        BJQEditCommonActivity alarm = start(form);
        List<EditText> fields = edits(alarm.findViewById(R.id.layout1), new ArrayList<>());
        fields.get(0).setText("BJQ-88");
        fields.get(1).setText("厨房");
        click(alarm.findViewById(R.id.done));
        assertEquals("请输入报警器品牌", ShadowToast.getTextOfLatestToast());
        fields.get(2).setText("海湾");
        fields.get(3).setText("JT-1");
        click(alarm.findViewById(R.id.done));
        assertTrue(alarm.isFinishing());

        click(business.findViewById(R.id.submit_btn));
        StubBackend.Request sent = backend.lastRequest("getway/order/missionOrder/SubmitOrder");
        assertNotNull(sent);
        assertTrue(sent.body, sent.body.contains("\"alarmNo\":\"BJQ-88\"") && sent.body.contains("\"alarmSpec\":\"JT-1\"")
                && sent.body.contains("\"orderId\":503") && sent.body.contains("\"dealType\":1"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(business).getResultCode());
    }
}
