/*
 * Attaches the views of an inflated fragment layout to the fields of an ApplyThreeFragment and
 * detaches them again, following Butter Knife's Unbinder contract. The constructor looks up each
 * view by resource id under the given source view, stores it in the matching fragment field, and
 * wires the add and next buttons to the fragment's single onViewClicked handler. The only state
 * shared between the two phases is the target reference and the two clickable views, kept so that
 * unbind can clear the fragment's fields and remove the listeners. The constructor must run once
 * after the layout exists, and unbind may be called only once afterwards.
 */
package com.syrirel.gasmanager.modules.installation.apply.step;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

/**
 * The fragment keeps this object as its Unbinder and calls unbind when its view goes away, so the
 * fields do not keep views of a destroyed hierarchy reachable.
 */
public class ApplyThreeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null and uses that as its marker
     * that the bindings are already cleared.
     */
    private ApplyThreeFragment target;

    /**
     * The two clickable views are held here as plain Views, separate from the fragment's typed
     * fields, because unbind nulls those fields before it removes the listeners.
     */
    private View addBtnView;
    private View nextBtnView;

    /**
     * Every lookup is a required one, so if the layout under source lacks any of these ids, or one
     * has an unexpected class, construction fails with an exception whose message is the quoted
     * field description. Binding then stops partway, and the fragment is left with only some
     * fields set.
     */
    public ApplyThreeFragment_ViewBinding(final ApplyThreeFragment target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call searches below source for the id and casts the result
        // to the given class, so a layout that declares the view with another type fails here
        // rather than at first use.
        target.oldHostName = Utils.findRequiredViewAsType(source, R.id.old_host_name, "field 'oldHostName'", KeyValueView.class);
        target.transferAddress = Utils.findRequiredViewAsType(source, R.id.transfer_address, "field 'transferAddress'", KeyValueView.class);
        target.transferNature = Utils.findRequiredViewAsType(source, R.id.transfer_nature, "field 'transferNature'", KeyValueView.class);
        target.hostName = Utils.findRequiredViewAsType(source, R.id.host_name, "field 'hostName'", KeyValueView.class);
        target.transferUserId = Utils.findRequiredViewAsType(source, R.id.transfer_user_id, "field 'transferUserId'", KeyValueView.class);
        target.phone2 = Utils.findRequiredViewAsType(source, R.id.phone2, "field 'phone2'", KeyValueView.class);
        target.transferCreditCode = Utils.findRequiredViewAsType(source, R.id.transfer_credit_code, "field 'transferCreditCode'", KeyValueView.class);
        target.phoneList = Utils.findRequiredViewAsType(source, R.id.phone_list, "field 'phoneList'", RecyclerView.class);
        // Views with a listener are fetched untyped first and cast in a second step, because the
        // raw View is still needed to register the click handler and to keep for unbind.
        View addBtn = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
        target.addBtn = Utils.castView(addBtn, R.id.add_btn, "field 'addBtn'", RelativeLayout.class);
        addBtnView = addBtn;
        // The debouncing listener drops a click that arrives while an earlier one is still pending
        // on the main thread, so a quick double tap on the add button calls onViewClicked once.
        addBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The enter and exit calls bracket the fragment's handler so the instrumentation
                // records the click. If onViewClicked throws, the exit call is skipped.
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                // Both buttons call the same fragment method, and the only thing that differs
                // between the two handlers is the clicked view passed in.
                target.onViewClicked(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.transferRemark = Utils.findRequiredViewAsType(source, R.id.transfer_remark, "field 'transferRemark'", KeyValueView.class);
        target.transferLinear = Utils.findRequiredViewAsType(source, R.id.transfer_linear, "field 'transferLinear'", LinearLayout.class);
        target.removalCause = Utils.findRequiredViewAsType(source, R.id.removal_cause, "field 'removalCause'", KeyValueView.class);
        target.removalAddress = Utils.findRequiredViewAsType(source, R.id.removal_address, "field 'removalAddress'", KeyValueView.class);
        target.removalRemark = Utils.findRequiredViewAsType(source, R.id.removal_remark, "field 'removalRemark'", KeyValueView.class);
        target.removalLinear = Utils.findRequiredViewAsType(source, R.id.removal_linear, "field 'removalLinear'", LinearLayout.class);
        target.capacityIncreaseCause = Utils.findRequiredViewAsType(source, R.id.capacity_increase_cause, "field 'capacityIncreaseCause'", KeyValueView.class);
        target.capacityIncreaseRemark = Utils.findRequiredViewAsType(source, R.id.capacity_increase_remark, "field 'capacityIncreaseRemark'", KeyValueView.class);
        target.capacityIncreaseLinear = Utils.findRequiredViewAsType(source, R.id.capacity_increase_linear, "field 'capacityIncreaseLinear'", LinearLayout.class);
        target.protectCause = Utils.findRequiredViewAsType(source, R.id.protect_cause, "field 'protectCause'", KeyValueView.class);
        target.protectRemark = Utils.findRequiredViewAsType(source, R.id.protect_remark, "field 'protectRemark'", KeyValueView.class);
        target.protectLinear = Utils.findRequiredViewAsType(source, R.id.protect_linear, "field 'protectLinear'", LinearLayout.class);
        target.closingCause = Utils.findRequiredViewAsType(source, R.id.closing_cause, "field 'closingCause'", KeyValueView.class);
        target.closingRemark = Utils.findRequiredViewAsType(source, R.id.closing_remark, "field 'closingRemark'", KeyValueView.class);
        target.closingLinear = Utils.findRequiredViewAsType(source, R.id.closing_linear, "field 'closingLinear'", LinearLayout.class);
        target.oldChangeNature = Utils.findRequiredViewAsType(source, R.id.old_change_nature, "field 'oldChangeNature'", KeyValueView.class);
        target.changeNature = Utils.findRequiredViewAsType(source, R.id.change_nature, "field 'changeNature'", KeyValueView.class);
        target.changeNatureChoice = Utils.findRequiredViewAsType(source, R.id.change_nature_choice, "field 'changeNatureChoice'", KeyValueView.class);
        target.changeNatureLinear = Utils.findRequiredViewAsType(source, R.id.change_nature_linear, "field 'changeNatureLinear'", LinearLayout.class);
        target.changePipelineGas = Utils.findRequiredViewAsType(source, R.id.change_pipeline_gas, "field 'changePipelineGas'", KeyValueView.class);
        target.changePipelineCause = Utils.findRequiredViewAsType(source, R.id.change_pipeline_cause, "field 'changePipelineCause'", KeyValueView.class);
        target.changePipelineRemark = Utils.findRequiredViewAsType(source, R.id.change_pipeline_remark, "field 'changePipelineRemark'", KeyValueView.class);
        target.changePipelineLinear = Utils.findRequiredViewAsType(source, R.id.change_pipeline_linear, "field 'changePipelineLinear'", LinearLayout.class);
        // The next button follows the same pattern as the add button: the error text names both
        // the field and the onViewClicked method, since a missing view breaks both.
        View nextBtn = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
        target.nextBtn = Utils.castView(nextBtn, R.id.next_btn, "field 'nextBtn'", Button.class);
        nextBtnView = nextBtn;
        // This listener is a separate instance from the add button's, with the same debouncing and
        // instrumentation around the shared handler.
        nextBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onViewClicked(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.dealLayout = Utils.findRequiredViewAsType(source, R.id.deal_layout, "field 'dealLayout'", LinearLayout.class);
        target.removalArea = Utils.findRequiredViewAsType(source, R.id.removal_area, "field 'removalArea'", KeyValueView.class);
        target.removalPlot = Utils.findRequiredViewAsType(source, R.id.removal_plot, "field 'removalPlot'", KeyValueView.class);
        // The four grids are bound like the other required views. Their contents are not set here,
        // so the fragment fills them after binding.
        target.oldIdCardGrid = Utils.findRequiredViewAsType(source, R.id.old_id_card_grid, "field 'oldIdCardGrid'", ExpandedGridView.class);
        target.oldHouseGrid = Utils.findRequiredViewAsType(source, R.id.old_house_grid, "field 'oldHouseGrid'", ExpandedGridView.class);
        target.newIdCardGrid = Utils.findRequiredViewAsType(source, R.id.new_id_card_grid, "field 'newIdCardGrid'", ExpandedGridView.class);
        target.newHouseGrid = Utils.findRequiredViewAsType(source, R.id.new_house_grid, "field 'newHouseGrid'", ExpandedGridView.class);
        target.changeNatureRemark = Utils.findRequiredViewAsType(source, R.id.change_nature_remark, "field 'changeNatureRemark'", KeyValueView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the nulling below still
        // reaches the fragment.
        ApplyThreeFragment target = this.target;
        // A second unbind call finds the field already null and throws instead of clearing the
        // fields or listeners again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field that the constructor set is reset here, in the same order, so no view
        // reference stays in the fragment after its view is destroyed. A field added to the
        // constructor needs a matching line in this list.
        target.oldHostName = null;
        target.transferAddress = null;
        target.transferNature = null;
        target.hostName = null;
        target.transferUserId = null;
        target.phone2 = null;
        target.transferCreditCode = null;
        target.phoneList = null;
        target.addBtn = null;
        target.transferRemark = null;
        target.transferLinear = null;
        target.removalCause = null;
        target.removalAddress = null;
        target.removalRemark = null;
        target.removalLinear = null;
        target.capacityIncreaseCause = null;
        target.capacityIncreaseRemark = null;
        target.capacityIncreaseLinear = null;
        target.protectCause = null;
        target.protectRemark = null;
        target.protectLinear = null;
        target.closingCause = null;
        target.closingRemark = null;
        target.closingLinear = null;
        target.oldChangeNature = null;
        target.changeNature = null;
        target.changeNatureChoice = null;
        target.changeNatureLinear = null;
        target.changePipelineGas = null;
        target.changePipelineCause = null;
        target.changePipelineRemark = null;
        target.changePipelineLinear = null;
        target.nextBtn = null;
        target.dealLayout = null;
        target.removalArea = null;
        target.removalPlot = null;
        target.oldIdCardGrid = null;
        target.oldHouseGrid = null;
        target.newIdCardGrid = null;
        target.newHouseGrid = null;
        target.changeNatureRemark = null;

        // The listeners are removed last, through the saved views. The anonymous listeners capture
        // the fragment, so clearing them stops the views from keeping it reachable.
        addBtnView.setOnClickListener(null);
        addBtnView = null;
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
    }
}
