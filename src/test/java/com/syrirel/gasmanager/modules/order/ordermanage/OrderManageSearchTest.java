/*
 * Checks the order manager's two search screens against the order-kinds folder. Each test builds
 * its starting activity directly from an intent, opens the search screen that activity starts, and
 * drives it. The order search must send the typed word as filterField. The customer search returns
 * a picked row through its result intent, which the dispatch screen then shows. These tests extend
 * OrderTestBase directly and use only its sign-in and helpers.
 */
package com.syrirel.gasmanager.modules.order.ordermanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.order.OrderTestBase;
import com.syrirel.gasmanager.modules.order.ordermanage.dispatch.DispatchOrderManageActivity;
import com.syrirel.gasmanager.modules.order.ordermanage.dispatch.search.SearchOrderManageCustomerListActivity;
import com.syrirel.gasmanager.modules.order.ordermanage.list.OrderManageActivity;
import com.syrirel.gasmanager.modules.order.ordermanage.list.serach.SearchOrderManageListActivity;
import com.syrirel.gasmanager.widget.KeyValueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The order manager's searches: orders by a word, and the customer a dispatched order is for. */
@RunWith(RobolectricTestRunner.class)
public class OrderManageSearchTest extends OrderTestBase {
    @Override
    protected String data() {
        return "/backend-order-kinds";
    }

    @Test
    public void searchMenuFindsOrdersByTheTypedWord() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Built from its own intent rather than through the home code, so no routing is involved.
        OrderManageActivity manage = Robolectric.buildActivity(OrderManageActivity.class, new Intent(app, OrderManageActivity.class)).setup().get();
        idle();
        shadowOf(manage).clickMenuItem(R.id.search);
        Intent started = shadowOf(manage).getNextStartedActivity();
        assertEquals(SearchOrderManageListActivity.class.getName(), started.getComponent().getClassName());

        Activity search = Robolectric.buildActivity(SearchOrderManageListActivity.class, started).setup().get();
        idle();
        // The log is cleared after the search screen's start-up requests, so the request checked
        // below can only come from the typed word.
        backend.clear();
        EditText word = search.findViewById(R.id.search_con);
        word.setText("赵强");
        // onEditorAction with the search action runs the same path as the keyboard's search key.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        StubBackend.Request request = backend.lastRequest("getway/order/missionOrder/findMissionPage");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"filterField\":\"赵强\""));
        RecyclerView list = search.findViewById(R.id.customer_recycler);
        // The stub's answer to this word holds two orders, and both are bound.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void dispatchPicksTheCustomerFromTheSearch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dispatch = Robolectric.buildActivity(DispatchOrderManageActivity.class, new Intent(app, DispatchOrderManageActivity.class)).setup().get();
        idle();
        click(dispatch.findViewById(R.id.user_tv));
        Intent started = shadowOf(dispatch).getNextStartedActivity();
        assertEquals(SearchOrderManageCustomerListActivity.class.getName(), started.getComponent().getClassName());

        Activity customers = Robolectric.buildActivity(SearchOrderManageCustomerListActivity.class, started).setup().get();
        idle();
        // The customer list loads as soon as it opens, before anything is typed.
        assertNotNull(backend.lastRequest("getway/readingCharge/account/query"));
        RecyclerView list = customers.findViewById(R.id.customer_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        // measure(0, 0) is UNSPECIFIED in both directions, so every row is measured, and the 480
        // by 1600 layout then places them so that child 1 exists.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        click(list.getChildAt(1));
        assertTrue(customers.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(customers).getResultCode());

        // The picked customer's intent is passed back to dispatch by hand, because activities
        // built separately do not deliver results to each other.
        shadowOf(dispatch).receiveResult(started, Activity.RESULT_OK, shadowOf(customers).getResultIntent());
        idle();
        // The name and address of row 1, the customer picked above, fill the dispatch form.
        assertEquals("孙丽", ((KeyValueView) dispatch.findViewById(R.id.userName)).getValueText().toString());
        assertEquals("和平街8号", ((KeyValueView) dispatch.findViewById(R.id.userAddress)).getValueText().toString());
    }
}
