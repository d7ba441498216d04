/*
 * Connects SearchOrderManageListActivity's annotated fields to views found under a root view and
 * routes back-button clicks to its onViewClicked. A lookup fails with the quoted field description
 * when a required view is missing or has the wrong type. unbind reverses this by nulling the
 * fields and detaching the click listener, and a second call throws.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.list.serach;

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

public class SearchOrderManageListActivity_ViewBinding implements Unbinder {
    private SearchOrderManageListActivity target;

    private View backBtnView;

    @UiThread
    public SearchOrderManageListActivity_ViewBinding(SearchOrderManageListActivity target) {
        // Without an explicit root, the activity's window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchOrderManageListActivity_ViewBinding(final SearchOrderManageListActivity target, View source) {
        this.target = target;

        target.search = Utils.findRequiredViewAsType(source, R.id.search_con, "field 'search'", EmojEditText.class);
        View view  = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", TextView.class);
        // Kept so unbind can remove the listener after the target's field has been nulled.
        backBtnView = view;
        // The debouncing listener drops rapid repeat taps, and each accepted click is wrapped in
        // tracing enter and exit calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onViewClicked(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The recycler id comes from a different R class than the other three views.
        target.customerRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.customer_recycler, "field 'customerRecycler'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchOrderManageListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any repeat unbind hit the exception above.
        this.target = null;

        target.search = null;
        target.backBtn = null;
        target.customerRecycler = null;
        target.smartRefresh = null;

        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
