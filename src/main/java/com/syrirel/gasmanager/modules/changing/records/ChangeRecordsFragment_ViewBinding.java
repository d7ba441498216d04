/*
 * Wires and clears the two view fields of ChangeRecordsFragment. The constructor looks up the tab
 * strip and the pager by id in the inflated view and throws if either is missing or of the wrong
 * type. unbind nulls both fields; because it nulls target first, a second call fails with
 * IllegalStateException.
 */
package com.syrirel.gasmanager.modules.changing.records;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;

public class ChangeRecordsFragment_ViewBinding implements Unbinder {
  private ChangeRecordsFragment target;

  @UiThread
  public ChangeRecordsFragment_ViewBinding(ChangeRecordsFragment target, View source) {
    this.target = target;

    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'segmentTabLayout'", SegmentTabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", BanSlidingViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeRecordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentTabLayout = null;
    target.viewPage = null;
  }
}
