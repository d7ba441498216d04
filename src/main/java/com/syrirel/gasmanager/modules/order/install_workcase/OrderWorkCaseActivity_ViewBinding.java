/*
 * Finds the activity's views by resource id, assigns them to the activity's fields, and routes
 * clicks on five of them to the activity's single onViewClicked method. Each click is bracketed by
 * instrumentation enter and exit calls. The required lookups fail if an id is absent from the
 * searched view tree, so the layout must contain every id used here. unbind nulls every field,
 * detaches the five listeners and clears the target. Because of this, it may run only once: a
 * second call throws IllegalStateException.
 */
package com.syrirel.gasmanager.modules.order.install_workcase;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;

public class OrderWorkCaseActivity_ViewBinding implements Unbinder {
    private OrderWorkCaseActivity target;

    /**
     * These keep the views that received listeners, so unbind can still detach them after the
     * target's fields are nulled.
     */
    private View viewAddProgress;
    private View viewCanConstruct;
    private View viewReasonLayout;
    private View viewSubmitBtn;
    private View viewSaveBtn;

    /**
     * The window's decor view is the search root, so this constructor only works once the
     * activity's content view is set.
     */
    public OrderWorkCaseActivity_ViewBinding(OrderWorkCaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below searches under source. Each quoted string names the field or method, and
     * the lookup helpers use it in their error message.
     */
    public OrderWorkCaseActivity_ViewBinding(final OrderWorkCaseActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        // The toolbar id comes from another module's R class, as do the expansionLayout1, save_btn
        // and bottom_parent ids. Each must still resolve in the inflated layout.
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.orderChargeTv = Utils.findRequiredViewAsType(source, R.id.order_charge_tv, "field 'orderChargeTv'", TextView.class);
        target.workCaseContent = Utils.findRequiredViewAsType(source, R.id.work_case_content, "field 'workCaseContent'", LinearLayout.class);
        target.workCaseProgressRecycler = Utils.findRequiredViewAsType(source, R.id.work_case_progress_recycler, "field 'workCaseProgressRecycler'", RecyclerView.class);
        target.addProgressTv = Utils.findRequiredViewAsType(source, R.id.add_progress_tv, "field 'addProgressTv'", TextView.class);
        // The lookup and the cast are done separately so the raw view can be kept for unbind and
        // given a listener. The field still receives the typed LinearLayout.
        view = Utils.findRequiredView(source, R.id.add_progress_view, "field 'addProgressView' and method 'onViewClicked'");
        target.addProgressView = Utils.castView(view, R.id.add_progress_view, "field 'addProgressView'", LinearLayout.class);
        viewAddProgress = view;
        // The debouncing listener drops a click that arrives before the previous click's posted
        // reset, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                // All five listeners call the same onViewClicked, which has to tell the views
                // apart by the view it is given.
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.headerIndicator, "field 'headerIndicator'", AppCompatImageView.class);
        target.payWaysRv = Utils.findRequiredViewAsType(source, R.id.pay_ways_rv, "field 'payWaysRv'", RecyclerView.class);
        target.payPractical = Utils.findRequiredViewAsType(source, R.id.pay_practical, "field 'payPractical'", TextView.class);
        target.expansionLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
        target.workCaseParent = Utils.findRequiredViewAsType(source, R.id.work_case_parent, "field 'workCaseParent'", LinearLayout.class);
        target.headerIndicator1 = Utils.findRequiredViewAsType(source, R.id.headerIndicator1, "field 'headerIndicator1'", AppCompatImageView.class);
        target.materialGrid = Utils.findRequiredViewAsType(source, R.id.material_grid, "field 'materialGrid'", ExpandedGridView.class);
        target.expansionLayout1 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout1, "field 'expansionLayout1'", ExpansionLayout.class);
        target.doneView = Utils.findRequiredViewAsType(source, R.id.done_view, "field 'doneView'", LinearLayout.class);
        // Same pattern as the add-progress view: keep the raw view, cast it for the field, and
        // route its clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.can_construct, "field 'canConstruct' and method 'onViewClicked'");
        target.canConstruct = Utils.castView(view, R.id.can_construct, "field 'canConstruct'", KeyValueView.class);
        viewCanConstruct = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.reason_layout, "field 'reasonLayout' and method 'onViewClicked'");
        target.reasonLayout = Utils.castView(view, R.id.reason_layout, "field 'reasonLayout'", KeyValueView.class);
        viewReasonLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.footerLayout = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'footerLayout'", LinearLayout.class);
        // The submit button follows the same pattern. Its clicks also go to the shared
        // onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
        viewSubmitBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
        target.meterInfo = Utils.findRequiredViewAsType(source, R.id.meter_info, "field 'meterInfo'", FrameLayout.class);
        // save_btn resolves through the lc module's R class, like the bottom_parent id below.
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
        target.saveBtn = Utils.castView(view, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn'", Button.class);
        viewSaveBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.saveParent = Utils.findRequiredViewAsType(source, R.id.save_parent, "field 'saveParent'", RelativeLayout.class);
        target.submitParent = Utils.findRequiredViewAsType(source, R.id.submit_parent, "field 'submitParent'", RelativeLayout.class);
        target.bottomParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.bottom_parent, "field 'bottomParent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local first, because this.target is cleared before the
        // fields are.
        OrderWorkCaseActivity target = this.target;
        // A cleared target marks the bindings as already released, so a repeated unbind fails
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSubTitle = null;
        target.toolbar = null;
        target.orderChargeTv = null;
        target.workCaseContent = null;
        target.workCaseProgressRecycler = null;
        target.addProgressTv = null;
        target.addProgressView = null;
        target.headerIndicator = null;
        target.payWaysRv = null;
        target.payPractical = null;
        target.expansionLayout = null;
        target.workCaseParent = null;
        target.headerIndicator1 = null;
        target.materialGrid = null;
        target.expansionLayout1 = null;
        target.doneView = null;
        target.canConstruct = null;
        target.reasonLayout = null;
        target.footerLayout = null;
        target.submitBtn = null;
        target.loadingFrame = null;
        target.meterInfo = null;
        target.saveBtn = null;
        target.saveParent = null;
        target.submitParent = null;
        target.bottomParent = null;

        // Removing the listeners drops the anonymous listeners' captured reference to the
        // activity.
        viewAddProgress.setOnClickListener(null);
        viewAddProgress = null;
        viewCanConstruct.setOnClickListener(null);
        viewCanConstruct = null;
        viewReasonLayout.setOnClickListener(null);
        viewReasonLayout = null;
        viewSubmitBtn.setOnClickListener(null);
        viewSubmitBtn = null;
        viewSaveBtn.setOnClickListener(null);
        viewSaveBtn = null;
    }
}
