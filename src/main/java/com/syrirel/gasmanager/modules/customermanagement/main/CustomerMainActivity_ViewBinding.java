/*
 * Assigns CustomerMainActivity's toolbar, recycler and refresh layout by looking up their ids in a
 * source view, and nulls them again on unbind.
 */
package com.syrirel.gasmanager.modules.customermanagement.main;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerMainActivity_ViewBinding implements Unbinder {
  private CustomerMainActivity target;

  public CustomerMainActivity_ViewBinding(CustomerMainActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerMainActivity_ViewBinding(CustomerMainActivity target, View source) {
    this.target = target;

    // Required lookups fail when a view is absent instead of leaving the field null; the toolbar
    // id comes from the picture library's R class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.checkRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.recycler, "field 'checkRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomerMainActivity target = this.target;
    // Unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.checkRecycler = null;
    target.refreshLayout = null;
  }
}
