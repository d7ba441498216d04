/*
 * Connects the layout views to HeadCommonFragment's fields and sends clicks on the edit icon and
 * the two phone fields to its onViewClicked. The constructor does all lookups at once. unbind
 * undoes them by nulling each field and removing the three click listeners, and a binding can be
 * unbound only once.
 */
package com.syrirel.gasmanager.modules.installation.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class HeadCommonFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private HeadCommonFragment target;

  /**
   * The three clickable views are kept in fields only so that unbind can remove their listeners.
   */
  private View view7f0901c2;

  private View view7f090ab8;

  private View view7f0900f0;

  public HeadCommonFragment_ViewBinding(final HeadCommonFragment target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view is of another type. A layout change therefore fails at bind time instead
    // of showing up later as a null field.
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.head_status_tv, "field 'statusTv'", TextView.class);
    target.applyIdText = Utils.findRequiredViewAsType(source, R.id.applyId_text, "field 'applyIdText'", TextView.class);
    target.applyId = Utils.findRequiredViewAsType(source, R.id.applyId, "field 'applyId'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.change_user_info, "field 'changeUserInfo' and method 'onViewClicked'");
    target.changeUserInfo = Utils.castView(view, R.id.change_user_info, "field 'changeUserInfo'", ImageView.class);
    view7f0901c2 = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap does not open the edit screen twice. The NBS enter and exit calls wrap the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.engineeringType = Utils.findRequiredViewAsType(source, R.id.engineering_type, "field 'engineeringType'", TextView.class);
    target.userNature = Utils.findRequiredViewAsType(source, R.id.user_nature, "field 'userNature'", TextView.class);
    target.serviceType = Utils.findRequiredViewAsType(source, R.id.service_type, "field 'serviceType'", TextView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.payFeeTv = Utils.findRequiredViewAsType(source, R.id.pay_fee_tv, "field 'payFeeTv'", TextView.class);
    target.payFeeView = Utils.findRequiredViewAsType(source, R.id.pay_fee_view, "field 'payFeeView'", RelativeLayout.class);
    target.payConditionTv = Utils.findRequiredViewAsType(source, R.id.pay_condition_tv, "field 'payConditionTv'", TextView.class);
    target.payConditionView = Utils.findRequiredViewAsType(source, R.id.pay_condition_view, "field 'payConditionView'", RelativeLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", TextView.class);
    View view2 = Utils.findRequiredView(source, R.id.user_phone, "field 'userPhone' and method 'onViewClicked'");
    target.userPhone = Utils.castView(view2, R.id.user_phone, "field 'userPhone'", TextView.class);
    view7f090ab8 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.applyNameTv = Utils.findRequiredViewAsType(source, R.id.apply_name_tv, "field 'applyNameTv'", TextView.class);
    View view3 = Utils.findRequiredView(source, R.id.apply_mobile_tv, "field 'applyMobileTv' and method 'onViewClicked'");
    target.applyMobileTv = Utils.castView(view3, R.id.apply_mobile_tv, "field 'applyMobileTv'", TextView.class);
    view7f0900f0 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.applyDate = Utils.findRequiredViewAsType(source, R.id.apply_date, "field 'applyDate'", TextView.class);
    target.moreLinear = Utils.findRequiredViewAsType(source, R.id.more_linear, "field 'moreLinear'", LinearLayout.class);
    target.moreCheckbox = Utils.findRequiredViewAsType(source, R.id.more_checkbox, "field 'moreCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    HeadCommonFragment target = this.target;
    // A second call throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.statusTv = null;
    target.applyIdText = null;
    target.applyId = null;
    target.changeUserInfo = null;
    target.engineeringType = null;
    target.userNature = null;
    target.serviceType = null;
    target.userAddress = null;
    target.areaTv = null;
    target.payFeeTv = null;
    target.payFeeView = null;
    target.payConditionTv = null;
    target.payConditionView = null;
    target.userName = null;
    target.userId = null;
    target.userPhone = null;
    target.applyNameTv = null;
    target.applyMobileTv = null;
    target.applyDate = null;
    target.moreLinear = null;
    target.moreCheckbox = null;

    // Removing each listener drops the fragment reference it captured, so the views no longer
    // point at the fragment once its fields are nulled.
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f090ab8.setOnClickListener(null);
    view7f090ab8 = null;
    view7f0900f0.setOnClickListener(null);
    view7f0900f0 = null;
  }
}
