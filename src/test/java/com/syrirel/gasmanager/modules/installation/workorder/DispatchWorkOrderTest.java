/*
 * Runs the dispatch screen for one indoor installation order and checks its flow. The screen is
 * opened with a SendOrder extra. The first send is refused with a toast and no request. The leader
 * is then picked through the tree picker's result, and the second send posts the sendOrder request
 * and finishes the screen with RESULT_OK. The backend stub records every request, and lastRequest
 * returns null for a path nothing was sent to.
 */
package com.syrirel.gasmanager.modules.installation.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.widget.TextView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.InstallWorksAndGasTestBase;
import com.syrirel.gasmanager.api.bean.installnew.common.CompanyUserEntity;
import com.syrirel.gasmanager.api.bean.installnew.common.SendOrder;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.selectpeople.treelist.TreeSelectActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Dispatching an indoor installation order: refused without a leader, sent once one is picked. */
@RunWith(RobolectricTestRunner.class)
public class DispatchWorkOrderTest extends InstallWorksAndGasTestBase {
    /**
     * Builds a CompanyUserEntity the way its CREATOR reads one back, so the field writes must keep
     * this exact order and these types: two strings after the id, an int, two boxed longs through
     * writeValue, then an int.
     */
    private static CompanyUserEntity worker(String id, String name) {
        Parcel p = Parcel.obtain();
        p.writeString(id);
        p.writeString("7");
        p.writeString(name);
        p.writeInt(1);
        p.writeValue(10L);
        p.writeValue(7L);
        p.writeInt(1);
        // Rewinds the parcel so createFromParcel reads from the first written field; without it
        // the read starts past the end of the data.
        p.setDataPosition(0);
        CompanyUserEntity e = CompanyUserEntity.CREATOR.createFromParcel(p);
        // The entity is fully built at this point, so returning the parcel to the pool cannot
        // affect it.
        p.recycle();
        return e;
    }

    /**
     * Sends once with no leader and expects nothing sent, then picks a leader and expects a
     * request carrying that worker's id and the order's id list.
     */
    @Test
    public void dispatchNeedsLeaderThenSends() throws Exception {
        // The order IndoorActivity hands on from its dispatch button.
        SendOrder order = new SendOrder();
        order.setStepType(InstallStepType.IndoorInstall);
        order.setTaskId(false);
        order.setIdList(Collections.singletonList(5011L));
        order.setAddress("和平路8号2单元301");
        order.setCustomerName("赵磊");
        order.setCustomerPhone("13800000001");
        order.setAcceptWay(1);
        // The extra key must match the name the activity reads the order from, or the screen opens
        // without the order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DispatchWorkOrderActivity.class)
                .putExtra("SenderOrder", order);
        DispatchWorkOrderActivity activity = Robolectric.buildActivity(DispatchWorkOrderActivity.class, intent).setup().get();
        // Drains the main looper so the views the activity fills after setup show the order's data
        // before they are read.
        idle();
        assertEquals("赵磊", ((TextView) activity.findViewById(R.id.user_name_tv)).getText().toString());

        click(activity.findViewById(R.id.upload_btn));
        assertEquals("请选择负责人", ShadowToast.getTextOfLatestToast());
        // A refused send must not reach the backend at all, not merely fail there.
        assertNull(backend.lastRequest("getway/unseal/indoor/sendOrder"));

        click(activity.findViewById(R.id.leader_btn));
        // The picker is started for a result, so its intent and request code are kept for
        // receiveResult below.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TreeSelectActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<CompanyUserEntity> chosen = new ArrayList<>();
        chosen.add(worker("2001", "周工"));
        // Returning the same intent routes the result to the request code the activity used; the
        // picked list travels under the "result" key.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("result", chosen));
        idle();
        assertEquals("周工", ((TextView) activity.findViewById(R.id.leader_btn)).getText().toString());

        click(activity.findViewById(R.id.upload_btn));
        StubBackend.Request sent = backend.lastRequest("getway/unseal/indoor/sendOrder");
        assertNotNull(sent);
        // The id written as the string "2001" in worker() comes out as the number 2001 in the
        // request JSON; the body is the failure message, so a mismatch prints what was sent.
        assertTrue(sent.body, sent.body.contains("\"workerId\":2001"));
        // 5011 is the single id put in the order's id list above.
        assertTrue(sent.body, sent.body.contains("5011"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
