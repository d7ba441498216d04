/*
 * Exercises the odorization and manometry screens reached from home codes A10234 and A10235. The
 * helper follows the home code to the hub, then the odorization button to the detail screen. There
 * the tap list loads with tapType 1 and the point picker opens. The tests check the picker's
 * single tap, the record list, saving a reading, and a search that also reaches a tab not yet
 * shown. Requests that run off the main thread are awaited by path before their bodies are read.
 */
package com.syrirel.gasmanager.modules.odorization_manometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.examination.ExamTestBase;
import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.modules.odorization_manometry.detail.OdorizationDetailAct;
import com.syrirel.gasmanager.modules.odorization_manometry.record.OdorizationRecordActivity;
import com.syrirel.gasmanager.widget.KeyValueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Odorization and manometry from the home page code: the taps to pick from, then recording one. */
@RunWith(RobolectricTestRunner.class)
public class OdorizationTest extends ExamTestBase {
    /**
     * Points the stub backend at the exam fixture folder.
     */
    @Override
    protected String data() {
        return "/backend-exam";
    }

    /** Home code -> hub -> odorization button -> the detail screen, with the point picker open. */
    private OdorizationDetailAct openOdorizationPicker() throws InterruptedException {
        // the home page opens its codes from its own Activity
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // openPageByUrl returns true when it recognizes the code; the screen it started is read
        // from the host activity.
        assertTrue(PageRouter.openPageByUrl(home, "Native.A10234?", null));
        Intent intent = shadowOf(home).getNextStartedActivity();
        OdorizationManometryAct hub = Robolectric.buildActivity(OdorizationManometryAct.class, intent).setup().get();
        click(hub.findViewById(R.id.odorization_btn));
        Intent detailIntent = shadowOf(hub).getNextStartedActivity();
        assertEquals(OdorizationDetailAct.class.getName(), detailIntent.getComponent().getClassName());
        OdorizationDetailAct detail = Robolectric.buildActivity(OdorizationDetailAct.class, detailIntent).setup().get();
        // Waits for the tap list request by its path before its body is read.
        await("getway/check/odorizationManometryTap/getTapInfos");
        // The detail screen asks for odorization taps only, tapType 1; on failure all recorded
        // requests are printed.
        assertTrue(backend.requests().toString(), backend.lastRequest("getway/check/odorizationManometryTap/getTapInfos").body.contains("\"tapType\":1"));
        // Tapping the point name opens the picker dialog that pickerList reads.
        click(detail.findViewById(R.id.point_name));
        idle();
        return detail;
    }

    /**
     * A dialog's RecyclerView has no child views until it is laid out, so it is measured and laid
     * out at phone size before getChildAt is used.
     */
    private static RecyclerView pickerList(Dialog dialog) {
        RecyclerView items = dialog.findViewById(R.id.item_recycler);
        items.measure(0, 0);
        items.layout(0, 0, 1080, 1920);
        return items;
    }

    @Test
    public void homeCodeShowsTheBackEndsTaps() throws Exception {
        openOdorizationPicker();
        RecyclerView items = pickerList(ShadowDialog.getLatestDialog());
        // only the odorization tap of the two the back end sends
        assertEquals(1, items.getAdapter().getItemCount());
        // The picker's single row is the odorization tap from the fixture.
        assertEquals("幸福小区调压箱加臭点", ((TextView) items.getChildAt(0).findViewById(R.id.item_tv)).getText().toString());
    }

    @Test
    public void recordsHomeCodeListsTheBackEndsRecords() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(PageRouter.openPageByUrl(home, "Native.A10235?", null));
        Intent intent = shadowOf(home).getNextStartedActivity();
        OdorizationRecordActivity records = Robolectric.buildActivity(OdorizationRecordActivity.class, intent).setup().get();
        // Waits for a record request, so the list has data before it is read.
        await("getway/check/odorizationManometryTap/getTapRecordInfos");
        // each tab asks for its own kind; the first tab's odorization records are the ones shown
        assertTrue(backend.requests().toString(), backend.requests().stream().anyMatch(r ->
                r.path.endsWith("getTapRecordInfos") && r.body.contains("\"type\":\"1\"")));
        // Laid out like the picker list, so its first row exists as a child view.
        RecyclerView list = records.findViewById(R.id.list_rv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("幸福小区调压箱加臭点", ((TextView) list.getChildAt(0).findViewById(R.id.point_name)).getText().toString());
        // The first record's value must show as 12.5.
        assertEquals("12.5", shown(list.getChildAt(0), R.id.value));
    }

    @Test
    public void recordingATapSendsIt() throws Exception {
        OdorizationDetailAct detail = openOdorizationPicker();
        RecyclerView items = pickerList(ShadowDialog.getLatestDialog());
        // Picking the first tap fills the point's details, including the village shown below.
        click(items.getChildAt(0).findViewById(R.id.item_tv));
        idle();
        assertEquals("幸福小区", ((KeyValueView) detail.findViewById(R.id.kvv_village)).getValueText().toString());

        // Saving is refused while a reading is missing, with a toast and no finish.
        click(detail.findViewById(R.id.save_btn));     // no reading yet: refused
        idle();
        assertEquals("请选择或填写必要信息", ShadowToast.getTextOfLatestToast());

        ((KeyValueView) detail.findViewById(R.id.gas_concentration_input)).setValueText("12.5");
        // With the concentration filled in, saving sends tap T1 and the value 12.5 as strings,
        // then closes the screen.
        click(detail.findViewById(R.id.save_btn));
        await("getway/check/odorizationManometryTap/addTapRecord");
        String body = backend.lastRequest("getway/check/odorizationManometryTap/addTapRecord").body;
        assertTrue(body, body.contains("\"tapId\":\"T1\"") && body.contains("\"concentrationValue\":\"12.5\""));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aSearchAlsoFiltersTheTabNotYetShown() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(PageRouter.openPageByUrl(home, "Native.A10235?", null));
        Intent intent = shadowOf(home).getNextStartedActivity();
        OdorizationRecordActivity records = Robolectric.buildActivity(OdorizationRecordActivity.class, intent).setup().get();
        await("getway/check/odorizationManometryTap/getTapRecordInfos");
        EditText search = records.findViewById(R.id.search_con);
        search.setText("幸福");
        // The search runs from the keyboard's search action, not from a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // Drops the requests from the first search, so the record request read below comes from
        // the tab switch.
        backend.clear();
        ((ViewPager) records.findViewById(R.id.view_page)).setCurrentItem(3);   // the "其他" tab
        // Opening tab 3 only after searching checks that the keyword reached a page that did not
        // exist when it was typed.
        await("getway/check/odorizationManometryTap/getTapRecordInfos");
        String body = sent("getway/check/odorizationManometryTap/getTapRecordInfos");
        // The tab's request must carry "app":1 and the keyword as name.
        assertTrue(body, body.contains("\"app\":1") && body.contains("\"name\":\"幸福\""));
    }
}
