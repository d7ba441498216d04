package com.syrirel.gasmanager.modules.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.order.list.OrderListRspOItem;
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;
import com.syrirel.gasmanager.modules.order.list.OrderListActivity;
import com.syrirel.gasmanager.modules.order.list.OrderListFragment;
import com.syrirel.gasmanager.modules.order.serach.SearchOrderActivity;
import com.syrirel.gasmanager.modules.selectpeople.Level1Item;
import com.syrirel.gasmanager.modules.selectpeople.activity.SelectPeopleActivity;
import com.syrirel.gasmanager.modules.user.UserManager;


import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The worker's own orders, opened from the home page code: list, counts, status filter. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest extends OrderTestBase {
    @Test
    public void homeCodeListsOrdersAndStatusFilterNarrowsThem() throws Exception {
        Activity activity = start(openFromHome("Native.A10116?", OrderListActivity.class));

        StubBackend.Request request = backend.lastRequest("getway/order/missionOrder/findBaseOrderInfos");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"workerId\":1001") && request.body.contains("\"page\":1"));
        RecyclerView list = activity.findViewById(R.id.order_recycle_view);
        assertEquals(5, list.getAdapter().getItemCount());
        assertNotNull(findByText(list, "李明"));
        assertNotNull(findByText(list, "王芳"));
        // a finished order reads as on time when dealt with by its planned end day, else by the days it was late
        assertNotNull(findByText(list, "按时完成"));
        list.scrollToPosition(4);
        idle();
        assertNotNull(findByText(list, "逾期3天"));
        assertEquals("全部2", ((TextView) activity.findViewById(R.id.num_tv)).getText().toString());

        // the status filter: tick "处理中" and confirm; the list asks the back end again with that state
        click(activity.findViewById(R.id.order_status_p));
        findByText(activity.findViewById(R.id.item_recycler), "处理中").performClick();
        idle();
        click(activity.findViewById(R.id.sure));
        request = backend.lastRequest("getway/order/missionOrder/findBaseOrderInfos");
        assertTrue(request.body, request.body.contains("\"orderStates\":[0]"));
    }

    @Test
    public void searchFromListMenuFindsOrdersByCustomerName() throws Exception {
        OrderListActivity list = start(openFromHome("Native.A10116?", OrderListActivity.class));
        shadowOf(list).clickMenuItem(R.id.search);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SearchOrderActivity.class.getName(), next.getComponent().getClassName());
        SearchOrderActivity search = Robolectric.buildActivity(SearchOrderActivity.class, next).setup().get();
        idle();
        backend.clear();

        // an empty search is refused
        EditText field = search.findViewById(R.id.search_con);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("getway/order/missionOrder/findBaseOrderInfos"));

        field.setText("李明");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        StubBackend.Request request = backend.lastRequest("getway/order/missionOrder/findBaseOrderInfos");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"customerName\":\"李明\"") && request.body.contains("\"workerId\":1001"));
        RecyclerView found = search.findViewById(R.id.search_content_recycler);
        assertEquals(5, found.getAdapter().getItemCount());
        assertNotNull(findByText(found, "幸福路12号3单元"));
    }

    @Test
    public void ordersPickedInTheListArePassedOnToAnotherWorker() throws Exception {
        UserPermissionRes flow = new UserPermissionRes(1L, "A10129", "批量流转");
        UserManager.getInstance().setCurUserPermission(Collections.singletonList(flow));
        OrderListActivity list = start(openFromHome("Native.A10116?", OrderListActivity.class));
        shadowOf(list).clickMenuItem(R.id.flow);
        idle();
        RecyclerView rows = list.findViewById(R.id.order_recycle_view);
        click(rows.getChildAt(0));
        assertEquals("已选择（1）", ((TextView) list.findViewById(R.id.flow_selected_num)).getText().toString());
        click(list.findViewById(R.id.flow_btn));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        // the new worker comes from the people picker
        click(sheet.findViewById(R.id.circle_tv));
        Intent pick = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(SelectPeopleActivity.class.getName(), pick.getComponent().getClassName());
        Level1Item worker = new Level1Item();
        worker.setId("2002");
        worker.setName("赵强");
        ArrayList<Level1Item> picked = new ArrayList<>(Collections.singletonList(worker));
        shadowOf(list).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", picked));
        idle();
        assertEquals("赵强", ((TextView) sheet.findViewById(R.id.circle_tv)).getText().toString());

        // a missing reason is refused
        click(sheet.findViewById(R.id.done_tv));
        assertEquals("未填写流转原因", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("getway/order/missionOrder/batchForward"));

        ((EditText) sheet.findViewById(R.id.circle_et)).setText("片区调整");
        click(sheet.findViewById(R.id.done_tv));
        StubBackend.Request request = backend.lastRequest("getway/order/missionOrder/batchForward");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"newWorkerId\":2002") && request.body.contains("[501]")
                && request.body.contains("片区调整"));
        assertEquals("批量流转完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sortChoiceAndTypeFilterShapeTheListRequest() throws Exception {
        OrderListActivity list = start(openFromHome("Native.A10116?", OrderListActivity.class));
        // the first tap on the type header only loads the types; ticking every type means no type filter
        click(list.findViewById(R.id.order_type_p));
        assertNotNull(backend.lastRequest("getway/order/missionType/findPageAll"));
        click(list.findViewById(R.id.order_type_p));
        View types = list.findViewById(R.id.item_recycler);
        findByText(types, "报修").performClick();
        findByText(types, "安检").performClick();
        backend.clear();
        click(list.findViewById(R.id.sure));
        StubBackend.Request request = backend.lastRequest("getway/order/missionOrder/findBaseOrderInfos");
        assertNotNull(request);
        assertFalse(request.body, request.body.contains("missionTypes\":["));

        // then the sort choice
        click(list.findViewById(R.id.order_sort_p));
        tap(list.getWindow().getDecorView(), "紧急程度（升序）");
        // the ascending urgency entry carries rule 6
        request = backend.lastRequest("getway/order/missionOrder/findBaseOrderInfos");
        assertTrue(request.body, request.body.contains("\"sortRule\":6"));
    }

    @Test
    public void filterItemNarrowsTheListRequest() throws Exception {
        OrderListActivity list = start(openFromHome("Native.A10116?", OrderListActivity.class));
        OrderListRspOItem filter = new OrderListRspOItem();
        filter.setCustomerName("李明");
        ((OrderListFragment) list.getSupportFragmentManager().findFragmentById(R.id.frameLayout)).filter(filter);
        idle();
        StubBackend.Request request = backend.lastRequest("getway/order/missionOrder/findBaseOrderInfos");
        assertTrue(request.body, request.body.contains("\"customerName\":\"李明\""));
    }
}
