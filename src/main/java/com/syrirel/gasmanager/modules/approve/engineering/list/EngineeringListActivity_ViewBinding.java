/*
 * Connects EngineeringListActivity's @BindView fields to the views under a given root and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the root.
 * Each lookup goes through Utils.findRequiredViewAsType, which throws when the id is missing or
 * the view has a different type, and names the field in its message.
 */
package com.syrirel.gasmanager.modules.approve.engineering.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.syrirel.gasmanager.R;

public class EngineeringListActivity_ViewBinding implements Unbinder {
  private EngineeringListActivity target;

  @UiThread
  public EngineeringListActivity_ViewBinding(EngineeringListActivity target) {
    // setContentView must already have run, otherwise the decor view contains none of these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineeringListActivity_ViewBinding(EngineeringListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineeringListActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind finds null and
    // throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.slidingTabLayout = null;
    target.viewPage = null;
  }
}
