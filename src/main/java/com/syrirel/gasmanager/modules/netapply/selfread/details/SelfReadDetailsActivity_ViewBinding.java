/*
 * Connects SelfReadDetailsActivity's fields and click handler to views found under a source view.
 * With only a target, the root is the window's decor view. Each of the five clickable views gets a
 * DebouncingOnClickListener that forwards to onViewClicked, wrapped in an NBS enter/exit pair, and
 * the view is stored in a field so unbind can detach it later. unbind nulls every bound field and
 * listener, and a second call throws because target is already cleared.
 */
package com.syrirel.gasmanager.modules.netapply.selfread.details;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;

public class SelfReadDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what marks the bindings as cleared.
     */
    private SelfReadDetailsActivity target;

    /**
     * These view fields exist only so unbind can remove the click listeners it attached; they are
     * not read anywhere else.
     */
    private View view7f09012e;

    private View view7f090627;

    private View view7f090b26;

    private View view7f090b27;

    private View view7f09066e;

    public SelfReadDetailsActivity_ViewBinding(SelfReadDetailsActivity target) {
        // Binds against the decor view, so every id must be present somewhere in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public SelfReadDetailsActivity_ViewBinding(final SelfReadDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is absent, so a missing
        // view fails at bind time rather than later with a null.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        // castView checks that the found view is an ImageButton and throws with the field
        // description otherwise.
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
        view7f09012e = view;
        // The debouncing listener drops rapid repeat taps until the pending click is released,
        // which keeps one tap from submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit calls bracket the handler so tracing covers the whole
                // onViewClicked call.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // back_btn and title_name resolve through the imported lc R class. The remaining ids use
        // com.syrirel.gasmanager.R. Each must match the R class named in the activity's @BindView.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.title, "field 'title'", LinearLayout.class);
        target.nameTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.name_tv, "field 'nameTv'", TextView.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.phone_tv, "field 'phoneTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.address_tv, "field 'addressTv'", TextView.class);
        target.payNoTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.payNo_tv, "field 'payNoTv'", TextView.class);
        target.businessTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.business_tv, "field 'businessTv'", TextView.class);
        target.totalGasTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.totalGas_tv, "field 'totalGasTv'", TextView.class);
        target.useGasTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.useGas_tv, "field 'useGasTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.time_tv, "field 'timeTv'", TextView.class);
        target.customerData = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.customer_data, "field 'customerData'", LinearLayout.class);
        target.customerFile = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.customer_file, "field 'customerFile'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
        target.moreBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.more_btn, "field 'moreBtn'", TextView.class);
        view7f090627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.operationTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.operation_tv, "field 'operationTv'", TextView.class);
        target.taskStateTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.task_state_tv, "field 'taskStateTv'", TextView.class);
        target.reasonTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.reason_tv, "field 'reasonTv'", TextView.class);
        target.operationTimeTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.operation_time_tv, "field 'operationTimeTv'", TextView.class);
        target.checkRecord = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.check_record, "field 'checkRecord'", LinearLayout.class);
        target.auditParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.audit_parent, "field 'auditParent'", LinearLayout.class);
        target.devicePhoto = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.device_photo, "field 'devicePhoto'", ExpandedGridView.class);
        // yes_btn1, yes_btn2 and no_btn bind only a method, so no activity field is set; the view
        // is kept solely for unbind.
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.yes_btn1, "method 'onViewClicked'");
        view7f090b26 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.yes_btn2, "method 'onViewClicked'");
        view7f090b27 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.no_btn, "method 'onViewClicked'");
        view7f09066e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        SelfReadDetailsActivity target = this.target;
        // Calling unbind twice throws here instead of failing later on the nulled listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared first so this guard trips on any later call.
        this.target = null;

        target.backBtn = null;
        target.titleName = null;
        target.title = null;
        target.nameTv = null;
        target.phoneTv = null;
        target.addressTv = null;
        target.payNoTv = null;
        target.businessTv = null;
        target.totalGasTv = null;
        target.useGasTv = null;
        target.timeTv = null;
        target.customerData = null;
        target.customerFile = null;
        target.moreBtn = null;
        target.operationTv = null;
        target.taskStateTv = null;
        target.reasonTv = null;
        target.operationTimeTv = null;
        target.checkRecord = null;
        target.auditParent = null;
        target.devicePhoto = null;

        // The anonymous listeners capture target, so detaching them stops the views from keeping
        // the activity reachable after unbind.
        view7f09012e.setOnClickListener(null);
        view7f09012e = null;
        view7f090627.setOnClickListener(null);
        view7f090627 = null;
        view7f090b26.setOnClickListener(null);
        view7f090b26 = null;
        view7f090b27.setOnClickListener(null);
        view7f090b27 = null;
        view7f09066e.setOnClickListener(null);
        view7f09066e = null;
    }
}
