/*
 * Wires a ChangeActivity to its layout. The constructor finds the toolbar and two click targets
 * under a root view, and routes both clicks to the activity's single onViewClicked handler, which
 * must tell them apart by view id. unbind undoes this and may run only once.
 */
package com.syrirel.gasmanager.modules.changing.change;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChangeActivity_ViewBinding implements Unbinder {
  private ChangeActivity target;

  /**
   * Each clickable view is kept so unbind can detach the listener attached to it.
   */
  private View view2131296611;

  private View view2131298601;

  public ChangeActivity_ViewBinding(ChangeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeActivity_ViewBinding(final ChangeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.btn_change_new_meter_scan, "method 'onViewClicked'");
    view2131296611 = view;
    // The handler call is wrapped in instrumentation enter and exit calls, and the debouncing base
    // class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.submit_btn, "method 'onViewClicked'");
    view2131298601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131298601.setOnClickListener(null);
    view2131298601 = null;
  }
}
