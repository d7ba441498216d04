/*
 * Connects SearchMyCheckActivity's search field, list and refresh layout to views found under a
 * root view. It routes clicks on the back button to onViewClicked, with click tracing around the
 * call. unbind undoes all of this and may run only once.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.ui;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;

public class SearchMyCheckActivity_ViewBinding implements Unbinder {
    private SearchMyCheckActivity target;

    private View view7f09012e;

    public SearchMyCheckActivity_ViewBinding(SearchMyCheckActivity target) {
        // With no root given, the window's decor view is searched, which covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public SearchMyCheckActivity_ViewBinding(final SearchMyCheckActivity target, View source) {
        this.target = target;

        View view;
        // If the view is missing or has a different type, this throws an exception whose message
        // names the field.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", EditText.class);
        target.checkRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.recycler, "field 'checkRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.back_btn, "method 'onViewClicked'");
        // The back button is kept so unbind can remove its listener later.
        view7f09012e = view;
        // The debouncing listener drops clicks that follow too quickly after one another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0,this);
                target.onViewClicked();
                NBSActionInstrumentation.onClickEventExit();

            }
        });
    }

    @Override
    public void unbind() {
        SearchMyCheckActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchView = null;
        target.checkRecycler = null;
        target.refreshLayout = null;

        // The listener is removed before the reference is dropped, so the button no longer calls
        // into the finished activity.
        view7f09012e.setOnClickListener(null);
        view7f09012e = null;
    }
}
