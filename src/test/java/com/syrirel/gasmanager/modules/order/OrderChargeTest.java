package com.syrirel.gasmanager.modules.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.order.order_charge.ChargeInfoBean;
import com.syrirel.gasmanager.modules.order.order_charge.EditChargeItemAct;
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
}
