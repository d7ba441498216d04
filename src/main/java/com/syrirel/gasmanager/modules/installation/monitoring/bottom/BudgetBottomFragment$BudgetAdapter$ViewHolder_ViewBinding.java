/*
 * Finds the five TextViews of one BudgetAdapter row in the inflated row view and stores them in
 * the ViewHolder's fields. unbind clears them again. ButterKnife.bind in the ViewHolder
 * constructor reaches this class by its name.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.bottom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

public class BudgetBottomFragment$BudgetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BudgetBottomFragment.BudgetAdapter.ViewHolder target;

  public BudgetBottomFragment$BudgetAdapter$ViewHolder_ViewBinding(BudgetBottomFragment.BudgetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view is not a TextView.
    target.budgetType = Utils.findRequiredViewAsType(source, R.id.budget_type, "field 'budgetType'", TextView.class);
    target.budgetMoney = Utils.findRequiredViewAsType(source, R.id.budget_money, "field 'budgetMoney'", TextView.class);
    target.actualMoney = Utils.findRequiredViewAsType(source, R.id.actual_money, "field 'actualMoney'", TextView.class);
    target.discountsMoney = Utils.findRequiredViewAsType(source, R.id.discounts_money, "field 'discountsMoney'", TextView.class);
    target.discountsName = Utils.findRequiredViewAsType(source, R.id.discounts_name, "field 'discountsName'", TextView.class);
  }

  @Override
  public void unbind() {
    BudgetBottomFragment.BudgetAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.budgetType = null;
    target.budgetMoney = null;
    target.actualMoney = null;
    target.discountsMoney = null;
    target.discountsName = null;
  }
}
