/*
 * Looks up the fragment's two view fields by id when constructed, failing if either view is
 * missing or has the wrong type. unbind nulls both fields. The target is held only until unbind,
 * so a second unbind throws IllegalStateException.
 */
package com.syrirel.gasmanager.modules.netapply.selfread.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;

public class SelfReadListFragment_ViewBinding implements Unbinder {
  private SelfReadListFragment target;

  public SelfReadListFragment_ViewBinding(SelfReadListFragment target, View source) {
    this.target = target;

    target.netRecycleView = Utils.findRequiredViewAsType(source, R.id.net_recycle_view, "field 'netRecycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelfReadListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.netRecycleView = null;
    target.smartRefresh = null;
  }
}
