package com.syrirel.gasmanager.modules.safecheck.execute;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.safecheck.CheckTestBase;
import com.syrirel.gasmanager.modules.safecheck.execute.record.CheckRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A customer's check records: the last check's worker, result and remarks. */
@RunWith(RobolectricTestRunner.class)
public class CheckRecordTest extends CheckTestBase {

    @Test
    public void showsTheCustomersLastCheck() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckRecordActivity.class);
        intent.putExtra("CHECK_RECORD_USER", 501L);
        CheckRecordActivity activity = Robolectric.buildActivity(CheckRecordActivity.class, intent).setup().get();
        idle();
        StubBackend.Request request = backend.lastRequest("getway/check/checkExecute/findCheckRecord");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"customerId\":501"));
        View page = activity.findViewById(R.id.container);
        assertNotNull(findByText(page, "张伟"));
        assertNotNull(findByText(page, "已安检无问题"));
        assertNotNull(findByText(page, "灶具正常"));
    }
}
