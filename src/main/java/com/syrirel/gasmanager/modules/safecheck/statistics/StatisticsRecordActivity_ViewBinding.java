/*
 * Binds the record screen's toolbar, recycler and refresh layout into the fields of
 * StatisticsRecordActivity, and clears them again on unbind. Each lookup throws if the view is
 * absent or has the wrong type. No click listeners are registered here, so unbind only nulls
 * fields.
 */
package com.syrirel.gasmanager.modules.safecheck.statistics;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StatisticsRecordActivity_ViewBinding implements Unbinder {
  private StatisticsRecordActivity target;

  public StatisticsRecordActivity_ViewBinding(StatisticsRecordActivity target) {
    // Uses the window's decor view as the root, so the activity must have called setContentView
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public StatisticsRecordActivity_ViewBinding(StatisticsRecordActivity target, View source) {
    this.target = target;

    // The imported R class supplies the toolbar id, while the recycler and refresh layout ids are
    // taken from the fully qualified lc R class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.checkRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.recycler, "field 'checkRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StatisticsRecordActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.checkRecycler = null;
    target.refreshLayout = null;
  }
}
