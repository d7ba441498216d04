/*
 * Robolectric tests for searching the downloaded reading task and for the details of a meter
 * already read. search() builds the search screen directly, fills the box and fires the keyboard's
 * search action. The search tests need a synced list first so there is something to find, and the
 * details test sends a reading before opening the details screen by account id.
 */
package com.syrirel.gasmanager.modules.reading;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.reading.detail.ReadDetailActivity;
import com.syrirel.gasmanager.modules.reading.list.ReadListActivity;
import com.syrirel.gasmanager.modules.reading.list.search.ReadSearchActivity;
import com.syrirel.gasmanager.modules.reading.read.ReadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Searching the downloaded task (meters still to read), and the details of a meter already read. */
@RunWith(RobolectricTestRunner.class)
public class ReadSearchTest extends ReadingTestBase {

    private static ReadSearchActivity search(String text) {
        // No screen of the app starts the search; it is opened directly.
        ReadSearchActivity search = Robolectric.buildActivity(ReadSearchActivity.class).setup().get();
        // onEditorAction with IME_ACTION_SEARCH runs the search the way the keyboard's search key
        // does; there is no separate button.
        EditText box = search.findViewById(R.id.search_view);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        return search;
    }

    @Test
    public void searchFindsMeterAndOpensReading() throws Exception {
        // The search looks only at the downloaded task, so the list is synced first.
        ReadListTest.openAndSync(backend);
        ReadSearchActivity search = search("王芳");
        RecyclerView list = search.findViewById(R.id.search_recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        click(rowOf(list, "王芳"));
        // The hit opens the reading screen with its own account id, 502.
        assertEquals(502L, next(search, ReadActivity.class).getLongExtra("extra.ACCOUNT_ID", -1));
    }

    @Test
    public void emptySearchIsRefused() {
        // Whitespace-only input is refused with a toast before any search runs.
        search(" ");
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    /** The search opens a read meter's details with its account id (read meters leave the task, so it is started so here). */
    @Test
    public void detailsShowTheSentReading() throws Exception {
        ReadListActivity list = ReadListTest.openAndSync(backend);
        click(rowOf(list.findViewById(R.id.record_recyclerview), "李明"));
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class, next(list, ReadActivity.class)).setup().get();
        idle();
        type(read.findViewById(R.id.cur_reading_tv), "130.5");
        click(read.findViewById(R.id.submit_btn));
        answerDialog(DialogInterface.BUTTON_POSITIVE);

        // The details screen is built with account 501, the meter just read.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadDetailActivity.class).putExtra("extra.ACCOUNT_ID", 501L);
        ReadDetailActivity detail = Robolectric.buildActivity(ReadDetailActivity.class, intent).setup().get();
        idle();
        // 130.5 is shown to two places with a unit; the usage is 130.5 minus the last total of
        // 120.
        assertEquals("130.50m³", ((TextView) detail.findViewById(R.id.cur_reading_tv)).getText().toString());
        assertEquals("10.50m³", ((TextView) detail.findViewById(R.id.cur_gas_tv)).getText().toString());
    }
}
