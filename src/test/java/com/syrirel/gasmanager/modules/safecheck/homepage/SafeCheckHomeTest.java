/*
 * Checks the safety check home page when a plain intent starts it. After two entry codes are
 * granted, its grid must list exactly two entries in a fixed order. Opening the page also starts
 * ModifyCheckStateService. Tapping the second entry's clickable item must start
 * CheckAppointmentActivity.
 */
package com.syrirel.gasmanager.modules.safecheck.homepage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.safecheck.FixedDateCheckTestBase;
import com.syrirel.gasmanager.modules.safecheck.appointment.CheckAppointmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The safety check home page. Nothing in the app opens it: started from its plain intent (it reads no extras). */
@RunWith(RobolectricTestRunner.class)
public class SafeCheckHomeTest extends FixedDateCheckTestBase {

    @Test
    public void showsTheGrantedEntriesInOrderAndOpensOne() throws Exception {
        grant("A10091", "A10090");
        // setup() takes the activity through create, start and resume with a visible window, so
        // the grid's rows are laid out and getChildAt can reach them.
        SafeCheckActivity home = Robolectric.buildActivity(SafeCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SafeCheckActivity.class)).setup().get();
        idle();
        RecyclerView grid = home.findViewById(R.id.recycler);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("我的安检记录", ((TextView) grid.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        // The service is started by opening the page alone, before any tap, so it is read before
        // the click; Robolectric keeps started services and started activities in separate queues.
        assertEquals(ModifyCheckStateService.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());
        View entry = grid.getChildAt(1);
        assertEquals("预约管理", ((TextView) entry.findViewById(R.id.name_tv)).getText().toString());
        // The tap goes to the row's click_item child, and the next started activity must then be
        // exactly the appointment screen.
        click(entry.findViewById(R.id.click_item));
        assertEquals(CheckAppointmentActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
