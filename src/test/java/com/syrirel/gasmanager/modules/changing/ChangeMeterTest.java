/*
 * Drives the meter-change screens with its own helpers: an idle that runs the main looper several
 * times, a paced tap, a check that pops the next started intent, and a text search by substring.
 * The first test follows the main screen to the change form. It expects a toast while the new
 * meter number is empty and, once a number is typed, the result screen to start and the form to
 * finish. The second test opens the records list and checks row text. It opens search from a menu
 * item, expects an empty query to be refused, then taps a row and expects its details screen to
 * start.
 */
package com.syrirel.gasmanager.modules.changing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.changing.change.ChangeActivity;
import com.syrirel.gasmanager.modules.changing.detail.ChangeDetailActivity;
import com.syrirel.gasmanager.modules.changing.records.ChangeRecordsActivity;
import com.syrirel.gasmanager.modules.changing.result.ChangeResultActivity;
import com.syrirel.gasmanager.modules.changing.search.ChangeSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Meter changing: the home screen, the change form, the records and their search. */
@RunWith(RobolectricTestRunner.class)
public class ChangeMeterTest {

    private static void idle() {
        // Makes five idle passes in a row, a fixed count rather than a loop that waits until
        // nothing is queued.
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) throws InterruptedException {
        // A real-time pause, so successive taps are at least 550 ms apart.
        Thread.sleep(550);
        // Fails for a view with no click listener, because performClick then returns false.
        assertTrue(view.performClick());
        idle();
    }

    private static Intent next(Activity from, Class<?> expected) {
        // Popping the intent consumes it, so each expected start can be checked only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static View findByText(View root, String text) {
        // Matches on contains rather than equality, so the search text "X" finds a label that
        // reads "Address: X". Only shown views count.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findByText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void changingAMeterNeedsTheNewMeterAndShowsTheResult() throws Exception {
        // An explicit intent naming the main screen stands in for the launcher start.
        Activity main = Robolectric.buildActivity(ChangeMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeMainActivity.class)).setup().get();
        idle();
        click(main.findViewById(R.id.change_btn));
        ChangeActivity change = Robolectric.buildActivity(ChangeActivity.class, next(main, ChangeActivity.class)).setup().get();
        idle();
        click(change.findViewById(R.id.submit_btn));
        // Submitting with the new meter number empty is refused with a toast, and nothing is
        // started.
        assertEquals("请扫描或输入新表号", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.et_change_new_meter)).setText("M990001");
        click(change.findViewById(R.id.submit_btn));
        // After a valid submit the result screen is started and the form finishes.
        next(change, ChangeResultActivity.class);
        assertTrue(change.isFinishing());
    }

    @Test
    public void recordsListSearchRefusesEmptyTextAndRowOpensDetails() throws Exception {
        Activity main = Robolectric.buildActivity(ChangeMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeMainActivity.class)).setup().get();
        idle();
        click(main.findViewById(R.id.record_btn));
        Activity records = Robolectric.buildActivity(ChangeRecordsActivity.class, next(main, ChangeRecordsActivity.class)).setup().get();
        idle();
        View root = records.getWindow().getDecorView();
        assertNotNull(findByText(root, "未成功"));
        View row = findByText(root, "测试名字9");
        assertNotNull(row);
        assertNotNull(findByText(root, "地址：崇州市街边23号"));

        // The search screen is reached through the menu_download item of the records list.
        shadowOf(records).clickMenuItem(R.id.menu_download);
        Activity search = Robolectric.buildActivity(ChangeSearchActivity.class, next(records, ChangeSearchActivity.class)).setup().get();
        idle();
        EditText box = search.findViewById(R.id.search_view);
        // The search key is pressed while the box is still empty.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());

        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        // The loop above climbs from the label to the RecyclerView's direct child, the row's item
        // view, and that view is tapped.
        click(row);
        // The details intent is read from records, because the row tap happened on that screen.
        next(records, ChangeDetailActivity.class);
    }
}
