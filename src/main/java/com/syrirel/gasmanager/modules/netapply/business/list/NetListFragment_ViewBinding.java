/*
 * Binds and clears the fragment's two view fields. The constructor looks up the recycler view and
 * the refresh layout in the inflated view and fails if either is missing or of the wrong type;
 * unbind sets both back to null.
 */
package com.syrirel.gasmanager.modules.netapply.business.list;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;

public class NetListFragment_ViewBinding implements Unbinder {
  private NetListFragment target;

  @UiThread
  public NetListFragment_ViewBinding(NetListFragment target, View source) {
    this.target = target;

    target.netRecycleView = Utils.findRequiredViewAsType(source, R.id.net_recycle_view, "field 'netRecycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NetListFragment target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.netRecycleView = null;
    target.smartRefresh = null;
  }
}
