/*
 * Finds the five controls of a BudgetActivity.ViewHolder in a given root view, assigns them to its
 * fields, and clears them again on unbind. The constructor does the binding, and unbind releases
 * it and may run only once for each binding.
 */
package com.syrirel.gasmanager.modules.installation.budget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

public class BudgetActivity$ViewHolder_ViewBinding implements Unbinder {
  private BudgetActivity.ViewHolder target;

  public BudgetActivity$ViewHolder_ViewBinding(BudgetActivity.ViewHolder target, View source) {
    this.target = target;

    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", AppCompatSpinner.class);
    target.projectParent = Utils.findRequiredViewAsType(source, R.id.project_parent, "field 'projectParent'", EditText.class);
    target.projectMoney = Utils.findRequiredViewAsType(source, R.id.project_money, "field 'projectMoney'", EditText.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
    target.ensure = Utils.findRequiredViewAsType(source, R.id.ensure, "field 'ensure'", Button.class);
  }

  @Override
  public void unbind() {
    BudgetActivity.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released only once.
    // Clearing this.target before nulling the fields means the holder is no longer reachable
    // through this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectName = null;
    target.projectParent = null;
    target.projectMoney = null;
    target.cancel = null;
    target.ensure = null;
  }
}
