/*
 * Binds the views of an inflated layout to the fields of a RecordFilterFragment as soon as it is
 * constructed, and wires the reset, confirm, left-year and right-year views to the fragment's
 * single onViewClicked(View) handler. Each handler runs inside a debouncing listener and is
 * bracketed by instrumentation enter and exit calls. The four clickable views are also kept in
 * this object's own fields, so unbind can detach their listeners after the fragment's fields are
 * cleared. Construction must come first and unbind may run only once, because a second call
 * throws.
 */
package com.syrirel.gasmanager.modules.reading.record.list.filter;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.WarpLinearLayout;

public class RecordFilterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private RecordFilterFragment target;

  /**
   * The four view fields below are kept apart from the target's fields so unbind can still reach
   * the views to remove their listeners after the target's references are nulled.
   */
  private View resetBtnView;

  private View confirmBtnView;

  private View leftYearView;

  private View rightYearView;

  /**
   * Precondition: source must contain every id looked up here, because each required lookup throws
   * when an id is absent, and the description string names the field in that error.
   */
  public RecordFilterFragment_ViewBinding(final RecordFilterFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reset_btn, "field 'resetBtn' and method 'onViewClicked'");
    target.resetBtn = Utils.castView(view, R.id.reset_btn, "field 'resetBtn'", Button.class);
    resetBtnView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before the current
    // click has finished posting, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // All four clickable views share this one handler, so the fragment has to tell them apart
        // by the id of v.
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statuslayout, "field 'statusLayout'", WarpLinearLayout.class);
    target.villageLayout = Utils.findRequiredViewAsType(source, R.id.villagelayout, "field 'villageLayout'", WarpLinearLayout.class);
    // This id comes from the com.syrirel.gasmanager.lc R class, unlike most ids bound here.
    target.searchCon = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.search_con, "field 'searchCon'", EmojEditText.class);
    target.btnContainer = Utils.findRequiredViewAsType(source, R.id.btn_container, "field 'btnContainer'", LinearLayout.class);
    // Looked up as a plain View with no cast, because no narrower type is needed for this field.
    target.btnTopLine = Utils.findRequiredView(source, R.id.btn_top_line, "field 'btnTopLine'");
    target.headerIndicator1 = Utils.findRequiredViewAsType(source, R.id.headerIndicator1, "field 'headerIndicator1'", AppCompatImageView.class);
    target.sampleHeader1 = Utils.findRequiredViewAsType(source, R.id.sampleHeader1, "field 'sampleHeader1'", ExpansionHeader.class);
    // Expansion layouts 1 to 3 come from the lc R class, while expansionLayout0 further down uses
    // the app's R.
    target.expansionLayout1 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout1, "field 'expansionLayout1'", ExpansionLayout.class);
    target.headerIndicator2 = Utils.findRequiredViewAsType(source, R.id.headerIndicator2, "field 'headerIndicator2'", AppCompatImageView.class);
    target.sampleHeader2 = Utils.findRequiredViewAsType(source, R.id.sampleHeader2, "field 'sampleHeader2'", ExpansionHeader.class);
    target.expansionLayout2 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout2, "field 'expansionLayout2'", ExpansionLayout.class);
    target.headerIndicator3 = Utils.findRequiredViewAsType(source, R.id.headerIndicator3, "field 'headerIndicator3'", AppCompatImageView.class);
    target.sampleHeader3 = Utils.findRequiredViewAsType(source, R.id.sampleHeader3, "field 'sampleHeader3'", ExpansionHeader.class);
    // The left and right year arrows get listeners, but yearTv between them is bound without one.
    view = Utils.findRequiredView(source, R.id.left_year, "field 'leftYear' and method 'onViewClicked'");
    target.leftYear = Utils.castView(view, R.id.left_year, "field 'leftYear'", ImageView.class);
    leftYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_year, "field 'rightYear' and method 'onViewClicked'");
    target.rightYear = Utils.castView(view, R.id.right_year, "field 'rightYear'", ImageView.class);
    rightYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.expansionLayout3 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout3, "field 'expansionLayout3'", ExpansionLayout.class);
    target.cycleTime = Utils.findRequiredViewAsType(source, R.id.cycle_time, "field 'cycleTime'", LinearLayout.class);
    target.monthGv = Utils.findRequiredViewAsType(source, R.id.month_gv, "field 'monthGv'", GridView.class);
    target.headerIndicator0 = Utils.findRequiredViewAsType(source, R.id.headerIndicator0, "field 'headerIndicator0'", AppCompatImageView.class);
    target.sampleHeader0 = Utils.findRequiredViewAsType(source, R.id.sampleHeader0, "field 'sampleHeader0'", ExpansionHeader.class);
    // Unlike expansionLayout1 to 3, this layout's id is taken from the app's own R class.
    target.expansionLayout0 = Utils.findRequiredViewAsType(source, R.id.expansionLayout0, "field 'expansionLayout0'", ExpansionLayout.class);
    target.filterStatus = Utils.findRequiredViewAsType(source, R.id.filter_status, "field 'filterStatus'", LinearLayout.class);
    target.bookLayout = Utils.findRequiredViewAsType(source, R.id.book_layout, "field 'bookLayout'", WarpLinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared through it after this.target is nulled.
    RecordFilterFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetBtn = null;
    target.confirmBtn = null;
    target.statusLayout = null;
    target.villageLayout = null;
    target.searchCon = null;
    target.btnContainer = null;
    target.btnTopLine = null;
    target.headerIndicator1 = null;
    target.sampleHeader1 = null;
    target.expansionLayout1 = null;
    target.headerIndicator2 = null;
    target.sampleHeader2 = null;
    target.expansionLayout2 = null;
    target.headerIndicator3 = null;
    target.sampleHeader3 = null;
    target.leftYear = null;
    target.yearTv = null;
    target.rightYear = null;
    target.expansionLayout3 = null;
    target.cycleTime = null;
    target.monthGv = null;
    target.headerIndicator0 = null;
    target.sampleHeader0 = null;
    target.expansionLayout0 = null;
    target.filterStatus = null;
    target.bookLayout = null;

    // Removing the listeners releases the anonymous handlers, which capture target, so the views
    // no longer reach the fragment.
    resetBtnView.setOnClickListener(null);
    resetBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    leftYearView.setOnClickListener(null);
    leftYearView = null;
    rightYearView.setOnClickListener(null);
    rightYearView = null;
  }
}
