package com.syrirel.gasmanager.modules.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.GasAddressInfo;
import com.syrirel.gasmanager.modules.installation.apply.collect.UserApplyCollectActivity;
import com.syrirel.gasmanager.modules.installation.apply.step.ApplyFourFragment;
import com.syrirel.gasmanager.modules.installation.apply.step.ApplyNewFragment;
import com.syrirel.gasmanager.modules.installation.apply.step.UserApplyActivity;
import com.syrirel.gasmanager.modules.reading.modify.UseGasAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserApplyTest extends InstallTestBase {
    @Override
    protected String data() {
        return "/backend-install-tasks";
    }

    /** 个户新装 filled through its labelled rows: step 1 refuses what is missing, goes on to the handler step and to the submit, which carries step 1's 片区. */
    @Test
    public void newInstallFilledThroughItsRowsReachesSubmit() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(PageRouter.openPageByUrl(home, "Native.A10005?", null, 0));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(UserApplyActivity.class.getName(), intent.getComponent().getClassName());
        UserApplyActivity apply = Robolectric.buildActivity(UserApplyActivity.class, intent).setup().get();
        idle();

        Fragment first = apply.getFragments().get(0);
        assertTrue(first instanceof ApplyNewFragment);
        View form = first.getView();
        // The step saves 联系电话 from its own row; the phone list it doesn't read isn't offered.
        assertEquals(View.GONE, form.findViewById(R.id.add_btn).getVisibility());
        click(form.findViewById(R.id.next_btn));
        assertEquals("请选择用气性质", ShadowToast.getTextOfLatestToast());
        click(row(form, "用气性质").getValueView());
        ListView natures = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        natures.performItemClick(natures.getChildAt(0), 0, 0);
        idle();
        assertEquals("居民", row(form, "用气性质").getValueText().toString());
        click(form.findViewById(R.id.next_btn));
        assertEquals("身份证号不能为空", ShadowToast.getTextOfLatestToast());

        type(form, "身份证号", "510100199001010011");
        type(form, "姓名", "李明");
        type(form, "联系电话", "13800000001");
        click(row(form, "所在地区").getValueView());
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("青羊区府南街道", row(form, "所在地区").getValueText().toString());
        click(row(form, "小区").getValueView());
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "幸福小区");
        String district = row(form, "片区").getValueText().toString();
        click(form.findViewById(R.id.next_btn));
        assertEquals("用气地址不能为空", ShadowToast.getTextOfLatestToast());
        GasAddressInfo address = new GasAddressInfo();
        address.setAddress("幸福路12号");
        first.onActivityResult(2022, Activity.RESULT_OK, new Intent().putExtra("result", address));
        click(form.findViewById(R.id.next_btn));

        Fragment four = apply.getFragments().get(3);
        assertTrue(four instanceof ApplyFourFragment);
        assertTrue(four.isVisible());
        View step = four.getView();
        // Step 4 fills 经办人 and 经办人电话 from step 1's customer.
        assertEquals("李明", row(step, "经办人").getValueText().toString());
        assertEquals("13800000001", row(step, "经办人电话").getValueText().toString());
        click(step.findViewById(R.id.next_btn));
        Intent collect = shadowOf(apply).getNextStartedActivity();
        assertEquals(UserApplyCollectActivity.class.getName(), collect.getComponent().getClassName());

        UserApplyCollectActivity summary = Robolectric.buildActivity(UserApplyCollectActivity.class, collect).setup().get();
        idle();
        View shown = summary.getWindow().getDecorView();
        assertEquals("李明", row(shown, "姓名").getValueText().toString());
        click(find(shown, "提交"));
        StubBackend.Request submit = backend.lastRequest("getway/install/apply/submit");
        assertNotNull(ShadowToast.getTextOfLatestToast() + backend.requests(), submit);
        assertTrue(submit.body, submit.body.contains("李明") && submit.body.contains("幸福路12号") && submit.body.contains("510100199001010011"));
        // The 片区 shown on step 1 goes out as communityArea, not the gas address.
        assertTrue(submit.body, submit.body.contains("\"communityArea\":\"" + district + "\""));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** 室外整改: the 区域 picked on step 1 is the one the summary shows. */
    @Test
    public void outdoorKeepsThePickedArea() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserApplyActivity.class)
                .putExtra(UserApplyActivity.Index_Record, UserApplyActivity.Index_C);
        UserApplyActivity apply = Robolectric.buildActivity(UserApplyActivity.class, intent).setup().get();
        idle();
        View form = apply.getFragments().get(0).getView();
        click(row(form, "区域").getValueView());
        ListView areas = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        areas.performItemClick(areas.getChildAt(0), 0, 0);
        type(form, "姓名", "李明");
        type(form, "联系电话", "13800000001");
        click(form.findViewById(R.id.next_btn));
        click(apply.getFragments().get(1).getView().findViewById(R.id.next_btn));
        click(apply.getFragments().get(3).getView().findViewById(R.id.next_btn));
        Intent collect = shadowOf(apply).getNextStartedActivity();
        UserApplyCollectActivity summary = Robolectric.buildActivity(UserApplyCollectActivity.class, collect).setup().get();
        idle();
        assertEquals("城区", row(summary.getWindow().getDecorView(), "区域").getValueText().toString());
    }

    /** 楼盘新装: the 区域 picked on step 1 is the one the gas address picker opens on. */
    @Test
    public void buildingAddressOpensOnThePickedArea() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserApplyActivity.class)
                .putExtra(UserApplyActivity.Index_Record, UserApplyActivity.Index_E);
        UserApplyActivity apply = Robolectric.buildActivity(UserApplyActivity.class, intent).setup().get();
        idle();
        View form = apply.getFragments().get(0).getView();
        click(row(form, "区域").getValueView());
        ListView areas = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        areas.performItemClick(areas.getChildAt(1), 1, 1);
        click(row(form, "用气地址"));
        Intent picker = shadowOf(apply).getNextStartedActivity();
        UseGasAddressActivity address = Robolectric.buildActivity(UseGasAddressActivity.class, picker).setup().get();
        assertTrue(((CheckBox) address.findViewById(R.id.cb_Township)).isChecked());
    }

    /** Opened for approval, the application held in the approval is shown with 通过/拒绝. */
    @Test
    public void approvalShowsTheApplicationItHolds() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserApplyCollectActivity.class)
                .putExtra("APPROVE_FROM", 999).putExtra("APPROVE", 31L);
        UserApplyCollectActivity approval = Robolectric.buildActivity(UserApplyCollectActivity.class, intent).setup().get();
        idle();
        assertNotNull(backend.lastRequest("getway/install/approve/getInstallApproveDetail"));
        View shown = approval.getWindow().getDecorView();
        assertEquals("李明", row(shown, "姓名").getValueText().toString());
        assertEquals("用户新装", row(shown, "工程类型").getValueText().toString());
        assertNotNull(find(shown, "通过"));
    }
}
