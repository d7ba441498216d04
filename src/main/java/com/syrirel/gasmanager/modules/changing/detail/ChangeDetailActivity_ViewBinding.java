/*
 * Connects a ChangeDetailActivity to its views. The constructor finds the toolbar, fourteen text
 * views, the signature image and the submit button under a root view and assigns them to the
 * activity's fields. It then attaches click listeners to the image and the button, and both
 * listeners call onViewClicked. The two clickable views are also kept in this object's own fields,
 * so unbind can detach their listeners after clearing every activity field.
 */
package com.syrirel.gasmanager.modules.changing.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChangeDetailActivity_ViewBinding implements Unbinder {
  /**
   * This field becomes null after unbind, and unbind uses it to detect a second call.
   */
  private ChangeDetailActivity target;

  private View view2131297572;

  private View view2131298601;

  public ChangeDetailActivity_ViewBinding(ChangeDetailActivity target) {
    // Searches the whole window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeDetailActivity_ViewBinding(final ChangeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not of the stated class,
    // and the quoted field name appears in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvChangeName = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_change_name, "field 'tvChangeName'", TextView.class);
    target.tvChangeContact = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_change_contact, "field 'tvChangeContact'", TextView.class);
    target.tvChangeId = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_change_id, "field 'tvChangeId'", TextView.class);
    target.tvChangeAddress = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_change_address, "field 'tvChangeAddress'", TextView.class);
    target.tvChangeGasType = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_change_gas_type, "field 'tvChangeGasType'", TextView.class);
    target.tvChangeOldMeter = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_change_old_meter, "field 'tvChangeOldMeter'", TextView.class);
    target.tvChangeOldPay = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_change_old_pay, "field 'tvChangeOldPay'", TextView.class);
    target.tvChangeOldMeterGas = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_change_old_meter_gas, "field 'tvChangeOldMeterGas'", TextView.class);
    target.tvChangeNewMeter = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_change_new_meter, "field 'tvChangeNewMeter'", TextView.class);
    target.tvChangeNewPay = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_change_new_pay, "field 'tvChangeNewPay'", TextView.class);
    target.tvChangeLadder = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_change_ladder, "field 'tvChangeLadder'", TextView.class);
    target.tvChangeStatus = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_change_status, "field 'tvChangeStatus'", TextView.class);
    target.tvChangeStatusHint = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_change_status_hint, "field 'tvChangeStatusHint'", TextView.class);
    target.tvChangeRemark = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_change_remark, "field 'tvChangeRemark'", TextView.class);
    // The signature view is looked up once and serves as both a field and a click target, so the
    // same view receives the cast and the listener.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.iv_signature, "field 'ivSignature' and method 'onViewClicked'");
    target.ivSignature = Utils.castView(view, com.syrirel.gasmanager.R.id.iv_signature, "field 'ivSignature'", ImageView.class);
    view2131297572 = view;
    // The listener captures target, so while it is attached it keeps the activity reachable from
    // the view; unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Instrumentation enter and exit calls wrap the handler, and the debouncing base class
        // filters out rapid repeat taps before doClick runs.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.submit_btn, "field 'submitBtn'", AppCompatButton.class);
    view2131298601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a later unbind fails at once instead
    // of repeating the work.
    this.target = null;

    target.toolbar = null;
    target.tvChangeName = null;
    target.tvChangeContact = null;
    target.tvChangeId = null;
    target.tvChangeAddress = null;
    target.tvChangeGasType = null;
    target.tvChangeOldMeter = null;
    target.tvChangeOldPay = null;
    target.tvChangeOldMeterGas = null;
    target.tvChangeNewMeter = null;
    target.tvChangeNewPay = null;
    target.tvChangeLadder = null;
    target.tvChangeStatus = null;
    target.tvChangeStatusHint = null;
    target.tvChangeRemark = null;
    target.ivSignature = null;
    target.submitBtn = null;

    // Listeners are detached through the stored views rather than through the activity's fields,
    // which were nulled just above.
    view2131297572.setOnClickListener(null);
    view2131297572 = null;
    view2131298601.setOnClickListener(null);
    view2131298601 = null;
  }
}
