/*
 * Binds the design-info fragment's twelve view fields to views in the inflated layout, and clears
 * them again when unbind is called.
 */
package com.syrirel.gasmanager.modules.material.details.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.syrirel.gasmanager.lc.R;

public class DesignInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses it to tell whether it has
   * already run.
   */
  private DesignInfoFragment target;

  /**
   * Every lookup is required, so a layout without any one of these views fails at bind time rather
   * than later in initView.
   */
  public DesignInfoFragment_ViewBinding(DesignInfoFragment target, View source) {
    this.target = target;

    // title_name resolves through lc.R and the other ids through com.syrirel.gasmanager.R. A missing
    // id or a wrong view type throws, with the field name in the message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.headerIndicator = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.headerIndicator, "field 'headerIndicator'", AppCompatImageView.class);
    target.projectNum = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.project_num, "field 'projectNum'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.project_name, "field 'projectName'", TextView.class);
    target.projectAddress = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.project_address, "field 'projectAddress'", TextView.class);
    target.projectType = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.project_type, "field 'projectType'", TextView.class);
    target.designNum = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.design_num, "field 'designNum'", TextView.class);
    target.designMan = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.design_man, "field 'designMan'", TextView.class);
    target.designDate = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.design_date, "field 'designDate'", TextView.class);
    target.createName = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.create_name, "field 'createName'", TextView.class);
    target.createDate = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.create_date, "field 'createDate'", TextView.class);
    target.expansionLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
  }

  @Override
  public void unbind() {
    DesignInfoFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the fragment once
    // unbind returns.
    this.target = null;

    // Nulling the fields lets the old view tree be collected while the fragment object lives on.
    target.titleName = null;
    target.headerIndicator = null;
    target.projectNum = null;
    target.projectName = null;
    target.projectAddress = null;
    target.projectType = null;
    target.designNum = null;
    target.designMan = null;
    target.designDate = null;
    target.createName = null;
    target.createDate = null;
    target.expansionLayout = null;
  }
}
