package com.syrirel.gasmanager.modules.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.GasAddressInfo;
import com.syrirel.gasmanager.modules.reading.list.ReadListActivity;
import com.syrirel.gasmanager.modules.reading.modify.CustomerInfoModifyActivity;
import com.syrirel.gasmanager.modules.reading.modify.UseGasAddressActivity;
import com.syrirel.gasmanager.modules.reading.read.ReadActivity;
import com.syrirel.gasmanager.widget.KeyValueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Modifying the customer's contact data and gas address from the reading screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class CustomerInfoModifyTest extends ReadingTestBase {
    private static final String UPDATE = "getway/readingCharge/account/updateAccountSimpleBatch";

    private CustomerInfoModifyActivity openModify() throws Exception {
        ReadListActivity list = ReadListTest.openAndSync(backend);
        click(rowOf(list.findViewById(R.id.record_recyclerview), "李明"));
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class, next(list, ReadActivity.class)).setup().get();
        idle();
        shadowOf(read).clickMenuItem(R.id.modify);
        CustomerInfoModifyActivity modify = Robolectric.buildActivity(CustomerInfoModifyActivity.class,
                next(read, CustomerInfoModifyActivity.class)).setup().get();
        idle();
        return modify;
    }

    @Test
    public void changedPhoneIsSent() throws Exception {
        CustomerInfoModifyActivity modify = openModify();
        KeyValueView phone = modify.findViewById(R.id.phone_tv);
        assertEquals("13800000001", phone.getValueText().toString());
        type(phone, "13900000009");
        click(modify.findViewById(R.id.done));
        StubBackend.Request update = backend.lastRequest(UPDATE);
        assertNotNull(update);
        assertTrue(update.body, update.body.contains("\"mobilePhone\":\"13900000009\"") && update.body.contains("\"accountId\":501"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyPhoneIsRefused() throws Exception {
        CustomerInfoModifyActivity modify = openModify();
        type(modify.findViewById(R.id.phone_tv), " ");
        click(modify.findViewById(R.id.done));
        assertEquals("联系电话不能为空！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest(UPDATE));
    }

    /** The address picker starts from the customer's township address and returns the new one. */
    @Test
    public void gasAddressPickerReturnsTownshipAddress() throws Exception {
        CustomerInfoModifyActivity modify = openModify();
        click(modify.findViewById(R.id.address_tv));
        Intent intent = next(modify, UseGasAddressActivity.class);
        UseGasAddressActivity address = Robolectric.buildActivity(UseGasAddressActivity.class, intent).setup().get();
        assertTrue(((CheckBox) address.findViewById(R.id.cb_Township)).isChecked());
        assertEquals("3", ((EditText) address.findViewById(R.id.edit05)).getText().toString());
        ((EditText) address.findViewById(R.id.edit06)).setText("8");
        click(address.findViewById(R.id.done));
        assertTrue(address.isFinishing());
        Intent result = shadowOf(address).getResultIntent();
        assertEquals("3组8号", ((GasAddressInfo) result.getSerializableExtra("result")).getAddress());
        shadowOf(modify).receiveResult(intent, android.app.Activity.RESULT_CANCELED, result);
        idle();
        assertEquals("3组8号", ((KeyValueView) modify.findViewById(R.id.address_tv)).getValueText().toString());
    }

    /** Leaving the app keeps the half-typed address open; back still returns the address unchanged. */
    @Test
    public void pausedAddressPickerStaysOpen() throws Exception {
        CustomerInfoModifyActivity modify = openModify();
        click(modify.findViewById(R.id.address_tv));
        ActivityController<UseGasAddressActivity> controller =
                Robolectric.buildActivity(UseGasAddressActivity.class, next(modify, UseGasAddressActivity.class)).setup();
        ((EditText) controller.get().findViewById(R.id.edit06)).setText("8");
        controller.pause().stop().start().resume();
        assertFalse(controller.get().isFinishing());
        assertEquals("8", ((EditText) controller.get().findViewById(R.id.edit06)).getText().toString());
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        assertEquals(((GasAddressInfo) shadowOf(controller.get()).getResultIntent().getSerializableExtra("result")).getAddress(),
                ((KeyValueView) modify.findViewById(R.id.address_tv)).getValueText().toString());
    }
}
