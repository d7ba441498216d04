/*
 * Wires ClassifyFragment's views and its search click for ButterKnife: the constructor looks up
 * each required view in the inflated layout and assigns it to the matching fragment field, and
 * unbind later clears them.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  private View view7f090898;

  /**
   * Each lookup throws if the id is missing or has the wrong type, so the layout must contain all
   * six views plus the search image.
   */
  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    View view;
    target.chooseTabLayout = Utils.findRequiredViewAsType(source, R.id.choose_tab_layout, "field 'chooseTabLayout'", SlidingTabLayout.class);
    target.checkVp = Utils.findRequiredViewAsType(source, R.id.check_vp, "field 'checkVp'", ViewPager.class);
    target.villageTv = Utils.findRequiredViewAsType(source, R.id.village_tv, "field 'villageTv'", TextView.class);
    target.allTv = Utils.findRequiredViewAsType(source, R.id.all_tv, "field 'allTv'", TextView.class);
    target.checkedTv = Utils.findRequiredViewAsType(source, R.id.checked_tv, "field 'checkedTv'", TextView.class);
    target.uncheckedTv = Utils.findRequiredViewAsType(source, R.id.unchecked_tv, "field 'uncheckedTv'", TextView.class);
    // The search image view is kept so that unbind can detach its listener; the debouncing
    // listener ignores rapid repeat clicks and forwards to onViewClicked inside tracing hooks.
    view = Utils.findRequiredView(source, R.id.search_img, "method 'onViewClicked'");
    view7f090898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyFragment target = this.target;
    // A second unbind fails fast; nulling target first is what marks the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseTabLayout = null;
    target.checkVp = null;
    target.villageTv = null;
    target.allTv = null;
    target.checkedTv = null;
    target.uncheckedTv = null;

    view7f090898.setOnClickListener(null);
    view7f090898 = null;
  }
}
