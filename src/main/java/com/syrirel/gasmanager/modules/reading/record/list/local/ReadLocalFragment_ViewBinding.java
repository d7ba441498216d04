/*
 * Binds ReadLocalFragment's tab layout, pager, tip text, close image and header layout from a
 * source view. It wires the close image to the fragment's no-argument onViewClicked through a
 * debouncing, instrumented listener. unbind clears the fields and the listener and throws if
 * called twice.
 */
package com.syrirel.gasmanager.modules.reading.record.list.local;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.lc.R;

public class ReadLocalFragment_ViewBinding implements Unbinder {
  private ReadLocalFragment target;

  /**
   * Kept so unbind can remove the close listener after target.closeImg has been nulled.
   */
  private View closeImgView;

  /**
   * Every lookup is required, so a source view missing any of these ids makes construction throw.
   */
  public ReadLocalFragment_ViewBinding(final ReadLocalFragment target, View source) {
    this.target = target;

    View view;
    // In this file R is com.syrirel.gasmanager.lc, so ids from the app's own R are written fully
    // qualified.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.tipTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tip_tv, "field 'tipTv'", TextView.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.close_img, "field 'closeImg' and method 'onViewClicked'");
    target.closeImg = Utils.castView(view, com.syrirel.gasmanager.R.id.close_img, "field 'closeImg'", ImageView.class);
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Calls the no-argument onViewClicked, because the fragment's handler does not take the
        // clicked view.
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.headLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReadLocalFragment target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPage = null;
    target.tipTv = null;
    target.closeImg = null;
    target.headLayout = null;

    // Dropping the listener releases the closure that holds the fragment.
    closeImgView.setOnClickListener(null);
    closeImgView = null;
  }
}
