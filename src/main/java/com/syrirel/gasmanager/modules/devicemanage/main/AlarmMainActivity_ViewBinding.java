/*
 * Binds AlarmMainActivity's toolbar, grid and refresh layout to its fields and clears them on
 * unbind. The one-argument constructor searches the window's decor view; findRequiredViewAsType
 * throws if a view is missing or has another type, so the layout must contain all three ids.
 */
package com.syrirel.gasmanager.modules.devicemanage.main;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlarmMainActivity_ViewBinding implements Unbinder {
  private AlarmMainActivity target;

  public AlarmMainActivity_ViewBinding(AlarmMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlarmMainActivity_ViewBinding(AlarmMainActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.checkRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.recycler, "field 'checkRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AlarmMainActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.checkRecycler = null;
    target.refreshLayout = null;
  }
}
