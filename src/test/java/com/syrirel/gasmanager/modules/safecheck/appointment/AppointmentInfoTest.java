/*
 * Drives the appointment list and detail screens under the pinned clock, checking what each action
 * sends to the back end and what it shows. appointments opens the list as the home page would.
 * next takes the latest start-for-result request, checks its target and builds that screen from
 * its intent. It keeps the request in a one-slot array so a test can later hand the child's result
 * back through receiveResult. Results never travel on their own: a test lets the child finish,
 * then feeds its result code and intent to the parent by hand.
 */
package com.syrirel.gasmanager.modules.safecheck.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.safecheck.FixedDateCheckTestBase;
import com.syrirel.gasmanager.widget.KeyValueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Booking, changing and deleting an appointment from the appointments screen (home page code Native.A10091?). */
@RunWith(RobolectricTestRunner.class)
public class AppointmentInfoTest extends FixedDateCheckTestBase {

    /**
     * Builds the list screen through the full setup lifecycle, then idles so work posted during
     * setup has run before any assertion.
     */
    private static CheckAppointmentActivity appointments() {
        CheckAppointmentActivity activity = Robolectric.buildActivity(CheckAppointmentActivity.class,
                openFromHome("Native.A10091?", CheckAppointmentActivity.class)).setup().get();
        idle();
        return activity;
    }

    /**
     * The request goes into request[0] rather than being returned, because the caller also needs
     * the built activity; reusing one array overwrites the slot on each call.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type, ShadowActivity.IntentForResult[] request) {
        request[0] = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull(request[0]);
        assertEquals(type.getName(), request[0].intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(type, request[0].intent).setup().get();
        idle();
        return next;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void addPicksASearchedCustomerAndBooksThem() throws Exception {
        grant("A10104");
        CheckAppointmentActivity list = appointments();
        shadowOf(list).clickMenuItem(R.id.menu_add);
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        AppointmentInfoActivity info = next(list, AppointmentInfoActivity.class, request);
        // Only the first ten characters, the date part, are compared: a new booking defaults to
        // the pinned day, and its time part is left unchecked.
        assertEquals("2026-03-10", text(info, R.id.appoint_time_tv).substring(0, 10));
        // Confirming before any customer is chosen must show a toast and send no add request at
        // all.
        click(info.findViewById(R.id.ok_btn));
        assertEquals("请选择用户", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("getway/check/appointment/add"));

        // Tapping the value view of the choose row opens the customer search for a result.
        click(((KeyValueView) info.findViewById(R.id.kvv_choose)).getValueView());
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        SearchCheckCustomerActivity search = next(info, SearchCheckCustomerActivity.class, pick);
        RecyclerView rows = search.findViewById(R.id.customer_recycler);
        // Two customers are listed before any query is typed.
        assertEquals(2, rows.getAdapter().getItemCount());
        EditText query = search.findViewById(com.syrirel.gasmanager.lc.R.id.search_con);
        query.setText("王芳");
        // The search action must send the typed query in the request body; the row is then tapped
        // from the same recycler.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertTrue(backend.lastRequest("getway/check/appointment/listCustomerByAppCheckUserId").body.contains("\"query\":\"王芳\""));
        tapRow(rows, "王芳");
        assertTrue(search.isFinishing());
        // Robolectric does not pass results between separately built activities, so the search
        // screen's result code and intent are handed to the detail screen by hand.
        shadowOf(info).receiveResult(pick[0].intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        idle();
        assertEquals("王芳", text(info, R.id.name_tv));
        assertEquals("一册", text(info, R.id.book_tv));

        // With a customer set, confirming sends one add request carrying the chosen customer id
        // 502, the signed-in check user id 1001 and the pinned day as apply time.
        click(info.findViewById(R.id.ok_btn));
        StubBackend.Request add = backend.lastRequest("getway/check/appointment/add");
        assertNotNull(add);
        assertTrue(add.body, add.body.contains("\"customerId\":502") && add.body.contains("\"checkUserId\":1001")
                && add.body.contains("\"applyTime\":\"2026-03-10\""));
        assertEquals("预约成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        assertTrue(info.isFinishing());
        // Clearing the recorded requests means the two asserts below prove the list reloaded on
        // receiving the OK result, not that it loaded when first opened.
        backend.clear();
        shadowOf(list).receiveResult(request[0].intent, shadowOf(info).getResultCode(), null);
        idle();
        assertNotNull(backend.lastRequest("getway/check/appointment/listCountByMonth"));
        assertNotNull(backend.lastRequest("getway/check/appointment/listByPage"));
    }

    @Test
    public void aBookedRowShowsItsCustomerAndSavesOrDeletesIt() throws Exception {
        // The codes granted here keep the save and delete buttons reachable; the read-only test
        // below grants nothing and finds their bottom view gone.
        grant("A10105", "A10106");
        CheckAppointmentActivity list = appointments();
        tapRow(list.findViewById(com.syrirel.gasmanager.lc.R.id.recycler), "李明");
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        AppointmentInfoActivity info = next(list, AppointmentInfoActivity.class, request);
        assertEquals("A0501", text(info, R.id.accountCode_tv));
        assertEquals("幸福小区1栋101", text(info, R.id.address_tv));
        assertEquals("2026-03-10 09:30", text(info, R.id.appoint_time_tv));
        assertEquals("上午在家", text(info, R.id.remark_tv));
        // Saving without changes sends the row's id 71 and its time with seconds appended.
        click(info.findViewById(R.id.submit_btn));
        StubBackend.Request update = backend.lastRequest("getway/check/appointment/update");
        assertTrue(update.body, update.body.contains("\"id\":71") && update.body.contains("\"appointmentTime\":\"2026-03-10 09:30:00\""));
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());

        // The list screen is still live, so tapping the row again starts a fresh detail screen,
        // and the same request slot is reused.
        tapRow(list.findViewById(com.syrirel.gasmanager.lc.R.id.recycler), "李明");
        info = next(list, AppointmentInfoActivity.class, request);
        click(info.findViewById(R.id.delete_btn));
        // Delete sends only the bare id as its body, so the trimmed body is compared whole.
        assertEquals("71", backend.lastRequest("getway/check/appointment/deleteById").body.trim());
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutEditOrDeleteRightsARowIsReadOnly() throws Exception {
        // No grant call is made before opening, unlike the two tests above.
        CheckAppointmentActivity list = appointments();
        tapRow(list.findViewById(com.syrirel.gasmanager.lc.R.id.recycler), "李明");
        AppointmentInfoActivity info = next(list, AppointmentInfoActivity.class, new ShadowActivity.IntentForResult[1]);
        assertEquals(View.GONE, info.findViewById(R.id.bottom_view).getVisibility());
        assertEquals("李明", text(info, R.id.name_tv));
    }
}
