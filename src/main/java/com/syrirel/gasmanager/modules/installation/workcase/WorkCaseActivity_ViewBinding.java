/*
 * Binds WorkCaseActivity's view fields to views found under a root view and sends clicks on five
 * of them (the add-progress row and the save, submit, pass and refuse buttons) to the activity's
 * one onViewClicked method. The constructor runs on the UI thread once the layout is in place.
 * Every lookup is required, so a missing id or a view of the wrong class throws at bind time.
 * unbind undoes the work: it clears every bound field, removes the five click listeners, and can
 * run only once per binding.
 */
package com.syrirel.gasmanager.modules.installation.workcase;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.LoadingFrame;

public class WorkCaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private WorkCaseActivity target;

  /**
   * These five views are kept only so that unbind can remove their click listeners. Each holds the
   * same object that was assigned to the matching target field.
   */
  private View addProgressListenerView;

  private View saveListenerView;

  private View submitListenerView;

  private View passListenerView;

  private View refuseListenerView;

  @UiThread
  public WorkCaseActivity_ViewBinding(WorkCaseActivity target) {
    // The window's decor view is used as the root, so lookups search the whole activity layout.
    // The content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkCaseActivity_ViewBinding(final WorkCaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or if the view is not a TextView. The
    // quoted field name is used only in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    // This id comes from a different R class than most of the others, so the inflated layout must
    // use that exact resource id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.workCaseContent = Utils.findRequiredViewAsType(source, R.id.work_case_content, "field 'workCaseContent'", LinearLayout.class);
    target.workCaseProgressRecycler = Utils.findRequiredViewAsType(source, R.id.work_case_progress_recycler, "field 'workCaseProgressRecycler'", RecyclerView.class);
    target.addProgressTv = Utils.findRequiredViewAsType(source, R.id.add_progress_tv, "field 'addProgressTv'", TextView.class);
    // The view is fetched as a plain View first so that one reference can be cast to the field
    // type, kept for later listener removal and given the listener. The description names both the
    // field and the handler so a failure points at either.
    View view = Utils.findRequiredView(source, R.id.add_progress_view, "field 'addProgressView' and method 'onViewClicked'");
    target.addProgressView = Utils.castView(view, R.id.add_progress_view, "field 'addProgressView'", LinearLayout.class);
    addProgressListenerView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive right after an accepted
    // one, so a fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The instrumentation enter and exit calls wrap the handler, with enter before it and exit
        // after it, so the agent can attribute the click.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.headerIndicator, "field 'headerIndicator'", AppCompatImageView.class);
    target.payWaysRv = Utils.findRequiredViewAsType(source, R.id.pay_ways_rv, "field 'payWaysRv'", RecyclerView.class);
    target.payPractical = Utils.findRequiredViewAsType(source, R.id.pay_practical, "field 'payPractical'", TextView.class);
    target.expansionLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
    target.headerIndicator1 = Utils.findRequiredViewAsType(source, R.id.headerIndicator1, "field 'headerIndicator1'", AppCompatImageView.class);
    target.materialGrid = Utils.findRequiredViewAsType(source, R.id.material_grid, "field 'materialGrid'", ExpandedGridView.class);
    // This id and the save button's id are resolved from the lc R class, not from the app's main R
    // class.
    target.expansionLayout1 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout1, "field 'expansionLayout1'", ExpansionLayout.class);
    target.meterInfo = Utils.findRequiredViewAsType(source, R.id.meter_info, "field 'meterInfo'", FrameLayout.class);
    target.subtaskCheck = Utils.findRequiredViewAsType(source, R.id.subtask_check, "field 'subtaskCheck'", CheckBox.class);
    target.subtaskParent = Utils.findRequiredViewAsType(source, R.id.subtask_parent, "field 'subtaskParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn'", Button.class);
    saveListenerView = view;
    // All five listeners call the same onViewClicked with the clicked view, so the activity must
    // tell the buttons apart by the view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.saveParent = Utils.findRequiredViewAsType(source, R.id.save_parent, "field 'saveParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitListenerView = view;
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
    passListenerView = view;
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
    refuseListenerView = view;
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
  @CallSuper
  public void unbind() {
    WorkCaseActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as cleared before any field is touched.
    this.target = null;

    // Every field assigned in the constructor is nulled, so any later access in the activity sees
    // null rather than a view.
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.workCaseContent = null;
    target.workCaseProgressRecycler = null;
    target.addProgressTv = null;
    target.addProgressView = null;
    target.headerIndicator = null;
    target.payWaysRv = null;
    target.payPractical = null;
    target.expansionLayout = null;
    target.headerIndicator1 = null;
    target.materialGrid = null;
    target.expansionLayout1 = null;
    target.meterInfo = null;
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

    // Detaching the listeners removes the references from these views to the anonymous listeners,
    // which capture target.
    addProgressListenerView.setOnClickListener(null);
    addProgressListenerView = null;
    saveListenerView.setOnClickListener(null);
    saveListenerView = null;
    submitListenerView.setOnClickListener(null);
    submitListenerView = null;
    passListenerView.setOnClickListener(null);
    passListenerView = null;
    refuseListenerView.setOnClickListener(null);
    refuseListenerView = null;
  }
}
