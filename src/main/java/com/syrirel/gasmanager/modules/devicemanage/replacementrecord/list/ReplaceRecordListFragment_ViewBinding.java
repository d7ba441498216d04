/*
 * Finds the fragment's list view and refresh layout in the inflated layout and stores them in its
 * fields; unbind clears both fields so later callbacks can detect that the view is gone.
 */
package com.syrirel.gasmanager.modules.devicemanage.replacementrecord.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;

public class ReplaceRecordListFragment_ViewBinding implements Unbinder {
  private ReplaceRecordListFragment target;

  public ReplaceRecordListFragment_ViewBinding(ReplaceRecordListFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type.
    target.orderRecycleView = Utils.findRequiredViewAsType(source, R.id.order_recycle_view, "field 'orderRecycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReplaceRecordListFragment target = this.target;
    // A second unbind throws, because the target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecycleView = null;
    target.smartRefresh = null;
  }
}
