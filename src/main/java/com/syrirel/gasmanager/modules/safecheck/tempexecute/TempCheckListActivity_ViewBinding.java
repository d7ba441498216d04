/*
 * Looks up the views of TempCheckListActivity in a view tree, stores them in the activity's fields
 * and hooks click handling on five of them; unbind undoes both. Four of the clickable views call
 * the activity's onViewClicked(View), and the scan view calls the no-argument onViewClicked().
 * Every click goes through a debouncing listener and is wrapped in NBS click enter and exit calls.
 * The bound clickable views are also kept here so unbind can detach their listeners after the
 * activity's fields are cleared.
 */
package com.syrirel.gasmanager.modules.safecheck.tempexecute;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TempCheckListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null on unbind, which is what makes a second unbind throw.
   */
  private TempCheckListActivity target;

  /**
   * Clickable views are kept here as well as in the activity because unbind nulls the activity
   * fields before detaching listeners; scan has no activity field at all.
   */
  private View resetBtnClick;

  private View confirmBtnClick;

  private View startTimeClick;

  private View endTimeClick;

  private View scanClick;

  public TempCheckListActivity_ViewBinding(TempCheckListActivity target) {
    // Roots the lookups at the window decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TempCheckListActivity_ViewBinding(final TempCheckListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which needs both a field or a handler and a stored listener
    // view.
    View view;
    // Each required lookup throws if the id is missing or the view is not of the stated type, so a
    // layout without any of these views fails during binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.drawer, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mHouseFlowLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.house_flow_layout, "field 'mHouseFlowLayout'", TagFlowLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.tab_layout, "field 'tabLayout'", SegmentTabLayout.class);
    // Seven checkboxes are bound here with no listeners; any reaction to their state must come
    // from the activity's own code.
    target.overdueRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.overdue_rb, "field 'overdueRb'", AppCompatCheckBox.class);
    target.mTimeoutReminderRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.timeoutReminder_rb, "field 'mTimeoutReminderRb'", AppCompatCheckBox.class);
    target.willOverdueRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.will_overdue_rb, "field 'willOverdueRb'", AppCompatCheckBox.class);
    target.toBeUploadRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.to_be_upload_rb, "field 'toBeUploadRb'", AppCompatCheckBox.class);
    target.missRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.miss_rb, "field 'missRb'", AppCompatCheckBox.class);
    target.rejectRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.reject_rb, "field 'rejectRb'", AppCompatCheckBox.class);
    target.appointmentRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.appointment_rb, "field 'appointmentRb'", AppCompatCheckBox.class);
    target.searchView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.search_view, "field 'searchView'", EditText.class);
    target.filterView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.filter_view, "field 'filterView'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.title, "field 'title'", TextView.class);
    // The description names both the field and the handler, so an error message names both; the
    // view is found once and then cast to Button.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.reset_btn, "field 'resetBtn' and method 'onViewClicked'");
    target.resetBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.reset_btn, "field 'resetBtn'", Button.class);
    resetBtnClick = view;
    // The debouncing listener drops rapid repeat clicks; the NBS calls bracket the handler so the
    // click is recorded as one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // The reset, confirm, start time and end time views all share onViewClicked(View), which
        // must tell them apart by the view it receives.
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.bottomBtnContainer = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.bottom_btn_container, "field 'bottomBtnContainer'", LinearLayout.class);
    // The start and end time texts are clickable TextViews routed to the same handler as the two
    // buttons.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.start_time, "field 'mStartTime' and method 'onViewClicked'");
    target.mStartTime = Utils.castView(view, com.syrirel.gasmanager.R.id.start_time, "field 'mStartTime'", TextView.class);
    startTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.end_time, "field 'mEndTime' and method 'onViewClicked'");
    target.mEndTime = Utils.castView(view, com.syrirel.gasmanager.R.id.end_time, "field 'mEndTime'", TextView.class);
    endTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Scan is found only to attach a click handler; no field on the activity holds it, so
    // scanClick is its only reference here.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.scan, "method 'onViewClicked'");
    scanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // Unlike the other four, scan calls the no-argument overload, so the activity handles it
        // in a separate method.
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    TempCheckListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the activity keeps no references to the old views after
    // unbinding.
    target.toolbar = null;
    target.mDrawerLayout = null;
    target.mHouseFlowLayout = null;
    target.tabLayout = null;
    target.overdueRb = null;
    target.mTimeoutReminderRb = null;
    target.willOverdueRb = null;
    target.toBeUploadRb = null;
    target.missRb = null;
    target.rejectRb = null;
    target.appointmentRb = null;
    target.searchView = null;
    target.filterView = null;
    target.frameLayout = null;
    target.title = null;
    target.resetBtn = null;
    target.confirmBtn = null;
    target.bottomBtnContainer = null;
    target.mStartTime = null;
    target.mEndTime = null;

    // Listeners are removed through the stored views, so the views stop calling back into the
    // activity, and each stored reference is then dropped.
    resetBtnClick.setOnClickListener(null);
    resetBtnClick = null;
    confirmBtnClick.setOnClickListener(null);
    confirmBtnClick = null;
    startTimeClick.setOnClickListener(null);
    startTimeClick = null;
    endTimeClick.setOnClickListener(null);
    endTimeClick = null;
    scanClick.setOnClickListener(null);
    scanClick = null;
  }
}
