package com.syrirel.gasmanager.modules.order.ordermanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.order.OrderTestBase;
import com.syrirel.gasmanager.modules.order.ordermanage.dispatch.DispatchOrderManageActivity;
import com.syrirel.gasmanager.modules.order.ordermanage.list.OrderManageActivity;
import com.syrirel.gasmanager.modules.order.ordermanage.list.filter.OrderManageFilterFragment;
import com.syrirel.gasmanager.modules.selectpeople.Level1Item;
import com.syrirel.gasmanager.modules.selectpeople.activity.SelectPeopleActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The order manager: the managed list with its filters, and dispatching a new order. */
@RunWith(RobolectricTestRunner.class)
public class OrderManageTest extends OrderTestBase {
    @Override
    protected String data() {
        return "/backend-order-kinds";
    }

    @Test
    public void homeCodeListsManagedOrdersAndStatusFilterNarrowsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The intent PageRouter builds for "Native.A10115?".
        Activity activity = Robolectric.buildActivity(OrderManageActivity.class, new Intent(app, OrderManageActivity.class)).setup().get();
        idle();

        StubBackend.Request request = backend.lastRequest("getway/order/missionOrder/findMissionPage");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"page\":1"));
        RecyclerView list = activity.findViewById(R.id.order_recycle_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(findByText(list, "赵强"));
        assertNotNull(findByText(list, "孙丽"));

        // the status filter: tick "待派工" and confirm; the list asks again with that state
        click(activity.findViewById(R.id.order_status_p));
        findByText(activity.findViewById(R.id.item_recycler), "待派工").performClick();
        idle();
        click(activity.findViewById(R.id.sure));
        request = backend.lastRequest("getway/order/missionOrder/findMissionPage");
        assertTrue(request.body, request.body.contains("\"missionStates\":[0]"));
    }

    private static Intent picked(String id, String name) {
        Level1Item item = new Level1Item();
        item.setId(id);
        item.setName(name);
        item.setDeptId("20");
        item.setOrgId("10");
        ArrayList<Object> result = new ArrayList<>();
        result.add(item);
        Intent data = new Intent();
        data.putExtra("result", result);
        return data;
    }

    /** Picks the first row of the single-choice dialog on top. */
    private static void pickFirst() {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        idle();
    }

    @Test
    public void dispatchingSendsTheChosenLeaderAndWorker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DispatchOrderManageActivity activity = Robolectric.buildActivity(DispatchOrderManageActivity.class,
                new Intent(app, DispatchOrderManageActivity.class)).setup().get();
        idle();

        // an empty leader is refused before anything is sent
        click(activity.findViewById(R.id.upload_btn));
        assertEquals(null, backend.lastRequest("getway/order/missionOrder/addMission"));

        click(activity.findViewById(R.id.leader_btn));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPeopleActivity.class.getName(), started.getComponent().getClassName());
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, picked("2001", "李工"));
        click(activity.findViewById(R.id.choose_user_btn));
        started = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, picked("2002", "王工"));
        idle();

        click(activity.findViewById(R.id.type_tv));
        pickFirst();
        click(activity.findViewById(R.id.from_ways));
        pickFirst();

        click(activity.findViewById(R.id.upload_btn));
        StubBackend.Request request = backend.lastRequest("getway/order/missionOrder/addMission");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"workerId\":2001") && request.body.contains("\"workerId\":2002"));
        assertTrue(request.body, request.body.contains("\"missionType\":3") && request.body.contains("\"acceptWay\":7"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void filterPanelCarriesTheChosenUrgency() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderManageFilterFragment filter = new OrderManageFilterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, filter).commitNow();
        filter.getView().findViewById(R.id.level_urgency).performClick();
        assertEquals(Collections.singletonList(1), filter.getSelectedFilter().getUrgentLevels());
    }
}
