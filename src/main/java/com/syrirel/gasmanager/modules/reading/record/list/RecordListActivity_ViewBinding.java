/*
 * Fills RecordListActivity's four view fields from a root view and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as the root. findRequiredViewAsType
 * looks up each id and casts the view to the field type, naming the quoted field in its error when
 * the view is absent.
 */
package com.syrirel.gasmanager.modules.reading.record.list;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.syrirel.gasmanager.lc.R;

public class RecordListActivity_ViewBinding implements Unbinder {
  private RecordListActivity target;

  public RecordListActivity_ViewBinding(RecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordListActivity_ViewBinding(RecordListActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SegmentTabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.container, "field 'container'", FrameLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    RecordListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tabLayout = null;
    target.toolbar = null;
    target.container = null;
    target.drawerLayout = null;
  }
}
