/*
 * Connects the change-meter activity's view fields to views in a layout and later clears them. The
 * one-argument constructor uses the window's decor view as the root and then hands off to the
 * two-argument constructor. That constructor looks up each view by resource id and casts it to its
 * field's type, throwing if a view is missing or of another type. unbind may run only once: it
 * drops the activity reference and nulls every field the constructor set, so the activity no
 * longer holds those views.
 */
package com.syrirel.gasmanager.modules.devicemanage.changewatch;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;

public class ChangeWatchActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound and null after unbind; that null is what marks the binding as cleared.
   */
  private ChangeWatchActivity target;

  public ChangeWatchActivity_ViewBinding(ChangeWatchActivity target) {
    // The decor view is the window's root, so lookups search the whole window, toolbar included.
    // The content layout must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any root view that contains these ids. The activity is stored so that unbind can
   * clear the same fields later.
   */
  public ChangeWatchActivity_ViewBinding(ChangeWatchActivity target, View source) {
    this.target = target;

    // The description string names the field, and it appears in the exception message when the id
    // is absent or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.change_watch_toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
    // User and account rows. Each is cast to KeyValueView, so changing any of these ids to another
    // widget type in the layout makes binding throw.
    target.choseUser = Utils.findRequiredViewAsType(source, R.id.cw_choose_user_btn, "field 'choseUser'", KeyValueView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.cw_user_name, "field 'userName'", KeyValueView.class);
    target.paymentNum = Utils.findRequiredViewAsType(source, R.id.cw_payment_num, "field 'paymentNum'", KeyValueView.class);
    target.tripartitePaymentNum = Utils.findRequiredViewAsType(source, R.id.cw_tripartite_payment_num, "field 'tripartitePaymentNum'", KeyValueView.class);
    target.community = Utils.findRequiredViewAsType(source, R.id.cw_community, "field 'community'", KeyValueView.class);
    target.cw_user_phone = Utils.findRequiredViewAsType(source, R.id.cw_user_phone, "field 'cw_user_phone'", KeyValueView.class);
    target.cw_gas_address = Utils.findRequiredViewAsType(source, R.id.cw_gas_address, "field 'cw_gas_address'", KeyValueView.class);
    target.cw_balance_num = Utils.findRequiredViewAsType(source, R.id.cw_balance_num, "field 'cw_balance_num'", KeyValueView.class);
    target.cw_dueBillTotal = Utils.findRequiredViewAsType(source, R.id.cw_dueBillTotal, "field 'cw_dueBillTotal'", KeyValueView.class);
    // Old meter detail rows, all KeyValueView, bound in the same order in which unbind clears
    // them.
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
    // The photo grid is an ExpandedGridView rather than a KeyValueView row, and the cast type here
    // must match the layout's widget.
    target.old_watch_photo = Utils.findRequiredViewAsType(source, R.id.old_watch_photo, "field 'old_watch_photo'", ExpandedGridView.class);
    // The tips container is bound as a RelativeLayout. Its separate icon and text views are bound
    // at the end of the constructor.
    target.change_watch_tips_s = Utils.findRequiredViewAsType(source, R.id.change_watch_tips_s, "field 'change_watch_tips_s'", RelativeLayout.class);
    // Rows for the old electronic card's total, changed balance, left amount and left balance,
    // followed by the change reason.
    target.cw_old_electron_amount_total = Utils.findRequiredViewAsType(source, R.id.cw_old_electron_amount_total, "field 'cw_old_electron_amount_total'", KeyValueView.class);
    target.cw_old_change_balance = Utils.findRequiredViewAsType(source, R.id.cw_old_change_balance, "field 'cw_old_change_balance'", KeyValueView.class);
    target.cw_old_electron_amount_left = Utils.findRequiredViewAsType(source, R.id.cw_old_electron_amount_left, "field 'cw_old_electron_amount_left'", KeyValueView.class);
    target.cw_old_electron_balance_left = Utils.findRequiredViewAsType(source, R.id.cw_old_electron_balance_left, "field 'cw_old_electron_balance_left'", KeyValueView.class);
    target.cw_old_watch_change_reason = Utils.findRequiredViewAsType(source, R.id.cw_old_watch_change_reason, "field 'cw_old_watch_change_reason'", KeyValueView.class);
    // The scan control is a plain ImageView, not a KeyValueView row.
    target.cw_scan_new_watch = Utils.findRequiredViewAsType(source, R.id.cw_scan_new_watch, "field 'cw_scan_new_watch'", ImageView.class);
    // New meter detail rows, all KeyValueView, running from code and brand through install date
    // and remarks.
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
    // The second photo grid, an ExpandedGridView like the first.
    target.new_watch_photo = Utils.findRequiredViewAsType(source, R.id.new_watch_photo, "field 'new_watch_photo'", ExpandedGridView.class);
    // Gas use rows, all KeyValueView: nature, pay type, price, date and reason.
    target.cw_gas_use_nature = Utils.findRequiredViewAsType(source, R.id.cw_gas_use_nature, "field 'cw_gas_use_nature'", KeyValueView.class);
    target.cw_gas_use_pay_type = Utils.findRequiredViewAsType(source, R.id.cw_gas_use_pay_type, "field 'cw_gas_use_pay_type'", KeyValueView.class);
    target.cw_gas_use_price = Utils.findRequiredViewAsType(source, R.id.cw_gas_use_price, "field 'cw_gas_use_price'", KeyValueView.class);
    target.cw_gas_use_date = Utils.findRequiredViewAsType(source, R.id.cw_gas_use_date, "field 'cw_gas_use_date'", KeyValueView.class);
    target.cw_gas_use_reason = Utils.findRequiredViewAsType(source, R.id.cw_gas_use_reason, "field 'cw_gas_use_reason'", KeyValueView.class);
    // Operator and operate time are plain TextViews, not KeyValueView rows.
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.tvOperateTime = Utils.findRequiredViewAsType(source, R.id.tv_operate_time, "field 'tvOperateTime'", TextView.class);
    // Both action controls are Buttons. Binding only stores them; no click listener is attached
    // here.
    target.cw_next_btn = Utils.findRequiredViewAsType(source, R.id.cw_next_btn, "field 'cw_next_btn'", Button.class);
    target.cw_old_check_and_trial = Utils.findRequiredViewAsType(source, R.id.cw_old_check_and_trial, "field 'cw_old_check_and_trial'", Button.class);
    // The electronic balance tip is a LinearLayout container, and mFictitious is a FrameLayout
    // bound from the id fl_fictitious. Renaming either the field or the id needs this line
    // updated.
    target.cw_old_electron_balance_tip = Utils.findRequiredViewAsType(source, R.id.cw_old_electron_balance_tip, "field 'cw_old_electron_balance_tip'", LinearLayout.class);
    target.mFictitious = Utils.findRequiredViewAsType(source, R.id.fl_fictitious, "field 'mFictitious'", FrameLayout.class);
    // The tips icon and text are bound separately from the RelativeLayout that holds them.
    target.changeWatchTipsIcon = Utils.findRequiredViewAsType(source, R.id.change_watch_tips_icon, "field 'changeWatchTipsIcon'", ImageView.class);
    target.changeWatchTips = Utils.findRequiredViewAsType(source, R.id.change_watch_tips, "field 'changeWatchTips'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets this.target be nulled first, so a second call sees null
    // and throws instead of clearing twice.
    ChangeWatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here in the same order. A field added to the
    // constructor needs a matching line in this list, or the activity keeps holding that view.
    target.toolbar = null;
    target.loadingFrame = null;
    target.choseUser = null;
    target.userName = null;
    target.paymentNum = null;
    target.tripartitePaymentNum = null;
    target.community = null;
    target.cw_user_phone = null;
    target.cw_gas_address = null;
    target.cw_balance_num = null;
    target.cw_dueBillTotal = null;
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
    // The first photo grid is released along with the rows around it.
    target.old_watch_photo = null;
    target.change_watch_tips_s = null;
    target.cw_old_electron_amount_total = null;
    target.cw_old_change_balance = null;
    target.cw_old_electron_amount_left = null;
    target.cw_old_electron_balance_left = null;
    target.cw_old_watch_change_reason = null;
    target.cw_scan_new_watch = null;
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
    // The second photo grid is released here, matching its binding in the constructor.
    target.new_watch_photo = null;
    target.cw_gas_use_nature = null;
    target.cw_gas_use_pay_type = null;
    target.cw_gas_use_price = null;
    target.cw_gas_use_date = null;
    target.cw_gas_use_reason = null;
    target.tvOperator = null;
    target.tvOperateTime = null;
    target.cw_next_btn = null;
    target.cw_old_check_and_trial = null;
    target.cw_old_electron_balance_tip = null;
    // mFictitious is cleared under its field name, not under its layout id.
    target.mFictitious = null;
    target.changeWatchTipsIcon = null;
    // The last cleared field matches the last bound one, so the list is complete only if both
    // lists stay aligned.
    target.changeWatchTips = null;
  }
}
