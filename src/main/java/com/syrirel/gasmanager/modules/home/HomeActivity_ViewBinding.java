/*
 * Binds a HomeActivity's view pager and tab layout from its view tree, throwing at construction if
 * either view is missing, and nulls both fields again on unbind.
 */
package com.syrirel.gasmanager.modules.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // With no root given, the lookups search the window's decor view, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", BanSlidingViewPager.class);
    // Resolved through com.syrirel.gasmanager.R, while viewPage above uses the imported
    // com.syrirel.gasmanager.lc.R class.
    target.navigationBar = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.navigation_bar, "field 'navigationBar'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
    target.navigationBar = null;
  }
}
