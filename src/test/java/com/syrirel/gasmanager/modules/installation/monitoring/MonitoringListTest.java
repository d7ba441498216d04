package com.syrirel.gasmanager.modules.installation.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.modules.installation.InstallWorksAndGasTestBase;
import com.syrirel.gasmanager.modules.installation.monitoring.bottom.SearchBottomFragment;
import com.syrirel.gasmanager.modules.installation.monitoring.list.MonitoringListActivity;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Project monitoring list from the home page code: queries the back end's tasks and lists them. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringListTest extends InstallWorksAndGasTestBase {
    @Test
    public void homeCodeListsTasks() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(PageRouter.openPageByUrl(home, "Native.A10114?", new HashMap<>(), 0));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MonitoringListActivity.class.getName(), intent.getComponent().getClassName());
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

    /** The screen's search sheet with 民用 chosen as service type and confirmed: the list is queried for service type 1. */
    @Test
    public void searchSheetFiltersByServiceType() throws Exception {
        MonitoringListActivity activity = Robolectric.buildActivity(MonitoringListActivity.class).setup().get();
        idle();
        SearchBottomFragment sheet = ReflectionHelpers.getField(activity, "searchBottomFragment");
        sheet.show(activity.getSupportFragmentManager(), "search");
        idle();
        ((Spinner) sheet.getDialog().findViewById(R.id.service_type)).setSelection(1);
        click(sheet.getDialog().findViewById(R.id.ensure));
        String body = backend.lastRequest("getway/install/task/queryTaskDetail").body;
        assertTrue(body, body.contains("\"serviceType\":1"));
    }

    /** The screen's search sheet, shown through a rotation: it comes back with its project section. */
    @Test
    public void searchSheetShowsThroughRecreation() {
        ActivityController<MonitoringListActivity> screen = Robolectric.buildActivity(MonitoringListActivity.class).setup();
        idle();
        SearchBottomFragment sheet = ReflectionHelpers.getField(screen.get(), "searchBottomFragment");
        sheet.show(screen.get().getSupportFragmentManager(), "search");
        idle();
        screen.recreate();
        idle();
        sheet = (SearchBottomFragment) screen.get().getSupportFragmentManager().findFragmentByTag("search");
        assertEquals(View.VISIBLE, sheet.getDialog().findViewById(R.id.parent).getVisibility());
    }
}
