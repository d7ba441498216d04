/*
 * Binds InstallMainActivity's title texts, toolbar, grid and refresh layout through ButterKnife
 * lookups, which throw on a missing id or a wrong view type; no click listeners are set here.
 * Three of the ids come from other modules' R classes, so those resources must be present in the
 * activity's layout.
 */
package com.syrirel.gasmanager.modules.installation.main;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;

public class InstallMainActivity_ViewBinding implements Unbinder {
  private InstallMainActivity target;

  /**
   * Uses the decor view, so setContentView must run first, as it does in onCreate.
   */
  public InstallMainActivity_ViewBinding(InstallMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InstallMainActivity_ViewBinding(InstallMainActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InstallMainActivity target = this.target;
    // Nulling target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
