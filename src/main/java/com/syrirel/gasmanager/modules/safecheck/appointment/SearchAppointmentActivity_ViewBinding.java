/*
 * Connects SearchAppointmentActivity's fields and back button to views found by id, and undoes
 * that on unbind. The one-argument constructor searches the window's decor view; the two-argument
 * one fills search, customerRecycler and smartRefresh and sends back-button clicks to
 * onViewClicked. unbind clears the fields and the click listener, and throws if called a second
 * time.
 */
package com.syrirel.gasmanager.modules.safecheck.appointment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.widget.EmojEditText;

public class SearchAppointmentActivity_ViewBinding implements Unbinder {
  private SearchAppointmentActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View backBtn;

  public SearchAppointmentActivity_ViewBinding(SearchAppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchAppointmentActivity_ViewBinding(final SearchAppointmentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the message names the field.
    target.search = Utils.findRequiredViewAsType(source, R.id.search_con, "field 'search'", EmojEditText.class);
    // The recycler id comes from the app's R class, the other ids from the imported lc R class.
    target.customerRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.customer_recycler, "field 'customerRecycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backBtn = view;
    // Drops clicks arriving in quick succession; each accepted click is wrapped in tracing
    // enter/exit around onViewClicked.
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
    SearchAppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes a second unbind hit the exception above.
    this.target = null;

    target.search = null;
    target.customerRecycler = null;
    target.smartRefresh = null;

    backBtn.setOnClickListener(null);
    backBtn = null;
  }
}
