/*
 * Tests the check appointment screens and the problem detail screen against the StubBackend
 * serving backend-appointments-and-problem, on top of FixedDateCheckTestBase. Each test builds its
 * activity from a plain intent and runs the main looper. It then compares what is shown with the
 * last request recorded for a path: the month counts and the day list, a text search, paging of
 * the customer list, and one problem record.
 */
package com.syrirel.gasmanager.modules.safecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.safecheck.appointment.CheckAppointmentActivity;
import com.syrirel.gasmanager.modules.safecheck.appointment.SearchAppointmentActivity;
import com.syrirel.gasmanager.modules.safecheck.appointment.SearchCheckCustomerActivity;
import com.syrirel.gasmanager.modules.safecheck.problem.details.ProblemDetailActivity;
import com.syrirel.gasmanager.widget.KeyValueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Appointments (home page code Native.A10091?), searching them, and a problem's details. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentsAndProblemDetailTest extends FixedDateCheckTestBase {
    /**
     * Names a data folder other than CheckTestBase's default; CheckTestBase keeps one backend per
     * folder, so this class gets its own.
     */
    @Override
    protected String data() {
        return "/backend-appointments-and-problem";
    }

    @Test
    public void homeCodeListsTheDaysAppointments() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent PageRouter.openPageByUrl builds for "Native.A10091?".
        Intent intent = new Intent(app, CheckAppointmentActivity.class);
        CheckAppointmentActivity activity = Robolectric.buildActivity(CheckAppointmentActivity.class, intent).setup().get();
        idle();
        // Opening the screen asks for the month's appointment counts and for the selected day's
        // list; both must name the fixed month and day.
        StubBackend.Request month = backend.lastRequest("getway/check/appointment/listCountByMonth");
        assertNotNull(month);
        assertTrue(month.body, month.body.contains("2026-03"));
        StubBackend.Request day = backend.lastRequest("getway/check/appointment/listByPage");
        assertNotNull(day);
        assertTrue(day.body, day.body.contains("\"appointmentTime\":\"2026-03-10\""));
        // The header shows the day and its count, two here, matching the two rows the adapter
        // holds.
        assertEquals("2026-03-10 共2人", ((TextView) activity.findViewById(R.id.appoint_date)).getText().toString());
        // This recycler's id comes from the lc module's R class, not the app's.
        RecyclerView list = activity.findViewById(com.syrirel.gasmanager.lc.R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void searchSendsTheQueryAndListsMatches() {
        SearchAppointmentActivity activity = Robolectric.buildActivity(SearchAppointmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchAppointmentActivity.class)).setup().get();
        idle();
        EditText search = activity.findViewById(R.id.search_con);
        search.setText("李明");
        // IME_ACTION_SEARCH on the box sends the search, with the text carried as query in
        // listByPage.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        StubBackend.Request request = backend.lastRequest("getway/check/appointment/listByPage");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"query\":\"李明\""));
        RecyclerView list = activity.findViewById(R.id.customer_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void customerSearchOpensOnItsFirstPageAndAPullAtTheEndLoadsTheNext() {
        SearchCheckCustomerActivity activity = Robolectric.buildActivity(SearchCheckCustomerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchCheckCustomerActivity.class)).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.customer_recycler);
        // The first page holds 20 customers.
        assertEquals(20, list.getAdapter().getItemCount());
        // Scrolling to the last of them, position 19, puts the list at its end, so the drag below
        // counts as a pull for more.
        list.scrollToPosition(19);
        idle();
        // A finger's drag up by 300 px across the list.
        View refresh = activity.findViewById(com.syrirel.gasmanager.lc.R.id.smart_refresh);
        // Each step is an action and a y value: down at 400, moves to 300 and 200, up at 100, all
        // at x 100, so the finger travels 300 px upward.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 100}}) {
            // Down time and event time are both 0; each event is recycled once dispatched.
            MotionEvent event = MotionEvent.obtain(0, 0, step[0], 100, step[1], 0);
            refresh.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
        String body = backend.lastRequest("getway/check/appointment/listCustomerByAppCheckUserId").body;
        // The drag must request page 2 of listCustomerByAppCheckUserId.
        assertTrue(body, body.contains("\"page\":2"));
    }

    @Test
    public void problemDetailShowsTheRecord() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProblemDetailActivity.class);
        // The record id goes in as a long extra and comes back as the whole request body, a bare
        // 5.
        intent.putExtra("PROBLEM_RECORD_ID", 5L);
        ProblemDetailActivity activity = Robolectric.buildActivity(ProblemDetailActivity.class, intent).setup().get();
        idle();
        StubBackend.Request request = backend.lastRequest("getway/check/checkExecute/findProblemRecord");
        assertNotNull(request);
        assertEquals("5", request.body.trim());
        assertEquals("安检员：张伟", ((TextView) activity.findViewById(R.id.name_tv)).getText().toString());
        // The status is read through the KeyValueView's value view.
        assertEquals("已安检有问题", ((KeyValueView) activity.findViewById(R.id.kvv_status)).getValueView().getText().toString());
        RecyclerView problems = activity.findViewById(R.id.register_recycler);
        assertEquals(1, problems.getAdapter().getItemCount());
    }
}
