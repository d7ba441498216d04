/*
 * Finds the five views OrderMainActivity declares, assigns them to its package-access fields, and
 * nulls them again on unbind. A lookup throws an exception naming the field if the layout lacks
 * that id. The recycler and refreshLayout ids come from the lc R class, and the toolbar id comes
 * from the picture library's R class.
 */
package com.syrirel.gasmanager.modules.order.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;

public class OrderMainActivity_ViewBinding implements Unbinder {
  private OrderMainActivity target;

  public OrderMainActivity_ViewBinding(OrderMainActivity target) {
    // With no root given, it searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderMainActivity_ViewBinding(OrderMainActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderMainActivity target = this.target;
    // Clearing target before the fields are nulled makes a second unbind throw instead of silently
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
