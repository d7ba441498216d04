package com.syrirel.gasmanager.modules.installation.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.InstallWorksAndGasTestBase;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.monitoring.bottom.ProgressBarBottomFragment;
import com.syrirel.gasmanager.modules.installation.monitoring.details.MonitoringActivity;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.ProcessEntity;
import com.syrirel.gasmanager.modules.installation.monitoring.details.flow.MonitoringFlowActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Project monitoring details of a listed task: shows the project header the back end returns. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringDetailTest extends InstallWorksAndGasTestBase {
    /** Opened with the extras a list row hands on (MonitoringListActivity's item click). */
    private static MonitoringActivity open() {
        return screen().get();
    }

    /** The same screen, with its controller to recreate it. */
    private static ActivityController<MonitoringActivity> screen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonitoringActivity.class)
                .putExtra("taskId", 501L).putExtra("taskDetailId", 5011L)
                .putExtra("step", InstallStepType.UnsealedVentilation);
        ActivityController<MonitoringActivity> screen = Robolectric.buildActivity(MonitoringActivity.class, intent).setup();
        idle();
        return screen;
    }

    /** Shows the sheet on the screen, recreates the screen as a rotation does, and gives the sheet's dialog after it. */
    private static Dialog recreateShowing(ActivityController<MonitoringActivity> screen, DialogFragment sheet) {
        sheet.show(screen.get().getSupportFragmentManager(), "sheet");
        idle();
        screen.recreate();
        idle();
        return ((DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("sheet")).getDialog();
    }

    @Test
    public void listRowOpensDetailsOfTheProject() {
        MonitoringActivity activity = open();
        assertNotNull(backend.lastRequest("getway/unseal/unseal/queryOne"));
        assertNotNull(backend.lastRequest("getway/install/task/queryTaskDetailProgress"));
        assertEquals("TQ20231105001", ((TextView) activity.findViewById(R.id.applyId)).getText().toString());
        assertEquals("孙丽", ((TextView) activity.findViewById(R.id.userName)).getText().toString());
        assertEquals("幸福路3号1单元201", ((TextView) activity.findViewById(R.id.userAddress)).getText().toString());
        assertEquals("启封通气", ((TextView) activity.findViewById(R.id.project_type)).getText().toString());
    }

    @Test
    public void moreOpensTheFlowOfSteps() throws Exception {
        MonitoringActivity activity = open();
        click(activity.findViewById(R.id.more_btn));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MonitoringFlowActivity.class.getName(), next.getComponent().getClassName());
        MonitoringFlowActivity flow = Robolectric.buildActivity(MonitoringFlowActivity.class, next).setup().get();
        idle();
        RecyclerView steps = flow.findViewById(R.id.recyclerView);
        assertEquals(2, steps.getAdapter().getItemCount());
    }

    /** 预算详情 with three fee rows, taller than the window: swiped up, the sheet opens and its content scrolls to 关闭, which closes it. */
    @Test
    public void budgetSheetScrollsToItsClose() throws Exception {
        MonitoringActivity activity = open();
        click(activity.findViewById(R.id.budget_details));
        Dialog sheet = ShadowDialog.getLatestDialog();
        View decor = sheet.getWindow().getDecorView();
        View close = sheet.findViewById(R.id.close_tv);
        assertFalse(shown(close, decor));
        swipeUp(decor);
        swipeUp(decor);
        assertTrue(shown(close, decor));
        click(close);
        assertFalse(sheet.isShowing());
    }

    /** The budget sheet the screen built, shown through a rotation: it still lists the three fee rows and the total. */
    @Test
    public void budgetSheetKeepsItsFeesThroughRecreation() {
        ActivityController<MonitoringActivity> screen = screen();
        Dialog sheet = recreateShowing(screen, ReflectionHelpers.getField(screen.get(), "budgetBottomFragment"));
        assertEquals(3, ((ListView) sheet.findViewById(R.id.budget_list)).getAdapter().getCount());
        assertEquals("3500.00", ((TextView) sheet.findViewById(R.id.total_money)).getText().toString());
    }

    /** The progress sheet the screen built, shown through a rotation: it still lists the fee's stage. */
    @Test
    public void processSheetKeepsItsStagesThroughRecreation() {
        ActivityController<MonitoringActivity> screen = screen();
        Dialog sheet = recreateShowing(screen, ReflectionHelpers.getField(screen.get(), "processBottomFragment"));
        ListView stages = sheet.findViewById(R.id.stages_list);
        assertEquals(1, stages.getAdapter().getCount());
        assertEquals(Arrays.asList("通气后", "已支付", "已完成"), texts(stages.getAdapter().getView(0, null, stages)));
    }

    /** The payment sheet the screen built, shown through a rotation: it still lists the fee's payment. */
    @Test
    public void paySheetKeepsItsPaymentsThroughRecreation() {
        ActivityController<MonitoringActivity> screen = screen();
        Dialog sheet = recreateShowing(screen, ReflectionHelpers.getField(screen.get(), "payBottomFragment"));
        ListView payments = sheet.findViewById(R.id.pay_list);
        assertEquals(1, payments.getAdapter().getCount());
        assertTrue(texts(payments.getAdapter().getView(0, null, payments)).contains("李会计"));
    }

    /** The step sheet made from the screen's steps, shown through a rotation: it still shows both steps. */
    @Test
    public void progressSheetKeepsItsStepsThroughRecreation() {
        ActivityController<MonitoringActivity> screen = screen();
        List<ProcessEntity> steps = ReflectionHelpers.getField(screen.get(), "flowEntities");
        Dialog sheet = recreateShowing(screen, new ProgressBarBottomFragment(screen.get(), steps, 5011L, 501L));
        List<String> shown = texts(sheet.findViewById(R.id.process_parent));
        assertTrue(shown.toString(), shown.contains("业务处理人:周工") && shown.contains("业务处理人:吴工"));
    }

    /** The view is drawn whole within the window. */
    private static boolean shown(View view, View decor) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= decor.getHeight();
    }

    /** A finger drawn up the sheet, from near the window's foot to near its top. */
    private static void swipeUp(View decor) {
        long down = SystemClock.uptimeMillis();
        int x = decor.getWidth() / 2;
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, decor.getHeight() - 20, 0));
        for (int y = decor.getHeight() - 30; y > 20; y -= 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            decor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 20, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
