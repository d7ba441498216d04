/*
 * Finds the activity's toolbar, check list and refresh layout in a view tree and stores them in
 * its fields, then clears them again on unbind.
 */
package com.syrirel.gasmanager.modules.safecheck.tempexecute;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchScanListActivity_ViewBinding implements Unbinder {
  private SearchScanListActivity target;

  /**
   * Uses the window's decor view as the root, so it only finds the views after setContentView has
   * inflated the layout.
   */
  public SearchScanListActivity_ViewBinding(SearchScanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchScanListActivity_ViewBinding(SearchScanListActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the picture library's R class, while the other two come from the
    // app's R classes; each lookup throws if the id is absent or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.customer_recycler, "field 'mRecycleView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchScanListActivity target = this.target;
    // unbind works once; a second call throws because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRecycleView = null;
    target.mSmartRefresh = null;
  }
}
