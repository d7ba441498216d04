/*
 * Looks up the tab strip and pager in ReceiveListFragment's inflated layout and assigns them to
 * the fragment's fields. Either lookup throws if its id is missing or the view has another type;
 * unbind clears both fields and throws if called a second time.
 */
package com.syrirel.gasmanager.modules.material.order.list.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;

public class ReceiveListFragment_ViewBinding implements Unbinder {
  private ReceiveListFragment target;

  public ReceiveListFragment_ViewBinding(ReceiveListFragment target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", BanSlidingViewPager.class);
  }

  @Override
  public void unbind() {
    ReceiveListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind hits the check above.
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPage = null;
  }
}
