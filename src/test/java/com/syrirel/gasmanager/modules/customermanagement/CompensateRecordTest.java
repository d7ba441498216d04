/*
 * Checks the compensation record list. Both rows show, and only the failed record offers a resend.
 * Resending posts the record id to resendCompensateRefund and shows a toast. The more link opens
 * the add-gas screen for the record, where it shows the saved reason and remark and hides the
 * submit button.
 */
package com.syrirel.gasmanager.modules.customermanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.customermanagement.business.addgas.BusinessAddGasActivity;
import com.syrirel.gasmanager.modules.customermanagement.business.records.list.CompensateRecordListActivity;
import com.syrirel.gasmanager.widget.KeyValueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class CompensateRecordTest extends CustomerTestBase {

    @Test
    public void recordsListResendsAFailedOneAndShowsItsReason() throws Exception {
        Intent intent = openFromHome("Native.A10221?", CompensateRecordListActivity.class);
        Activity list = Robolectric.buildActivity(CompensateRecordListActivity.class, intent).setup().get();
        idle();
        View root = list.getWindow().getDecorView();
        assertNotNull(findByText(root, "赵敏 13900000001"));
        assertNotNull(findByText(root, "业务类型: 补气"));
        assertNotNull(findByText(root, "孙丽"));
        // only the failed record can be sent again
        assertNull(findByText(rowOf(root, "孙丽"), "重新补气"));
        click(findByText(rowOf(root, "赵敏"), "重新补气"));
        // 701 is the id of the tapped record.
        assertTrue(backend.lastRequest("getway/readingCharge/app/bussinessHandle/resendCompensateRefund").body.contains("701"));
        assertEquals("已提交补气操作!", ShadowToast.getTextOfLatestToast());

        click(findByText(rowOf(root, "赵敏"), "查看更多"));
        // The add-gas activity is reused to show an existing record.
        Intent more = next(list, BusinessAddGasActivity.class);
        BusinessAddGasActivity record = Robolectric.buildActivity(BusinessAddGasActivity.class, more).setup().get();
        idle();
        assertEquals("系统补偿", ((KeyValueView) record.findViewById(R.id.add_reason)).getValueText().toString());
        assertEquals("补偿停气", ((KeyValueView) record.findViewById(R.id.remark_et)).getValueText().toString());
        // The submit button is GONE, not merely disabled, so a shown record cannot be submitted
        // again.
        assertEquals(View.GONE, record.findViewById(R.id.cw_next_btn).getVisibility());
    }
}
