/*
 * Grants two permission codes, starts the device grid from a plain intent, and checks that the
 * grid holds exactly two entries and lacks a third one. It then taps each entry in turn and checks
 * which screen it starts. dropPermissions clears the grant after the test so that later tests
 * start without it.
 */
package com.syrirel.gasmanager.modules.devicemanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;
import com.syrirel.gasmanager.modules.DeviceTestBase;
import com.syrirel.gasmanager.modules.devicemanage.main.AlarmMainActivity;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.EquipmentSwitchingActivity;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.list.ReplaceRecordListActivity;
import com.syrirel.gasmanager.modules.user.UserManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device grid: nothing in the app opens it, so it is started from the plain intent its code reads. */
@RunWith(RobolectricTestRunner.class)
public class AlarmMainTest extends DeviceTestBase {
    @After
    public void dropPermissions() {
        // UserManager hands out one shared instance. Without this reset, the grant made below
        // would stay in place for later tests in the same run.
        UserManager.getInstance().setCurUserPermission(null);
    }

    @Test
    public void gridShowsPermittedEntriesAndOpensThem() throws Exception {
        List<UserPermissionRes> granted = new ArrayList<>();
        // Each permission carries only its code, and no id or name.
        for (String code : new String[]{"A10209", "A10258"}) {
            UserPermissionRes res = new UserPermissionRes();
            res.setCode(code);
            granted.add(res);
        }
        UserManager.getInstance().setCurUserPermission(granted);
        AlarmMainActivity main = Robolectric.buildActivity(AlarmMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AlarmMainActivity.class)).setup().get();
        idle();
        RecyclerView grid = main.findViewById(R.id.recycler);
        // Two grants give two cells. "快捷换表" has no grant here, so its text must not appear.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertNull(findByText(grid, "快捷换表"));

        // Each tap's start is read right after that tap. Because getNextStartedActivity removes
        // the intent, the second check sees only what the second tap started.
        tapRow(grid, "换表记录");
        assertEquals(ReplaceRecordListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapRow(grid, "设备开关阀");
        assertEquals(EquipmentSwitchingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
