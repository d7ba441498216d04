/*
 * Tests rows found by their shown text. The first test opens the 我的 tab, follows the user info
 * container into UserDetailInfoActivity, and climbs from the 二维码 label to its first clickable
 * ancestor. It expects QRCodeActivity to show the user's name from /backend-qr-and-people. The
 * second builds TreeSelectActivity with multiple choice and a title, and checks that a 确定 button
 * is shown but no 派工 button.
 */
package com.syrirel.gasmanager.modules.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.UserTestBase;
import com.syrirel.gasmanager.modules.selectpeople.treelist.TreeSelectActivity;
import com.syrirel.gasmanager.modules.user.mine.QRCodeActivity;
import com.syrirel.gasmanager.modules.user.mine.UserDetailInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rows a user taps by what they show: the details' QR-code row, and the people picker's buttons. */
@RunWith(RobolectricTestRunner.class)
public class MineRowsTest extends UserTestBase {
    @Override
    protected String dataFolder() {
        return "/backend-qr-and-people";
    }

    @Test
    public void theQrCodeRowOpensTheQrScreen() throws Exception {
        UserDetailInfoActivity details = tapAndFollow(openTab("我的"), R.id.user_info_container, UserDetailInfoActivity.class);
        View row = findExact(details.getWindow().getDecorView(), "二维码");
        while (!row.isClickable()) row = (View) row.getParent();
        click(row);
        QRCodeActivity qr = follow(details, QRCodeActivity.class);
        assertEquals("张伟", ((TextView) qr.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void thePeoplePickerShowsNoDispatchButton() throws Exception {
        // as DispatchWorkOrderActivity builds it
        TreeSelectActivity picker = Robolectric.buildActivity(TreeSelectActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TreeSelectActivity.class).putExtra("singleChoose", false).putExtra("title", "选择施工人员")).setup().get();
        idle();
        // findExact matches the whole text, so 确定 must be present and 派工 absent as a label of its
        // own.
        assertNotNull(findExact(picker.getWindow().getDecorView(), "确定"));
        assertNull(findExact(picker.getWindow().getDecorView(), "派工"));
    }
}
