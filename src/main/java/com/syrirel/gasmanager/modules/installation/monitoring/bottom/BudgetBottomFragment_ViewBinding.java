/*
 * Finds the fragment's five annotated views in its inflated layout and assigns them to its fields.
 * It also routes clicks on the close view to onViewClicked. unbind nulls the fields and removes
 * that click listener, and it may be called only once.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.bottom;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class BudgetBottomFragment_ViewBinding implements Unbinder {
  private BudgetBottomFragment target;

  /**
   * The close view is kept so unbind can remove its click listener.
   */
  private View viewSource;

  public BudgetBottomFragment_ViewBinding(final BudgetBottomFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The close view is fetched once as a plain View, so the same object serves both the field
    // cast and the click listener.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
    viewSource = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // next main-thread post. The accepted click calls onViewClicked between the tracing enter and
    // exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // topLine is stored as a plain View, so no cast is needed.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.budgetList = Utils.findRequiredViewAsType(source, R.id.budget_list, "field 'budgetList'", ListView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    BudgetBottomFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.close = null;
    target.topLine = null;
    target.budgetList = null;
    target.totalMoney = null;

    // Removing the listener drops the anonymous listener's hold on the fragment.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
