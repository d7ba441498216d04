/*
 * Attaches the views of the add-gas screen to the fields of the activity passed in, and routes
 * clicks on the add-reason row and the next button to that activity's onViewClicked. Each click is
 * wrapped in tracing enter and exit calls. unbind reverses the binding: it nulls every field and
 * detaches both click listeners. It may run only once for each binding object.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.addgas;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;

/**
 * 业务加气受理ViewBinding对象
 */
public class BusinessAddGasActivity_ViewBinding implements Unbinder {
    /**
     * Stays set from construction until unbind. A null value means the binding has already been
     * cleared.
     */
    private BusinessAddGasActivity target;

    /**
     * The raw clickable views are held here so that unbind can remove the listeners it attached.
     */
    private View addReasonView;
    private View cwNextBtnView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public BusinessAddGasActivity_ViewBinding(BusinessAddGasActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails with the quoted field description if the id is missing from the
     * layout or has an unexpected type. Assignments happen in layout-id order, and a failure stops
     * the binding part way through.
     */
    public BusinessAddGasActivity_ViewBinding(final BusinessAddGasActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", KeyValueView.class);
        target.paymentNum = Utils.findRequiredViewAsType(source, R.id.payment_num, "field 'paymentNum'", KeyValueView.class);
        target.meterNum = Utils.findRequiredViewAsType(source, R.id.meter_num, "field 'meterNum'", KeyValueView.class);
        target.meterType = Utils.findRequiredViewAsType(source, R.id.meter_type, "field 'meterType'", KeyValueView.class);
        target.addBalance = Utils.findRequiredViewAsType(source, R.id.add_balance, "field 'addBalance'", KeyValueView.class);
        // The view is fetched first as a plain View, so the same object can be cast into the field
        // and also kept for listener removal.
        View view = Utils.findRequiredView(source, R.id.add_reason, "field 'addReason' and method 'onViewClicked'");
        target.addReason = Utils.castView(view, R.id.add_reason, "field 'addReason'", KeyValueView.class);
        addReasonView = view;
        // Both clickable views call the same target method, so onViewClicked must tell them apart
        // by view id. The debouncing base class decides whether rapid repeat taps reach doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tracing enter and exit calls bracket the handler. If onViewClicked throws,
                // the exit call is skipped.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", KeyValueView.class);
        target.kvvSignView = Utils.findRequiredViewAsType(source, R.id.kvv_sign_View, "field 'kvvSignView'", KeyValueView.class);
        target.signatureImage = Utils.findRequiredViewAsType(source, R.id.signature_image, "field 'signatureImage'", ImageView.class);
        target.signView = Utils.findRequiredViewAsType(source, R.id.sign_view, "field 'signView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cw_next_btn, "field 'cwNextBtn' and method 'onViewClicked'");
        target.cwNextBtn = Utils.castView(view, R.id.cw_next_btn, "field 'cwNextBtn'", Button.class);
        cwNextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.dealLayout = Utils.findRequiredViewAsType(source, R.id.deal_layout, "field 'dealLayout'", LinearLayout.class);
        target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local and then clears the field, so a second call to unbind
        // finds null and throws.
        BusinessAddGasActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvSubTitle = null;
        target.toolbar = null;
        target.userName = null;
        target.paymentNum = null;
        target.meterNum = null;
        target.meterType = null;
        target.addBalance = null;
        target.addReason = null;
        target.remarkEt = null;
        target.kvvSignView = null;
        target.signatureImage = null;
        target.signView = null;
        target.cwNextBtn = null;
        target.dealLayout = null;
        target.loadingFrame = null;

        // The anonymous listeners capture the target, so they are detached here as well as nulling
        // the view references.
        addReasonView.setOnClickListener(null);
        addReasonView = null;
        cwNextBtnView.setOnClickListener(null);
        cwNextBtnView = null;
    }
}
