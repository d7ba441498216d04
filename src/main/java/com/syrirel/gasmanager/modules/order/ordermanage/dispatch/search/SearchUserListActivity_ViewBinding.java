/*
 * Binds SearchUserListActivity's annotated fields and its back button click to views found in a
 * source view, which defaults to the window's decor view. The constructor assigns each required
 * view to the activity's field and installs a debouncing click listener, wrapped in NBS click
 * tracing, that calls onViewClicked. unbind clears those fields and detaches the listener, and a
 * second unbind throws.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.dispatch.search;

import android.view.View;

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

public class SearchUserListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private SearchUserListActivity target;

    /**
     * Keeps the back button so unbind can remove its click listener.
     */
    private View view2131296558;

    @UiThread
    public SearchUserListActivity_ViewBinding(SearchUserListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchUserListActivity_ViewBinding(final SearchUserListActivity target, View source) {
        this.target = target;

        View view;
        // Fails at bind time if the view is missing or has the wrong type; the message names the
        // field.
        target.search = Utils.findRequiredViewAsType(source, R.id.search_con, "field 'search'", EmojEditText.class);
        // The list id comes from the app's main R class, while the other ids come from the lc R
        // class imported here.
        target.mRecycleView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.customer_recycler, "field 'mRecycleView'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
        view2131296558 = view;
        // A debouncing listener ignores rapid repeat taps, so one back press cannot trigger
        // onViewClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);//统计单击
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    @CallSuper
    @UiThread
    public void unbind() {
        SearchUserListActivity target = this.target;
        // Allows only one unbind per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search = null;
        target.mRecycleView = null;
        target.mSmartRefresh = null;

        view2131296558.setOnClickListener(null);
        view2131296558 = null;
    }
}
