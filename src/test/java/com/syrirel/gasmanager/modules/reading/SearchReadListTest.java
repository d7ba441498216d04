/*
 * Tests adding a meter through the reading list's search screen. An empty search is refused with a
 * toast, and a search by account number sends getMeterAmountByAccountNo. Picking a result opens a
 * dialog that refuses to go on until a charging choice is ticked. The ReadActivity intent it then
 * starts must carry generateFree "1" and the chosen account's entity.
 */
package com.syrirel.gasmanager.modules.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.list.ReadListActivity;
import com.syrirel.gasmanager.modules.reading.list.SearchReadListActivity;
import com.syrirel.gasmanager.modules.reading.read.ReadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding a meter of another period to the task: search by pay number, pick the charging, read it. */
@RunWith(RobolectricTestRunner.class)
public class SearchReadListTest extends ReadingTestBase {

    @Test
    public void searchedMeterOpensReadingWithChosenCharging() throws Exception {
        ReadListActivity list = ReadListTest.openAndSync(backend);
        click(list.findViewById(R.id.add));
        SearchReadListActivity search = Robolectric.buildActivity(SearchReadListActivity.class,
                next(list, SearchReadListActivity.class)).setup().get();
        EditText box = search.findViewById(R.id.search_view);
        // Searching with the box empty must show the prompt toast instead of searching.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("请输入缴费号", ShadowToast.getTextOfLatestToast());
        box.setText("A0604");
        // The editor action starts the search, as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        StubBackend.Request request = backend.lastRequest("getway/readingCharge/readMeter/any/getMeterAmountByAccountNo");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"accountNo\":\"A0604\""));
        click(rowOf(search.findViewById(R.id.search_recycler), "孙丽"));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming before any charging choice is ticked must show a toast and leave the dialog
        // open.
        click(dialog.findViewById(R.id.ok_tv));
        assertEquals("请选择计费方式", ShadowToast.getTextOfLatestToast());
        // Ticking check01 lets the next confirm start ReadActivity with generateFree "1".
        click(dialog.findViewById(R.id.check01));
        click(dialog.findViewById(R.id.ok_tv));
        Intent read = next(search, ReadActivity.class);
        assertEquals("1", read.getStringExtra("generateFree"));
        assertEquals(604L, (long) ((CustomerReadListEntity) read.getSerializableExtra("detail")).getAccountId());
    }
}
