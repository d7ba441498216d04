/*
 * Binds OrderUploadCheckProcessActivity's annotated fields to views in a layout and routes clicks
 * on look_progress and submit_btn to its onViewClicked method. The constructor resolves every view
 * once and keeps the two clickable views. unbind clears those fields and listeners so the activity
 * can be released; it may be called only once.
 */
package com.syrirel.gasmanager.modules.order.order_safecheck;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

public class OrderUploadCheckProcessActivity_ViewBinding implements Unbinder {
    private OrderUploadCheckProcessActivity target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View view7f0905b9;
    private View view7f090929;

    /**
     * Uses the window's decor view as the root, so all bound ids are looked up across the whole
     * activity layout.
     */
    public OrderUploadCheckProcessActivity_ViewBinding(OrderUploadCheckProcessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderUploadCheckProcessActivity_ViewBinding(final OrderUploadCheckProcessActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or a view of the wrong type fails immediately with a message naming the
        // field, instead of leaving the field null.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.orderChargeTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.order_charge_tv, "field 'orderChargeTv'", TextView.class);
        target.attachFileGrid = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.attach_file_grid, "field 'attachFileGrid'", ExpandedGridView.class);
        target.kvvDeal = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_deal, "field 'kvvDeal'", KeyValueView.class);
        target.processTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.process_tv, "field 'processTv'", TextView.class);
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.look_progress, "method 'onViewClicked'");
        view7f0905b9 = view;
        // The debouncing listener drops clicks that arrive too quickly after a previous one. This
        // keeps a double tap from starting two submissions or two progress screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                NBSActionInstrumentation.onClickEventEnter(clickView, this);
                target.onViewClicked(clickView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.submit_btn, "method 'onViewClicked'");
        view7f090929 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                NBSActionInstrumentation.onClickEventEnter(clickView, this);
                target.onViewClicked(clickView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        OrderUploadCheckProcessActivity target = this.target;
        // target doubles as the bound flag: it is nulled here, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.orderChargeTv = null;
        target.attachFileGrid = null;
        target.kvvDeal = null;
        target.processTv = null;

        // Removing the listeners drops their references to the activity held through the captured
        // target.
        view7f0905b9.setOnClickListener(null);
        view7f0905b9 = null;
        view7f090929.setOnClickListener(null);
        view7f090929 = null;
    }
}
