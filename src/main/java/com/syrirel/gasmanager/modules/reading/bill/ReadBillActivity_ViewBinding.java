/*
 * Wires ReadBillActivity's view fields to views found by id under a source view, and attaches the
 * upload button's click handler. unbind clears every field and detaches that handler. The
 * one-argument constructor uses the activity window's decor view as the source, so it needs the
 * content view to be set first.
 */
package com.syrirel.gasmanager.modules.reading.bill;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;

public class ReadBillActivity_ViewBinding implements Unbinder {
  /**
   * target is held only until unbind; a null target marks the bindings as cleared.
   */
  private ReadBillActivity target;

  /**
   * The button view is kept separately so unbind can remove its listener after the target's fields
   * are already null.
   */
  private View uploadBtnView;

  @UiThread
  public ReadBillActivity_ViewBinding(ReadBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadBillActivity_ViewBinding(final ReadBillActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected type, so a layout
    // lacking any of these ids fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lastRead = Utils.findRequiredViewAsType(source, R.id.last_read, "field 'lastRead'", KeyValueView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", KeyValueView.class);
    target.useLevel = Utils.findRequiredViewAsType(source, R.id.use_level, "field 'useLevel'", KeyValueView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", KeyValueView.class);
    target.lastOweMoney = Utils.findRequiredViewAsType(source, R.id.last_owe_money, "field 'lastOweMoney'", KeyValueView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", KeyValueView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    // The button is found and cast in two steps, because the same view is needed both for the
    // field and for attaching the listener.
    View view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadBtn' and method 'onViewClicked'");
    target.uploadBtn = Utils.castView(view, R.id.upload_btn, "field 'uploadBtn'", Button.class);
    uploadBtnView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so one burst of taps triggers the
    // upload handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Instrumentation hooks wrap the call to onViewClicked, which does the amount check and
        // the code request.
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
        target.onViewClicked();
        
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
    target.chargeEt = Utils.findRequiredViewAsType(source, R.id.charge_et, "field 'chargeEt'", EditText.class);
    target.estimateTv = Utils.findRequiredViewAsType(source, R.id.estimate_tv, "field 'estimateTv'", KeyValueView.class);
    target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.headerIndicator, "field 'headerIndicator'", AppCompatImageView.class);
    target.stepGasRv = Utils.findRequiredViewAsType(source, R.id.step_gas_rv, "field 'stepGasRv'", RecyclerView.class);
    target.expansionLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
    target.lateFeeMoney = Utils.findRequiredViewAsType(source, R.id.late_fee_money, "field 'lateFeeMoney'", KeyValueView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadBillActivity target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.lastRead = null;
    target.read = null;
    target.useLevel = null;
    target.balance = null;
    target.lastOweMoney = null;
    target.money = null;
    target.hint = null;
    target.uploadBtn = null;
    target.loadingFrame = null;
    target.chargeEt = null;
    target.estimateTv = null;
    target.headerIndicator = null;
    target.stepGasRv = null;
    target.expansionLayout = null;
    target.lateFeeMoney = null;

    // Removing the listener stops the button from keeping a reference back to the activity through
    // the handler.
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
  }
}
