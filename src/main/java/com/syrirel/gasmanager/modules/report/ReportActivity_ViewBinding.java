/*
 * Binds the report activity's text fields, chart, refresh layout and price bar to the views with
 * those ids inside a source view. It also sends debounced back-button clicks to the activity's
 * onViewClicked, wrapped in NBS instrumentation calls. unbind nulls every bound field and removes
 * the click listener, so neither the fields nor the listener keep the views or the activity alive.
 * The target is cleared first, so a second unbind throws.
 */
package com.syrirel.gasmanager.modules.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.LadderBar;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View view2131296558;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must call setContentView
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source view or has a different type, so a
    // layout change surfaces here rather than as a later null field.
    target.feeTv = Utils.findRequiredViewAsType(source, R.id.fee_tv, "field 'feeTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.remainTv = Utils.findRequiredViewAsType(source, R.id.remain_tv, "field 'remainTv'", TextView.class);
    target.gasTypeTv = Utils.findRequiredViewAsType(source, R.id.gas_type_tv, "field 'gasTypeTv'", TextView.class);
    target.useGasTv = Utils.findRequiredViewAsType(source, R.id.use_gas_tv, "field 'useGasTv'", TextView.class);
    target.sumReadTv = Utils.findRequiredViewAsType(source, R.id.sum_read_tv, "field 'sumReadTv'", TextView.class);
    target.readerTv = Utils.findRequiredViewAsType(source, R.id.reader_tv, "field 'readerTv'", TextView.class);
    target.readTimeTv = Utils.findRequiredViewAsType(source, R.id.read_time_tv, "field 'readTimeTv'", TextView.class);
    target.sumCheckTv = Utils.findRequiredViewAsType(source, R.id.sum_check_tv, "field 'sumCheckTv'", TextView.class);
    target.checkerTv = Utils.findRequiredViewAsType(source, R.id.checker_tv, "field 'checkerTv'", TextView.class);
    target.checkTimeTv = Utils.findRequiredViewAsType(source, R.id.check_time_tv, "field 'checkTimeTv'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.usage_chart, "field 'mChart'", LineChart.class);
    // This id comes from the gasmanager.lc resource package rather than the module's own R, so the
    // refresh layout and back button belong to that package's resources.
    target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.gasPriceBar = Utils.findRequiredViewAsType(source, R.id.gas_price_bar, "field 'gasPriceBar'", LadderBar.class);
    // The back button has a click handler but no field, so it is kept only in the view field below
    // for removing its listener on unbind.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.back_btn, "method 'onViewClicked'");
    view2131296558 = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so rapid taps
    // call finish through onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
          NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes a repeated unbind fail at the check
    // above instead of repeating the cleanup.
    this.target = null;

    target.feeTv = null;
    target.nameTv = null;
    target.mobileTv = null;
    target.addressTv = null;
    target.remainTv = null;
    target.gasTypeTv = null;
    target.useGasTv = null;
    target.sumReadTv = null;
    target.readerTv = null;
    target.readTimeTv = null;
    target.sumCheckTv = null;
    target.checkerTv = null;
    target.checkTimeTv = null;
    target.mChart = null;
    target.smartRefresh = null;
    target.gasPriceBar = null;

    // Removing the listener drops the anonymous class's reference to the activity, which the
    // button would otherwise keep holding.
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
  }
}
