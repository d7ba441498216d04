/*
 * Fills the view fields of a ChargeDetailsActivity from its layout and routes clicks on the pass
 * and refuse buttons to the activity's onViewClicked. The constructor looks up each view by id
 * under a root view, casts it to the field's type and stores it on the target. It also keeps the
 * two clickable buttons in fields of its own. unbind reverses this once: it nulls every bound
 * field, detaches both click listeners and marks the binding as cleared, so a second unbind call
 * fails.
 */
package com.syrirel.gasmanager.modules.approve.charge.details;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.LoadingFrame;

/**
 * Keeps the activity and the two clickable buttons between construction and unbind.
 */
public class ChargeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that as its
   * already-cleared flag.
   */
  private ChargeDetailsActivity target;

  /**
   * The pass button, kept so unbind can remove its click listener.
   */
  private View view7f0906ea;

  /**
   * The refuse button, kept for the same reason as the pass button.
   */
  private View view7f0907f2;

  /**
   * Searches the whole window through its decor view, so setContentView must already have run or
   * every required lookup fails.
   */
  public ChargeDetailsActivity_ViewBinding(ChargeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, quoting the field description, if the id is
   * absent under source or the view has the wrong type.
   */
  public ChargeDetailsActivity_ViewBinding(final ChargeDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    // The toolbar id is read from the picture library's R class rather than the app's, so the
    // lookup works only if that id names the toolbar in this layout.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.applyNumber = Utils.findRequiredViewAsType(source, R.id.apply_number, "field 'applyNumber'", TextView.class);
    target.contractNumber = Utils.findRequiredViewAsType(source, R.id.contract_number, "field 'contractNumber'", TextView.class);
    target.projectInfo = Utils.findRequiredViewAsType(source, R.id.project_info, "field 'projectInfo'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    target.budgetMoney = Utils.findRequiredViewAsType(source, R.id.budget_money, "field 'budgetMoney'", TextView.class);
    target.contractMoney = Utils.findRequiredViewAsType(source, R.id.contract_money, "field 'contractMoney'", TextView.class);
    target.fee = Utils.findRequiredViewAsType(source, R.id.fee, "field 'fee'", TextView.class);
    target.finalMoney = Utils.findRequiredViewAsType(source, R.id.final_money, "field 'finalMoney'", TextView.class);
    target.residueMoney = Utils.findRequiredViewAsType(source, R.id.residue_money, "field 'residueMoney'", TextView.class);
    target.returnMoney = Utils.findRequiredViewAsType(source, R.id.return_money, "field 'returnMoney'", TextView.class);
    target.chargeTime = Utils.findRequiredViewAsType(source, R.id.charge_time, "field 'chargeTime'", TextView.class);
    target.chargeMoney = Utils.findRequiredViewAsType(source, R.id.charge_money, "field 'chargeMoney'", TextView.class);
    target.chargeWays = Utils.findRequiredViewAsType(source, R.id.charge_ways, "field 'chargeWays'", TextView.class);
    target.chargeName = Utils.findRequiredViewAsType(source, R.id.charge_name, "field 'chargeName'", TextView.class);
    target.paymentName = Utils.findRequiredViewAsType(source, R.id.payment_name, "field 'paymentName'", TextView.class);
    target.billNumber = Utils.findRequiredViewAsType(source, R.id.bill_number, "field 'billNumber'", TextView.class);
    // The view is fetched untyped and then cast separately, because the same View is also stored
    // in view7f0906ea and given the listener.
    view = Utils.findRequiredView(source, R.id.pass_btn, "field 'passBtn' and method 'onViewClicked'");
    target.passBtn = Utils.castView(view, R.id.pass_btn, "field 'passBtn'", Button.class);
    view7f0906ea = view;
    // Both buttons call the same onViewClicked with the clicked view, so any choice between pass
    // and refuse is made there from that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit instrumentation calls bracket the activity's handler.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.passParent = Utils.findRequiredViewAsType(source, R.id.pass_parent, "field 'passParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.refuse_btn, "field 'refuseBtn' and method 'onViewClicked'");
    target.refuseBtn = Utils.castView(view, R.id.refuse_btn, "field 'refuseBtn'", Button.class);
    view7f0907f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.refuseParent = Utils.findRequiredViewAsType(source, R.id.refuse_parent, "field 'refuseParent'", RelativeLayout.class);
    target.passRefuseParent = Utils.findRequiredViewAsType(source, R.id.pass_refuse_parent, "field 'passRefuseParent'", LinearLayout.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
    target.payWaysRv = Utils.findRequiredViewAsType(source, R.id.pay_ways_rv, "field 'payWaysRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the fields can still be nulled
    // after the binding is marked cleared.
    ChargeDetailsActivity target = this.target;
    // A second unbind ends here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.applyNumber = null;
    target.contractNumber = null;
    target.projectInfo = null;
    target.userName = null;
    target.userPhone = null;
    target.userAddress = null;
    target.budgetMoney = null;
    target.contractMoney = null;
    target.fee = null;
    target.finalMoney = null;
    target.residueMoney = null;
    target.returnMoney = null;
    target.chargeTime = null;
    target.chargeMoney = null;
    target.chargeWays = null;
    target.chargeName = null;
    target.paymentName = null;
    target.billNumber = null;
    target.passBtn = null;
    target.passParent = null;
    target.refuseBtn = null;
    target.refuseParent = null;
    target.passRefuseParent = null;
    target.loadingFrame = null;
    target.payWaysRv = null;

    // The anonymous listeners capture the final target, so removing them drops the buttons'
    // references to the activity.
    view7f0906ea.setOnClickListener(null);
    view7f0906ea = null;
    view7f0907f2.setOnClickListener(null);
    view7f0907f2 = null;
  }
}
