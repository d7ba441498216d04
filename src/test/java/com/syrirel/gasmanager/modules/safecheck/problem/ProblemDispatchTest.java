/*
 * Walks a problem's item list, opened by tapping 李明 on the problem list, through its actions. It
 * covers the solve dialog, dispatch by each handling way, reselection after a reload, customer
 * self-repair with a signed safety notice, and the dispatch-way dialog. Handling ways are chosen
 * by checking their buttons. Each action is judged by the toast it shows, the screen it starts, or
 * the JSON the stub back end recorded. solveSent reads the latest solve body without consuming it,
 * so repeated calls see the same request.
 */
package com.syrirel.gasmanager.modules.safecheck.problem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.check.CheckSafeContent;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.safecheck.ProblemsAndStatisticsTestBase;
import com.syrirel.gasmanager.modules.safecheck.order.DispatchCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.problem.dialog.ProblemDispatchDialog;
import com.syrirel.gasmanager.modules.safecheck.problem.dispatchlist.ProblemDispatchListActivity;
import com.syrirel.gasmanager.modules.safecheck.problem.list.ProblemListActivity;
import com.syrirel.gasmanager.modules.safecheck.problem.safeinform.SafeInformActivity;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A problem's items (a row of the problem list): solving them, dispatching them, and the customer's safety notice. */
@RunWith(RobolectricTestRunner.class)
public class ProblemDispatchTest extends ProblemsAndStatisticsTestBase {

    private static ProblemDispatchListActivity openItems() throws Exception {
        // Opens the problem list through ProblemListTest.openList, taps 李明 in the pager's first
        // page, and builds the items screen from the intent that tap started.
        ProblemListActivity list = ProblemListTest.openList();
        ViewPager pager = list.findViewById(R.id.problem_vp);
        tapRow(pager.getChildAt(0).findViewById(R.id.problem_recycler), "李明");
        Intent next = shadowOf(list).getNextStartedActivity();
        ProblemDispatchListActivity activity = Robolectric.buildActivity(ProblemDispatchListActivity.class, next).setup().get();
        idle();
        return activity;
    }

    /**
     * Fails with "nothing sent" when no solve request was recorded, so callers can read the body
     * without a null check.
     */
    private static String solveSent() {
        StubBackend.Request request = backend.lastRequest("getway/check/checkSituationDetail/solve");
        assertNotNull("nothing sent", request);
        return request.body;
    }

    /**
     * setChecked on a compound button fires its change listener as a tap would, so the screen
     * reacts to the chosen way.
     */
    private static void check(Activity activity, int id) {
        ((CompoundButton) activity.findViewById(id)).setChecked(true);
    }

