/*
 * Looks up the toolbar, recycler and smartRefresh fields of an AllRecordListActivity by id and
 * assigns them, then clears them in unbind. The ids come from three different R classes, matching
 * the activity's @BindView annotations. A second unbind throws IllegalStateException because the
 * target reference is already null.
 */
package com.syrirel.gasmanager.modules.reading.record.list;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllRecordListActivity_ViewBinding implements Unbinder {
  private AllRecordListActivity target;

  public AllRecordListActivity_ViewBinding(AllRecordListActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AllRecordListActivity_ViewBinding(AllRecordListActivity target, View source) {
    this.target = target;

    // The imported R here is the picture library's, so the toolbar id resolves from that package.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.order_recycle_view, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycler = null;
    target.smartRefresh = null;
  }
}
