/*
 * Binds the order-list fragment's recycler view and pull-to-refresh layout from its root view, and
 * clears both fields on unbind.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;

public class OrderManageListFragment_ViewBinding implements Unbinder {

  private OrderManageListFragment target;

  /**
   * Both lookups are required, so a missing id or a view of the wrong type fails while the
   * fragment is being bound rather than on first use.
   */
  public OrderManageListFragment_ViewBinding(OrderManageListFragment target, View source) {
    this.target = target;

    target.orderRecycleView = Utils.findRequiredViewAsType(source, R.id.order_recycle_view, "field 'orderRecycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderManageListFragment target = this.target;
    // The first unbind nulls target, so a second call on the same binding throws here; unbind may
    // succeed only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.orderRecycleView = null;
    target.smartRefresh = null;
  }
}
