/*
 * Checks the project-check screen of one listed task, built by open() from the goblin a
 * ProjectCheck row passes. The first test saves a typed result and follows the record menu to the
 * progress list. The second walks the households checks on submit, then answers the required item
 * in ExamineItemActivity before the submit is allowed out.
 */
package com.syrirel.gasmanager.modules.installation.examine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.InstallTestBase;
import com.syrirel.gasmanager.modules.installation.examine.examineitem.ExamineItemActivity;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.record.InstallRecordActivity;
import com.syrirel.gasmanager.widget.KeyValueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Examination of the works of a listed task (a building project with one required item). */
@RunWith(RobolectricTestRunner.class)
public class ExamineTest extends InstallTestBase {

    /**
     * Each test starts here, after the detail request has been answered and applied to the views.
     */
    private ExamineActivity open() {
        // The goblin InstallListFragment hands on for a ProjectCheck row.
        ExtraGoblin goblin = new ExtraGoblin();
        goblin.setTaskId(11L);
        goblin.setTaskDetailId(301L);
        goblin.setStepType(InstallStepType.ProjectCheck);
        goblin.setUnDoneCount(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamineActivity.class).putExtra("EXTRA_GOBLIN", goblin);
        ExamineActivity activity = Robolectric.buildActivity(ExamineActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * The examine fields are KeyValueView rows, so they are read and set through their value text.
     */
    private static KeyValueView kv(ExamineActivity a, int id) {
        return (KeyValueView) a.findViewById(id);
    }

    @Test
    public void savesTypedResultAndShowsTheRecord() throws Exception {
        ExamineActivity activity = open();
        assertNotNull(backend.lastRequest("getway/install/check/getDetail"));
        assertTrue(texts(activity.getWindow().getDecorView()).contains("幸福路12号"));
        assertEquals("张伟", kv(activity, R.id.examine_personnel).getValueText().toString());
        // The result is set on the row directly, with no key events.
        kv(activity, R.id.examine_result).setValueText("验收合格");
        click(activity.findViewById(R.id.save_btn));
        StubBackend.Request save = backend.lastRequest("getway/install/check/saveDetail");
        assertNotNull(save);
        assertTrue(save.body, save.body.contains("验收合格"));

        shadowOf(activity).clickMenuItem(R.id.record_detail);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InstallRecordActivity.class.getName(), next.getComponent().getClassName());
        InstallRecordActivity record = Robolectric.buildActivity(InstallRecordActivity.class, next).setup().get();
        idle();
        // The progress request must carry detail 301 from the goblin, and the list shows the two
        // entries returned.
        assertTrue(backend.lastRequest("getway/install/task/queryTaskDetailProgress").body.contains("301"));
        assertEquals(2, ((RecyclerView) record.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void submitNeedsHouseholdsWithinThePlotAndEveryRequiredItem() throws Exception {
        ExamineActivity activity = open();
        View submit = activity.findViewById(R.id.submit_btn);
        click(submit);
        assertEquals("验收户数不能为空", ShadowToast.getTextOfLatestToast());
        // Traced bounds: an empty field is refused first, 0 falls below the floor of 1, and 3
        // exceeds the 100 − 98 = 2 households left, so 2 is the largest count that passes.
        kv(activity, R.id.households_et).setValueText("0");
        click(submit);
        assertEquals("本次验收户数不能小于1", ShadowToast.getTextOfLatestToast());
        // The plot holds 100 households, 98 of them already accepted.
        kv(activity, R.id.households_et).setValueText("3");
        click(submit);
        assertEquals("本次验收户数不能超过2", ShadowToast.getTextOfLatestToast());
        kv(activity, R.id.households_et).setValueText("2");
        click(submit);
        // Even with a valid count, nothing is sent while the required item is unanswered.
        assertNull(backend.lastRequest("getway/install/check/submitDetail"));

        click(activity.findViewById(R.id.examine_project));
        // The item screen is started for result, and this intent is passed back to receiveResult
        // so the answer matches its request.
        Intent items = shadowOf(activity).getNextStartedActivityForResult().intent;
        ExamineItemActivity itemScreen = Robolectric.buildActivity(ExamineItemActivity.class, items).setup().get();
        idle();
        RadioButton yes = (RadioButton) itemScreen.findViewById(R.id.yes);
        yes.setChecked(true);
        // A back press is how the item screen ends with its answers; its result code and intent
        // are then delivered to the examine screen by hand.
        itemScreen.onBackPressed();
        shadowOf(activity).receiveResult(items, shadowOf(itemScreen).getResultCode(), shadowOf(itemScreen).getResultIntent());
        idle();
        click(submit);
        StubBackend.Request sent = backend.lastRequest("getway/install/check/submitDetail");
        assertNotNull(ShadowToast.getTextOfLatestToast(), sent);
        // households must go out as a number, and isQualified 1 follows from the yes answer.
        assertTrue(sent.body, sent.body.contains("\"households\":2") && sent.body.contains("\"isQualified\":1"));
    }
}
