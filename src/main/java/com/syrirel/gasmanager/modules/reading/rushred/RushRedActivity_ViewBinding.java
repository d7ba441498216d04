/*
 * Looks up the views of the red-reversal reading screen by ID and stores them in the activity's
 * fields. Clicks on the submit button, the mobile view and the shisuan view are all sent to the
 * activity's onViewClicked. The constructor binds everything at once, so the layout must already
 * be in place. unbind reverses this by nulling each field and detaching the three listeners, and
 * it may run only once. A view that is missing or of the wrong type fails during binding rather
 * than later, when it is first used.
 */
package com.syrirel.gasmanager.modules.reading.rushred;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

public class RushRedActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings were already released.
     */
    private RushRedActivity target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the activity's
     * fields are nulled. shisuan has no field on the activity at all.
     */
    private View submitBtnView;
    private View mobileTvView;
    private View shisuanView;

    @UiThread
    public RushRedActivity_ViewBinding(RushRedActivity target) {
        // Uses the window's decor view as the lookup root, so this must run after the activity's
        // content view is set, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RushRedActivity_ViewBinding(final RushRedActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the tree and fails on a wrong
        // type. The quoted description is used only in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.readTv = Utils.findRequiredViewAsType(source, R.id.cur_reading_tv, "field 'readTv'", EditText.class);
        target.lastReadingTv = Utils.findRequiredViewAsType(source, R.id.last_reading_tv, "field 'lastReadingTv'", TextView.class);
        target.lastGasTv = Utils.findRequiredViewAsType(source, R.id.last_gas_tv, "field 'lastGasTv'", TextView.class);
        target.lastReadTimeTv = Utils.findRequiredViewAsType(source, R.id.last_read_time_tv, "field 'lastReadTimeTv'", TextView.class);
        target.attachGrid = Utils.findRequiredViewAsType(source, R.id.attach_grid, "field 'attachGrid'", ExpandedGridView.class);
        target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", KeyValueView.class);
        // The view is first fetched as a plain View so the same reference can be cast into the
        // typed field and also kept for attaching and later removing the click listener.
        View view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", AppCompatButton.class);
        submitBtnView = view;
        // The debouncing listener drops taps that arrive before the current click has finished on
        // the main thread, so a quick double tap on submit calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // All three listeners call the same handler, so onViewClicked must tell the views
                // apart by the id of v.
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
        // The local view variable is reused for the mobile view, and the old reference has already
        // been saved in submitBtnView.
        view = Utils.findRequiredView(source, R.id.mobile_tv, "field 'mobileTv' and method 'onViewClicked'");
        target.mobileTv = Utils.castView(view, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
        mobileTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
        target.meterTv = Utils.findRequiredViewAsType(source, R.id.meter_tv, "field 'meterTv'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.accountCodeTv = Utils.findRequiredViewAsType(source, R.id.account_code_tv, "field 'accountCodeTv'", TextView.class);
        target.lastCycleTip = Utils.findRequiredViewAsType(source, R.id.last_cycle_tip, "field 'lastCycleTip'", TextView.class);
        target.lastCycleTv = Utils.findRequiredViewAsType(source, R.id.last_cycle_tv, "field 'lastCycleTv'", TextView.class);
        target.lastReadingTip = Utils.findRequiredViewAsType(source, R.id.last_reading_tip, "field 'lastReadingTip'", TextView.class);
        target.lastReadTimeTip = Utils.findRequiredViewAsType(source, R.id.last_read_time_tip, "field 'lastReadTimeTip'", TextView.class);
        target.lastGoStatusTip = Utils.findRequiredViewAsType(source, R.id.last_go_status_tip, "field 'lastGoStatusTip'", TextView.class);
        target.lastGoStatusTv = Utils.findRequiredViewAsType(source, R.id.last_go_status_tv, "field 'lastGoStatusTv'", TextView.class);
        target.lastOperationTip = Utils.findRequiredViewAsType(source, R.id.last_operation_tip, "field 'lastOperationTip'", TextView.class);
        target.lastOperationTv = Utils.findRequiredViewAsType(source, R.id.last_operation_tv, "field 'lastOperationTv'", TextView.class);
        target.lastGasTip = Utils.findRequiredViewAsType(source, R.id.last_gas_tip, "field 'lastGasTip'", TextView.class);
        target.meterParent = Utils.findRequiredViewAsType(source, R.id.meter_parent, "field 'meterParent'", LinearLayout.class);
        target.accountCodeThreeTv = Utils.findRequiredViewAsType(source, R.id.account_code_three_tv, "field 'accountCodeThreeTv'", TextView.class);
        target.readTypeTip = Utils.findRequiredViewAsType(source, R.id.read_type_tip, "field 'readTypeTip'", TextView.class);
        target.readType = Utils.findRequiredViewAsType(source, R.id.read_type, "field 'readType'", TextView.class);
        target.readingParent = Utils.findRequiredViewAsType(source, R.id.reading_parent, "field 'readingParent'", LinearLayout.class);
        target.readParent = Utils.findRequiredViewAsType(source, R.id.read_parent, "field 'readParent'", CardView.class);
        target.fix_money = Utils.findRequiredViewAsType(source, R.id.fix_money, "field 'fix_money'", TextView.class);
        target.fix_back_money = Utils.findRequiredViewAsType(source, R.id.fix_back_money, "field 'fix_back_money'", TextView.class);
        target.red_bill_rv = Utils.findRequiredViewAsType(source, R.id.red_bill_rv, "field 'red_bill_rv'", RecyclerView.class);
        target.fix_reason = Utils.findRequiredViewAsType(source,R.id.fix_reason, "field 'fix_reason'", KeyValueView.class);
        // shisuan is bound only for its click. The description names just the method, and
        // shisuanView is its only stored reference.
        View shuanSuan = Utils.findRequiredView(source,R.id.shisuan,"method 'onViewClicked'");
        shisuanView = shuanSuan;
        shuanSuan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RushRedActivity target = this.target;
        // A second call fails here, so double cleanup is caught instead of silently repeated.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so the guard above trips on any later call, even
        // if a later line throws.
        this.target = null;

        // Nulling each field drops the activity's references to its views after unbinding. Any
        // later use of these fields in the activity will hit null.
        target.toolbar = null;
        target.readTv = null;
        target.lastReadingTv = null;
        target.lastGasTv = null;
        target.lastReadTimeTv = null;
        target.attachGrid = null;
        target.remarkEt = null;
        target.submitBtn = null;
        target.nameTv = null;
        target.balanceTv = null;
        target.mobileTv = null;
        target.addressTv = null;
        target.meterTv = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.accountCodeTv = null;
        target.lastCycleTip = null;
        target.lastCycleTv = null;
        target.lastReadingTip = null;
        target.lastReadTimeTip = null;
        target.lastGoStatusTip = null;
        target.lastGoStatusTv = null;
        target.lastOperationTip = null;
        target.lastOperationTv = null;
        target.lastGasTip = null;
        target.meterParent = null;
        target.accountCodeThreeTv = null;
        target.readTypeTip = null;
        target.readType = null;
        target.readingParent = null;
        target.readParent = null;
        target.fix_money = null;
        target.fix_back_money = null;
        target.red_bill_rv = null;
        target.fix_reason = null;

        // Each anonymous listener captures the activity, so detaching them stops the views from
        // keeping the activity reachable after unbind.
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
        mobileTvView.setOnClickListener(null);
        mobileTvView = null;
        shisuanView.setOnClickListener(null);
        shisuanView = null;
    }
}
