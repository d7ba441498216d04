/*
 * Binds the statistics screen's views into the fields of CheckStatisticsActivity and routes taps
 * on three views to its onViewClicked handler. The two-argument constructor finds each view by id
 * under a root view with ButterKnife's Utils. Those lookups throw when a required view is absent
 * or has the wrong type, so the layout must contain every id used here. The views that get click
 * listeners are kept in the view7f080125, view7f080122 and view7f080121 fields so that unbind can
 * detach them. unbind nulls the activity's view fields and can run only once per binding.
 */
package com.syrirel.gasmanager.modules.safecheck.statistics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.lc.R;

public class CheckStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set from the constructor and cleared by unbind; a null value is how unbind tells that the
   * bindings are already released.
   */
  private CheckStatisticsActivity target;

  /**
   * Keeps the custom_date view, which is both a bound field and a click source, so unbind can
   * remove its listener.
   */
  private View view7f080125;

  /**
   * Keeps the before_img view; it is bound only for clicks and has no matching field on the
   * activity.
   */
  private View view7f080122;

  /**
   * Keeps the after_img view; like before_img, it exists here only so its click listener can be
   * removed later.
   */
  private View view7f080121;

  public CheckStatisticsActivity_ViewBinding(CheckStatisticsActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content view set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CheckStatisticsActivity_ViewBinding(final CheckStatisticsActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SegmentTabLayout.class);
    // The toolbar id is read from a different R class than the other ids, but every lookup
    // searches the same source view.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mStatisticsRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.statistics_recycler, "field 'mStatisticsRecycler'", RecyclerView.class);
    target.chooseDate = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.choose_date, "field 'chooseDate'", LinearLayout.class);
    target.chooseDateTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.choose_date_tv, "field 'chooseDateTv'", TextView.class);
    // Found once as a plain View because the same instance is needed both as the customDate field
    // and as a click target; castView then checks it is a TextView.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.custom_date, "field 'customDate' and method 'onViewClicked'");
    target.customDate = Utils.castView(view, com.syrirel.gasmanager.R.id.custom_date, "field 'customDate'", TextView.class);
    view7f080125 = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, which blocks double taps from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the handler so the instrumentation measures the click;
        // exit must stay after the handler call.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // All three click sources share this one handler, so onViewClicked must use the view
        // passed in (p0) to tell custom_date, before_img and after_img apart.
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.repeatRateTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.repeat_rate_tv, "field 'repeatRateTv'", TextView.class);
    target.enterRateTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.enter_rate_tv, "field 'enterRateTv'", TextView.class);
    target.statisticsRecycler1 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.statistics_recycler1, "field 'statisticsRecycler1'", RecyclerView.class);
    target.gridCheckedTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.grid_checked_tv, "field 'gridCheckedTv'", TextView.class);
    target.gridUncheckedTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.grid_unchecked_tv, "field 'gridUncheckedTv'", TextView.class);
    // before_img and after_img are bound only for clicks, so they are looked up without a cast and
    // assigned to no activity field.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.before_img, "method 'onViewClicked'");
    view7f080122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.after_img, "method 'onViewClicked'");
    view7f080121 = view;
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
    CheckStatisticsActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field is nulled, so a repeated or overlapping call hits the
    // check above.
    this.target = null;

    target.tabLayout = null;
    target.toolbar = null;
    target.mStatisticsRecycler = null;
    target.chooseDate = null;
    target.chooseDateTv = null;
    target.customDate = null;
    target.repeatRateTv = null;
    target.enterRateTv = null;
    target.statisticsRecycler1 = null;
    target.gridCheckedTv = null;
    target.gridUncheckedTv = null;

    // Removing each listener drops the anonymous click handlers, which hold the activity through
    // the captured target.
    view7f080125.setOnClickListener(null);
    view7f080125 = null;
    view7f080122.setOnClickListener(null);
    view7f080122 = null;
    view7f080121.setOnClickListener(null);
    view7f080121 = null;
  }
}
