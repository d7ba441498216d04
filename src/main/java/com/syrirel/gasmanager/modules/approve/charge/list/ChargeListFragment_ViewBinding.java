/*
 * Finds ChargeListFragment's recyclerView and smartRefresh in the inflated layout by id, failing
 * at once if either is missing or has the wrong type. unbind sets both fields and the target
 * reference to null, so calling it a second time throws IllegalStateException.
 */
package com.syrirel.gasmanager.modules.approve.charge.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;

public class ChargeListFragment_ViewBinding implements Unbinder {
  private ChargeListFragment target;

  @UiThread
  public ChargeListFragment_ViewBinding(ChargeListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    // This id comes from a different R class than the one for recycle_view.
    target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
