/*
 * Looks up the activity's six annotated views by id under a root view and assigns them to its
 * fields, and unbind clears those same fields again.
 */
package com.syrirel.gasmanager.modules.installation.survey.orderprogress;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;
import com.syrirel.gasmanager.widget.LoadingFrame;

public class OrderProgressActivity_ViewBinding implements Unbinder {
  private OrderProgressActivity target;

  public OrderProgressActivity_ViewBinding(OrderProgressActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public OrderProgressActivity_ViewBinding(OrderProgressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of the wrong type, so a layout without
    // any of these ids fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.view_page, "field 'viewPage'", BanSlidingViewPager.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
  }

  @Override
  public void unbind() {
    OrderProgressActivity target = this.target;
    // A second unbind throws instead of doing nothing, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.slidingTabLayout = null;
    target.viewPage = null;
    target.loadingFrame = null;
  }
}
