/*
 * Binds the fragment's list and refresh layout from the inflated view and clears them again. The
 * fragment keeps the returned Unbinder and calls unbind in onDestroyView. Both views are required,
 * so a layout missing either id fails at bind time.
 */
package com.syrirel.gasmanager.modules.material.order.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;

public class MaterialListFragment_ViewBinding implements Unbinder {
  private MaterialListFragment target;

  public MaterialListFragment_ViewBinding(MaterialListFragment target, View source) {
    this.target = target;

    target.orderRecycleView = Utils.findRequiredViewAsType(source, R.id.order_recycle_view, "field 'orderRecycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MaterialListFragment target = this.target;
    // A second unbind throws, because the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecycleView = null;
    target.smartRefresh = null;
  }
}
