/*
 * Opens valve switching from the home page code, which starts the customer search at once. It
 * checks that closing the valve without a customer is refused and sends nothing. It then posts a
 * customer on the EventBus as the search would, stores a location row, types a remark, and checks
 * that the valveOff request carries the account, the remark and the address.
 */
package com.syrirel.gasmanager.modules.devicemanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.table.check.LocationTable;
import com.syrirel.gasmanager.modules.DeviceTestBase;
import com.syrirel.gasmanager.modules.customermanagement.business.list.BussinessHandle;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.EquipmentSwitchingActivity;
import com.syrirel.gasmanager.modules.order.ordermanage.dispatch.search.SearchUserListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Valve switching from the home page code: no customer is refused, a picked customer's valve is closed. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentSwitchingTest extends DeviceTestBase {
    @Test
    public void closingTheValveSendsTheCustomerAndReason() throws Exception {
        Intent intent = openFromHome("Native.A10258?", EquipmentSwitchingActivity.class);
        EquipmentSwitchingActivity activity = Robolectric.buildActivity(EquipmentSwitchingActivity.class, intent).setup().get();
        idle();
        // The customer search is started on its own when the screen is created.
        assertEquals(SearchUserListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity.findViewById(R.id.btn_equipmentClose));
        // With no customer picked, close shows the toast and sends no valveOff request.
        assertEquals("请选择用户", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("getway/readingCharge/app/deviceOperate/valveOff"));

        // the customer search hands its pick over the event bus
        BussinessHandle picked = new BussinessHandle();
        picked.setId(3301L);
        picked.setCustomerName("孙丽");
        picked.setMeterNo("M3301");
        // Valve status 1 is expected to display as "开阀".
        picked.setValveStatus(1);
        EventBus.getDefault().post(picked);
        // Idling lets any subscriber delivery queued on the main looper run before the screen is
        // read.
        idle();
        assertEquals("孙丽", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("开阀", ((TextView) activity.findViewById(R.id.tvValveStatus)).getText().toString());

        // This row is stored before close is tapped. The address "长江路3号" is expected to show up in
        // the request body.
        LocationTable location = new LocationTable();
        location.setAddress("长江路3号");
        DaoManager.getInstance(activity).getDaoSession().getLocationTableDao().insert(location);
        ((EditText) activity.findViewById(R.id.remark).findViewById(R.id.edit1)).setText("欠费停气");
        click(activity.findViewById(R.id.btn_equipmentClose));
        String body = backend.lastRequest("getway/readingCharge/app/deviceOperate/valveOff").body;
        // The account id is sent as the string "3301".
        assertTrue(body, body.contains("\"accountId\":\"3301\"") && body.contains("欠费停气") && body.contains("长江路3号"));
        assertTrue(activity.isFinishing());
    }
}
