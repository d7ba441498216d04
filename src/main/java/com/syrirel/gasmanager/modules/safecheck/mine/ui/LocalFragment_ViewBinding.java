/*
 * Binds LocalFragment's four view fields from a root view and routes clicks on the close image to
 * the fragment's onViewClicked(). The click runs between instrumentation enter and exit calls.
 * unbind() nulls the fields and detaches the listener, and it may run only once.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.lc.R;

public class LocalFragment_ViewBinding implements Unbinder {
  private LocalFragment target;

  /**
   * Kept because the close image has no field in the fragment, so this is the only reference
   * unbind can use to remove its listener.
   */
  private View closeImgView;

  @UiThread
  public LocalFragment_ViewBinding(final LocalFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.localVp = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.local_vp, "field 'localVp'", ViewPager.class);
    target.headLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    target.tipTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tip_tv, "field 'tipTv'", TextView.class);
    // Looked up only for its click handler, so the view is not cast or stored in the fragment.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.close_img, "method 'onViewClicked'");
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
		NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked();
		NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.localVp = null;
    target.headLayout = null;
    target.tipTv = null;

    // Removing the listener drops the reference to the fragment that the click handler captured.
    closeImgView.setOnClickListener(null);
    closeImgView = null;
  }
}
