package com.syrirel.gasmanager.modules.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.GasAddressInfo;
import com.syrirel.gasmanager.modules.installation.apply.collect.UserApplyCollectActivity;
import com.syrirel.gasmanager.modules.installation.apply.step.ApplyFourFragment;
import com.syrirel.gasmanager.modules.installation.apply.step.ApplyNewFragment;
import com.syrirel.gasmanager.modules.installation.apply.step.UserApplyActivity;
import com.syrirel.gasmanager.widget.KeyValueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserApplyTest extends InstallTestBase {

    private static void type(View root, int id, String text) {
        ((KeyValueView) root.findViewById(id)).setValueText(text);
    }

    @Test
    public void newInstallStepsRefuseEmptyFieldsAndReachTheCollectScreen() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(PageRouter.openPageByUrl(home, "Native.A10005?", null, 0));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(UserApplyActivity.class.getName(), intent.getComponent().getClassName());
        UserApplyActivity apply = Robolectric.buildActivity(UserApplyActivity.class, intent).setup().get();
        idle();
        assertNotNull(backend.lastRequest("getway/orgGovernmentArea/findPage"));

        Fragment first = apply.getFragments().get(0);
        assertTrue(first instanceof ApplyNewFragment);
        View form = first.getView();
        click(form.findViewById(R.id.next_btn));
        assertEquals("请选择用气性质", ShadowToast.getTextOfLatestToast());

        type(form, R.id.resident_rg, "居民");
        type(form, R.id.id_number, "510100199001010011");
        type(form, R.id.user_name, "李明");
        type(form, R.id.phone1, "13800000001");
        click(((KeyValueView) form.findViewById(R.id.area_kv)).getValueView());
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("青羊区府南街道", ((KeyValueView) form.findViewById(R.id.area_kv)).getValueText().toString());
        click(((KeyValueView) form.findViewById(R.id.plot)).getValueView());
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "幸福小区");
        assertEquals("幸福小区", ((KeyValueView) form.findViewById(R.id.plot)).getValueText().toString());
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
        click(step.findViewById(R.id.next_btn));
        assertEquals("经办人不能为空", ShadowToast.getTextOfLatestToast());
        type(step, R.id.apply_name, "李明");
        type(step, R.id.apply_phone, "13800000001");
        click(step.findViewById(R.id.next_btn));
        Intent collect = shadowOf(apply).getNextStartedActivity();
        assertEquals(UserApplyCollectActivity.class.getName(), collect.getComponent().getClassName());

        UserApplyCollectActivity summary = Robolectric.buildActivity(UserApplyCollectActivity.class, collect).setup().get();
        idle();
        assertEquals("李明", ((KeyValueView) summary.findViewById(R.id.user_name)).getValueText().toString());
        click(summary.findViewById(R.id.submit_btn));
        StubBackend.Request submit = backend.lastRequest("getway/install/apply/submit");
        assertNotNull(ShadowToast.getTextOfLatestToast() + backend.requests(), submit);
        assertTrue(submit.body, submit.body.contains("李明") && submit.body.contains("幸福路12号"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
