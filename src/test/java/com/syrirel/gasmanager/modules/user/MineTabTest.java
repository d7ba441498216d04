package com.syrirel.gasmanager.modules.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.modules.UserTestBase;
import com.syrirel.gasmanager.modules.user.changepass.ChangePassActivity;
import com.syrirel.gasmanager.modules.user.help.HelpActivity;
import com.syrirel.gasmanager.modules.user.login.LoginActivity;
import com.syrirel.gasmanager.modules.user.mine.QRCodeActivity;
import com.syrirel.gasmanager.modules.user.mine.UserDetailInfoActivity;
import com.syrirel.gasmanager.modules.user.set.SetActivity;
import com.syrirel.gasmanager.modules.user.set.commonDvice.CommonDeviceAct;

import backend.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab's entries, each opened from the tab as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends UserTestBase {

    @Test
    public void userDetailsShowTheUserAndItsQrCode() throws Exception {
        Activity home = openTab("我的");
        UserDetailInfoActivity details = tapAndFollow(home, R.id.user_info_container, UserDetailInfoActivity.class);
        assertEquals("张伟", ((TextView) details.findViewById(R.id.name)).getText().toString());
        assertEquals("安检一组", ((TextView) details.findViewById(R.id.section)).getText().toString());
        QRCodeActivity qr = tapAndFollow(details, R.id.code_view, QRCodeActivity.class);
        assertEquals("张伟", ((TextView) qr.findViewById(R.id.name)).getText().toString());
        assertTrue(((ImageView) qr.findViewById(R.id.qrcode_im)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void settingsRefuseFingerprintAndListCommonDevices() throws Exception {
        SetActivity set = tapAndFollow(openTab("我的"), R.id.set_view, SetActivity.class);
        click(set.findViewById(R.id.zhiwen_switch));
        assertEquals("您的设备不支持指纹", ShadowToast.getTextOfLatestToast());
        CommonDeviceAct devices = tapAndFollow(set, R.id.devices_view, CommonDeviceAct.class);
        ListView list = devices.findViewById(R.id.common_device_list);
        assertEquals(4, list.getAdapter().getCount());
        assertNotNull(findByText(list, "android 10.0"));
    }

    @Test
    public void helpOpensTheNotificationSheet() throws Exception {
        HelpActivity help = tapAndFollow(openTab("我的"), R.id.help, HelpActivity.class);
        assertEquals("Hi,张伟", ((TextView) help.findViewById(R.id.name)).getText().toString());
        click(help.findViewById(R.id.inform));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertNotNull(findByText(sheet.getWindow().getDecorView(), "打开通知"));
    }

    @Test
    public void clearingAllEmptiesTheLocalTables() throws Exception {
        ClearCacheActivity clear = tapAndFollow(openTab("我的"), R.id.clear, ClearCacheActivity.class);
        assertEquals(1, DaoManager.getInstance(clear).getDaoSession().getSessionUserDao().count());
        click(clear.findViewById(R.id.clear_all));
        click(findExact(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "清除"));
        assertEquals("清除成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, DaoManager.getInstance(clear).getDaoSession().getSessionUserDao().count());
        assertTrue(clear.isFinishing());
    }

    @Test
    public void changingThePasswordSendsItAndSignsOut() throws Exception {
        ChangePassActivity change = tapAndFollow(openTab("我的"), R.id.reset, ChangePassActivity.class);
        ((EditText) change.findViewById(R.id.old_pwd)).setText("secret");
        ((EditText) change.findViewById(R.id.new_pwd)).setText("secret2");
        ((EditText) change.findViewById(R.id.confirm_pwd)).setText("secret3");
        click(change.findViewById(R.id.submit_btn));
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.confirm_pwd)).setText("secret2");
        click(change.findViewById(R.id.submit_btn));
        StubBackend.Request sent = backend.lastRequest("getway/user/updatePwd");
        assertNotNull(backend.requests().toString(), sent);
        assertTrue(sent.body, sent.body.contains("\"newPwd\":\"secret2\"") && sent.body.contains("\"oldPwd\":\"secret\""));
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
    }
}
