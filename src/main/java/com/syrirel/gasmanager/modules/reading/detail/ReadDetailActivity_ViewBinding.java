/*
 * Connects ReadDetailActivity's view fields and click handler to the inflated layout. The
 * constructor looks up each required view by id, casts it and stores it on the activity, and
 * unbind later clears these fields. The mobile view and the retry button share one click path that
 * forwards to onViewClicked, wrapped in tracing enter and exit calls. Both clickable views are
 * also kept here so that unbind can detach their listeners. unbind may run once only; a second
 * call throws.
 */
package com.syrirel.gasmanager.modules.reading.detail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.widget.ExpandedGridView;

public class ReadDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which also marks the bindings as already cleared.
   */
  private ReadDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listeners.
   */
  private View mobileTvView;
  private View retryBtnView;

  public ReadDetailActivity_ViewBinding(ReadDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public ReadDetailActivity_ViewBinding(final ReadDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field description when the id is missing or the view
    // has the wrong type, so a layout that lacks one of these views fails when binding runs.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.curGasTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.cur_gas_tv, "field 'curGasTv'", TextView.class);
    target.curReadingTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.cur_reading_tv, "field 'curReadingTv'", TextView.class);
    target.readTypeTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.reading_type_tv, "field 'readTypeTv'", TextView.class);
    target.attachGrid = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.attach_grid, "field 'attachGrid'", ExpandedGridView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.readerTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.reader_tv, "field 'readerTv'", TextView.class);
    target.readTimeTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.read_time_tv, "field 'readTimeTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.name_tv, "field 'nameTv'", TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.balance_tv, "field 'balanceTv'", TextView.class);
    // The lookup and the cast are split here because the raw view is also needed for attaching the
    // click listener.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.mobile_tv, "field 'mobileTv' and method 'onViewClicked'");
    target.mobileTv = Utils.castView(view, com.syrirel.gasmanager.R.id.mobile_tv, "field 'mobileTv'", TextView.class);
    mobileTvView = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Enter and exit calls bracket the handler so that the tracing agent can follow the click.
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.addressTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.address_tv, "field 'addressTv'", TextView.class);
    target.meterTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.meter_tv, "field 'meterTv'", TextView.class);
    target.averageGasTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.average_gas_tv, "field 'averageGasTv'", TextView.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.retry_btn, "field 'retryBtn' and method 'onViewClicked'");
    target.retryBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.retry_btn, "field 'retryBtn'", AppCompatButton.class);
    retryBtnView = view;
    // Same click path as the mobile view; onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ReadDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.curGasTv = null;
    target.curReadingTv = null;
    target.readTypeTv = null;
    target.attachGrid = null;
    target.remarkTv = null;
    target.readerTv = null;
    target.readTimeTv = null;
    target.nameTv = null;
    target.balanceTv = null;
    target.mobileTv = null;
    target.addressTv = null;
    target.meterTv = null;
    target.averageGasTv = null;
    target.retryBtn = null;

    // Detaching the listeners stops these views from keeping the click handlers, and through them
    // the activity, reachable.
    mobileTvView.setOnClickListener(null);
    mobileTvView = null;
    retryBtnView.setOnClickListener(null);
    retryBtnView = null;
  }
}
