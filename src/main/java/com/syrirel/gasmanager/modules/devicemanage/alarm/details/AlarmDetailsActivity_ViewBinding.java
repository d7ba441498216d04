/*
 * Connects AlarmDetailsActivity's fields to views found in its layout and sends clicks on
 * look_more and custom_phone to onViewClicked. Each required lookup throws when the id is missing
 * or the view has another type, so the layout must contain every bound id. The two clickable views
 * are kept in fields so unbind can remove their listeners. unbind also clears every activity field
 * and refuses a second call.
 */
package com.syrirel.gasmanager.modules.devicemanage.alarm.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.LoadingFrame;

public class AlarmDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private AlarmDetailsActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; customPhoneClickView serves the
   * same purpose.
   */
  private View lookMoreClickView;

  private View customPhoneClickView;

  public AlarmDetailsActivity_ViewBinding(AlarmDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below call it.
   */
  public AlarmDetailsActivity_ViewBinding(final AlarmDetailsActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One local variable is reused for each view that has both a field and a click handler.
    View view;
    // Lookup and type check are split so the listener attaches to the found View. The description
    // names both the field and the method, and it appears in the error when the id is missing.
    view = Utils.findRequiredView(source, R.id.look_more, "field 'lookMore' and method 'onViewClicked'");
    target.lookMore = Utils.castView(view, R.id.look_more, "field 'lookMore'", TextView.class);
    lookMoreClickView = view;
    // The debouncing listener ignores further clicks until its re-enable runs on the main thread,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tracing enter and exit calls bracket the activity's handler; the phone listener
        // follows the same pattern.
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.feeCode = Utils.findRequiredViewAsType(source, R.id.fee_code, "field 'feeCode'", TextView.class);
    target.customName = Utils.findRequiredViewAsType(source, R.id.custom_name, "field 'customName'", TextView.class);
    // The phone view gets the same lookup, type check and debounced listener as look_more.
    view = Utils.findRequiredView(source, R.id.custom_phone, "field 'customPhone' and method 'onViewClicked'");
    target.customPhone = Utils.castView(view, R.id.custom_phone, "field 'customPhone'", TextView.class);
    customPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.customPlot = Utils.findRequiredViewAsType(source, R.id.custom_plot, "field 'customPlot'", TextView.class);
    target.customAddress = Utils.findRequiredViewAsType(source, R.id.custom_address, "field 'customAddress'", TextView.class);
    // The remaining fields are plain required lookups without listeners.
    target.customerParent = Utils.findRequiredViewAsType(source, R.id.customer_parent, "field 'customerParent'", LinearLayout.class);
    target.riskLevel = Utils.findRequiredViewAsType(source, R.id.risk_level, "field 'riskLevel'", TextView.class);
    target.deviceType = Utils.findRequiredViewAsType(source, R.id.device_type, "field 'deviceType'", TextView.class);
    target.deviceNumber = Utils.findRequiredViewAsType(source, R.id.device_number, "field 'deviceNumber'", TextView.class);
    target.alarmType = Utils.findRequiredViewAsType(source, R.id.alarm_type, "field 'alarmType'", TextView.class);
    target.alarmTime = Utils.findRequiredViewAsType(source, R.id.alarm_time, "field 'alarmTime'", TextView.class);
    target.alarmParent = Utils.findRequiredViewAsType(source, R.id.alarm_parent, "field 'alarmParent'", LinearLayout.class);
    target.lastReport = Utils.findRequiredViewAsType(source, R.id.last_report, "field 'lastReport'", TextView.class);
    target.accountMoney = Utils.findRequiredViewAsType(source, R.id.account_money, "field 'accountMoney'", TextView.class);
    target.batterLevel = Utils.findRequiredViewAsType(source, R.id.batter_level, "field 'batterLevel'", TextView.class);
    target.valveStatus = Utils.findRequiredViewAsType(source, R.id.valve_status, "field 'valveStatus'", TextView.class);
    target.deviceParent = Utils.findRequiredViewAsType(source, R.id.device_parent, "field 'deviceParent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
  }

  @Override
  public void unbind() {
    // Copying to a local variable and then nulling the field makes any later unbind fail the null
    // check and throw.
    AlarmDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.lookMore = null;
    target.feeCode = null;
    target.customName = null;
    target.customPhone = null;
    target.customPlot = null;
    target.customAddress = null;
    target.customerParent = null;
    target.riskLevel = null;
    target.deviceType = null;
    target.deviceNumber = null;
    target.alarmType = null;
    target.alarmTime = null;
    target.alarmParent = null;
    target.lastReport = null;
    target.accountMoney = null;
    target.batterLevel = null;
    target.valveStatus = null;
    target.deviceParent = null;
    target.scrollView = null;
    target.loadingFrame = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold the
    // activity; the fields are then nulled as well.
    lookMoreClickView.setOnClickListener(null);
    lookMoreClickView = null;
    customPhoneClickView.setOnClickListener(null);
    customPhoneClickView = null;
  }
}
