/*
 * Looks up the fragment's list and refresh layout in the inflated view and assigns them to its
 * fields, failing if either is absent or of another type. unbind nulls both fields and the target
 * so it can run only once.
 */
package com.syrirel.gasmanager.modules.installation.survey.orderprogress;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;

public class OrderProgressFragment_ViewBinding implements Unbinder {
  private OrderProgressFragment target;

  public OrderProgressFragment_ViewBinding(OrderProgressFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderProgressFragment target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.smartRefresh = null;
  }
}
