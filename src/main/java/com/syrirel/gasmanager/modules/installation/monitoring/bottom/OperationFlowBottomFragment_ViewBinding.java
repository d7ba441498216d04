/*
 * Connects OperationFlowBottomFragment to its inflated layout. The constructor looks up both
 * buttons and both wheels by id, stores them in the fragment's fields and routes clicks on either
 * button to the fragment's onClick. unbind reverses this by nulling those fields and detaching the
 * click listeners, and it may run only once per binding.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.bottom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class OperationFlowBottomFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private OperationFlowBottomFragment target;

  /**
   * Kept only so unbind can remove the reset button's click listener.
   */
  private View view7f090825;

  /**
   * Kept only so unbind can remove the OK button's click listener.
   */
  private View view7f090693;

  @UiThread
  public OperationFlowBottomFragment_ViewBinding(final OperationFlowBottomFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so binding either fills every
    // field or fails outright.
    view = Utils.findRequiredView(source, R.id.reset_btn_text, "field 'resetBtnText' and method 'onClick'");
    target.resetBtnText = Utils.castView(view, R.id.reset_btn_text, "field 'resetBtnText'", TextView.class);
    view7f090825 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap doesn't report or dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn_text, "field 'okBtnText' and method 'onClick'");
    target.okBtnText = Utils.castView(view, R.id.ok_btn_text, "field 'okBtnText'", TextView.class);
    view7f090693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.wheelPicker1 = Utils.findRequiredViewAsType(source, R.id.wp1, "field 'wheelPicker1'", WheelPicker.class);
    target.wheelPicker2 = Utils.findRequiredViewAsType(source, R.id.wp2, "field 'wheelPicker2'", WheelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationFlowBottomFragment target = this.target;
    // A second call fails here instead of dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetBtnText = null;
    target.okBtnText = null;
    // Nulling wheelPicker1 makes the fragment's delayed preselection skip its work.
    target.wheelPicker1 = null;
    target.wheelPicker2 = null;

    view7f090825.setOnClickListener(null);
    view7f090825 = null;
    view7f090693.setOnClickListener(null);
    view7f090693 = null;
  }
}
