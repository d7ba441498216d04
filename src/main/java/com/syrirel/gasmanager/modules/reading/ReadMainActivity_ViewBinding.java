/*
 * Looks up ReadMainActivity's title, subtitle, toolbar, grid and refresh views under a root view
 * and assigns them to its fields, then clears them again on unbind. Every lookup is required, so a
 * view missing from the layout or of the wrong type fails at bind time rather than later.
 */
package com.syrirel.gasmanager.modules.reading;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;

public class ReadMainActivity_ViewBinding implements Unbinder {
  private ReadMainActivity target;

  public ReadMainActivity_ViewBinding(ReadMainActivity target) {
    // Uses the activity's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReadMainActivity_ViewBinding(ReadMainActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class
      );
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class
      );
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'",
      Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.recycler,
      "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.refreshLayout,
      "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReadMainActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
