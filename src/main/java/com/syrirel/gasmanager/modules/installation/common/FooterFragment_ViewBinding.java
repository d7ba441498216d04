/*
 * Binds the fragment's annotated view fields to the views in its inflated layout, and clears them
 * again when unbound. The constructor looks up each id in the source view and assigns the result
 * straight to the fragment's package-visible field. unbind nulls those same fields and may be
 * called only once.
 */
package com.syrirel.gasmanager.modules.installation.common;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.SwitchButton;

public class FooterFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private FooterFragment target;

  public FooterFragment_ViewBinding(FooterFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so a layout missing
    // any of these ids fails at bind time rather than on first use.
    target.mPassRb = Utils.findRequiredViewAsType(source, R.id.pass_rb, "field 'mPassRb'", RadioButton.class);
    target.mRejectRb = Utils.findRequiredViewAsType(source, R.id.reject_rb, "field 'mRejectRb'", RadioButton.class);
    target.mRejectRg = Utils.findRequiredViewAsType(source, R.id.reject_step_rg, "field 'mRejectRg'", RadioGroup.class);
    target.mRejectEt = Utils.findRequiredViewAsType(source, R.id.reject_reason_et, "field 'mRejectEt'", EditText.class);
    // This field and canLayout are declared as plain View, so they are assigned without a type
    // check.
    target.mRejectView = Utils.findRequiredView(source, R.id.reject_view, "field 'mRejectView'");
    target.mOperator = Utils.findRequiredViewAsType(source, R.id.operator_tv, "field 'mOperator'", TextView.class);
    target.mOperateTime = Utils.findRequiredViewAsType(source, R.id.operate_time_tv, "field 'mOperateTime'", TextView.class);
    target.customizeLayout = Utils.findRequiredViewAsType(source, R.id.customize_layout, "field 'customizeLayout'", LinearLayout.class);
    target.yesRb = Utils.findRequiredViewAsType(source, R.id.yes_rb, "field 'yesRb'", RadioButton.class);
    target.noRb = Utils.findRequiredViewAsType(source, R.id.no_rb, "field 'noRb'", RadioButton.class);
    target.noReasonEt = Utils.findRequiredViewAsType(source, R.id.no_reason_et, "field 'noReasonEt'", EditText.class);
    target.noReasonLayout = Utils.findRequiredViewAsType(source, R.id.no_reason_layout, "field 'noReasonLayout'", TextInputLayout.class);
    target.canLayout = Utils.findRequiredView(source, R.id.can_layout, "field 'canLayout'");
    target.constructSwitch = Utils.findRequiredViewAsType(source, R.id.construct_switch, "field 'constructSwitch'", SwitchButton.class);
    target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reasonTv'", TextView.class);
    target.cantReasonView = Utils.findRequiredViewAsType(source, R.id.cant_reason_view, "field 'cantReasonView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FooterFragment target = this.target;
    // A second unbind fails loudly instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPassRb = null;
    target.mRejectRb = null;
    target.mRejectRg = null;
    target.mRejectEt = null;
    target.mRejectView = null;
    target.mOperator = null;
    target.mOperateTime = null;
    target.customizeLayout = null;
    target.yesRb = null;
    target.noRb = null;
    target.noReasonEt = null;
    target.noReasonLayout = null;
    target.canLayout = null;
    target.constructSwitch = null;
    target.reasonTv = null;
    target.cantReasonView = null;
  }
}
