/*
 * Connects ReadFilterFragment's @BindView fields and its @OnClick handler to the views of an
 * inflated layout. The constructor looks up each view by id in source, checks its type and stores
 * it in the matching target field. It also wraps the reset and confirm clicks so they reach
 * onViewClicked. unbind reverses this by nulling every field it set and detaching both click
 * listeners, and it may run only once per binding.
 */
package com.syrirel.gasmanager.modules.reading.list.filter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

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

public class ReadFilterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private ReadFilterFragment target;

  /**
   * Kept so that unbind can remove the reset button's click listener.
   */
  private View view7f090824;

  /**
   * Kept for the confirm button's listener in the same way.
   */
  private View view7f09024c;

  public ReadFilterFragment_ViewBinding(final ReadFilterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.reset_btn, "field 'resetBtn' and method 'onViewClicked'");
    target.resetBtn = Utils.castView(view, R.id.reset_btn, "field 'resetBtn'", Button.class);
    view7f090824 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession. The
    // NBSActionInstrumentation enter and exit calls bracket the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Confirm shares onViewClicked with reset, and the handler tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    view7f09024c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // findRequiredViewAsType both finds and type-checks, so a layout with the wrong widget class
    // under an id fails here rather than later at use.
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statuslayout, "field 'statusLayout'", WarpLinearLayout.class);
    target.villageLayout = Utils.findRequiredViewAsType(source, R.id.villagelayout, "field 'villageLayout'", WarpLinearLayout.class);
    target.searchCon = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.search_con, "field 'searchCon'", EmojEditText.class);
    target.btnContainer = Utils.findRequiredViewAsType(source, R.id.btn_container, "field 'btnContainer'", LinearLayout.class);
    // btnTopLine is a plain View, so only its presence is checked.
    target.btnTopLine = Utils.findRequiredView(source, R.id.btn_top_line, "field 'btnTopLine'");
    target.headerIndicator1 = Utils.findRequiredViewAsType(source, R.id.headerIndicator1, "field 'headerIndicator1'", AppCompatImageView.class);
    target.sampleHeader1 = Utils.findRequiredViewAsType(source, R.id.sampleHeader1, "field 'sampleHeader1'", ExpansionHeader.class);
    target.expansionLayout1 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout1, "field 'expansionLayout1'", ExpansionLayout.class);
    target.headerIndicator3 = Utils.findRequiredViewAsType(source, R.id.headerIndicator3, "field 'headerIndicator3'", AppCompatImageView.class);
    target.sampleHeader3 = Utils.findRequiredViewAsType(source, R.id.sampleHeader3, "field 'sampleHeader3'", ExpansionHeader.class);
    target.bookLayout = Utils.findRequiredViewAsType(source, R.id.book_layout, "field 'bookLayout'", WarpLinearLayout.class);
    target.expansionLayout3 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout3, "field 'expansionLayout3'", ExpansionLayout.class);
    target.headerIndicator2 = Utils.findRequiredViewAsType(source, R.id.headerIndicator2, "field 'headerIndicator2'", AppCompatImageView.class);
    target.sampleHeader2 = Utils.findRequiredViewAsType(source, R.id.sampleHeader2, "field 'sampleHeader2'", ExpansionHeader.class);
    target.expansionLayout2 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout2, "field 'expansionLayout2'", ExpansionLayout.class);
  }

  @Override
  public void unbind() {
    ReadFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call fails at the check above.
    this.target = null;

    // With these nulled, the fragment's refreshView sees null layouts and skips drawing once the
    // view is gone.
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
    target.headerIndicator3 = null;
    target.sampleHeader3 = null;
    target.bookLayout = null;
    target.expansionLayout3 = null;
    target.headerIndicator2 = null;
    target.sampleHeader2 = null;
    target.expansionLayout2 = null;

    // Removing the listeners drops the handlers that hold a reference to target.
    view7f090824.setOnClickListener(null);
    view7f090824 = null;
    view7f09024c.setOnClickListener(null);
    view7f09024c = null;
  }
}
