/*
 * Binds the toolbar, title texts, tab strip and view pager of a ChargeListActivity to its fields,
 * and clears them again on unbind. ButterKnife.bind(activity) in the activity's onCreate reaches
 * this class through the single-argument constructor, which searches the window's decor view.
 */
package com.syrirel.gasmanager.modules.approve.charge.list;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.syrirel.gasmanager.R;

public class ChargeListActivity_ViewBinding implements Unbinder {
  private ChargeListActivity target;

  public ChargeListActivity_ViewBinding(ChargeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field if the id is missing under source or
   * has the wrong type.
   */
  public ChargeListActivity_ViewBinding(ChargeListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The tab strip and pager ids come from the lc R class, the same ids the activity's @BindView
    // annotations use.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ChargeListActivity target = this.target;
    // A repeat unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.slidingTabLayout = null;
    target.viewPage = null;
  }
}
