/*
 * Fills the activity's four view fields from its layout and clears them again. The one-argument
 * constructor searches the window's decor view, and each lookup throws if the id is missing or the
 * view has another type. unbind nulls the fields and may run only once, because a second call
 * finds target already null and throws.
 */
package com.syrirel.gasmanager.modules.databoard.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DataBoardHomeActivity_ViewBinding implements Unbinder {
  private DataBoardHomeActivity target;

  public DataBoardHomeActivity_ViewBinding(DataBoardHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DataBoardHomeActivity_ViewBinding(DataBoardHomeActivity target, View source) {
    this.target = target;

    // The toolbar id comes from another module's R class, so the inflated layout must use that
    // same id or this lookup throws.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.checkRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.recycler, "field 'checkRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.test = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.test, "field 'test'", TextView.class);
  }

  @Override
  public void unbind() {
    DataBoardHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.checkRecycler = null;
    target.refreshLayout = null;
    target.test = null;
  }
}
