/*
 * Finds the fragment's record list and refresh layout in its root view by resource id and assigns
 * them to the fragment's fields, failing during construction if either view is missing or has
 * another type. unbind clears both fields and drops the held fragment. A second unbind call
 * throws, because target is already null.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.lc.R;

public class CheckListFragment_ViewBinding implements Unbinder {
  private CheckListFragment target;

  public CheckListFragment_ViewBinding(CheckListFragment target, View source) {
    this.target = target;

    target.checkRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'checkRecycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CheckListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkRecycler = null;
    target.smartRefresh = null;
  }
}
