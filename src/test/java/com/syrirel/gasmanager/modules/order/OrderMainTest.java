/*
 * Builds the order home grid with only the A10116 permission granted and checks that the grid
 * holds exactly that one entry. The business-order entry is absent, and tapping the permitted
 * entry starts the own-order list.
 */
package com.syrirel.gasmanager.modules.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;
import com.syrirel.gasmanager.modules.order.home.OrderMainActivity;
import com.syrirel.gasmanager.modules.order.list.OrderListActivity;
import com.syrirel.gasmanager.modules.user.UserManager;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order home grid offers only the entries the worker is permitted, and opens the own list. */
@RunWith(RobolectricTestRunner.class)
public class OrderMainTest extends OrderTestBase {
    @Test
    public void gridShowsPermittedEntryAndOpensOwnOrders() throws Exception {
        // The grant is set before the activity is built, so the grid read after setup reflects
        // this single permission.
        UserManager.getInstance().setCurUserPermission(Collections.singletonList(new UserPermissionRes(1L, "A10116", "我的工单")));
        OrderMainActivity main = Robolectric.buildActivity(OrderMainActivity.class).setup().get();
        idle();
        RecyclerView grid = main.findViewById(R.id.recycler);
        assertEquals(1, grid.getAdapter().getItemCount());
        // Checking a named entry is absent shows the grid is filtered by permission, not merely
        // cut down to one item.
        assertNull(findByText(grid, "业务工单"));
        tap(grid, "我的工单");
        // The tap's started intent is compared by class name only; no extras are checked.
        assertEquals(OrderListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
