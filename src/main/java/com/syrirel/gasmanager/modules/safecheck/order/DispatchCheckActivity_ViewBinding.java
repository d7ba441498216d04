/*
 * Connects eleven fields of DispatchCheckActivity to views found under a root view. Five of them
 * (the add button, the type, urgency and way fields, and the submit button) also get debouncing
 * click listeners. All five listeners call the same onViewClicked(View) and pass the clicked view,
 * so the activity tells them apart by that view. The clickable views are kept so that unbind,
 * which may run only once, can detach their listeners and clear every field.
 */
package com.syrirel.gasmanager.modules.safecheck.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

public class DispatchCheckActivity_ViewBinding implements Unbinder {
    private DispatchCheckActivity target;

    /**
     * There is one kept view per click listener, so unbind can remove each listener.
     */
    private View view7f0900a2;
    private View view7f090a65;
    private View view7f0903a3;
    private View view7f090af1;
    private View view7f090929;

    public DispatchCheckActivity_ViewBinding(DispatchCheckActivity target) {
        // With no root given, the window's decor view is searched for every binding.
        this(target, target.getWindow().getDecorView());
    }

    public DispatchCheckActivity_ViewBinding(final DispatchCheckActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The toolbar is looked up by the id constant from the picture library's R class rather
        // than the app's own.
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.workerRecycle = Utils.findRequiredViewAsType(source, R.id.worker_recycle, "field 'workerRecycle'", RecyclerView.class);
        // The view is found once and kept untyped for the listener, then cast to RelativeLayout
        // for the field. A wrong type throws an exception naming the field.
        view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
        target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", RelativeLayout.class);
        view7f0900a2 = view;
        // Clicks that follow too quickly after another are dropped. The tracing enter and exit
        // calls bracket the handler so the recorded event covers it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0,this);
                // The clicked view is passed through, which is how the shared handler knows which
                // control was pressed.
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();

            }
        });
        view = Utils.findRequiredView(source, R.id.type_tv, "field 'typeTv' and method 'onViewClicked'");
        target.typeTv = Utils.castView(view, R.id.type_tv, "field 'typeTv'", KeyValueView.class);
        view7f090a65 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0,this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();

            }
        });
        view = Utils.findRequiredView(source, R.id.emergency_tv, "field 'emergencyTv' and method 'onViewClicked'");
        target.emergencyTv = Utils.castView(view, R.id.emergency_tv, "field 'emergencyTv'", KeyValueView.class);
        view7f0903a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0,this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();

            }
        });
        view = Utils.findRequiredView(source, R.id.way_tv, "field 'wayTv' and method 'onViewClicked'");
        target.wayTv = Utils.castView(view, R.id.way_tv, "field 'wayTv'", KeyValueView.class);
        view7f090af1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0,this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();

            }
        });
        target.attachGrid = Utils.findRequiredViewAsType(source, R.id.attach_grid, "field 'attachGrid'", ExpandedGridView.class);
        // The submit button goes through the same shared handler as the other four clickable
        // views.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", AppCompatButton.class);
        view7f090929 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0,this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();

            }
        });
        // The scroll view and its child are bound as plain fields with no listeners.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.scrollParent = Utils.findRequiredViewAsType(source, R.id.scroll_parent, "field 'scrollParent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DispatchCheckActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field is set to null so the activity no longer holds views after unbinding.
        target.title = null;
        target.toolbar = null;
        target.workerRecycle = null;
        target.addBtn = null;
        target.typeTv = null;
        target.emergencyTv = null;
        target.wayTv = null;
        target.attachGrid = null;
        target.submitBtn = null;
        target.scrollView = null;
        target.scrollParent = null;

        // Each listener is removed before its view reference is dropped, so no click can reach the
        // activity afterwards.
        view7f0900a2.setOnClickListener(null);
        view7f0900a2 = null;
        view7f090a65.setOnClickListener(null);
        view7f090a65 = null;
        view7f0903a3.setOnClickListener(null);
        view7f0903a3 = null;
        view7f090af1.setOnClickListener(null);
        view7f090af1 = null;
        view7f090929.setOnClickListener(null);
        view7f090929 = null;
    }
}
