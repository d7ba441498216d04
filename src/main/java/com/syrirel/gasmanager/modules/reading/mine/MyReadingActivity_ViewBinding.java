/*
 * Connects MyReadingActivity's annotated view fields to views found by id under a root view, which
 * is the window's decor view by default, and clears them again. Construction must happen after the
 * content view is set, because every lookup is required and fails when an id is absent or the view
 * has a different type. unbind nulls every field and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.syrirel.gasmanager.modules.reading.mine;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyReadingActivity_ViewBinding implements Unbinder {
  private MyReadingActivity target;

  public MyReadingActivity_ViewBinding(MyReadingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyReadingActivity_ViewBinding(MyReadingActivity target, View source) {
    this.target = target;

    // Here R is the imported com.luck.picture.lib.R, matching the toolbar's annotation; the other
    // ids are written fully qualified.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headerContainer = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.header_container, "field 'headerContainer'");
    target.curReadCountTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.cur_read_count, "field 'curReadCountTv'", TextView.class);
    target.averageReadCountTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.average_read_count, "field 'averageReadCountTv'", TextView.class);
    target.recordRecyclerview = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.record_recyclerview, "field 'recordRecyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyReadingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.headerContainer = null;
    target.curReadCountTv = null;
    target.averageReadCountTv = null;
    target.recordRecyclerview = null;
    target.smartRefresh = null;
  }
}
