/*
 * Binds the record fragment's sliding tab strip and view pager from the inflated view; both are
 * required. unbind nulls both fields.
 */
package com.syrirel.gasmanager.modules.reading.record.list.online;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.syrirel.gasmanager.lc.R;

public class ReadOnlineRecordFragment_ViewBinding implements Unbinder {
  private ReadOnlineRecordFragment target;

  @UiThread
  public ReadOnlineRecordFragment_ViewBinding(ReadOnlineRecordFragment target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadOnlineRecordFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPage = null;
  }
}
