package com.syrirel.gasmanager.modules.installation.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.Install2TestBase;
import com.syrirel.gasmanager.modules.installation.monitoring.list.MonitoringListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Project monitoring list from the home page code: queries the back end's tasks and lists them. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringListTest extends Install2TestBase {
    @Test
    public void homeCodeListsTasks() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent PageRouter builds for "Native.A10114?".
        Intent intent = new Intent(app, MonitoringListActivity.class);
        MonitoringListActivity activity = Robolectric.buildActivity(MonitoringListActivity.class, intent).setup().get();
        idle();
        StubBackend.Request request = backend.lastRequest("getway/install/task/queryTaskDetail");
        assertNotNull(request);
        ListView list = activity.findViewById(R.id.monitoring_list);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("BZ20231101001", ((TextView) row.findViewById(R.id.apply_number)).getText().toString());
        assertEquals("赵磊", ((TextView) row.findViewById(R.id.apply_name)).getText().toString());
        assertEquals("处理中", ((TextView) row.findViewById(R.id.project_status)).getText().toString());
    }
}
