/*
 * Binds the ReplaceRecordActivity's view fields to widgets in its layout, and later clears them.
 * Construction looks up each widget by resource id under a root view and assigns it to the
 * matching field. The root is either the activity window's decor view or a view the caller
 * supplies. unbind() nulls the same fields and drops the stored target. The binding holds the
 * activity between those two calls, so each binding can be unbound only once.
 */
package com.syrirel.gasmanager.modules.devicemanage.replacementrecord.details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;

public class ReplaceRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind() nulls it, and unbind() treats
   * null as the sign of a second call.
   */
  private ReplaceRecordActivity target;

  /**
   * Binds against the whole window, so the activity's content view must already be set. Otherwise
   * the required lookups find nothing and throw.
   */
  public ReplaceRecordActivity_ViewBinding(ReplaceRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is absent under source or if the view has a
   * different class. The quoted field description goes into that error message, so a layout change
   * fails here instead of as a later null dereference.
   */
  public ReplaceRecordActivity_ViewBinding(ReplaceRecordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.change_watch_toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.cw_user_name, "field 'userName'", KeyValueView.class);
    target.paymentNum = Utils.findRequiredViewAsType(source, R.id.cw_payment_num, "field 'paymentNum'", KeyValueView.class);
    target.tripartitePaymentNum = Utils.findRequiredViewAsType(source, R.id.cw_tripartite_payment_num, "field 'tripartitePaymentNum'", KeyValueView.class);
    target.community = Utils.findRequiredViewAsType(source, R.id.cw_community, "field 'community'", KeyValueView.class);
    target.cw_user_phone = Utils.findRequiredViewAsType(source, R.id.cw_user_phone, "field 'cw_user_phone'", KeyValueView.class);
    target.cw_gas_address = Utils.findRequiredViewAsType(source, R.id.cw_gas_address, "field 'cw_gas_address'", KeyValueView.class);
    target.cw_balance_num = Utils.findRequiredViewAsType(source, R.id.cw_balance_num, "field 'cw_balance_num'", KeyValueView.class);
    target.cw_old_watch_code = Utils.findRequiredViewAsType(source, R.id.cw_old_watch_code, "field 'cw_old_watch_code'", KeyValueView.class);
    target.cw_old_watch_brand = Utils.findRequiredViewAsType(source, R.id.cw_old_watch_brand, "field 'cw_old_watch_brand'", KeyValueView.class);
    target.cw_old_watch_type = Utils.findRequiredViewAsType(source, R.id.cw_old_watch_type, "field 'cw_old_watch_type'", KeyValueView.class);
    target.cw_old_pay_type = Utils.findRequiredViewAsType(source, R.id.cw_old_pay_type, "field 'cw_old_pay_type'", KeyValueView.class);
    target.cw_old_watch_num = Utils.findRequiredViewAsType(source, R.id.cw_old_watch_num, "field 'cw_old_watch_num'", KeyValueView.class);
    target.cw_old_watch_balance = Utils.findRequiredViewAsType(source, R.id.cw_old_watch_balance, "field 'cw_old_watch_balance'", KeyValueView.class);
    target.cw_old_third_party = Utils.findRequiredViewAsType(source, R.id.cw_old_third_party, "field 'cw_old_third_party'", KeyValueView.class);
    target.cw_old_last_reading = Utils.findRequiredViewAsType(source, R.id.cw_old_last_reading, "field 'cw_old_last_reading'", KeyValueView.class);
    target.cw_old_gas_consumption = Utils.findRequiredViewAsType(source, R.id.cw_old_gas_consumption, "field 'cw_old_gas_consumption'", KeyValueView.class);
    target.cw_old_charge_type = Utils.findRequiredViewAsType(source, R.id.cw_old_charge_type, "field 'cw_old_charge_type'", KeyValueView.class);
    target.cw_old_watch_remarks = Utils.findRequiredViewAsType(source, R.id.cw_old_watch_remarks, "field 'cw_old_watch_remarks'", KeyValueView.class);
    // old_watch_photo binds to an ExpandedGridView, not a KeyValueView, so the layout element with
    // this id must keep that type for the typed lookup to pass.
    target.old_watch_photo = Utils.findRequiredViewAsType(source, R.id.old_watch_photo, "field 'old_watch_photo'", ExpandedGridView.class);
    target.cw_old_electron_balance_left = Utils.findRequiredViewAsType(source, R.id.cw_old_electron_balance_left, "field 'cw_old_electron_balance_left'", KeyValueView.class);
    target.cw_old_watch_change_reason = Utils.findRequiredViewAsType(source, R.id.cw_old_watch_change_reason, "field 'cw_old_watch_change_reason'", KeyValueView.class);
    target.cw_new_watch_code = Utils.findRequiredViewAsType(source, R.id.cw_new_watch_code, "field 'cw_new_watch_code'", KeyValueView.class);
    target.cw_new_watch_brand = Utils.findRequiredViewAsType(source, R.id.cw_new_watch_brand, "field 'cw_new_watch_brand'", KeyValueView.class);
    target.cw_new_watch_type = Utils.findRequiredViewAsType(source, R.id.cw_new_watch_type, "field 'cw_new_watch_type'", KeyValueView.class);
    target.cw_new_watch_specs = Utils.findRequiredViewAsType(source, R.id.cw_new_watch_specs, "field 'cw_new_watch_specs'", KeyValueView.class);
    target.cw_new_watch_air_mode = Utils.findRequiredViewAsType(source, R.id.cw_new_watch_air_mode, "field 'cw_new_watch_air_mode'", KeyValueView.class);
    target.cw_new_watch_position = Utils.findRequiredViewAsType(source, R.id.cw_new_watch_position, "field 'cw_new_watch_position'", KeyValueView.class);
    target.cw_new_watch_measurement_method = Utils.findRequiredViewAsType(source, R.id.cw_new_watch_measurement_method, "field 'cw_new_watch_measurement_method'", KeyValueView.class);
    target.cw_new_watch_focus_code = Utils.findRequiredViewAsType(source, R.id.cw_new_watch_focus_code, "field 'cw_new_watch_focus_code'", KeyValueView.class);
    target.cw_new_watch_num = Utils.findRequiredViewAsType(source, R.id.cw_new_watch_num, "field 'cw_new_watch_num'", KeyValueView.class);
    target.cw_new_watch_cycle_accumulation = Utils.findRequiredViewAsType(source, R.id.cw_new_watch_cycle_accumulation, "field 'cw_new_watch_cycle_accumulation'", KeyValueView.class);
    target.cw_new_watch_install_date = Utils.findRequiredViewAsType(source, R.id.cw_new_watch_install_date, "field 'cw_new_watch_install_date'", KeyValueView.class);
    target.cw_new_watch_remarks = Utils.findRequiredViewAsType(source, R.id.cw_new_watch_remarks, "field 'cw_new_watch_remarks'", KeyValueView.class);
    target.new_watch_photo = Utils.findRequiredViewAsType(source, R.id.new_watch_photo, "field 'new_watch_photo'", ExpandedGridView.class);
    target.cw_gas_use_nature = Utils.findRequiredViewAsType(source, R.id.cw_gas_use_nature, "field 'cw_gas_use_nature'", KeyValueView.class);
    target.cw_gas_use_pay_type = Utils.findRequiredViewAsType(source, R.id.cw_gas_use_pay_type, "field 'cw_gas_use_pay_type'", KeyValueView.class);
    target.cw_gas_use_price = Utils.findRequiredViewAsType(source, R.id.cw_gas_use_price, "field 'cw_gas_use_price'", KeyValueView.class);
    target.cw_gas_use_date = Utils.findRequiredViewAsType(source, R.id.cw_gas_use_date, "field 'cw_gas_use_date'", KeyValueView.class);
    target.cw_gas_use_reason = Utils.findRequiredViewAsType(source, R.id.cw_gas_use_reason, "field 'cw_gas_use_reason'", KeyValueView.class);
    target.cw_old_electron_amount_total = Utils.findRequiredViewAsType(source, R.id.cw_old_electron_amount_total, "field 'cw_old_electron_amount_total'", KeyValueView.class);
    target.cw_old_electron_amount_left = Utils.findRequiredViewAsType(source, R.id.cw_old_electron_amount_left, "field 'cw_old_electron_amount_left'", KeyValueView.class);
    // The operator and operate-time rows are plain TextViews, unlike the KeyValueView rows above.
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.tvOperateTime = Utils.findRequiredViewAsType(source, R.id.tv_operate_time, "field 'tvOperateTime'", TextView.class);
    // mFictitious is the FrameLayout with id fl_fictitious. The permission binding separately sets
    // the boolean fictitious field on the same activity.
    target.mFictitious = Utils.findRequiredViewAsType(source, R.id.fl_fictitious, "field 'mFictitious'", FrameLayout.class);
  }

  /**
   * Reverses the constructor by nulling every field it assigned.
   */
  @Override
  public void unbind() {
    // Copies the target to a local before the field is nulled, so the lines below can still reach
    // the activity.
    ReplaceRecordActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the first call already
    // cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releases this binding's own reference to the activity before its view fields are cleared.
    this.target = null;

    // Clears the same fields the constructor set, in the same order. Any field added there must
    // also be nulled here, or the activity keeps a reference to its old views.
    target.toolbar = null;
    target.loadingFrame = null;
    target.userName = null;
    target.paymentNum = null;
    target.tripartitePaymentNum = null;
    target.community = null;
    target.cw_user_phone = null;
    target.cw_gas_address = null;
    target.cw_balance_num = null;
    target.cw_old_watch_code = null;
    target.cw_old_watch_brand = null;
    target.cw_old_watch_type = null;
    target.cw_old_pay_type = null;
    target.cw_old_watch_num = null;
    target.cw_old_watch_balance = null;
    target.cw_old_third_party = null;
    target.cw_old_last_reading = null;
    target.cw_old_gas_consumption = null;
    target.cw_old_charge_type = null;
    target.cw_old_watch_remarks = null;
    target.old_watch_photo = null;
    target.cw_old_electron_balance_left = null;
    target.cw_old_watch_change_reason = null;
    target.cw_new_watch_code = null;
    target.cw_new_watch_brand = null;
    target.cw_new_watch_type = null;
    target.cw_new_watch_specs = null;
    target.cw_new_watch_air_mode = null;
    target.cw_new_watch_position = null;
    target.cw_new_watch_measurement_method = null;
    target.cw_new_watch_focus_code = null;
    target.cw_new_watch_num = null;
    target.cw_new_watch_cycle_accumulation = null;
    target.cw_new_watch_install_date = null;
    target.cw_new_watch_remarks = null;
    target.new_watch_photo = null;
    target.cw_gas_use_nature = null;
    target.cw_gas_use_pay_type = null;
    target.cw_gas_use_price = null;
    target.cw_gas_use_date = null;
    target.cw_gas_use_reason = null;
    target.cw_old_electron_amount_total = null;
    target.cw_old_electron_amount_left = null;
    target.tvOperator = null;
    target.tvOperateTime = null;
    target.mFictitious = null;
  }
}
