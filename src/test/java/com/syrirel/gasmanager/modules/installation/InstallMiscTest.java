package com.syrirel.gasmanager.modules.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;
import com.syrirel.gasmanager.modules.installation.apply.step.UserApplyActivity;
import com.syrirel.gasmanager.modules.installation.budget.BudgetActivity;
import com.syrirel.gasmanager.modules.installation.list.InstallListActivity;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.main.InstallMainActivity;
import com.syrirel.gasmanager.modules.installation.reject.RejectActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.login.ServerConfigEntity;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Installation screens no code opens (started from their intent), and the budget's stage rules; data in backend-misc/. */
@RunWith(RobolectricTestRunner.class)
public class InstallMiscTest extends InstallTestBase {
    @Before
    @Override
    public void signIn() throws Exception {
        super.signIn();
        backend.stop();
        backend = StubBackend.start(Paths.get(InstallMiscTest.class.getResource("/backend-misc").toURI()), 0);
        ServerConfigEntity config = ApiConfig.getServerConfig();
        config.setBaseUrl(backend.baseUrl());
        ApiConfig.updateServerConfig(config);
        RetrofitService.getInstance(RuntimeEnvironment.getApplication()).refresh();
        List<UserPermissionRes> permissions = new ArrayList<>();
        for (String code : new String[]{"A10005", "A10006", "A10007", "A10010", "A10011", "A10113", "A10034"}) {
            UserPermissionRes res = new UserPermissionRes();
            res.setCode(code);
            permissions.add(res);
        }
        UserManager.getInstance().setCurUserPermission(permissions);
    }

    /** Tiles follow the permissions, the org's old-plot service adds its tile after the apply tiles, and each opens its screen. */
    @Test
    public void installMainTilesOpenTheirScreens() throws Exception {
        Activity main = Robolectric.buildActivity(InstallMainActivity.class).setup().get();
        idle();
        View grid = main.findViewById(com.syrirel.gasmanager.lc.R.id.recycler);
        assertEquals(Arrays.asList("个户新装", "用气变更", "室外整改", "林盘新装", "楼盘新装", "老小区新装", "业务列表"), texts(grid));
        assertTrue(backend.lastRequest("getway/orgSystemConfig/getConfig").body.contains("\"systemConfigCode\":\"10018\""));
        click(find(grid, "老小区新装"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UserApplyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(UserApplyActivity.Index_F, next.getStringExtra(UserApplyActivity.Index_Record));
        click(find(grid, "业务列表"));
        assertEquals(InstallListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The rejection list shows its rows; reply opens the reply bar, a row tap closes it and opens the bottom sheet. */
    @Test
    public void rejectRepliesAndShowsSheet() throws Exception {
        Activity reject = Robolectric.buildActivity(RejectActivity.class).setup().get();
        assertEquals("驳回详情", ((TextView) reject.findViewById(R.id.title_name)).getText().toString());
        ListView list = reject.findViewById(R.id.reject_list);
        assertEquals(50, list.getAdapter().getCount());
        View bar = reject.findViewById(R.id.bottom_relative);
        assertEquals(View.GONE, bar.getVisibility());
        click(list.getChildAt(0).findViewById(R.id.reply));
        assertEquals(View.VISIBLE, bar.getVisibility());
        ((EditText) reject.findViewById(R.id.send_edit)).setText("已补齐资料");
        assertEquals(reject.getResources().getColor(R.color.colorPrimary), ((TextView) reject.findViewById(R.id.send)).getCurrentTextColor());
        Thread.sleep(550);
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle();
        assertEquals(View.GONE, bar.getVisibility());
        assertNotNull(((FragmentActivity) reject).getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    /** The rejection sheet opened from a row, shown through a rotation: it still lists the screen's 50 rows. */
    @Test
    public void rejectSheetKeepsItsRowsThroughRecreation() throws Exception {
        ActivityController<RejectActivity> screen = Robolectric.buildActivity(RejectActivity.class).setup();
        ListView list = screen.get().findViewById(R.id.reject_list);
        Thread.sleep(550); // a click within 500 ms of the last one is dropped
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle();
        screen.recreate();
        idle();
        DialogFragment sheet = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("dialog");
        assertEquals(50, ((RecyclerView) sheet.getDialog().findViewById(R.id.bottom_list)).getAdapter().getItemCount());
    }

    /** Picking the first stage's node for the second stage is refused on submit as a repeated project progress. */
    @Test
    public void budgetRefusesRepeatedProgress() throws Exception {
        ExtraGoblin goblin = new ExtraGoblin();
        goblin.setTaskId(11L);
        goblin.setTaskDetailId(201L);
        goblin.setStepType(InstallStepType.BudgetConfirmation);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BudgetActivity.class).putExtra("EXTRA_GOBLIN", goblin);
        Activity budget = Robolectric.buildActivity(BudgetActivity.class, intent).setup().get();
        idle();
        click(find(budget.getWindow().getDecorView(), "通气后"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.project_name)).setSelection(0);
        idle();
        click(dialog.findViewById(R.id.ensure));
        click(budget.findViewById(R.id.submit_btn));
        assertEquals("工程进度不能重复!", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("getway/install/confirm/submitDetail"));
    }
}
