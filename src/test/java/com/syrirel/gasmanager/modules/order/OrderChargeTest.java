package com.syrirel.gasmanager.modules.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.order.order_charge.ChargeInfoBean;
import com.syrirel.gasmanager.modules.order.order_charge.EditChargeItemAct;
import com.syrirel.gasmanager.modules.order.order_charge.OrderChargeAct;
import com.syrirel.gasmanager.modules.order.order_charge.code.OrderChangeCode;
import com.syrirel.gasmanager.modules.order.order_charge.code.OrderChangeSuccess;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.widget.KeyValueView;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Editing an order's charge items: pick an item of the back end's charge tree, count, amount. */
@RunWith(RobolectricTestRunner.class)
public class OrderChargeTest extends OrderTestBase {
    @Test
    public void addingAChargeItemComputesItsAmountAndReturnsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, EditChargeItemAct.class).putExtra("needCharge", true);
        EditChargeItemAct act = Robolectric.buildActivity(EditChargeItemAct.class, intent).setup().get();
        idle();
        StubBackend.Request request = backend.lastRequest("getway/order/orderChargeInfo/getChargeTreeNew");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"orgId\":\"10\"") && request.body.contains("\"needCharge\":true"));

        click(act.findViewById(R.id.save_btn));
        assertEquals("请先选择收费项目", ShadowToast.getTextOfLatestToast());

        KeyValueView name = act.findViewById(R.id.kvv_name);
        click(name);
        Dialog choice = ShadowDialog.getLatestDialog();
        RecyclerView items = choice.findViewById(R.id.item_recycler);
        assertEquals(2, items.getAdapter().getItemCount());
        click(items.getChildAt(1).findViewById(R.id.item_tv));
        assertEquals("管件", name.getValueText().toString());
        assertEquals("12.5", ((KeyValueView) act.findViewById(R.id.kvv_price)).getValueText().toString());

        click(act.findViewById(R.id.save_btn));
        assertEquals("请先输入数量", ShadowToast.getTextOfLatestToast());

        ((KeyValueView) act.findViewById(R.id.kvv_count)).setValueText("4");
        assertEquals("50.0", ((KeyValueView) act.findViewById(R.id.kvv_amount)).getValueText().toString());
        click(act.findViewById(R.id.save_btn));
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        ChargeInfoBean info = (ChargeInfoBean) shadowOf(act).getResultIntent().getSerializableExtra("info");
        assertEquals("管件", info.getName());
        assertEquals("4", info.getCount());
        assertEquals("50.0", info.getTotalPrice());
        assertEquals("GJ", info.getCode());
    }

    @Test
    public void unpaidOrderIsPaidByCodeAfterChoosingChannelAndPayType() throws Exception {
        Intent next = OrderBusinessTest.openRow(0, "李明", R.id.pay_state);
        assertEquals(OrderChargeAct.class.getName(), next.getComponent().getClassName());
        OrderChargeAct charge = start(next);
        assertTrue(backend.lastRequest("getway/order/missionOrder/getChargeByOrderId").body.contains("\"501\""));
        // the receivable total adds the items in cents: 12.5 + 0.29
        assertEquals("12.79", ((TextView) charge.findViewById(R.id.total_amount_receivable)).getText().toString());

        click(charge.findViewById(R.id.charge_btn));
        assertEquals("请选择收款渠道", ShadowToast.getTextOfLatestToast());
        click(charge.findViewById(R.id.collection_channel_choose));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.item_recycler), "扫码支付");
        click(charge.findViewById(R.id.charge_btn));
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        click(charge.findViewById(R.id.pay_type));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.item_recycler), "支付宝");
        click(charge.findViewById(R.id.charge_btn));

        StubBackend.Request saved = backend.lastRequest("getway/order/missionOrder/updateOrderChargeDetail");
        assertNotNull(saved);
        assertTrue(saved.body, saved.body.contains("\"MFQ\"") && saved.body.contains("\"SMF\""));
        StubBackend.Request pre = backend.lastRequest("getway/order/orderChargeInfo/orderChargePreCreate");
        assertTrue(pre.body, pre.body.contains("\"ALIPAY\"") && pre.body.contains("\"20\""));
        Intent code = shadowOf(charge).getNextStartedActivityForResult().intent;
        assertEquals(OrderChangeCode.class.getName(), code.getComponent().getClassName());

        OrderChangeCode codePage = start(code);
        assertEquals("12.79", ((TextView) codePage.findViewById(R.id.money)).getText().toString());
        click(codePage.findViewById(R.id.pay_result));
        Intent success = shadowOf(codePage).getNextStartedActivityForResult().intent;
        assertEquals(OrderChangeSuccess.class.getName(), success.getComponent().getClassName());
        assertEquals("1279", ((TextView) start(success).findViewById(R.id.pay_money)).getText().toString());
    }
}
