/*
 * Binds SearchCheckCustomerActivity's annotated fields to views looked up by id in a source view.
 * A missing view or wrong type throws at construction. Clicks on the back button pass through a
 * debouncing listener and instrumentation enter/exit calls to target.onViewClicked. unbind nulls
 * the fields and removes that listener; a second call throws.
 */
package com.syrirel.gasmanager.modules.safecheck.appointment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.widget.EmojEditText;

public class SearchCheckCustomerActivity_ViewBinding implements Unbinder {
  private SearchCheckCustomerActivity target;

  private View backBtnView;

  @UiThread
  public SearchCheckCustomerActivity_ViewBinding(SearchCheckCustomerActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCheckCustomerActivity_ViewBinding(final SearchCheckCustomerActivity target,
      View source) {
    this.target = target;

    View view;
    target.search = Utils.findRequiredViewAsType(source, R.id.search_con, "field 'search'", EmojEditText.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", TextView.class);
    // Kept so unbind can remove the click listener after target.backBtn has been nulled.
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();      }
    });
    // Looks up this id in the app's own R class, unlike the other ids, which come from the
    // imported R.
    target.customerRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.customer_recycler, "field 'customerRecycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCheckCustomerActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.backBtn = null;
    target.customerRecycler = null;
    target.smartRefresh = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
