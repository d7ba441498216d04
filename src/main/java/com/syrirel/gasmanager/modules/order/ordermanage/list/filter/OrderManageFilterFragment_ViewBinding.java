/*
 * Binds OrderManageFilterFragment's views for Butter Knife. The constructor looks up each required
 * view in the inflated source and assigns it to the fragment's package-visible fields. Both
 * buttons get a debouncing click listener that forwards to onViewClicked between NBS click enter
 * and exit markers. unbind runs once: it nulls the fragment's view fields and removes the two
 * click listeners, and a second call throws.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.list.filter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.WarpLinearLayout;

public class OrderManageFilterFragment_ViewBinding implements Unbinder {
  private OrderManageFilterFragment target;

  /**
   * The two button views are kept so that unbind can remove the listeners it set.
   */
  private View resetBtnView;
  private View confirmBtnView;

  @UiThread
  public OrderManageFilterFragment_ViewBinding(final OrderManageFilterFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout; the
    // same lookup here serves both the field and the click method.
    view = Utils.findRequiredView(source, R.id.reset_btn, "field 'resetBtn' and method 'onViewClicked'");
    target.resetBtn = Utils.castView(view, R.id.reset_btn, "field 'resetBtn'", Button.class);
    resetBtnView = view;
    // Butter Knife's debouncing listener ignores further clicks that arrive right after one it has
    // just accepted. The anonymous listener captures target, so the fragment stays reachable while
    // the listener is attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit markers wrap the call to onViewClicked so the click is timed.
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // findRequiredViewAsType also checks that the found view has the requested class before it is
    // assigned.
    target.btnContainer = Utils.findRequiredViewAsType(source, R.id.btn_container, "field 'btnContainer'", LinearLayout.class);
    target.btnTopLine = Utils.findRequiredView(source, R.id.btn_top_line, "field 'btnTopLine'");
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", WarpLinearLayout.class);
    target.levelOrdinary = Utils.findRequiredViewAsType(source, R.id.level_ordinary, "field 'levelOrdinary'", AppCompatRadioButton.class);
    target.levelUrgency = Utils.findRequiredViewAsType(source, R.id.level_urgency, "field 'levelUrgency'", AppCompatRadioButton.class);
    target.levelExtra = Utils.findRequiredViewAsType(source, R.id.level_extra, "field 'levelExtra'", AppCompatRadioButton.class);
    target.alreadyExceed = Utils.findRequiredViewAsType(source, R.id.already_exceed, "field 'alreadyExceed'", AppCompatRadioButton.class);
    target.notExceed = Utils.findRequiredViewAsType(source, R.id.not_exceed, "field 'notExceed'", AppCompatRadioButton.class);
    target.levelParent = Utils.findRequiredViewAsType(source, R.id.level_parent, "field 'levelParent'", RadioGroup.class);
    target.exceedParent = Utils.findRequiredViewAsType(source, R.id.exceed_parent, "field 'exceedParent'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManageFilterFragment target = this.target;
    // target is cleared first, so any later call reaches this check and throws instead of
    // unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetBtn = null;
    target.confirmBtn = null;
    target.btnContainer = null;
    target.btnTopLine = null;
    target.orderType = null;
    target.levelOrdinary = null;
    target.levelUrgency = null;
    target.levelExtra = null;
    target.alreadyExceed = null;
    target.notExceed = null;
    target.levelParent = null;
    target.exceedParent = null;

    // Removing the listeners drops the views' references to the fragment held through the
    // anonymous classes.
    resetBtnView.setOnClickListener(null);
    resetBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
