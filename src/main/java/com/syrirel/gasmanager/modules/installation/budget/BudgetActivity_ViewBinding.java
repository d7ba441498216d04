/*
 * Wires the budget screen's views into the activity fields when constructed, and undoes that in
 * unbind. Each lookup is a required lookup, so a missing id or a wrong view type fails at bind
 * time rather than later. All four action buttons (save, submit, pass, refuse) send clicks to the
 * same target.onViewClicked, so that method has to tell them apart by the clicked view. The
 * binding keeps each button view so that unbind can detach its listener. Unbind may be called only
 * once.
 */
package com.syrirel.gasmanager.modules.installation.budget;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.LoadingFrame;

public class BudgetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private BudgetActivity target;

  /**
   * These references exist only so unbind can remove the click listeners. Each anonymous listener
   * captures target, so the listeners must be removed to drop that link.
   */
  private View saveBtnView;
  private View submitBtnView;
  private View passBtnView;
  private View refuseBtnView;

  public BudgetActivity_ViewBinding(BudgetActivity target) {
    // With no explicit root, the window's decor view is used, so every id below is searched in the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BudgetActivity_ViewBinding(final BudgetActivity target, View source) {
    this.target = target;

    // Holds each button view briefly: first it is cast into its typed field, then it is kept for
    // unbind and given the click listener.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    // Only the toolbar id is taken from com.luck.picture.lib.R, not from the app's R used for the
    // other views.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.budgetActualParent = Utils.findRequiredViewAsType(source, R.id.budget_actual_parent, "field 'budgetActualParent'", LinearLayout.class);
    target.actualMoney = Utils.findRequiredViewAsType(source, R.id.actual_money, "field 'actualMoney'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.budgetPayWaysParent = Utils.findRequiredViewAsType(source, R.id.budget_pay_ways_parent, "field 'budgetPayWaysParent'", LinearLayout.class);
    target.operationParent = Utils.findRequiredViewAsType(source, R.id.operation_parent, "field 'operationParent'", LinearLayout.class);
    target.subtaskCheck = Utils.findRequiredViewAsType(source, R.id.subtask_check, "field 'subtaskCheck'", CheckBox.class);
    target.subtaskParent = Utils.findRequiredViewAsType(source, R.id.subtask_parent, "field 'subtaskParent'", LinearLayout.class);
    // The save button id comes from com.syrirel.gasmanager.lc.R, not the app R used for the other
    // buttons, so the layout must carry that id.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    // The debouncing listener drops repeated rapid clicks. The instrumentation enter and exit
    // calls wrap the handler, so the exit call must stay after onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
            NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
            NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.saveParent = Utils.findRequiredViewAsType(source, R.id.save_parent, "field 'saveParent'", RelativeLayout.class);
    // Submit, pass and refuse below follow the same pattern as save: a required lookup, a typed
    // cast, a stored view and a debounced listener that calls the shared handler.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
            NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
            NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.submitParent = Utils.findRequiredViewAsType(source, R.id.submit_parent, "field 'submitParent'", RelativeLayout.class);
    target.saveSubmitParent = Utils.findRequiredViewAsType(source, R.id.save_submit_parent, "field 'saveSubmitParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pass_btn, "field 'passBtn' and method 'onViewClicked'");
    target.passBtn = Utils.castView(view, R.id.pass_btn, "field 'passBtn'", Button.class);
    passBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
            NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
            NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.passParent = Utils.findRequiredViewAsType(source, R.id.pass_parent, "field 'passParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.refuse_btn, "field 'refuseBtn' and method 'onViewClicked'");
    target.refuseBtn = Utils.castView(view, R.id.refuse_btn, "field 'refuseBtn'", Button.class);
    refuseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
            NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
            NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.refuseParent = Utils.findRequiredViewAsType(source, R.id.refuse_parent, "field 'refuseParent'", RelativeLayout.class);
    target.passRefuseParent = Utils.findRequiredViewAsType(source, R.id.pass_refuse_parent, "field 'passRefuseParent'", LinearLayout.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
  }

  @Override
  public void unbind() {
    BudgetActivity target = this.target;
    // Clearing target first makes any later call to unbind throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.budgetActualParent = null;
    target.actualMoney = null;
    target.unit = null;
    target.budgetPayWaysParent = null;
    target.operationParent = null;
    target.subtaskCheck = null;
    target.subtaskParent = null;
    target.saveBtn = null;
    target.saveParent = null;
    target.submitBtn = null;
    target.submitParent = null;
    target.saveSubmitParent = null;
    target.passBtn = null;
    target.passParent = null;
    target.refuseBtn = null;
    target.refuseParent = null;
    target.passRefuseParent = null;
    target.loadingFrame = null;

    // These calls assume the constructor completed, because every stored button view is
    // dereferenced without a null check.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    passBtnView.setOnClickListener(null);
    passBtnView = null;
    refuseBtnView.setOnClickListener(null);
    refuseBtnView = null;
  }
}