    @Test
    public void itemsArePreselectedAndTheSolveDialogSendsWhatWasTyped() throws Exception {
        ProblemDispatchListActivity activity = openItems();
        // The list is asked for check result 501; of its 3 items, 2 start selected.
        assertTrue(backend.lastRequest("getway/check/checkSituationDetail/listByCheckResultId").body.contains("\"checkResultId\":501"));
        RecyclerView items = activity.findViewById(R.id.recyclerView);
        assertEquals(3, items.getAdapter().getItemCount());
        assertEquals("共选中2项隐患", ((TextView) activity.findViewById(R.id.number)).getText().toString());
        // For these items slove2 is hidden and slove3 reads "客户自修".
        assertEquals(View.GONE, activity.findViewById(R.id.slove2).getVisibility());
        assertEquals("客户自修", ((TextView) activity.findViewById(R.id.slove3)).getText().toString());

        click(activity.findViewById(R.id.solve));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View sure = dialog.findViewById(com.syrirel.gasmanager.lc.R.id.sure);
        click(sure);
        // The dialog checks first that a way is chosen, then that the remark is not blank. Two
        // spaces count as blank, and no solve request is sent.
        assertEquals("请选择解决方式!", ShadowToast.getTextOfLatestToast());
        ((CompoundButton) dialog.findViewById(R.id.already_solve)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.content_et)).setText("  ");
        click(sure);
        assertEquals("请填写备注!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend.lastRequest("getway/check/checkSituationDetail/solve"));
        ((EditText) dialog.findViewById(R.id.content_et)).setText("已更换软管 ");
        click(sure);
        String sent = solveSent();
        // The remark is trimmed before sending, so "已更换软管 " goes out without its space. The body
        // also carries the preselected ids 801 and 802, solve mode 1 and org 10, and the dialog
        // then closes.
        assertTrue(sent, sent.contains("\"ids\":[801,802]") && sent.contains("\"solveMode\":1")
                && sent.contains("\"remark\":\"已更换软管\"") && sent.contains("\"orgId\":10"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dispatchNeedsItemsAndAWayAndEachWayGoesItsOwnRoad() throws Exception {
        ProblemDispatchListActivity activity = openItems();
        click(activity.findViewById(R.id.dispatch));
        // With items selected but no way chosen, dispatch only toasts.
        assertEquals("请先选择处理方式", ShadowToast.getTextOfLatestToast());
        // 委托维修 with two items: a merged dispatch of type 1.
        check(activity, R.id.slove1);
        click(activity.findViewById(R.id.dispatch));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DispatchCheckActivity.class.getName(), next.getComponent().getClassName());
        // Both DISPATCH_TYPE and DISPATCH_WAY must be 1; a missing extra would read as
        // getIntExtra's default 0 and fail.
        assertEquals(1, next.getIntExtra("DISPATCH_TYPE", 0));
        assertEquals(1, next.getIntExtra("DISPATCH_WAY", 0));
        // 无需处理 solves at once with mode 4.
        check(activity, R.id.slove4);
        click(activity.findViewById(R.id.dispatch));
        // Each of the three solveSent calls reads the same last request, the one slove4 made. This
        // body uses the key sloveModeNew, unlike the dialog's solveMode.
        assertTrue(solveSent(), solveSent().contains("\"ids\":[801,802]") && solveSent().contains("\"sloveModeNew\":4"));
        // Nothing selected: both buttons refuse.
        ((CompoundButton) activity.findViewById(R.id.check_all)).setChecked(false);
        assertEquals("共选中0项隐患", ((TextView) activity.findViewById(R.id.number)).getText().toString());
        click(activity.findViewById(R.id.dispatch));
        assertEquals("请先选择隐患项", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.solve));
        assertEquals("请先选中隐患项", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterASolveReloadsTheListItsItemsAreSelectedAgain() throws Exception {
        ProblemDispatchListActivity activity = openItems();
        // The slove4 solve is sent first. The dispatch after it opens DispatchCheckActivity only
        // if the items are still selected, and a refusal puts its toast into the failure message.
        check(activity, R.id.slove4);
        click(activity.findViewById(R.id.dispatch));
        assertNotNull(backend.lastRequest("getway/check/checkSituationDetail/solve"));
        check(activity, R.id.slove1);
        click(activity.findViewById(R.id.dispatch));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(ShadowToast.getTextOfLatestToast(), next);
        assertEquals(DispatchCheckActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void customerRepairSendsTheSignedSafetyNotice() throws Exception {
        // Stores safety content for gas use type 1; the notice screen's safe_btn must show its
        // text.
        CheckSafeContent rules = new CheckSafeContent();
        rules.setUseGasType(1);
        rules.setContent("安全用气须知");
        dao().getCheckSafeContentDao().insert(rules);
        ProblemDispatchListActivity items = openItems();
        check(items, R.id.slove3);
        click(items.findViewById(R.id.dispatch));
        // The self-repair way first asks the server for the handling notice with check type 1,
        // then starts the notice screen for a result.
        assertTrue(backend.lastRequest("getway/check/safe/getProblemHandleNotificationByOrgId").body.contains("\"checkType\":1"));
        ShadowActivity.IntentForResult request = shadowOf(items).getNextStartedActivityForResult();
        assertEquals(SafeInformActivity.class.getName(), request.intent.getComponent().getClassName());
        SafeInformActivity inform = Robolectric.buildActivity(SafeInformActivity.class, request.intent).setup().get();
        idle();
        assertEquals("请尽快自行维修燃气隐患。", ((TextView) inform.findViewById(R.id.content)).getText().toString());
        assertEquals("隐患告知书", ((TextView) inform.findViewById(R.id.tv_title)).getText().toString());
        click(inform.findViewById(R.id.safe_btn));
        assertNotNull(findByText(inform.getWindow().getDecorView(), "安全用气须知"));

        click(inform.findViewById(R.id.sure_btn));
        // Confirming needs the signature first and the agreement second, and each is refused with
        // its own toast.
        assertEquals("请签字", ShadowToast.getTextOfLatestToast());
        click(inform.findViewById(R.id.sign_view));
        ShadowActivity.IntentForResult sign = shadowOf(inform).getNextStartedActivityForResult();
        assertEquals(SignatureActivity.class.getName(), sign.intent.getComponent().getClassName());
        // A three-byte file is written to the cache folder, and its path comes back under
        // SIGNATURE_PATH with RESULT_OK, in the form the screen reads from SignatureActivity.
        File signature = new File(inform.getCacheDir(), "sign.png");
        java.nio.file.Files.write(signature.toPath(), new byte[]{1, 2, 3});
        shadowOf(inform).receiveResult(sign.intent, Activity.RESULT_OK,
                new Intent().putExtra(SignatureActivity.SIGNATURE_PATH, signature.getAbsolutePath()));
        idle();
        click(inform.findViewById(R.id.sure_btn));
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        check(inform, R.id.aggrement_cb);
        click(inform.findViewById(R.id.sure_btn));
        // The signature file is uploaded, then solve is sent with mode 3, the notice marked read,
        // the notice text and the uploaded signature's address.
        assertNotNull(backend.lastRequest("file/fileUploadForNoDataBase"));
        String sent = solveSent();
        assertTrue(sent, sent.contains("\"ids\":[801,802]") && sent.contains("\"sloveModeNew\":3")
                && sent.contains("\"readNotificationContent\":true") && sent.contains("请尽快自行维修燃气隐患。")
                && sent.contains("http://files.example/check/sign.png"));
        // On success the notice screen finishes with RESULT_OK for the items screen that started
        // it.
        assertTrue(inform.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(inform).getResultCode());
    }

    /** No code of the app opens the dispatch dialog: shown over the items screen. */
    @Test
    public void dispatchDialogAsksForAWayAndHandsItOn() throws Exception {
        ProblemDispatchListActivity activity = openItems();
        // Starting at -1 shows whether the listener ran at all.
        AtomicInteger mode = new AtomicInteger(-1);
        ProblemDispatchDialog dialog = new ProblemDispatchDialog(activity).setOnSureListener(mode::set);
        dialog.show();
        idle();
        View sure = dialog.findViewById(com.syrirel.gasmanager.lc.R.id.sure);
        click(sure);
        // Confirming with no way chosen only toasts, and the listener keeps -1.
        assertEquals("请选择派工方式!", ShadowToast.getTextOfLatestToast());
        ((CompoundButton) dialog.findViewById(R.id.merge_dispatch)).setChecked(true);
        click(sure);
        // Choosing merge dispatch hands 1 to the listener, and the dialog closes.
        assertEquals(1, mode.get());
        assertFalse(dialog.isShowing());
    }
}
