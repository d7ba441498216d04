/*
 * Looks up the views MySafeCheckActivity needs in a view tree, stores them in the activity's
 * fields, and attaches click handlers to two buttons. Both handlers call the activity's
 * onViewClicked. The one-argument constructor searches the window's decor view, so the activity's
 * content must already be set when it runs. unbind undoes the work: it nulls every field it filled
 * and detaches both listeners, and it may run only once per binding.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.ui;

import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MySafeCheckActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a second unbind call is detected.
   */
  private MySafeCheckActivity target;

  /**
   * Kept so that unbind can remove the reset button's listener.
   */
  private View view7f090824;

  /**
   * Kept so that unbind can remove the confirm button's listener.
   */
  private View view7f09024c;

  /**
   * Passes the decor view, so the lookups search the whole window, including the toolbar and the
   * drawer.
   */
  @UiThread
  public MySafeCheckActivity_ViewBinding(MySafeCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySafeCheckActivity_ViewBinding(final MySafeCheckActivity target, View source) {
    this.target = target;

    // Reused for each button: assigned, saved into that button's field, then given a listener.
    View view;
    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type, so a layout change fails here rather than as a null later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.tab_layout, "field 'tabLayout'", SegmentTabLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.drawer, "field 'mDrawerLayout'", DrawerLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.search_et, "field 'searchEt'", EditText.class);
    target.weekRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.week_rb, "field 'weekRb'", RadioButton.class);
    target.monthRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.month_rb, "field 'monthRb'", RadioButton.class);
    target.yearRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.year_rb, "field 'yearRb'", RadioButton.class);
    target.fromDateRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.from_date_rb, "field 'fromDateRb'", RadioButton.class);
    target.toDateRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.to_date_rb, "field 'toDateRb'", RadioButton.class);
    target.date_rg = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.date_rg, "field 'date_rg'", RadioGroup.class);
    target.datePicker = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.date_picker, "field 'datePicker'", DatePicker.class);
    // Bound as a plain View, so no type check is made for this one.
    target.pickTimeView = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.pick_time_view, "field 'pickTimeView'");
    target.mHouseFlowLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.house_flow_layout, "field 'mHouseFlowLayout'", TagFlowLayout.class);
    target.accordingChecklistLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.according_checklist_layout, "field 'accordingChecklistLayout'", TagFlowLayout.class);
    target.mExFlowLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.execute_layout, "field 'mExFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.reset_btn, "method 'onViewClicked'");
    view7f090824 = view;
    // The debouncing base class suppresses rapid repeat clicks. doClick wraps the activity
    // callback in instrumentation enter and exit calls and passes the clicked view, so one handler
    // method serves both buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView,this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.confirm_btn, "method 'onViewClicked'");
    view7f09024c = view;
    // Routes to the same onViewClicked as the reset button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
          NBSActionInstrumentation.onClickEventEnter(clickedView,this);
        target.onViewClicked(clickedView);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    MySafeCheckActivity target = this.target;
    // A second unbind finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard also trips if a later step throws.
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.mDrawerLayout = null;
    target.searchEt = null;
    target.weekRb = null;
    target.monthRb = null;
    target.yearRb = null;
    target.fromDateRb = null;
    target.toDateRb = null;
    target.date_rg = null;
    target.datePicker = null;
    target.pickTimeView = null;
    target.mHouseFlowLayout = null;
    target.accordingChecklistLayout = null;
    target.mExFlowLayout = null;

    // Removing the listeners drops the anonymous classes, and with them their captured reference
    // to the activity.
    view7f090824.setOnClickListener(null);
    view7f090824 = null;
    view7f09024c.setOnClickListener(null);
    view7f09024c = null;
  }
}
