package com.syrirel.gasmanager.modules.netapply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.DeviceTestBase;
import com.syrirel.gasmanager.modules.netapply.business.details.NetDetailsActivity;
import com.syrirel.gasmanager.modules.netapply.business.list.NetListActivity;
import com.syrirel.gasmanager.modules.netapply.selfread.details.SelfReadDetailsActivity;
import com.syrirel.gasmanager.modules.netapply.selfread.list.SelfReadListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pre-applications from the home page codes: business and self-read lists, details, filter. */
@RunWith(RobolectricTestRunner.class)
public class NetApplyTest extends DeviceTestBase {
    @Test
    public void waitingListOpensDetailsAndRejectionSendsReason() throws Exception {
        Intent intent = openFromHome("Native.A10132?", NetListActivity.class);
        NetListActivity list = Robolectric.buildActivity(NetListActivity.class, intent).setup().get();
        idle();
        StubBackend.Request request = backend.lastRequest("getway/beforeApply/findPagger");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"state\":[1]"));
        RecyclerView recycler = list.findViewById(R.id.net_recycle_view);
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertNotNull(findByText(recycler, "王芳"));
        assertNotNull(findByText(recycler, "报修申请"));

        tapRow(recycler, "王芳");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(NetDetailsActivity.class.getName(), next.getComponent().getClassName());
        NetDetailsActivity details = Robolectric.buildActivity(NetDetailsActivity.class, next).setup().get();
        idle();
        assertTrue(backend.lastRequest("getway/beforeApply/findByBeforeId").body.contains("\"beforeApplyId\":501"));
        assertNotNull(findByText(details.getWindow().getDecorView(), "110101199001011234"));

        // rejecting needs a reason
        click(details.findViewById(R.id.no_btn));
        Dialog reason = ShadowDialog.getLatestDialog();
        click(reason.findViewById(R.id.yes_btn));
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        assertTrue(reason.isShowing());
        ((EditText) reason.findViewById(R.id.remark_deal_et)).setText("资料不全");
        click(reason.findViewById(R.id.yes_btn));
        String body = backend.lastRequest("getway/beforeApply/beforeApproval").body;
        assertTrue(body, body.contains("\"beforeApplyId\":501") && body.contains("\"result\":11")
                && body.contains("\"resultRemarks\":\"资料不全\""));
        assertTrue(details.isFinishing());
    }

    @Test
    public void selfReadListApprovesAndFilters() throws Exception {
        Intent intent = openFromHome("Native.A10133?", SelfReadListActivity.class);
        SelfReadListActivity list = Robolectric.buildActivity(SelfReadListActivity.class, intent).setup().get();
        idle();
        String body = backend.lastRequest("getway/beforeApply/findPagger").body;
        assertTrue(body, body.contains("\"applyTypes\":[8]") && body.contains("\"state\":[1]"));
        assertNotNull(findByText(list.findViewById(R.id.net_recycle_view), "赵磊"));

        tapRow(list.findViewById(R.id.net_recycle_view), "赵磊");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SelfReadDetailsActivity.class.getName(), next.getComponent().getClassName());
        SelfReadDetailsActivity details = Robolectric.buildActivity(SelfReadDetailsActivity.class, next).setup().get();
        idle();
        assertNotNull(findByText(details.getWindow().getDecorView(), "JF0501"));
        click(details.findViewById(R.id.yes_btn1));
        body = backend.lastRequest("getway/beforeApply/beforeApproval").body;
        assertTrue(body, body.contains("\"beforeApplyId\":502") && body.contains("\"result\":12")
                && body.contains("\"readingSelfAuditStatus\":1"));

        shadowOf(list).clickMenuItem(R.id.filtrate);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.name)).setText("赵磊");
        click(dialog.findViewById(R.id.yes_btn));
        body = backend.lastRequest("getway/beforeApply/findPagger").body;
        assertTrue(body, body.contains("\"customerName\":\"赵磊\""));
        assertFalse(dialog.isShowing());
    }
}
