/*
 * Binds the CustomerDetails activity's view fields to views found by id under one source view, and
 * sends clicks on seven of those views to the activity's single onViewClicked method. The
 * constructor does every lookup in one pass. Each clickable view is stored both in an activity
 * field and in a private field of this binder. unbind undoes the work by nulling every activity
 * field it set and then detaching the seven listeners through the binder's own copies. A binder
 * can be unbound only once, and every lookup is required, so the layout must already be in place
 * when the binder is built.
 */
package com.syrirel.gasmanager.modules.customermanagement.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and call unbind when its
 * views should be released.
 */
public class CustomerDetails_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the binder as already
     * unbound, which is how a second unbind call is detected.
     */
    private CustomerDetails target;

    /**
     * Each of these seven fields holds one clickable view found in the constructor. unbind needs
     * them because it nulls the activity's matching fields before it detaches the listeners, so it
     * can no longer reach the views through the activity.
     */
    private View view7f0901b1;
    private View view7f0902a5;
    private View view7f0900b6;
    private View view7f090457;
    private View view7f0905fa;
    private View view7f0900b2;
    private View view7f0903eb;

    /**
     * Uses the window's decor view as the search root, so it finds the views only after the
     * activity's layout is attached to its window; built earlier, the first required lookup
     * throws.
     */
    public CustomerDetails_ViewBinding(CustomerDetails target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The listeners created here capture the final parameter target directly, not this.target, so
     * they keep the activity reachable for as long as they stay attached to their views.
     */
    public CustomerDetails_ViewBinding(final CustomerDetails target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, so the listener is attached to the same
        // object that was just cast and stored on the activity.
        View view;
        // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
        // message, when no view has the id or the view is not of the given class. A layout missing
        // any id below therefore fails here, at bind time, instead of leaving a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Clickable views are fetched as a plain View first and cast afterwards, so a failure
        // message names both the field and the handler method that depend on the id.
        view = Utils.findRequiredView(source, R.id.change_btn, "field 'changeBtn' and method 'onViewClicked'");
        target.changeBtn = Utils.castView(view, R.id.change_btn, "field 'changeBtn'", TextView.class);
        view7f0901b1 = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that comes right after one it
        // has just accepted, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler call is bracketed by the NBSActionInstrumentation enter and exit
                // calls, so anything the handler does is recorded inside that click event.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                // All seven clickable views call this same method with the clicked view, so the
                // activity must tell them apart by p0; a new clickable view here also needs its
                // own case there.
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The toolbar id comes from com.luck.picture.lib.R, not the app's R, so the layout must
        // carry a view with that library-declared id.
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The bound type differs per field, for example TextView here but KeyValueView for
        // filingDate. If a layout element's class does not match, the cast inside the lookup
        // throws.
        target.payCost = Utils.findRequiredViewAsType(source, R.id.pay_cost, "field 'payCost'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.accountTime = Utils.findRequiredViewAsType(source, R.id.account_time, "field 'accountTime'", TextView.class);
        target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
        target.filingDate = Utils.findRequiredViewAsType(source, R.id.filing_date, "field 'filingDate'", KeyValueView.class);
        target.infoLevel = Utils.findRequiredViewAsType(source, R.id.info_level, "field 'infoLevel'", TextView.class);
        // Header indicator, header and expansion layout are bound as a set for each panel:
        // unsuffixed here, then suffixes 1 to 4. Each field name matches its id name, except where
        // noted below.
        target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.headerIndicator, "field 'headerIndicator'", AppCompatImageView.class);
        target.sampleHeader = Utils.findRequiredViewAsType(source, R.id.sampleHeader, "field 'sampleHeader'", ExpansionHeader.class);
        target.customName = Utils.findRequiredViewAsType(source, R.id.custom_name, "field 'customName'", KeyValueView.class);
        target.customPhone = Utils.findRequiredViewAsType(source, R.id.custom_phone, "field 'customPhone'", KeyValueView.class);
        target.contacts = Utils.findRequiredViewAsType(source, R.id.contacts, "field 'contacts'", KeyValueView.class);
        target.archivesNo = Utils.findRequiredViewAsType(source, R.id.archivesNo, "field 'archivesNo'", KeyValueView.class);
        target.customId = Utils.findRequiredViewAsType(source, R.id.custom_id, "field 'customId'", KeyValueView.class);
        target.customCode = Utils.findRequiredViewAsType(source, R.id.custom_code, "field 'customCode'", KeyValueView.class);
        target.expansionLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
        target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
        // Second of the seven clickable views, bound the same way as changeBtn. Its listener goes
        // to the same onViewClicked method.
        view = Utils.findRequiredView(source, R.id.custom_change, "field 'customChange' and method 'onViewClicked'");
        target.customChange = Utils.castView(view, R.id.custom_change, "field 'customChange'", TextView.class);
        view7f0902a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The parent layouts bound here and below (customerParent, addressParent, gasParent,
        // meterInfoParent, additionParent) are plain LinearLayouts with no listeners, so unbind
        // only nulls their fields.
        target.customerParent = Utils.findRequiredViewAsType(source, R.id.customer_parent, "field 'customerParent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.address_change, "field 'addressChange' and method 'onViewClicked'");
        target.addressChange = Utils.castView(view, R.id.address_change, "field 'addressChange'", TextView.class);
        view7f0900b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", KeyValueView.class);
        target.plot = Utils.findRequiredViewAsType(source, R.id.plot, "field 'plot'", KeyValueView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", KeyValueView.class);
        target.addressParent = Utils.findRequiredViewAsType(source, R.id.address_parent, "field 'addressParent'", LinearLayout.class);
        // Fourth clickable view. Like the others it is kept in its own binder field so unbind can
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.gas_change, "field 'gasChange' and method 'onViewClicked'");
        target.gasChange = Utils.castView(view, R.id.gas_change, "field 'gasChange'", TextView.class);
        view7f090457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.nature = Utils.findRequiredViewAsType(source, R.id.nature, "field 'nature'", KeyValueView.class);
        target.areaType = Utils.findRequiredViewAsType(source, R.id.area_type, "field 'areaType'", KeyValueView.class);
        // Resolved through com.syrirel.gasmanager.lc.R, as are expansionLayout1 to expansionLayout4.
        // Renaming these ids has to happen on that R class's side.
        target.payType = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.pay_type, "field 'payType'", KeyValueView.class);
        target.gasPrice = Utils.findRequiredViewAsType(source, R.id.gas_price, "field 'gasPrice'", KeyValueView.class);
        target.ventilateDate = Utils.findRequiredViewAsType(source, R.id.ventilate_date, "field 'ventilateDate'", KeyValueView.class);
        target.gasParent = Utils.findRequiredViewAsType(source, R.id.gas_parent, "field 'gasParent'", LinearLayout.class);
        target.headerIndicator1 = Utils.findRequiredViewAsType(source, R.id.headerIndicator1, "field 'headerIndicator1'", AppCompatImageView.class);
        // Fifth clickable view, bound the same way as the others; it sits between the suffix-1
        // panel's headerIndicator1 and sampleHeader1 in the lookup order.
        view = Utils.findRequiredView(source, R.id.meter_change, "field 'meterChange' and method 'onViewClicked'");
        target.meterChange = Utils.castView(view, R.id.meter_change, "field 'meterChange'", TextView.class);
        view7f0905fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.sampleHeader1 = Utils.findRequiredViewAsType(source, R.id.sampleHeader1, "field 'sampleHeader1'", ExpansionHeader.class);
        target.meterNumber = Utils.findRequiredViewAsType(source, R.id.meter_number, "field 'meterNumber'", KeyValueView.class);
        target.measureType = Utils.findRequiredViewAsType(source, R.id.measure_type, "field 'measureType'", KeyValueView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", KeyValueView.class);
        target.inAirType = Utils.findRequiredViewAsType(source, R.id.in_air_type, "field 'inAirType'", KeyValueView.class);
        target.gasBegin = Utils.findRequiredViewAsType(source, R.id.gas_begin, "field 'gasBegin'", KeyValueView.class);
        target.meterBrand = Utils.findRequiredViewAsType(source, R.id.meter_brand, "field 'meterBrand'", KeyValueView.class);
        target.meterType = Utils.findRequiredViewAsType(source, R.id.meter_type, "field 'meterType'", KeyValueView.class);
        target.meterSpecification = Utils.findRequiredViewAsType(source, R.id.meter_specification, "field 'meterSpecification'", KeyValueView.class);
        target.concentratorNumber = Utils.findRequiredViewAsType(source, R.id.concentrator_number, "field 'concentratorNumber'", KeyValueView.class);
        target.meterBackground = Utils.findRequiredViewAsType(source, R.id.meter_background, "field 'meterBackground'", KeyValueView.class);
        target.installDate = Utils.findRequiredViewAsType(source, R.id.install_date, "field 'installDate'", KeyValueView.class);
        // This field is named regulatorName but its id is custom_regulatorName, so renaming either
        // side must be done by hand on both.
        target.regulatorName = Utils.findRequiredViewAsType(source, R.id.custom_regulatorName, "field 'regulatorName'", KeyValueView.class);
        target.expansionLayout1 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout1, "field 'expansionLayout1'", ExpansionLayout.class);
        target.meterInfoParent = Utils.findRequiredViewAsType(source, R.id.meter_info_parent, "field 'meterInfoParent'", LinearLayout.class);
        target.headerIndicator2 = Utils.findRequiredViewAsType(source, R.id.headerIndicator2, "field 'headerIndicator2'", AppCompatImageView.class);
        // Sixth clickable view, belonging to the suffix-2 panel group that follows.
        view = Utils.findRequiredView(source, R.id.addition_change, "field 'additionChange' and method 'onViewClicked'");
        target.additionChange = Utils.castView(view, R.id.addition_change, "field 'additionChange'", TextView.class);
        view7f0900b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.sampleHeader2 = Utils.findRequiredViewAsType(source, R.id.sampleHeader2, "field 'sampleHeader2'", ExpansionHeader.class);
        target.peopleNumber = Utils.findRequiredViewAsType(source, R.id.people_number, "field 'peopleNumber'", KeyValueView.class);
        target.customFrom = Utils.findRequiredViewAsType(source, R.id.custom_from, "field 'customFrom'", KeyValueView.class);
        target.insured = Utils.findRequiredViewAsType(source, R.id.insured, "field 'insured'", KeyValueView.class);
        target.outPaySy = Utils.findRequiredViewAsType(source, R.id.out_pay_sy, "field 'outPaySy'", KeyValueView.class);
        target.outPaySyNo = Utils.findRequiredViewAsType(source, R.id.out_pay_sy_no, "field 'outPaySyNo'", KeyValueView.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", KeyValueView.class);
        target.expansionLayout2 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout2, "field 'expansionLayout2'", ExpansionLayout.class);
        target.additionParent = Utils.findRequiredViewAsType(source, R.id.addition_parent, "field 'additionParent'", LinearLayout.class);
        target.headerIndicator3 = Utils.findRequiredViewAsType(source, R.id.headerIndicator3, "field 'headerIndicator3'", AppCompatImageView.class);
        // The suffix-3 and suffix-4 panels bind only their indicator, header and expansion layout.
        // They have no change button and no parent layout.
        target.sampleHeader3 = Utils.findRequiredViewAsType(source, R.id.sampleHeader3, "field 'sampleHeader3'", ExpansionHeader.class);
        target.expansionLayout3 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout3, "field 'expansionLayout3'", ExpansionLayout.class);
        target.headerIndicator4 = Utils.findRequiredViewAsType(source, R.id.headerIndicator4, "field 'headerIndicator4'", AppCompatImageView.class);
        target.sampleHeader4 = Utils.findRequiredViewAsType(source, R.id.sampleHeader4, "field 'sampleHeader4'", ExpansionHeader.class);
        target.expansionLayout4 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout4, "field 'expansionLayout4'", ExpansionLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        // Last clickable view, cast to FloatingActionButton; a different element type at this id
        // makes castView throw.
        view = Utils.findRequiredView(source, R.id.fab_view, "field 'fabView' and method 'onViewClicked'");
        target.fabView = Utils.castView(view, R.id.fab_view, "field 'fabView'", FloatingActionButton.class);
        view7f0903eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.infoLevelParent = Utils.findRequiredViewAsType(source, R.id.info_level_parent, "field 'infoLevelParent'", RelativeLayout.class);
        target.payCostThree = Utils.findRequiredViewAsType(source, R.id.pay_cost_three, "field 'payCostThree'", TextView.class);
        // The final lookup. Any field added to this constructor must also be nulled in unbind, or
        // the activity keeps a view reference after unbinding.
        target.contractNo = Utils.findRequiredViewAsType(source, R.id.contract_no, "field 'contractNo'", KeyValueView.class);
    }

    /**
     * Releases everything the constructor set up. A second call throws instead of acting twice.
     */
    @Override
    public void unbind() {
        CustomerDetails target = this.target;
        // The null check on the binder's own field is what detects a repeated call. The message
        // text is what callers see if they unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so the binder counts as unbound even if a later line
        // throws.
        this.target = null;

        // Once these are null, any activity code that reads a bound field after unbind gets null,
        // so such code must check before use.
        target.tvTitle = null;
        target.changeBtn = null;
        target.toolbar = null;
        target.payCost = null;
        target.status = null;
        target.accountTime = null;
        target.createTime = null;
        target.filingDate = null;
        target.infoLevel = null;
        target.headerIndicator = null;
        target.sampleHeader = null;
        target.customName = null;
        target.customPhone = null;
        target.contacts = null;
        target.archivesNo = null;
        target.customId = null;
        target.customCode = null;
        target.expansionLayout = null;
        target.loadingFrame = null;
        target.customChange = null;
        target.customerParent = null;
        target.addressChange = null;
        target.area = null;
        target.plot = null;
        target.address = null;
        target.addressParent = null;
        target.gasChange = null;
        target.nature = null;
        target.areaType = null;
        target.payType = null;
        target.gasPrice = null;
        target.ventilateDate = null;
        target.gasParent = null;
        target.headerIndicator1 = null;
        target.meterChange = null;
        target.sampleHeader1 = null;
        target.meterNumber = null;
        target.measureType = null;
        target.location = null;
        target.inAirType = null;
        target.gasBegin = null;
        target.meterBrand = null;
        target.meterType = null;
        target.meterSpecification = null;
        target.concentratorNumber = null;
        target.meterBackground = null;
        target.installDate = null;
        target.regulatorName = null;
        target.expansionLayout1 = null;
        target.meterInfoParent = null;
        target.headerIndicator2 = null;
        target.additionChange = null;
        target.sampleHeader2 = null;
        target.peopleNumber = null;
        target.customFrom = null;
        target.insured = null;
        target.outPaySy = null;
        target.outPaySyNo = null;
        target.remark = null;
        target.expansionLayout2 = null;
        target.additionParent = null;
        target.headerIndicator3 = null;
        target.sampleHeader3 = null;
        target.expansionLayout3 = null;
        target.headerIndicator4 = null;
        target.sampleHeader4 = null;
        target.expansionLayout4 = null;
        target.scrollView = null;
        target.fabView = null;
        target.infoLevelParent = null;
        target.payCostThree = null;
        target.contractNo = null;

        // Each listener still captures the activity, so it is detached from its view before the
        // reference is dropped. These seven fields are non-null here, because the constructor
        // either set all of them or threw.
        view7f0901b1.setOnClickListener(null);
        view7f0901b1 = null;
        view7f0902a5.setOnClickListener(null);
        view7f0902a5 = null;
        view7f0900b6.setOnClickListener(null);
        view7f0900b6 = null;
        view7f090457.setOnClickListener(null);
        view7f090457 = null;
        view7f0905fa.setOnClickListener(null);
        view7f0905fa = null;
        view7f0900b2.setOnClickListener(null);
        view7f0900b2 = null;
        view7f0903eb.setOnClickListener(null);
        // The binder ends with no references to the activity or its views, so nothing here keeps
        // them from being collected.
        view7f0903eb = null;
    }
}
