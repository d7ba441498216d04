/*
 * Assigns MyReceiveListFragment's tab strip and pager fields from views found in the inflated
 * layout, and nulls them again on unbind.
 */
package com.syrirel.gasmanager.modules.material.myorder.list.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;

public class MyReceiveListFragment_ViewBinding implements Unbinder {
  private MyReceiveListFragment target;

  public MyReceiveListFragment_ViewBinding(MyReceiveListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", BanSlidingViewPager.class);
  }

  @Override
  public void unbind() {
    MyReceiveListFragment target = this.target;
    // Because target is cleared before the fields, a repeated unbind fails at once instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPage = null;
  }
}
