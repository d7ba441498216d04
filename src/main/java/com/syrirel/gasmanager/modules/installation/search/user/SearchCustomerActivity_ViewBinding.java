/*
 * Binds SearchCustomerActivity's four view fields by id and routes back-button clicks to
 * onViewClicked. Most ids come from the lc R class imported here; the customer list's id uses the
 * app's own R. unbind clears the fields and removes the click listener, and it may run once only.
 */
package com.syrirel.gasmanager.modules.installation.search.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.widget.EmojEditText;

public class SearchCustomerActivity_ViewBinding implements Unbinder {
  private SearchCustomerActivity target;

  private View backBtnView;

  public SearchCustomerActivity_ViewBinding(SearchCustomerActivity target) {
    // With no explicit root, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchCustomerActivity_ViewBinding(final SearchCustomerActivity target, View source) {
    this.target = target;

    target.search = Utils.findRequiredViewAsType(source, R.id.search_con, "field 'search'", EmojEditText.class);
    View view;
    // One lookup serves both the backBtn field and the click listener, and it is kept in
    // backBtnView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", TextView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a double tap
    // cannot run onBackPressed twice. NBS calls wrap each delivered click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Uses the app R id explicitly, because the R imported in this file is the lc one.
    target.customerRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.customer_recycler, "field 'customerRecycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchCustomerActivity target = this.target;
    // A second unbind throws, so each binding is released once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.backBtn = null;
    target.customerRecycler = null;
    target.smartRefresh = null;

    // Detaching the listener drops its reference to the activity, which was captured as final
    // target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
