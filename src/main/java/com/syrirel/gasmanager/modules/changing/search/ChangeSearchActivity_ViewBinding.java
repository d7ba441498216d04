/*
 * Connects ChangeSearchActivity to its layout: the constructor finds the search box, results list
 * and refresh layout by id, stores them in the activity's fields and wires the cancel button to
 * onViewClicked. unbind() reverses this and may run only once, because it clears target and throws
 * if called again.
 */
package com.syrirel.gasmanager.modules.changing.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.RecyclerViewForEmpty;

public class ChangeSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the guard against a second unbind.
     */
    private ChangeSearchActivity target;

    /**
     * Keeps the cancel button so unbind can remove its click listener.
     */
    private View view7f090196;

    @UiThread
    public ChangeSearchActivity_ViewBinding(ChangeSearchActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeSearchActivity_ViewBinding(final ChangeSearchActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", EmojEditText.class);
        target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecycler'", RecyclerViewForEmpty.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
        view7f090196 = view;
        // The debouncing listener drops rapid repeat clicks, and each accepted click runs between
        // tracing enter and exit calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0,this);        target.onViewClicked();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchView = null;
        target.searchRecycler = null;
        target.smartRefresh = null;

        view7f090196.setOnClickListener(null);
        view7f090196 = null;
    }
}
