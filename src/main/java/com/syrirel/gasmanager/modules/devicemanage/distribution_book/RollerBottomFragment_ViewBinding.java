/*
 * Connects RollerBottomFragment's annotated fields and click handler to views found under a given
 * root. The constructor looks up each required view, assigns it to the target's field and installs
 * click listeners that forward to target.onClick. unbind undoes this once, nulling the target's
 * fields and detaching the listeners from the saved views.
 */
package com.syrirel.gasmanager.modules.devicemanage.distribution_book;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class RollerBottomFragment_ViewBinding implements Unbinder {
  private RollerBottomFragment target;

  /**
   * Kept so unbind can remove the listeners after the target's fields are nulled.
   */
  private View resetBtnView;
  private View okBtnView;

  public RollerBottomFragment_ViewBinding(final RollerBottomFragment target, View source) {
    this.target = target;

    View view;
    // If the ID is missing from the layout, the lookup fails with a message built from this
    // description.
    view = Utils.findRequiredView(source, R.id.reset_btn_text, "field 'resetBtnText' and method 'onClick'");
    target.resetBtnText = Utils.castView(view, R.id.reset_btn_text, "field 'resetBtnText'", TextView.class);
    resetBtnView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView,this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn_text, "field 'okBtnText' and method 'onClick'");
    target.okBtnText = Utils.castView(view, R.id.ok_btn_text, "field 'okBtnText'", TextView.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView,this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.wheelPicker1 = Utils.findRequiredViewAsType(source, R.id.wp1, "field 'wheelPicker1'", WheelPicker.class);
  }

  @Override
  public void unbind() {
    RollerBottomFragment target = this.target;
    // A second unbind throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetBtnText = null;
    target.okBtnText = null;
    target.wheelPicker1 = null;

    resetBtnView.setOnClickListener(null);
    resetBtnView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
