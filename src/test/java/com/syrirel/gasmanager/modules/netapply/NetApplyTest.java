package com.syrirel.gasmanager.modules.netapply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.DeviceTestBase;
import com.syrirel.gasmanager.modules.netapply.business.details.NetDetailsActivity;
import com.syrirel.gasmanager.modules.netapply.business.list.NetListActivity;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApplyItem;
import com.syrirel.gasmanager.modules.netapply.selfread.details.SelfReadDetailsActivity;
import com.syrirel.gasmanager.modules.netapply.selfread.list.SelfReadListActivity;
import com.syrirel.gasmanager.modules.netapply.selfread.list.SelfReadListFragment;
import com.syrirel.gasmanager.modules.picview.PicPreviewActivity;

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

        // 身份证照片: a tap on the front photo opens it larger; the empty back slot keeps its word and picture.
        GridView ids = details.findViewById(R.id.idCare_photo);
        View front = ids.getChildAt(0), photo = front.findViewById(R.id.thumbnail_view), back = ids.getChildAt(1);
        int[] at = new int[2], cell = new int[2];
        photo.getLocationInWindow(at);
        front.getLocationInWindow(cell);
        Thread.sleep(550);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            front.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] - cell[0] + photo.getWidth() / 2f, at[1] - cell[1] + photo.getHeight() / 2f, 0));
        }
        idle();
        Intent preview = shadowOf(details).getNextStartedActivity();
        assertEquals(PicPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("http://files.example/net/sfz_front.jpg", preview.getStringArrayListExtra("extra.DATA").get(0));
        assertEquals("身份证反面", ((TextView) back.findViewById(R.id.file_name)).getText().toString());
        assertTrue(back.findViewById(R.id.add_btn).getHeight() > 0 && !back.findViewById(R.id.thumbnail_view).isShown());
        assertEquals(front.getHeight(), back.getHeight()); // the grid sizes a row by its first cell: an empty one cuts no photo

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

    @Test
    public void selfReadTabFilterReachesTheRequest() throws Exception {
        SelfReadListActivity list = Robolectric.buildActivity(SelfReadListActivity.class,
                openFromHome("Native.A10133?", SelfReadListActivity.class)).setup().get();
        idle();
        BeforeApplyItem filter = new BeforeApplyItem();
        filter.setCustomerName("赵磊");
        ((SelfReadListFragment) list.getSupportFragmentManager().getFragments().get(0)).filter(filter);
        idle();
        String body = backend.lastRequest("getway/beforeApply/findPagger").body;
        assertTrue(body, body.contains("\"customerName\":\"赵磊\""));
    }
}
