/*
 * Binds the tab layout and pager of the bottom fragment from lc.R ids, and clears them on unbind.
 */
package com.syrirel.gasmanager.modules.material.details.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.widget.AutofitViewPager;

public class MaterialBottomFragment_ViewBinding implements Unbinder {
  private MaterialBottomFragment target;

  public MaterialBottomFragment_ViewBinding(MaterialBottomFragment target, View source) {
    this.target = target;

    // A missing view, or one of a different type, throws at bind time with the field name in the
    // message.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", AutofitViewPager.class);
  }

  @Override
  public void unbind() {
    MaterialBottomFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPage = null;
  }
}
