package com.syrirel.gasmanager.modules.reading;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.reading.detail.ReadDetailActivity;
import com.syrirel.gasmanager.modules.reading.list.ReadListActivity;
import com.syrirel.gasmanager.modules.reading.list.search.ReadSearchActivity;
import com.syrirel.gasmanager.modules.reading.read.ReadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Searching the downloaded task: a meter already read opens its details, one not read opens the reading. */
@RunWith(RobolectricTestRunner.class)
public class ReadSearchTest extends ReadingTestBase {

    private static ReadSearchActivity search(String text) {
        // No screen of the app starts the search; it is opened directly.
        ReadSearchActivity search = Robolectric.buildActivity(ReadSearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.search_view);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        return search;
    }

    @Test
    public void readMeterOpensDetailsUnreadOpensReading() throws Exception {
        ReadListActivity list = ReadListTest.openAndSync(backend);
        click(rowOf(list.findViewById(R.id.record_recyclerview), "李明"));
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class, next(list, ReadActivity.class)).setup().get();
        idle();
        ((EditText) read.findViewById(R.id.cur_reading_tv)).setText("130.5");
        click(read.findViewById(R.id.submit_btn));
        answerDialog(DialogInterface.BUTTON_POSITIVE);

        ReadSearchActivity search = search("A0501");
        click(rowOf(search.findViewById(R.id.search_recycler), "李明"));
        ReadDetailActivity detail = Robolectric.buildActivity(ReadDetailActivity.class,
                next(search, ReadDetailActivity.class)).setup().get();
        idle();
        assertEquals("130.50m³", ((TextView) detail.findViewById(R.id.cur_reading_tv)).getText().toString());
        assertEquals("10.50m³", ((TextView) detail.findViewById(R.id.cur_gas_tv)).getText().toString());

        search = search("A0502");
        click(rowOf(search.findViewById(R.id.search_recycler), "王芳"));
        assertEquals(502L, next(search, ReadActivity.class).getLongExtra("extra.ACCOUNT_ID", -1));
    }

    @Test
    public void emptySearchIsRefused() {
        search(" ");
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
    }
}
