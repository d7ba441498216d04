/*
 * Finds every view field that OrderConnectGasActivity declares in its layout and assigns it. Five
 * clickable views are wired so that each click passes through a debouncing listener and NBS click
 * hooks to the activity's single onViewClicked method. The constructor does all the lookups, and
 * unbind reverses them by nulling each field, removing the five listeners and dropping the stored
 * views. Every lookup is required, so a layout missing any id stops binding with an exception
 * whose message uses that lookup's description string.
 */
package com.syrirel.gasmanager.modules.order.install_connectgas;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;
import com.syrirel.gasmanager.widget.RequiredTextview;

public class OrderConnectGasActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
     */
    private OrderConnectGasActivity target;

    /**
     * The five clickable views are kept only so unbind can remove their listeners; those anonymous
     * listeners capture target, so until then these views keep the activity reachable.
     */
    private View agreementLinkView;
    private View signatureImageView;
    private View saveBtnView;
    private View submitBtnView;
    private View contractLookView;

    public OrderConnectGasActivity_ViewBinding(OrderConnectGasActivity target) {
        // Searches the activity's whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture it.
     */
    public OrderConnectGasActivity_ViewBinding(final OrderConnectGasActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, holding the raw lookup result until it is cast, stored
        // and given a listener.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        // The toolbar id comes from the picture library's R class, while most other ids come from
        // this app's R; save_btn and bottom_parent below use the lc R class.
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.orderChargeTv = Utils.findRequiredViewAsType(source, R.id.order_charge_tv, "field 'orderChargeTv'", TextView.class);
        target.lookProgress = Utils.findRequiredViewAsType(source, R.id.look_progress, "field 'lookProgress'", TextView.class);
        target.deviceParent = Utils.findRequiredViewAsType(source, R.id.device_parent, "field 'deviceParent'", LinearLayout.class);
        // These fields are typed as KeyValueView, so the layout must declare that widget under
        // each of these ids, or the typed lookup fails.
        target.densityEt = Utils.findRequiredViewAsType(source, R.id.density_et, "field 'densityEt'", KeyValueView.class);
        target.pressureEt = Utils.findRequiredViewAsType(source, R.id.pressure_et, "field 'pressureEt'", KeyValueView.class);
        target.gasMeterIdEt = Utils.findRequiredViewAsType(source, R.id.gas_meter_id_et, "field 'gasMeterIdEt'", KeyValueView.class);
        target.gasMeterEt = Utils.findRequiredViewAsType(source, R.id.gas_meter_et, "field 'gasMeterEt'", KeyValueView.class);
        target.safeTv = Utils.findRequiredViewAsType(source, R.id.safe_tv, "field 'safeTv'", KeyValueView.class);
        target.isSafeView = Utils.findRequiredViewAsType(source, R.id.is_safe_view, "field 'isSafeView'", KeyValueView.class);
        target.safeEt = Utils.findRequiredViewAsType(source, R.id.safe_et, "field 'safeEt'", KeyValueView.class);
        target.publicTvA = Utils.findRequiredViewAsType(source, R.id.public_tv_a, "field 'publicTvA'", KeyValueView.class);
        target.publicTvB = Utils.findRequiredViewAsType(source, R.id.public_tv_b, "field 'publicTvB'", KeyValueView.class);
        // Only the RecyclerView reference is bound; no adapter or layout manager is set in this
        // class.
        target.currentRecycler = Utils.findRequiredViewAsType(source, R.id.current_recycler, "field 'currentRecycler'", RecyclerView.class);
        target.connectGasDateEt = Utils.findRequiredViewAsType(source, R.id.connect_gas_date_et, "field 'connectGasDateEt'", KeyValueView.class);
        target.signCb = Utils.findRequiredViewAsType(source, R.id.sign_cb, "field 'signCb'", AppCompatCheckBox.class);
        // Clickable fields take two steps: findRequiredView, with a description naming both the
        // field and the handler, then castView to the field's type before the view is stored and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.agreement_link, "field 'agreementLink' and method 'onViewClicked'");
        target.agreementLink = Utils.castView(view, R.id.agreement_link, "field 'agreementLink'", TextView.class);
        agreementLinkView = view;
        // DebouncingOnClickListener filters repeated clicks before doClick runs, and doClick wraps
        // the handler call in NBS enter and exit hooks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                // All five listeners call the same onViewClicked with the clicked view, so the
                // activity must tell the five sources apart by that view.
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.agreementContainer = Utils.findRequiredViewAsType(source, R.id.agreement_container, "field 'agreementContainer'", LinearLayout.class);
        target.chargeLayout = Utils.findRequiredViewAsType(source, R.id.charge_layout, "field 'chargeLayout'", LinearLayout.class);
        target.gasAttachment = Utils.findRequiredViewAsType(source, R.id.gas_attachment, "field 'gasAttachment'", ExpandedGridView.class);
        target.orderDealEt = Utils.findRequiredViewAsType(source, R.id.order_deal_et, "field 'orderDealEt'", KeyValueView.class);
        // signatureImage follows the same pattern as agreementLink, getting both a field and the
        // shared click handler.
        view = Utils.findRequiredView(source, R.id.signature_image, "field 'signatureImage' and method 'onViewClicked'");
        target.signatureImage = Utils.castView(view, R.id.signature_image, "field 'signatureImage'", ImageView.class);
        signatureImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.signView = Utils.findRequiredViewAsType(source, R.id.sign_view, "field 'signView'", LinearLayout.class);
        target.evaluateTv = Utils.findRequiredViewAsType(source, R.id.evaluate_tv, "field 'evaluateTv'", KeyValueView.class);
        target.chargeLayout2 = Utils.findRequiredViewAsType(source, R.id.charge_layout2, "field 'chargeLayout2'", LinearLayout.class);
        // save_btn is resolved from the lc R class, and its field is cast to Button.
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
        target.saveBtn = Utils.castView(view, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn'", Button.class);
        saveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.saveParent = Utils.findRequiredViewAsType(source, R.id.save_parent, "field 'saveParent'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
        submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.submitParent = Utils.findRequiredViewAsType(source, R.id.submit_parent, "field 'submitParent'", RelativeLayout.class);
        target.bottomParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.bottom_parent, "field 'bottomParent'", LinearLayout.class);
        // loadingFrame is bound like the plain fields, with no listener attached.
        target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
        target.gasBeginEt = Utils.findRequiredViewAsType(source, R.id.gas_begin_et, "field 'gasBeginEt'", KeyValueView.class);
        target.gasPositionEt = Utils.findRequiredViewAsType(source, R.id.gas_position_et, "field 'gasPositionEt'", KeyValueView.class);
        target.gasInEt = Utils.findRequiredViewAsType(source, R.id.gas_in_et, "field 'gasInEt'", KeyValueView.class);
        target.gas_install_date = Utils.findRequiredViewAsType(source, R.id.gas_install_date, "field 'gas_install_date'", KeyValueView.class);
        // contractLink gets no listener here; of the contract views, only contract_look below is
        // clickable.
        target.contractCb = Utils.findRequiredViewAsType(source, R.id.contract_cb, "field 'contractCb'", AppCompatCheckBox.class);
        target.contractLink = Utils.findRequiredViewAsType(source, R.id.contract_link, "field 'contractLink'", RequiredTextview.class);
        target.contractContainer = Utils.findRequiredViewAsType(source, R.id.contract_container, "field 'contractContainer'", LinearLayout.class);
        target.meterInfo = Utils.findRequiredViewAsType(source, R.id.meter_info, "field 'meterInfo'", FrameLayout.class);
        // isOpen, like contractCb and signCb, is bound without any change listener.
        target.isOpen = Utils.findRequiredViewAsType(source, R.id.is_open, "field 'isOpen'", AppCompatCheckBox.class);
        target.openParent = Utils.findRequiredViewAsType(source, R.id.open_parent, "field 'openParent'", LinearLayout.class);
        // contract_look has no field in the activity, since its description names only the method;
        // the view is kept just for the listener cleanup in unbind.
        view = Utils.findRequiredView(source, R.id.contract_look, "method 'onViewClicked'");
        contractLookView = view;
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
        // Copying target to a local and clearing the member first makes a second unbind throw
        // IllegalStateException instead of nulling the fields twice.
        OrderConnectGasActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field the constructor assigned, including the four clickable ones that have
        // fields.
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.toolbar = null;
        target.orderChargeTv = null;
        target.lookProgress = null;
        target.deviceParent = null;
        target.densityEt = null;
        target.pressureEt = null;
        target.gasMeterIdEt = null;
        target.gasMeterEt = null;
        target.safeTv = null;
        target.isSafeView = null;
        target.safeEt = null;
        target.publicTvA = null;
        target.publicTvB = null;
        target.currentRecycler = null;
        target.connectGasDateEt = null;
        target.signCb = null;
        target.agreementLink = null;
        target.agreementContainer = null;
        target.chargeLayout = null;
        target.gasAttachment = null;
        target.orderDealEt = null;
        target.signatureImage = null;
        target.signView = null;
        target.evaluateTv = null;
        target.chargeLayout2 = null;
        target.saveBtn = null;
        target.saveParent = null;
        target.submitBtn = null;
        target.submitParent = null;
        target.bottomParent = null;
        target.loadingFrame = null;
        target.gasBeginEt = null;
        target.gasPositionEt = null;
        target.gasInEt = null;
        target.gas_install_date = null;
        target.contractCb = null;
        target.contractLink = null;
        target.contractContainer = null;
        target.meterInfo = null;
        target.isOpen = null;
        target.openParent = null;

        // Removing each listener releases the target it captured; contract_look needs this too,
        // even though it has no field, and all five views are non-null here because a completed
        // constructor stored each one.
        agreementLinkView.setOnClickListener(null);
        agreementLinkView = null;
        signatureImageView.setOnClickListener(null);
        signatureImageView = null;
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
        contractLookView.setOnClickListener(null);
        contractLookView = null;
    }
}
