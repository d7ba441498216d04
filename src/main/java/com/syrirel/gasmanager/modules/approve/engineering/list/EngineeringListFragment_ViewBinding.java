/*
 * Links EngineeringListFragment's recycler view and refresh layout to views inside the inflated
 * fragment layout, and clears those fields on unbind. Only the two-argument constructor exists,
 * matching the ButterKnife.bind(this, view) call in onCreateView. Each lookup throws if an id is
 * missing or the view has the wrong type.
 */
package com.syrirel.gasmanager.modules.approve.engineering.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;

public class EngineeringListFragment_ViewBinding implements Unbinder {
  private EngineeringListFragment target;

  @UiThread
  public EngineeringListFragment_ViewBinding(EngineeringListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment calls this from onDestroyView. After it, smartRefresh is null, which is what
    // onRefreshed and onLoadMore check when a reply arrives after the view is gone.
    EngineeringListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
