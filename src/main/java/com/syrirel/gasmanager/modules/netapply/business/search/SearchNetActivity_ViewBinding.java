/*
 * Connects SearchNetActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up title, searchCon and searchContentRecycler as required views and puts them
 * into the activity's fields. It also sends both button clicks to onViewClicked through debouncing
 * listeners with tracing hooks around them. unbind reverses this work and must run only once.
 */
package com.syrirel.gasmanager.modules.netapply.business.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class SearchNetActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to detect a second call.
     */
    private SearchNetActivity target;

    /**
     * Keeps the back button view so unbind can detach its listener.
     */
    private View view7f09012e;
    /**
     * Keeps the search button view for the same reason.
     */
    private View view7f09088f;

    public SearchNetActivity_ViewBinding(SearchNetActivity target) {
        // With no source view given, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SearchNetActivity_ViewBinding(final SearchNetActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails right away if the id is missing or the view has a different
        // type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
        target.searchCon = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.search_con, "field 'searchCon'", EditText.class);
        target.searchContentRecycler = Utils.findRequiredViewAsType(source, R.id.search_content_recycler, "field 'searchContentRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.back_btn, "method 'onViewClicked'");
        view7f09012e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
        view7f09088f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        SearchNetActivity target = this.target;
        // A second unbind throws rather than failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.searchCon = null;
        target.searchContentRecycler = null;

        // Detaching the listeners stops them from holding on to the activity after it is released.
        view7f09012e.setOnClickListener(null);
        view7f09012e = null;
        view7f09088f.setOnClickListener(null);
        view7f09088f = null;
    }
}
